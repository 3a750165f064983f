/*
 * Configures the 4x1 special-search widget. The base activity handles the widget id, color choice
 * and saving, while this subclass inflates the widget layout into the preview and tints its seven
 * image views with the chosen color. On submit it lets the base save and set the result, then
 * broadcasts a configure action to SearchSpecialWidgetProvider and finishes.
 */
package net.daum.android.daum.widget.configure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import net.daum.android.daum.R;
import net.daum.android.daum.widget.SearchSpecialWidgetProvider;

public class SearchSpecialWidgetConfigureActivity extends DaumAppWidgetConfigureActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates after super.onCreate, which has set the layout, found mAppWidgetPreview and
        // loaded mAppWidgetColor.
        View.inflate(this, R.layout.widget_search_special, mAppWidgetPreview);
        setPreviewAppWidgetColor(mAppWidgetColor);
    }

    @Override
    public void setPreviewAppWidgetColor(int colorId) {

        final int viewIds[] = {
                R.id.widget_search_bar_bg, R.id.widget_search_logo, R.id.search, R.id.voice_search,
                R.id.music_search, R.id.flower_search, R.id.code_search

        };

        for (int viewId : viewIds) {
            ((ImageView) findViewById(viewId)).setColorFilter(colorId);
        }
    }

    @Override
    public void onClick(View v) {
        // The base runs first, so preferences and RESULT_OK are written before the provider
        // receives the broadcast.
        super.onClick(v);

        int id = v.getId();

        if (id == R.id.submit) {

            Intent intent = new Intent(this, SearchSpecialWidgetProvider.class);
            intent.setAction("net.daum.android.daum.widget.action.APPWIDGET_CONFIGURE");

            sendBroadcast(intent);

            finish();
        }
    }

    @Override
    public String getAppWidgetName() {
        return "special_search4x1";
    }

    @Override
    protected String getActivityName() {
        return "SearchSpecialWidgetConfigureActivity";
    }

    @Override
    protected int[] getViewIdList() {
        return new int[]{
                R.id.widget_search_logo, R.id.search, R.id.voice_search, R.id.music_search,
                R.id.flower_search, R.id.code_search};
    }

    @Override
    protected int getWidgetBgId() {
        return R.id.widget_search_bar_bg;
    }

    @Override
    protected String getWidgetThemeKey() {
        return "themePkgName.special_search4x1";
    }
}
