/*
 * Decodes voice recognition results sent through a ResultReceiver into onError or onSuccess calls,
 * using the result codes and Bundle keys in its companion object.
 */
package net.daum.android.daum.voice

import android.os.Bundle
import android.os.Handler

import android.os.ResultReceiver

abstract class VoiceRecoResultReceiver(handler: Handler?) : ResultReceiver(handler) {

    abstract fun onError(canceled: Boolean, errorMessage: String?)
    abstract fun onSuccess(candidateWord: ArrayList<String>?, selectedWordIndex: Int, autoSelected: Boolean)

    public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // A null bundle, or a code other than RESULT_SUCCESS or RESULT_ERROR, is ignored; missing
        // keys fall back to Bundle defaults of false, 0 or null.
        if (resultData == null) return

        when (resultCode) {
            RESULT_ERROR -> onError(resultData.getBoolean(RESULT_CANCELED), resultData.getString(RESULT_ERROR_MESSAGE))
            RESULT_SUCCESS -> onSuccess(resultData.getStringArrayList(RESULT_DATA),
                    resultData.getInt(RESULT_SELECTED_WORD_INDEX),
                    resultData.getBoolean(RESULT_AUTO_SELECTED))
        }
    }

    /**
     * Senders must use these codes and keys for their results to reach the callbacks.
     */
    companion object {
        const val RESULT_SUCCESS = 0
        const val RESULT_ERROR = 1

        const val RESULT_DATA = "result.data"
        const val RESULT_AUTO_SELECTED = "result.auto.selected"
        const val RESULT_SELECTED_WORD_INDEX = "result.selected.word.index"

        const val RESULT_CANCELED = "result.canceled"
        const val RESULT_ERROR_MESSAGE = "result.error.message"
    }
}
