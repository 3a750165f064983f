package net.daum.android.daum.appwidget.weather;

import unnamed.JobServiceBase;

/**
 * Job service for weather widget work; this class adds only DEFAULT_JOB_FLAGS.
 */
public final class AppWidgetWeatherJobIntentService extends JobServiceBase {
    public static final int DEFAULT_JOB_FLAGS = 0;
}
