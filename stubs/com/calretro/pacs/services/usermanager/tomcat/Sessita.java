// Stand-in for the user manager's sign-in.
package com.calretro.pacs.services.usermanager.tomcat;

import com.calretro.pacs.common.descriptors.usermanager.Session;
import com.calretro.pacs.services.usermanager.client.exception.SessionException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Sessita
{
	private final Session session;

	private Sessita(String user)
	{
		session = new Session(user);
	}

	public static Sessita Create(HttpServletRequest request, HttpServletResponse response) throws SessionException
	{
		String user = request.getParameter("user");
		if (user == null)
		{
			throw new SessionException("No user signed in.");
		}
		return new Sessita(user);
	}

	public Session getSession()
	{
		return session;
	}
}
