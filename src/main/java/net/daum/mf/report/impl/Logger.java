/*
 * Thin wrapper over android.util.Log with the tag "[MOCA]" that skips empty messages; data logs a
 * payload between arrow marker lines only when both parts are non-empty.
 */
package net.daum.mf.report.impl;

import android.util.Log;

public class Logger
{
	public static void debug(String message)
	{
		if (!message.isEmpty())
			Log.d("[MOCA]", message);
	}
	
	public static void error(String message)
	{
		if (!message.isEmpty())
			Log.e("[MOCA]", message);
	}
	
	public static void data(String message, String data)
	{
		if (!message.isEmpty() && !data.isEmpty())
			Log.d("[MOCA]", message + "\n[DATA]\n----" + "->" + "\n" + data + "\n" + "<----" + "-");
	}
}
