/*
 * Supplies the Google Cast framework with its options. The receiver application id is read from
 * the string resource cast_app_id on each call, and no extra session providers are added.
 */
package com.kakao.tv.player.common

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.kakao.tv.player.R

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val receiverApplicationId: String = context.getString(R.string.cast_app_id)
        return CastOptions.Builder().setReceiverApplicationId(receiverApplicationId).build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
