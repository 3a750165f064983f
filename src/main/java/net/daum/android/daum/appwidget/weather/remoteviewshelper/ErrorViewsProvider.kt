/*
 * Draws the weather widget's error state without weather data. While loading, it shows only the
 * progress bar; otherwise it shows either the no-region message or the update-failure message,
 * never both. Colours, background and the error icon follow the inherited transparent flag, and
 * showExtra toggles the extra 4x2 area. Outside loading, bindExtraViews makes the failure message
 * send a refresh broadcast and the no-region area open region settings.
 */
package net.daum.android.daum.appwidget.weather.remoteviewshelper

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import net.daum.android.daum.R
import net.daum.android.daum.appwidget.weather.WidgetType
import net.daum.android.daum.util.AppWidgetUtils

class ErrorViewsProvider(
    type: WidgetType,
    private val showExtra: Boolean,
    private val showNoRegion: Boolean,
) : AbstractRemoteViewsProvider(type, null) {

    override val layoutIds: Pair<Int, Int>
        get() = R.layout.view_appwidget_weather_4x1_error_land to R.layout.view_appwidget_weather_4x1_error

    override fun bindExtraViews(context: Context, views: RemoteViews) {
        // 로딩 상태가 아닐때 에러 메시지 클릭시 새로고침 재시도 PendingIntent 등록
        if (!loading) {
            val intent = AppWidgetUtils.buildIntent(context, 3, 0, false)
            intent.putExtra("net.daum.android.daum.parent", "appwidget")
            intent.putExtra("dpath", "weather refresh")
            val requestCode = 3 // 요청 코드
            // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take this intent's
            // extras; FLAG_IMMUTABLE keeps the receiving side from filling in or altering the
            // intent.
            val pendingIntent = PendingIntent.getBroadcast(
                context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.weather_error_message, pendingIntent)

            // The target is named by the string in REGION_SETTING_ACTIVITY, not by a class
            // reference.
            val intent2 = Intent().setClassName(context, REGION_SETTING_ACTIVITY)
                .putExtra("net.daum.android.daum.parent", "appwidget")
                .putExtra("dpath", "weather region setting")
            val requestCode2 = 2 // 요청 코드
            val pendingIntent2 = PendingIntent.getActivity(
                context, requestCode2, intent2, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.weather_no_region_message_area, pendingIntent2)
        }
    }

    override fun bindBaseViews(context: Context, views: RemoteViews) {
        if (loading) {
            // 로딩중이면 로딩바 표시, 텍스트 모두 사라지게.
            views.setViewVisibility(R.id.progressBar, View.VISIBLE)
            views.setViewVisibility(R.id.weather_no_region_message_area, View.GONE)
            views.setViewVisibility(R.id.weather_error_message, View.GONE)
        } else {
            // 로딩중이 아니면 로딩바 사라지고 에러 텍스트 노출.
            views.setViewVisibility(R.id.progressBar, View.GONE)
            // 도시/지역 정보 없음과, 업데이트 실패 메시지가 상호 배타적으로 표시됨.
            if (showNoRegion) {
                views.setViewVisibility(R.id.weather_no_region_message_area, View.VISIBLE)
                views.setViewVisibility(R.id.weather_error_message, View.GONE)
            } else {
                views.setViewVisibility(R.id.weather_no_region_message_area, View.GONE)
                views.setViewVisibility(R.id.weather_error_message, View.VISIBLE)
            }
        }

        // Applied in every state, loading or not.
        views.setViewVisibility(
            R.id.weather_extra_4x2,
            if (showExtra) View.VISIBLE else View.GONE
        )

        // RemoteViews has no direct setter for a background resource, so the view's method is
        // invoked by name through setInt.
        views.setInt(R.id.background, "setBackgroundResource",
            if (transparent) R.drawable.bg_appwidget_box_transparency else R.drawable.bg_appwidget_box)

        val errorMsgTextColor = if (transparent) {
            R.color.appwidget_weather_error_transparency
        } else {
            R.color.appwidget_weather_error
        }
        views.setTextColor(R.id.weather_error_message, context.getColor(errorMsgTextColor))
        val errorIconDrawable = if (transparent) {
            R.drawable.ico_widget_error_l_b
        } else {
            R.drawable.ico_widget_error_l
        }
        // The icon goes in the left compound slot; the zeros leave top, right and bottom empty.
        views.setTextViewCompoundDrawables(
            R.id.weather_error_message, errorIconDrawable, 0, 0, 0
        )

        // The no-region message reuses the same colour and icon, so both error states match the
        // current transparency.
        views.setTextColor(R.id.weather_error_no_region_message, context.getColor(errorMsgTextColor))
        views.setImageViewResource(R.id.weather_error_no_region_icon, errorIconDrawable)
    }
}
