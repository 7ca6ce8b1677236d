// Stand-in for the user manager's session exception.
package com.calretro.pacs.services.usermanager.client.exception;

public class SessionException extends Exception
{
	public SessionException(String message)
	{
		super(message);
	}
}
