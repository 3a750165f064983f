/*
 * Static builders for the android.preference rows used by the push settings screens. Each call
 * returns a new Preference with a layout from R.layout and, where one is given, a key that callers
 * later use to find or remove the row.
 */
package net.daum.android.daum.setting.preferences;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.view.View;

import net.daum.android.daum.R;

public final class PreferenceFactory {

	public static PreferenceCategory createPreferenceCategory(Context context, int title) {
		PreferenceCategory category = new PreferenceCategory(context);
		// A title of 0 or below gives an untitled category that keeps the default layout; only a
		// positive resource id gets the custom category layout.
		if (title > 0) {
			category.setTitle(title);
			category.setLayoutResource(R.layout.preference_category_layout);
		}
		return category;
	}
	
	public static Preference createProgressBar(Context context, String key) {
		Preference preference = new Preference(context);
		preference.setKey(key);
		preference.setLayoutResource(R.layout.preference_layout_progressbar);
		return preference;
	}
	
	public static Preference createEtiqutteSubPreference(Context context, View.OnClickListener leftViewClickListener, View.OnClickListener rightViewClickListener, String start, String end, String key) {
		SeparatePreference preference = new SeparatePreference(context, leftViewClickListener, rightViewClickListener);
		preference.setLayoutResource(R.layout.preference_sub_etiqutte_time);
		preference.setTitle(start);
		preference.setSummary(end);
		// With a null key the row stays unkeyed, so it cannot be looked up by key later.
		if (key != null) {
			preference.setKey(key);
		}
		return preference;
	}

	public static Preference createRetryPreference(Context context, Preference.OnPreferenceClickListener clickListener, Intent intent, String key) {
		// A widget layout of 0 drops the widget area. The summary is the push connection error
		// text, and the click listener and the optional intent are both attached.
		Preference preference = new DaumPreference.Builder(context).setLayoutResource(R.layout.preference_layout_center)
		.setWidgetLayoutResource(0)
		.setTitle(R.string.retry)
		.setSummary(R.string.push_notification_connect_error_msg)
		.setKey(key)
		.setOnPreferenceClickListener(clickListener)
		.setIntent(intent).build();
		return preference;
	}
}
