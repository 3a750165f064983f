/*
 * Thin wrapper over android.util.Log that writes every message under the "[MOCA]" tag. Each method
 * drops empty messages, and a null message throws a NullPointerException from isEmpty.
 */
package net.daum.mf.report;

import android.util.Log;

class Logger {

	public static void error(String message) {
		if (message.isEmpty()) {
			return;
		}

		Log.e("[MOCA]", message);
	}

	public static void warn(String message) {
		if (message.isEmpty()) {
			return;
		}

		Log.w("[MOCA]", message);
	}
	
	public static void debug(String message) {
		if (message.isEmpty()) {
			return;
		}

		Log.d("[MOCA]", message);
	}

	/**
	 * Logs at debug level, with the payload framed between "----->" and "<-----" markers under a
	 * "[DATA]" line after the prefix. Nothing is logged if either part is empty.
	 */
	public static void data(String prefixMessage, String suffixMessage) {
		if (prefixMessage.isEmpty() || suffixMessage.isEmpty()) {
			return;
		}

		StringBuilder builder = new StringBuilder();
		builder.append(prefixMessage);
		builder.append("\n");
		builder.append("[DATA]\n");
		builder.append("----->\n");
		builder.append(suffixMessage);
		builder.append("\n");
		builder.append("<-----");

		Log.d("[MOCA]", builder.toString());
	}

}
