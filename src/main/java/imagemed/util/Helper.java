/*
 * Static helpers that render a throwable as text and URL-decode strings as UTF-8.
 */
package imagemed.util;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class Helper
{
	public static String toString(Throwable th)
	{
		return th.toString();
	}

	public static String URLDecodeUTF8(String s)
	{
		// Percent escapes are decoded and '+' becomes a space, so "a%2Fb" gives "a/b" and "a+b"
		// gives "a b".
		return URLDecoder.decode(s, StandardCharsets.UTF_8);
	}
}
