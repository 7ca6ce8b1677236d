/*
 * Stores layout strings in memory, keyed by user, layout type and name. Save stores the request's
 * layout parameter, load prints the stored text, and anything else, including a load of a missing
 * layout, throws.
 */
package imagemed.layout.impl;

import com.calretro.pacs.common.descriptors.usermanager.Session;

import java.io.PrintWriter;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

public class LayoutImpl
{
	/**
	 * Static and shared by every request thread; entries last only as long as the class stays
	 * loaded.
	 */
	private static final ConcurrentHashMap<List<String>, String> layouts = new ConcurrentHashMap<>();

	/** Saves or loads the session user's layout named by pathElements [layoutType, operation, name]. */
	public static void doOper(HttpServletRequest request, Session sess, PrintWriter out, String path, String[] pathElements) throws Exception
	{
		// Needs at least three path elements, and the operation in pathElements[1] is not part of
		// the key, so user u1 on "/viewer/save/x" gives key [u1, viewer, x].
		List<String> key = Arrays.asList(sess.getUser(), pathElements[0], pathElements[2]);
		String layout = layouts.get(key);
		if ("save".equals(pathElements[1]))
		{
			// ConcurrentHashMap rejects null values, so a save without a layout parameter throws
			// NullPointerException.
			layouts.put(key, request.getParameter("layout"));
		}
		else if ("load".equals(pathElements[1]) && layout != null)
		{
			out.print(layout);
		}
		else
		{
			throw new RuntimeException("Unknown operation or layout in servlet path (" + path + ").");
		}
	}
}
