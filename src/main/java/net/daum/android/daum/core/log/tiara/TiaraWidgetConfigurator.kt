/*
 * Tracker configurator that sets the builder's a flag to false; getOrCreateTracker copies that
 * flag into settings.q.
 */
package net.daum.android.daum.core.log.tiara

import com.kakao.tiara.TiaraSettings

object TiaraWidgetConfigurator : (TiaraSettings.Builder) -> Unit{
    override fun invoke(builder: TiaraSettings.Builder) {
        builder.a = false
    }
}
