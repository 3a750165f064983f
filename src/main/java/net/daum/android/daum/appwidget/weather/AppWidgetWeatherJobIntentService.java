package net.daum.android.daum.appwidget.weather;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import net.daum.android.daum.JobIdConstants;

/**
 * Job service for weather widget work: the update that WidgetWeatherManager finds due is fetched here.
 */
public final class AppWidgetWeatherJobIntentService extends JobIntentService {
    public static final int DEFAULT_JOB_FLAGS = 0;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, AppWidgetWeatherJobIntentService.class, JobIdConstants.WEATHER_WIDGET_INTENT_SERVICE, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // The work stays open until the weather request and the redraw that follows it end.
        Job job = WidgetWeatherManager.INSTANCE.requestWeather(getApplicationContext());
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> job.join(continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
