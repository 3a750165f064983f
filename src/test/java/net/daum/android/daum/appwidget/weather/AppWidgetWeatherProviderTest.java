package net.daum.android.daum.appwidget.weather;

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

/** The weather widget as the home screen adds it: drawn at once from what is cached, and a weather fetch queued as its job. */
@RunWith(RobolectricTestRunner.class)
public class AppWidgetWeatherProviderTest {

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
        int id = widgets.createWidget(AppWidgetWeatherProvider.class, R.layout.view_appwidget_weather_4x2);

        // no weather fetched yet: the error view, its message showing
        View view = widgets.getViewFor(id);
        assertEquals(View.VISIBLE, view.findViewById(R.id.weather_error_message).getVisibility());
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertNotNull(jobs.getPendingJob(JobIdConstants.WEATHER_WIDGET_INTENT_SERVICE));
    }
}
