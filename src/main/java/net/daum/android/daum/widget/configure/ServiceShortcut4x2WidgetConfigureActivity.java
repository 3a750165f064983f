/*
 * Configuration screen for a shortcut widget that can sit on the home screen or the lock screen.
 * Both the preview layout and the widget name depend on WidgetUtils.isKeyguard for the current
 * widget id, so the two stay in step. On a configuration change the preview is cleared,
 * re-inflated and re-tinted. Submit broadcasts the configure action to the provider and finishes.
 */
package net.daum.android.daum.widget.configure;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.widget.ServiceShortcut4x2WidgetProvider;
import net.daum.android.framework.util.WidgetUtils;

public class ServiceShortcut4x2WidgetConfigureActivity extends DaumAppWidgetConfigureActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAppWidgetPreviewLayout();
		setPreviewAppWidgetColor(mAppWidgetColor);
	}
	
	private void setAppWidgetPreviewLayout() {
		// Called from onCreate and onConfigurationChanged. Because inflation appends to the
		// preview, a rebuild must clear it first or two copies would stack.
		View.inflate(this, (!WidgetUtils.isKeyguard(this, mAppWidgetId)) ? R.layout.widget_service_shortcut : R.layout.widget_service_shortcut_keyguard, mAppWidgetPreview);
	}

	@Override
	public void setPreviewAppWidgetColor(int color) {
		
		// Both layout variants are tinted with these same ids, so every id here must exist in each
		// of them.
		int[] imageViewIdList = { R.id.widget_search_bar_bg, R.id.widget_search_logo, R.id.search, R.id.voice_search, R.id.music_search };
						
		for (int id : imageViewIdList) {
			((ImageView)findViewById(id)).setColorFilter(color);
		}
		
		int[] updateTextViewIdList = { R.id.daum, R.id.mail, R.id.weather, R.id.news, R.id.cafe, R.id.sports, R.id.cartoon, R.id.miznet };
		
		for (int id : updateTextViewIdList) {
			((TextView)findViewById(id)).setTextColor(color);
		}
	}
	
	@Override
	public String getAppWidgetName() {
		return WidgetUtils.isKeyguard(this, mAppWidgetId) ? "lock_shortcuts4x2" : "shortcuts4x2";
	}
	
	@Override
	protected String getActivityName() {
		return "ServiceShortcut4x2WidgetConfigureActivity";
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		if (v.getId() == R.id.submit) {
			Intent intent = new Intent(this, ServiceShortcut4x2WidgetProvider.class);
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
		
		// Both orientations take the same steps: removeAllViews drops the old views, and the fresh
		// inflation may pick up orientation-specific resources. The new views carry no color
		// filter, so they need tinting again.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			mAppWidgetPreview.removeAllViews();
			setAppWidgetPreviewLayout();
			setPreviewAppWidgetColor(mAppWidgetColor);
			
		} else {
			mAppWidgetPreview.removeAllViews();
			setAppWidgetPreviewLayout();
			setPreviewAppWidgetColor(mAppWidgetColor);
		}
	}
}
