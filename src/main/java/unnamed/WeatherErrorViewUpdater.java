/*
 * Fills the weather widget's error layout through RemoteViews, drawing on the refreshing and
 * transparent state of the WeatherWidgetViewBinder base. bindCommonViews wires tap actions: a
 * refresh broadcast on the error message and the region setting screen on the no-region area.
 * bindSizeViews picks what is visible: a progress bar while refreshing, otherwise either the
 * no-region prompt or the error message depending on noRegion. It also applies the transparent or
 * opaque background, colours and icons. The layout pair is fixed to the two 4x1 error layouts,
 * with the _land one first.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import net.daum.android.daum.R;
import net.daum.android.daum.appwidget.weather.AppWidgetWeatherUpdateReceiver;
import net.daum.android.daum.ui.appwidget.weather.configure.RegionSettingActivity;

public final class WeatherErrorViewUpdater extends WeatherWidgetViewBinder {
    /**
     * Only toggles the weather_extra_4x2 view; it does not change which layouts are used.
     */
    public final boolean showExtra4x2;
    /**
     * When not refreshing, this picks the no-region prompt (true) over the error message (false).
     */
    public final boolean noRegion;
    public final Pair2 layoutIds;

    public WeatherErrorViewUpdater(WidgetHost widgetHost, boolean showExtra4x2, boolean noRegion) {
        super(widgetHost, null);
        this.showExtra4x2 = showExtra4x2;
        this.noRegion = noRegion;
        layoutIds = new Pair2(
                R.layout.view_appwidget_weather_4x1_error_land,
                R.layout.view_appwidget_weather_4x1_error);
    }

    @Override
    public final Pair2 getLayoutIds() {
        return layoutIds;
    }

    @Override
    public final void bindCommonViews(Context context, RemoteViews remoteViews) {
        // While refreshing, this method attaches no tap actions, matching bindSizeViews, which
        // hides both tappable views in that state.
        if (!refreshing) {
            // The broadcast is made explicit by both component and package so only the app's own
            // update receiver gets it; the extras fix the update type at 3 and the widget id at 0.
            Intent updateWeatherIntent = new Intent("net.daum.android.daum.action.APPWIDGET_WEATHER_UPDATE");
            updateWeatherIntent.setComponent(new ComponentName(context, AppWidgetWeatherUpdateReceiver.class));
            updateWeatherIntent.putExtra("appwidget.weather.update.type", 3);
            updateWeatherIntent.putExtra("appWidgetId", 0);
            updateWeatherIntent.putExtra("appwidget.transparency", false);
            updateWeatherIntent.setPackage(context.getPackageName());
            updateWeatherIntent.putExtra("net.daum.android.daum.parent", "appwidget");
            updateWeatherIntent.putExtra("dpath", "weather refresh");
            // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take these extras, and
            // an explicit mutability flag such as FLAG_IMMUTABLE is required by the platform on
            // newer Android targets.
            remoteViews.setOnClickPendingIntent(R.id.weather_error_message, PendingIntent.getBroadcast(context, 3, updateWeatherIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

            // 설정 화면으로 이동
            Intent settingIntent = new Intent(context, RegionSettingActivity.class);
            settingIntent.putExtra("net.daum.android.daum.parent", "appwidget");
            settingIntent.putExtra("dpath", "weather region setting");
            // Tapping the no-region area opens the region setting screen, using request code 2.
            remoteViews.setOnClickPendingIntent(R.id.weather_no_region_message_area, PendingIntent.getActivity(context, 2, settingIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
    }

    @Override
    public final void bindSizeViews(Context context, RemoteViews remoteViews) {
        // Refreshing hides both message views so only the progress bar shows.
        if (refreshing) {
            remoteViews.setViewVisibility(R.id.progressBar, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.weather_no_region_message_area, View.GONE);
            remoteViews.setViewVisibility(R.id.weather_error_message, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.progressBar, View.GONE);
            // Exactly one of the two message views is made visible here.
            if (noRegion) {
                remoteViews.setViewVisibility(R.id.weather_no_region_message_area, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.weather_error_message, View.GONE);
            } else {
                remoteViews.setViewVisibility(R.id.weather_no_region_message_area, View.GONE);
                remoteViews.setViewVisibility(R.id.weather_error_message, View.VISIBLE);
            }
        }

        // 4x2 여부
        remoteViews.setViewVisibility(R.id.weather_extra_4x2, showExtra4x2 ? View.VISIBLE : View.GONE);

        // 색상
        final boolean isTransparency = transparent;
        // The transparent flag drives every colour choice below, so the background, text colours
        // and icons always switch together.
        remoteViews.setInt(R.id.background, "setBackgroundResource", isTransparency ? R.drawable.bg_appwidget_box_transparency : R.drawable.bg_appwidget_box);
        remoteViews.setTextColor(R.id.weather_error_message, context.getColor(isTransparency ? R.color.appwidget_weather_error_transparency : R.color.appwidget_weather_error));
        // The same pair of drawable ids is used for the error message's left icon and the
        // no-region icon, so both flip together with transparency.
        remoteViews.setTextViewCompoundDrawables(R.id.weather_error_message, isTransparency ? 2131231774 : 2131231773, 0, 0, 0);
        // The no-region text gets the same colour as the error message text.
        remoteViews.setTextColor(R.id.weather_error_no_region_message, context.getColor(isTransparency ? R.color.appwidget_weather_error_transparency : R.color.appwidget_weather_error));
        remoteViews.setImageViewResource(R.id.weather_error_no_region_icon, isTransparency ? 2131231774 : 2131231773);
    }
}
