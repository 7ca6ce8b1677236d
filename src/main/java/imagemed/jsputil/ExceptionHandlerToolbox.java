/*
 * Reports a throwable to the client by printing its Helper.toString text on the given writer.
 */
package imagemed.jsputil;

import com.calretro.pacs.common.descriptors.usermanager.Session;

import imagemed.exception.IMException;
import imagemed.util.Helper;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ExceptionHandlerToolbox
{
	public static void handleThrowable(Throwable th, Session sess, HttpServletResponse response, HttpServletRequest request, PrintWriter out) throws InterruptedException, IMException
	{
		// println appends the platform line separator, so on Unix-like systems the body ends in
		// "\n", as LayoutServletTest expects.
		out.println(Helper.toString(th));
	}
}
