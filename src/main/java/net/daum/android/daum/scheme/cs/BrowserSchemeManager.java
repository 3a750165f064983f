/*
 * Keeps a history of browser launches by other apps, newest first and at most 20 entries. It lives
 * in a lazily created singleton whose constructor loads it once from a private preferences file,
 * where it is stored as Gson JSON under one key. put adds an entry and rewrites the whole stored
 * list, and createHtmlData renders the history as an HTML page with a collapsible table. Below API
 * 22 the history is never loaded or saved, and the table part is empty.
 */
package net.daum.android.daum.scheme.cs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import net.daum.android.framework.app.AppContextHolder;

public class BrowserSchemeManager {
	private static final int MAX_HISTORY_COUNT = 20;

	private static final String PREFERENCE_NAME = "net.daum.android.daum_preferences.scheme";

	private static final String KEY_HISTORY = "scheme.history";

	/**
	 * Kept newest first: load sorts by when, and put adds at the front.
	 */
	private LinkedList<Item> mItems = new LinkedList<>();

	private SharedPreferences mPref;

	public static class Item {
		public String sourceLabel;
		public String requestUrl;
        public String sourcePackage;
        /**
         * Epoch milliseconds, used as the sort key and as the time shown in the table.
         */
        public long when;
	}

	/**
	 * The JVM initializes this holder class on the first getInstance call, once and under its
	 * class-init lock, so load runs a single time.
	 */
	private static class InstanceHolder {
		private static final BrowserSchemeManager INSTANCE = new BrowserSchemeManager();
	}

	public static BrowserSchemeManager getInstance() {
		return InstanceHolder.INSTANCE;
	}

	private BrowserSchemeManager() {
		load();
	}

    private SharedPreferences getSharedPreferences() {
        if (mPref == null) {
            mPref = AppContextHolder.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        }
        return mPref;
    }

	private <T> void putJson(String key, T json) {
		Gson gson = new Gson();
		getSharedPreferences().edit().putString(key, gson.toJson(json)).apply();
	}

	/**
	 * Returns null when the key is unset, since Gson gives null for null input, or when the JSON
	 * is malformed, since that exception is dropped.
	 */
	private <T> T getJson(String key, Type type) {
		T obj = null;
        String json = getSharedPreferences().getString(key, null);
		try {
			Gson gson = new Gson();
			obj = gson.fromJson(json, type);
		} catch (JsonSyntaxException e) {
		}
		return obj;
	}

	private void load() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
			return;
		}

		List<Item> json = getJson(KEY_HISTORY, new TypeToken<List<Item>>() {}.getType());
		if (null != json) {
			mItems.clear();
			mItems.addAll(json);
		}

		// Null entries go last; the others compare by when, larger first, so when 200 sorts before
		// when 100.
		Collections.sort(mItems, (o1, o2) -> {
            if (o1 == null) {
                return 1;
            }
            if (o2 == null) {
                return -1;
            }
			// 내림차순
			return Long.compare(o2.when, o1.when);
		});
	}

	public void put(Item item) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
			return;
		}

		// addFirst keeps the newest-first order without sorting again, and with 20 entries a 21st
		// drops the oldest through removeLast.
		mItems.addFirst(item);

		// only keep the most recent entries
		while (mItems.size() > MAX_HISTORY_COUNT) {
			mItems.removeLast();
		}

		putJson(KEY_HISTORY, mItems);
	}

	public String createHtmlTableData() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
			return "";
		}

		StringBuilder html = new StringBuilder();
		html.append("<span style=\"display:block;height:50px;\"></span>");
		html.append("<strong>다음앱 외부 실행 기록</strong>");
		html.append("<span style=\"margin-left:40px;margin-right:5px;\">\u25b6\ufe0e</span>");
		// Inline script toggles the div with id plain and swaps this label's text to match.
		html.append("<span onclick=\"plain.style.display=(plain.style.display=='none')?'block':'none'; this.innerText=(plain.style.display=='none')?'펼치기':'접기';\">펼치기</span>");
		html.append("<div id=\"plain\" class=\"row\" style=\"display:none\">");

		@SuppressWarnings("unchecked")
		List<Item> items = (List<Item>) mItems.clone();

		if (items.size() > 0) {
			html.append("<table class=\"table\" style=\"table-layout: fixed; word-break: break-all;\">");

			for (Item item : items) {
				html.append("<tr><td colspan=\"3\"><hr style=\"border: solid 0.5px #aaaaaa;\"></td></tr>");
				html.append("<tr>");
				// String.valueOf turns a null field into the text null, and htmlEncode escapes it
				// before insertion; %% writes a literal percent sign.
				html.append(String.format("<td rowspan=\"2\" valign=\"center\" style=\"width: 20%%\"><strong>  %s</strong></td>", TextUtils.htmlEncode(String.valueOf(item.sourceLabel))));

                html.append(String.format("<td style=\"padding-bottom: 0.5em\">%s</td>", TextUtils.htmlEncode(String.valueOf(item.sourcePackage))));
                html.append(String.format("<td style=\"padding-bottom: 0.5em\" align=\"right\">%s</td>", DateFormat.format("yyyy-MM-dd HH:mm:ss", item.when)));
				html.append("</tr>");

				html.append("<tr>");
				html.append(String.format("<td colspan=\"2\">%s</td>", TextUtils.htmlEncode(String.valueOf(item.requestUrl))));
				html.append("</tr>");
			}
			html.append("<tr><td colspan=\"3\"><hr style=\"border: solid 0.5px #aaaaaa;\"></td></tr>");
			html.append("</table>");

		} else {
			html.append("다른 앱에 의한 다음앱 브라우저 실행 기록이 없습니다.");
		}

		return html.append("</div>").toString();
	}

	public String createHtmlData() {
		StringBuilder html = new StringBuilder();
		html.append("<html><head>");
		html.append("<link rel=\"stylesheet\" href=\"file:///android_asset/bootstrap/3.3.4/css/bootstrap.min.css\">");
		html.append("<title>다음앱 외부 실행 기록</title></head><body>");
		html.append("<div class=\"container\"><br/>");
        html.append(createHtmlTableData());
        html.append("</div></body></html>");

		return html.toString();
	}
}
