/*
 * Builds the simple-search notification layout and ties each of its six buttons to an activity
 * launch. The init block asks SearchIntents for one intent per button, each with its own deep-link
 * URI and action label. It passes each intent to setClickIntent, which wraps it in a PendingIntent
 * and binds it to the view id. Creating the instance does all the wiring.
 */
package net.daum.android.daum.simplesearch

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews

import net.daum.android.daum.R

import unnamed.SearchIntents

class SimpleSearchRemoteViews(
        val context: Context
) : RemoteViews(context.packageName, R.layout.layout_noti_simple_search) {
    /**
     * The voice, music and flower buttons also pass a bluetoothInput code, and only the search bar
     * adds FLAG_ACTIVITY_CLEAR_TOP.
     */
    init {
        // 검색 로고 버튼 (앱 실행)
        setClickIntent(
            SearchIntents.createIntent(
                uri = Uri.parse("daumapps://open"),
                action = "simplesearch logo",
            ),
            R.id.appwidget_search_logo,
        )

        // 검색창 (검색화면 실행)
        setClickIntent(
            SearchIntents.createIntent(
                uri = Uri.parse("daumapps://search"),
                action = "simplesearch text",
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP,
            ),
            R.id.appwidget_search_bar,
        )

        // 음성검색 버튼 (음성검색 실행)
        setClickIntent(
            SearchIntents.createIntent(
                uri = Uri.parse("daumapps://voiceSearch?type=total"),
                action = "simplesearch voice",
                bluetoothInput = "ACF",
            ),
            R.id.appwidget_search_voice,
        )

        // 음악검색 버튼 (음악검색 실행)
        setClickIntent(
            SearchIntents.createIntent(
                uri = Uri.parse("daumapps://musicSearch"),
                action = "simplesearch music",
                bluetoothInput = "ACG",
            ),
            R.id.appwidget_search_music,
        )

        // 이꽃 버튼 (이꽃검색 실행)
        setClickIntent(
            SearchIntents.createIntent(
                uri = Uri.parse("daumapps://flowerSearch"),
                action = "simplesearch flower",
                bluetoothInput = "ACW",
            ),
            R.id.appwidget_search_flower,
        )

        // QR 버튼 (QR 실행)
        setClickIntent(
            SearchIntents.createIntent(
                uri = Uri.parse("daumapps://codeSearch"),
                action = "simplesearch code",
            ),
            R.id.appwidget_search_code,
        )
    }

    /**
     * Every button uses request code 100, so buttons only get separate PendingIntents while their
     * intents differ under Intent.filterEquals (action, data, type, class, categories). If two
     * matched, FLAG_UPDATE_CURRENT would make the later one overwrite the earlier one's extras.
     * FLAG_IMMUTABLE keeps the receiver from filling in the intent.
     */
    fun setClickIntent(intent: Intent, viewId: Int) {
        setOnClickPendingIntent(
            viewId,
            PendingIntent.getActivity(
                context,
                100,
                intent,
                (PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
        )
    }
}
