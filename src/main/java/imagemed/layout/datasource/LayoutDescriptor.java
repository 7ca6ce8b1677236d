/*
 * Supplies the recognized layout types, viewer and worklist, as a fixed-size list whose add or
 * remove throws.
 */
package imagemed.layout.datasource;

import java.util.Arrays;
import java.util.List;

public class LayoutDescriptor
{
	public static List<String> getKnownLayoutTypes()
	{
		return Arrays.asList("viewer", "worklist");
	}
}
