/*
 * Configures the 4x1 search widget in the same way as the special-search screen, with a smaller
 * preview: three image views (the bar background, the logo and the special-search button) are
 * tinted with the selected color. Submit saves through the base class, sends SearchWidgetProvider
 * the configure action broadcast and closes.
 */
package net.daum.android.daum.widget.configure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import net.daum.android.daum.R;
import net.daum.android.daum.widget.SearchWidgetProvider;

public class SearchWidgetConfigureActivity extends DaumAppWidgetConfigureActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs mAppWidgetPreview from super.onCreate; the color can only be painted after these
        // views exist.
        View.inflate(this, R.layout.widget_search, mAppWidgetPreview);

        setPreviewAppWidgetColor(mAppWidgetColor);
    }

    @Override
    public void setPreviewAppWidgetColor(int colorId) {

        final int viewIds[] = {
                R.id.widget_search_bar_bg, R.id.widget_search_logo, R.id.widget_special_search
        };

        for (int viewId : viewIds) {
            ((ImageView) findViewById(viewId)).setColorFilter(colorId);
        }
    }

    @Override
    public void onClick(View v) {
        // Base saving comes before the broadcast, so the provider can read the new values.
        super.onClick(v);

        int id = v.getId();

        if (id == R.id.submit) {
            Intent intent = new Intent(this, SearchWidgetProvider.class);
            intent.setAction("net.daum.android.daum.widget.action.APPWIDGET_CONFIGURE");

            sendBroadcast(intent);

            finish();
        }
    }

    @Override
    protected int[] getViewIdList() {
        return new int[]{R.id.widget_search_logo, R.id.widget_special_search};
    }

    @Override
    protected int getWidgetBgId() {
        return R.id.widget_search_bar_bg;
    }

    @Override
    public String getAppWidgetName() {
        return "search4x1";
    }

    @Override
    protected String getActivityName() {
        return "SearchWidgetConfigureActivity";
    }

    @Override
    protected String getWidgetThemeKey() {
        return "themePkgName.search4x1";
    }
}
