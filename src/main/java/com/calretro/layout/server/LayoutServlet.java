package com.calretro.layout.server;

import com.calretro.pacs.common.descriptors.usermanager.Session;
import com.calretro.pacs.services.usermanager.client.exception.SessionException;
import com.calretro.pacs.services.usermanager.tomcat.Sessita;

import imagemed.exception.IMException;
import imagemed.jsputil.ExceptionHandlerToolbox;
import imagemed.layout.datasource.LayoutDescriptor;
import imagemed.layout.impl.LayoutImpl;
import imagemed.util.Helper;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/layout/*")
public class LayoutServlet extends HttpServlet
{
	private static final long	serialVersionUID	= 4291007607394164640L;

	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		doPost(request, response);
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		try 
		{
			doWork(request, response);
		}
		catch (Throwable th)
		{
			PrintWriter out = response.getWriter();
			try 
			{
				// Building the session can itself fail; that SessionException falls to the outer
				// catch, which prints the original throwable rather than the session error.
				Sessita sessita = Sessita.Create(request, response);
				Session sess = sessita.getSession();
				try {
					ExceptionHandlerToolbox.handleThrowable(th, sess, response, request, out);
				} catch (InterruptedException | IMException e) {
					// If the toolbox fails, its own exception is printed in place of th.
					out.println(Helper.toString(e));
				}
			} 
			catch (SessionException e) 
			{
				out.println(Helper.toString(th));
			}
		}
	}
	
	/**
	 * StringTokenizer skips empty segments, so "/a//b/" gives ["a","b"], and "" or "/" gives an
	 * empty array.
	 */
	private static String[] splitPath(String path) 
	{
        StringTokenizer st = new StringTokenizer(path, "/");
        Vector<String> res = new Vector<String>();
        while (st.hasMoreTokens()) 
        {
        	// Decoding happens after splitting, so an encoded slash stays inside one segment.
        	res.add(Helper.URLDecodeUTF8(st.nextToken()));
        	
        }
        return res.toArray(new String[res.size()]);
    }
	
	private void doWork(HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		// Example: context "/app", servlet "/layout" and URI "/app/layout/grid/x" give path
		// "/grid/x".
		String path = request.getRequestURI().substring(request.getContextPath().length() + request.getServletPath().length());
		
		String layoutType = null;
		String[] pathElements = null;
		try {
			pathElements = splitPath(path);
			// An empty path gives no segments, so index 0 throws and is rethrown as a
			// malformed-path error.
			layoutType = pathElements[0];
		} 
		catch (Throwable th) {
			throw new RuntimeException("Malformed servlet path (" + path + ") caused: " + Helper.toString(th));
		}
		
		// Unknown layout types are rejected before any session is created.
		if (!LayoutDescriptor.getKnownLayoutTypes().contains(layoutType))
		{
			throw new RuntimeException("Malformed servlet path (" + path + ") contains unknown layoutType (" + layoutType + ").");
		}
				
		Sessita sessita = Sessita.Create(request, response);
		Session sess = sessita.getSession();
        LayoutImpl.doOper(request, sess, response.getWriter(), path, pathElements);
	}
}
