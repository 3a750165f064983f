/*
 * Maps VoiceRecognizer to and from one String under a fixed key whose second argument is
 * VoiceRecognizer.defaultValue.
 */
package net.daum.android.daum.core.datastore.dev.sandbox.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.VoiceRecognizer

internal object VoiceRecognizerAccessor : UniqueKeyAccessor<VoiceRecognizer>(StringKey("key.search.voice.recognizer.type", VoiceRecognizer.defaultValue)) {
    override fun toKeyValues(model: VoiceRecognizer) = arrayOf((model as VoiceRecognizer).value)

    /**
     * Reads only the first value, which must be a non-null String or the cast throws.
     */
    override fun fromKeyValues(values: List<Any?>) = VoiceRecognizer(values.first() as String)
}
