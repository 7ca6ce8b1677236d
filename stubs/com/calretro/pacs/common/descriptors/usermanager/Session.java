// Stand-in for the user manager's session.
package com.calretro.pacs.common.descriptors.usermanager;

public class Session
{
	private final String user;

	public Session(String user)
	{
		this.user = user;
	}

	public String getUser()
	{
		return user;
	}
}
