package net.daum.android.daum.widget.issue;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.R;
import net.daum.android.daum.widget.SpecialSearchSelectActivity;
import net.daum.android.framework.util.LogUtils;

public final class IssueWidgetUtils {
	
	public static void setCurrentUpdatePendingIntent(Context context, String categoryName, String widgetDisplayName, 
									int requestCode, RemoteViews views, String webUrl, String nilId, int focusViewId) {
		
		// The intent has no component or action, so it is resolved by its data URI.
		// FLAG_UPDATE_CURRENT below makes a later call with the same request code and URI replace
		// the extras of the existing PendingIntent.
		Intent intent = new Intent();
        intent.putExtra("dpath", nilId);
        intent.setData(Uri.parse(webUrl));
        intent.putExtra("net.daum.android.daum.parent", "widget");
        intent.putExtra("widget_service_name", widgetDisplayName);
        intent.putExtra("widget_category_name", categoryName);
        
        if (focusViewId == R.id.search) {
        	intent.putExtra("DA", "4HH");
        }
        
        // For hotissue4x1 a daFlag is added and any DA set above stays. For every other widget DA
        // becomes 4CH, replacing 4HH when the focus view was the search box.
        if (TextUtils.equals("hotissue4x1", widgetDisplayName)) {
			intent.putExtra("daFlag", 0x41300000);
		} else {
			intent.putExtra("DA", "4CH");
		}
        
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		views.setOnClickPendingIntent(focusViewId, pendingIntent);
	}
	
	public static void setPendingIntent(Context context, String categoryName, String widgetDisplayName,
            							int requestCode, RemoteViews views, String browsUrl, String nilId, int focusViewId) {
		
		Intent intent = new Intent();
		intent.putExtra("dpath", nilId);
		intent.setData(Uri.parse(browsUrl));
		intent.putExtra("net.daum.android.daum.parent", "widget");
		intent.putExtra("widget_category_name", categoryName);
		intent.putExtra("widget_service_name", widgetDisplayName);
		
		// With no flags, a PendingIntent that matches this request code and URI is returned as it
		// was and keeps its first extras.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, 0);
		views.setOnClickPendingIntent(focusViewId, pendingIntent);
	}

	public static void setSpecialSearchIntent(Context context, int appWidgetId, String categoryName, String widgetDisplayName, RemoteViews views) {
		Intent intent = new Intent(context, SpecialSearchSelectActivity.class);			
		intent.putExtra("widget_category_name", categoryName);
		intent.putExtra("widget_service_name", widgetDisplayName);
		
		if (TextUtils.equals("hotissue4x1", widgetDisplayName)) {
			intent.putExtra("daFlag", 0x20000);
		} else {
			intent.putExtra("daFlag", 0x30000);
		}
			
	    // Using the widget id as the request code gives each widget instance its own
	    // PendingIntent.
	    PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	    views.setOnClickPendingIntent(R.id.widget_special_search, pendingIntent);
	}
	
	public static String getSearchWebUri(String query, String nilId, String nilCustomized) {
		// An empty or null query falls back to the plain search link.
		if (!TextUtils.isEmpty(query)) {
			String searchUrl = buildRankIssueSearchUrl(nilId, nilCustomized, query);
			return "daumapps://web?url=" + searchUrl;
		} else {
			return "daumapps://search";
		}
	}
	
	public static String getSearchKeywordUri(String nilId) {
		String dahUri = "daumapps://search";
		if (!TextUtils.isEmpty(nilId)) {
			dahUri += String.format("?keyword=%s", nilId);
		}
		return dahUri;
	}

	public static void setGuideMsg(boolean progress, RemoteViews views) {
		views.setViewVisibility(R.id.issue, View.INVISIBLE);
		views.setViewVisibility(android.R.id.progress, progress ? View.VISIBLE : View.INVISIBLE);
	}
	
	public static void setSearchKeywordDataView(String query, String nilId, RemoteViews views, boolean showIssueRank) {
		views.setViewVisibility(R.id.issue, View.VISIBLE);
		
		// With text, the spinner hides and the rank is shown only when requested; otherwise the
		// rank keeps its earlier visibility. With no text, the spinner shows and the rank leaves
		// the layout.
		if (!TextUtils.isEmpty(query)) {
			views.setViewVisibility(android.R.id.progress, View.INVISIBLE);
			views.setTextViewText(R.id.issue, query);
			
			if (showIssueRank) {
				views.setViewVisibility(R.id.issue_rank, View.VISIBLE);
				views.setTextViewText(R.id.issue_rank, nilId);
			}
		} else {
			views.setViewVisibility(android.R.id.progress, View.VISIBLE);
			views.setTextViewText(R.id.issue, "");
			views.setViewVisibility(R.id.issue_rank, View.GONE);
		}
	}
	
	private static String buildRankIssueSearchUrl(String nilId, String nilCustomized, String query) {
		
		String searchUrl = null;
		
		try {
			// The query and the rtupcoll value are encoded here and then again with the whole URL,
			// so DQP,NNS ends up as DQP%252CNNS. A null nilCustomized becomes issuekwd, and on
			// failure null is returned.
			searchUrl = URLEncoder.encode(String.format(
						Locale.KOREA,
						"http://%s/search?w=tot&f=androidapp&nil_app=daumwidget&nil_id=%s&nil_widget=%s&logical=issue&rtupcoll=%s&DN=ADDA&q=%s&enc_all=utf8",
						EnvironmentType.getInstance().getSearchHost(),
						nilId,
						nilCustomized == null ? "issuekwd" : nilCustomized,
						URLEncoder.encode("DQP,NNS", "utf-8"),
						URLEncoder.encode(query, "utf-8")), "utf-8");
		} catch (UnsupportedEncodingException e) {
			LogUtils.error(null, e);
		}
		return searchUrl;
	}
	
	public static String buildSearchUrl(int nilId, String query) {
		String searchUrl = null;
		
		String utfQuery = query;
		// Unlike the rank URL, the query is placed raw and encoded only once, along with the whole
		// URL.
		utfQuery = String.format(
						Locale.KOREA,
						"http://%s/search?w=tot&f=androidapp&nil_app=daumwidget&nil_id=%d&nil_widget=content&DN=ADDA&q=%s&enc_all=utf8",
						EnvironmentType.getInstance().getSearchHost(),
						nilId,
						utfQuery);
		
		try {
			searchUrl = URLEncoder.encode(utfQuery, "utf-8");
		} catch (UnsupportedEncodingException e) {
			LogUtils.error(null, e);
		}

		return searchUrl;
	}
}
