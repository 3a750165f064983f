/*
 * Declares an empty public class with no fields, methods or state.
 */
package net.daum.android.daum.domain.entity.appwidget.weather.configure;

public class RegionCodeEntityHelper {
}
