package net.daum.android.daum.widget.keyguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.Map;

import android.app.Application;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;

import androidx.core.app.JobIntentService;

import net.daum.android.daum.JobIdConstants;
import net.daum.android.daum.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The weather clock widget as the home screen adds it: drawn from the cached weather, and a weather fetch queued. */
@RunWith(RobolectricTestRunner.class)
public class WeatherClockWidgetProviderTest {

    @Before
    public void forgetTheJobSchedulerOfEarlierTests() throws Exception {
        // JobIntentService keeps the JobScheduler of the first application that queued work in a static map,
        // and Robolectric makes a new application for each test
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
    }

    @Test
    public void addedWidgetIsDrawnAndQueuesTheWeatherFetch() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(WeatherClockWidgetProvider.class, R.layout.view_appwidget_weather_4x2);

        View view = widgets.getViewFor(id);
        assertEquals(View.VISIBLE, view.findViewById(R.id.weather_error_message).getVisibility());
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertNotNull(jobs.getPendingJob(JobIdConstants.WEATHER_WIDGET_INTENT_SERVICE));
    }
}
