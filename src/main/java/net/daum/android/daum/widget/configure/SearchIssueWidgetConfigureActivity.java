/*
 * Sets up the configuration screen for a content widget. onCreate inflates the widget layout into
 * the inherited preview container, fills it with a fixed sample rank and headline, and tints it
 * with the current color. setPreviewAppWidgetColor overrides the base-class hook and applies one
 * color to every listed icon and text of the preview. Pressing submit broadcasts the configure
 * action to this widget's provider and closes the screen.
 */
package net.daum.android.daum.widget.configure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.widget.SearchIssueWidgetProvider;

public class SearchIssueWidgetConfigureActivity extends DaumAppWidgetConfigureActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be inflated before the lookups below, which search mAppWidgetPreview for
		// its children.
		View.inflate(this, R.layout.widget_search_issue_recommend, mAppWidgetPreview);
		
		TextView issueRankTextView = (TextView)mAppWidgetPreview.findViewById(R.id.issue_rank);
		
		// Hiding the progress view and showing a sample rank makes the preview look like a loaded
		// widget instead of one still loading.
		mAppWidgetPreview.findViewById(android.R.id.progress).setVisibility(View.GONE);
		issueRankTextView.setText("3");
		issueRankTextView.setVisibility(View.VISIBLE);
		
		TextView issueTextView = (TextView)mAppWidgetPreview.findViewById(R.id.issue);
		issueTextView.setText("미생 모바일 단편영화");
		
		setPreviewAppWidgetColor(mAppWidgetColor);
	}

	@Override
	public void setPreviewAppWidgetColor(int color) {
		
		// findViewById searches the whole window, so each listed id must exist in the inflated
		// layout; a missing one returns null and the call on it throws.
		int[] imageViewIdList = { R.id.widget_search_bar_bg, R.id.widget_search_logo, 
				R.id.widget_special_search, R.id.icon_weather, R.id.icon_exchangeRate, 
				R.id.icon_stockMarket, R.id.icon_lotto, R.id.icon_fortune };
						
		for (int id : imageViewIdList) {
			((ImageView)findViewById(id)).setColorFilter(color);
		}
		
		int[] updateTextViewIdList = { R.id.issue_rank, R.id.issue, R.id.weather, R.id.exchangeRate, 
				R.id.stockMarket, R.id.lotto, R.id.fortune };
		
		for (int id : updateTextViewIdList) {
			((TextView)findViewById(id)).setTextColor(color);
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		if (v.getId() == R.id.submit) {
			Intent intent = new Intent(this, SearchIssueWidgetProvider.class);
			intent.setAction("net.daum.android.daum.widget.action.APPWIDGET_CONFIGURE");
			sendBroadcast(intent);
			finish();
		}
	}

	@Override
	public String getAppWidgetName() {
		return "contents4x2";
	}

	@Override
	protected String getActivityName() {
		return "SearchIssueWidgetConfigureActivity";
	}

	@Override
	public String getAppWidgetCategoryName() {
		return "contents";
	}
}
