package net.daum.android.daum.appwidget.weather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import net.daum.android.daum.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The weather widget's update work: with no region saved yet, the widget asks for one instead of showing weather or an error. */
@RunWith(RobolectricTestRunner.class)
public class AppWidgetWeatherJobIntentServiceTest {

    @After
    public void forgetTheState() throws Exception {
        // the manager is one object for every test of this run: the next widget test starts from nothing fetched
        Field state = WidgetWeatherManager.class.getDeclaredField("lastState");
        state.setAccessible(true);
        state.set(WidgetWeatherManager.INSTANCE, WidgetWeatherManager.State.INITIALIZED);
    }

    @Test
    public void updateWithNoRegionShowsTheRegionPrompt() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(AppWidgetWeatherProvider.class, R.layout.view_appwidget_weather_4x2);

        Robolectric.buildService(AppWidgetWeatherJobIntentService.class).create().get().onHandleWork(new Intent());

        View widget = widgets.getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.weather_no_region_message_area).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.weather_error_message).getVisibility());
    }
}
