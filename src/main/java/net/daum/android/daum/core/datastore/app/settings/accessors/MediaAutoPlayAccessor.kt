/*
 * Stores the media auto-play setting as one string preference that defaults to MediaAutoPlay.WIFI.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.MediaAutoPlay

object MediaAutoPlayAccessor : UniqueKeyAccessor<MediaAutoPlay>(StringKey("setting.browser.media.auto.play", MediaAutoPlay.WIFI)) {

    override fun toKeyValues(value: MediaAutoPlay): Array<Any> = arrayOf((value as MediaAutoPlay).value)

    /**
     * Any stored string is wrapped as is, even one that matches none of MediaAutoPlay's constants,
     * because no check is made here.
     */
    override fun fromKeyValues(list: List<Any?>): MediaAutoPlay {
        val autoPlay = list.first() as String
        return MediaAutoPlay(autoPlay)
    }
}
