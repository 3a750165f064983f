/*
 * Declares an empty singleton object with no members.
 */
package net.daum.android.daum.appwidget.weather

object WidgetWeatherIntent
