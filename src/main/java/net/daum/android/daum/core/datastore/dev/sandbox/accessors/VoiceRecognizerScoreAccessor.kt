/*
 * Converts VoiceRecognizerScore to and from a single String stored under one fixed key, with
 * VoiceRecognizerScore.defaultValue as that key's second argument.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.VoiceRecognizerScore

internal object VoiceRecognizerScoreAccessor : UniqueKeyAccessor<VoiceRecognizerScore>(StringKey("key.search.voice.recognizer.bestscore", VoiceRecognizerScore.defaultValue)) {
    override fun toKeyValues(model: VoiceRecognizerScore) = arrayOf((model as VoiceRecognizerScore).value)

    /**
     * Uses the first value only; an empty list or a null or non-String entry throws.
     */
    override fun fromKeyValues(values: List<Any?>) = VoiceRecognizerScore(values.first() as String)
}
