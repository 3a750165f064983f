/*
 * Sends click log events for the fortune feature through the WebClickLog builder, always with the
 * same service domain and section; the nested Input and Result classes differ only in the page
 * name they pass.
 */
package net.daum.android.daum.promotion.fortuneteller;

import android.text.TextUtils;

import net.daum.android.daum.tiara.WebClickLog;

public class FortuneTiaraLog {
	public static final String DPATH_TAB = "tab";
	public static final String DPATH_AMULET = "amulet";
	public static final String DPATH_SOURCE = "source";
	public static final String DPATH_PRESENT = "present";
	public static final String DPATH_RESULT_BUTTON = "result_btn";
	public static final String DPATH_SHARE = "share";

	private static final String SVC_DOMAIN_ACM = "event-m.daum.net";
	private static final String SECTION_PREFIX = "acm_2016";
	private static final String SECTION_FORTUNE = "fortune3";

	/**
	 * Joins the non-empty dPath values with single spaces, so ("tab", "", "share") becomes "tab
	 * share"; a null array, or one whose values are all empty, sends nothing.
	 */
	private static void sendTiaraClickEvent(String page, String... dPath) {
		StringBuilder sb = new StringBuilder();
		if (dPath != null) {
			for (String value : dPath) {
				if (!TextUtils.isEmpty(value)) {
					if (sb.length() > 0) {
						sb.append(" ");
					}

					sb.append(value);
				}
			}
		}

		if (sb.length() > 0) {
			WebClickLog.Builder.create()
				.svcDomain(SVC_DOMAIN_ACM)
				.section(String.format("%s|%s", SECTION_PREFIX, SECTION_FORTUNE))
				.page(page)
				.dpath(sb.toString())
				.send();
		}
	}

	public static class Input {
		private static final String PAGE_NAME = "app_content";

		public static void sendClickEvent(String... dPath) {
			FortuneTiaraLog.sendTiaraClickEvent(PAGE_NAME, dPath);
		}
	}

	public static class Result {
		private static final String PAGE_NAME = "app_result";

		public static void sendClickEvent(String... dPath) {
			FortuneTiaraLog.sendTiaraClickEvent(PAGE_NAME, dPath);
		}
	}
}
