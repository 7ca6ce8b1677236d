/*
 * Calls LayoutServlet.doGet with Spring mock requests, passing the user and layout as request
 * parameters, and checks the text written to the response.
 */
package com.calretro.layout.server;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class LayoutServletTest
{
	/**
	 * Builds a fresh request and response on each call, so only server-side state carries over
	 * from one call to the next.
	 */
	private static String get(String path, String user, String layout) throws Exception
	{
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setRequestURI(path);
		request.setParameter("user", user);
		request.setParameter("layout", layout);
		MockHttpServletResponse response = new MockHttpServletResponse();
		new LayoutServlet().doGet(request, response);
		return response.getContentAsString();
	}

	@Test
	public void layoutsAreKeptPerUser() throws Exception
	{
		get("/viewer//save/a%2Fb/", "u1", "2x2");
		get("/viewer/save/a%2Fb", "u2", "3x3");
		// Expects u1's layout back even though its save path had an empty segment and a trailing
		// slash, and u2 saved under the same name.
		assertEquals("2x2", get("/viewer/load/a%2Fb", "u1", null));
	}

	@Test
	public void errorsAreWritten() throws Exception
	{
		// Errors are expected in the body as the exception's toString plus a newline. The second
		// call has no user parameter and still expects the layout type error.
		assertEquals("java.lang.RuntimeException: Malformed servlet path (/report/load/main) contains unknown layoutType (report).\n", get("/report/load/main", "u1", null));
		assertEquals("java.lang.RuntimeException: Malformed servlet path (/x) contains unknown layoutType (x).\n", get("/x", null, null));
	}
}
