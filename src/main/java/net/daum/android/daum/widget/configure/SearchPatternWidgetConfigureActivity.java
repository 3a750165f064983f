/*
 * Configuration screen for a single-headline search widget: onCreate inflates its layout into the
 * preview, hides the progress view, shows a sample headline and then tints it. Besides the tint
 * and submit handling shared with its sibling screens, it also supplies the base class with a list
 * of icon ids, a background id and a theme key.
 */
package net.daum.android.daum.widget.configure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.widget.SearchPatternWidgetProvider;

public class SearchPatternWidgetConfigureActivity extends DaumAppWidgetConfigureActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View.inflate(this, R.layout.widget_search_hot_issue, mAppWidgetPreview);
		mAppWidgetPreview.findViewById(android.R.id.progress).setVisibility(View.GONE);
		TextView issue = (TextView)mAppWidgetPreview.findViewById(R.id.issue);
		issue.setText("Daum 앱");
		
		setPreviewAppWidgetColor(mAppWidgetColor);
	}

	@Override
	public void setPreviewAppWidgetColor(int color) {
		
		int[] imageViewIdList = { R.id.widget_search_bar_bg, R.id.widget_search_logo, R.id.search, R.id.widget_special_search };
						
		for (int id : imageViewIdList) {
			((ImageView)findViewById(id)).setColorFilter(color);
		}
		
		// issue_rank is tinted even though onCreate leaves its visibility to the layout, so the id
		// must still exist there.
		int[] updateTextViewIdList = { R.id.issue_rank, R.id.issue };
		
		for (int id : updateTextViewIdList) {
			((TextView)findViewById(id)).setTextColor(color);
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		if (v.getId() == R.id.submit) {
			Intent intent = new Intent(this, SearchPatternWidgetProvider.class);
			intent.setAction("net.daum.android.daum.widget.action.APPWIDGET_CONFIGURE");
			sendBroadcast(intent);
			finish();
		}
	}

	@Override
	public String getAppWidgetName() {
		return "hotissue4x1";
	}

	@Override
	protected String getActivityName() {
		return "SearchPatternWidgetConfigureActivity";
	}

	@Override
	public String getAppWidgetCategoryName() {
		return "contents";
	}

	/**
	 * These are the tinted image ids minus the background, which getWidgetBgId returns on its own.
	 */
	@Override
	protected int[] getViewIdList() {
		return new int[] { R.id.widget_search_logo, R.id.search, R.id.widget_special_search };
	}
	
	@Override
	protected int getWidgetBgId() {
		return R.id.widget_search_bar_bg;
	}

	@Override
	protected String getWidgetThemeKey() {
		// The key ends with the same string that getAppWidgetName returns.
		return "themePkgName.hotissue4x1";
	}
}
