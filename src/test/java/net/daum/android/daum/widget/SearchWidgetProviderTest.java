/*
 * Creates one search widget through Robolectric's widget manager, which runs the provider's
 * update, and reads the resulting view's background colour. It then clicks the search bar and
 * checks the started intent's data and extras.
 */
package net.daum.android.daum.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import net.daum.android.daum.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The search widget as the home screen updates it: its theme, and where its buttons lead. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchWidgetProviderTest {

    @Test
    public void updateDrawsTheLightWidgetWhoseBarOpensTheSearchScheme() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The widget starts from the dark layout, so the white background checked next has to come
        // from the provider's update.
        int id = widgets.createWidget(SearchWidgetProvider.class, R.layout.view_appwidget_search_dark);

        View view = widgets.getViewFor(id);
        // 0xFFFFFFFF is opaque white.
        assertEquals(0xFFFFFFFF, ((ColorDrawable) view.getBackground()).getColor());

        view.findViewById(R.id.appwidget_search_bar).performClick();
        // The bar's click intent starts an activity, which Robolectric records on the application.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("daumapps://search"), started.getData());
        assertEquals("search text", started.getStringExtra("dpath"));
        assertEquals("appwidget", started.getStringExtra("net.daum.android.daum.parent"));
    }
}
