/*
 * Configuration screen for the larger shortcut widget. One fixed layout is inflated into the
 * preview and tinted with the current color through setPreviewAppWidgetColor. Submit broadcasts
 * the configure action to this widget's provider and closes the screen. On a configuration change
 * the preview is rebuilt from scratch.
 */
package net.daum.android.daum.widget.configure;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.widget.ServiceShortcut5x2WidgetProvider;

public class ServiceShortcut5x2WidgetConfigureActivity extends DaumAppWidgetConfigureActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setPreviewAppWidgetColor, whose lookups need these views to exist.
		View.inflate(this, R.layout.widget_service_shortcut, mAppWidgetPreview);
		
		setPreviewAppWidgetColor(mAppWidgetColor);
	}

	@Override
	public void setPreviewAppWidgetColor(int color) {
		
		int[] imageViewIdList = { R.id.widget_search_bar_bg, R.id.widget_search_logo,
						R.id.search, R.id.voice_search, R.id.music_search };
		
		for (int id : imageViewIdList) {
			((ImageView)findViewById(id)).setColorFilter(color);
		}
		
		int[] updateTextViewIdList = { R.id.daum, R.id.mail, R.id.weather, R.id.news, 
				   R.id.cafe, R.id.sports, R.id.cartoon, R.id.miznet };
		
		for (int id : updateTextViewIdList) {
			((TextView)findViewById(id)).setTextColor(color);
		}
	}
	
	@Override
	public String getAppWidgetName() {
		return "shortcuts5x2";
	}
	
	@Override
	protected String getActivityName() {
		return "ServiceShortcut5x2WidgetConfigureActivity";
	}

	@Override
	public void onClick(View v) {
		// The base class sees every click first. Only submit triggers the broadcast, and its
		// explicit component limits delivery to this provider.
		super.onClick(v);
		
		if (v.getId() == R.id.submit) {
			Intent intent = new Intent(this, ServiceShortcut5x2WidgetProvider.class);
			intent.setAction("net.daum.android.daum.widget.action.APPWIDGET_CONFIGURE");
			sendBroadcast(intent);
			finish();
		}
	}

	@Override
	public String getAppWidgetCategoryName() {
		return "shortcuts";
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		// In either orientation the old views are removed before inflating again, or the preview
		// would hold two copies. The new views start untinted, so the color is reapplied.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			mAppWidgetPreview.removeAllViews();
			View.inflate(this, R.layout.widget_service_shortcut, mAppWidgetPreview);
			
			setPreviewAppWidgetColor(mAppWidgetColor);
			
		} else {
			mAppWidgetPreview.removeAllViews();
			View.inflate(this, R.layout.widget_service_shortcut, mAppWidgetPreview);
			
			setPreviewAppWidgetColor(mAppWidgetColor);
		}
	}

}
