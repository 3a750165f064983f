/*
 * A search app-widget provider that gives its base class a fixed extras Bundle, built once per
 * instance with appwidget_search_theme set to "Light"; getSearchExtras returns that same Bundle
 * every time.
 */
package net.daum.android.daum.widget;

import android.os.Bundle;

import net.daum.android.daum.appwidget.search.AppWidgetSearchProvider;

public final class SearchWidgetProvider extends AppWidgetSearchProvider {
    public final Bundle extras;

    public SearchWidgetProvider() {
        Bundle bundle = new Bundle(0);
        bundle.putString("appwidget_search_theme", "Light");
        this.extras = bundle;
    }

    @Override
    public final Bundle getSearchExtras() {
        return this.extras;
    }
}
