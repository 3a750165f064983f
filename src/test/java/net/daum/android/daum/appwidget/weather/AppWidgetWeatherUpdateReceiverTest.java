/*
 * Adds one weather widget and clears the active network. It then hands the refresh intent straight
 * to a new receiver and checks that the latest toast carries the network-error string.
 */
package net.daum.android.daum.appwidget.weather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import net.daum.android.daum.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The weather widgets' refresh tap, as the receiver gets it: with no network it says so instead of fetching. */
@RunWith(RobolectricTestRunner.class)
public class AppWidgetWeatherUpdateReceiverTest {

    @Test
    public void refreshWithoutNetworkShowsTheNetworkError() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(AppWidgetWeatherProvider.class, R.layout.view_appwidget_weather_4x2);
        // A null active network info is how the connectivity shadow reports no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        Intent refresh = new Intent(AppWidgetWeatherUpdateReceiver.ACTION_APPWIDGET_WEATHER_UPDATE)
                .putExtra("appwidget.weather.update.type", 3);
        // Calling onReceive directly runs the receiver synchronously, so the toast can be checked
        // at once.
        new AppWidgetWeatherUpdateReceiver().onReceive(app, refresh);

        assertEquals(app.getString(R.string.error_network_message), ShadowToast.getTextOfLatestToast());
    }
}
