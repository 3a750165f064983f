package com.kakao.tv.sis.button

import androidx.lifecycle.MutableLiveData
import com.kakao.tv.sis.R
import com.kakao.tv.sis.listener.RestoreButtonListener

/**
 * Supplies the restore button of the floating player. Subclasses build the data once, on the
 * first read of buttonData.
 */
abstract class RestoreButtonMediator {
    open val iconRes: Int = R.drawable.ktv_sis_btn

    val buttonData: MutableLiveData<ButtonData> by lazy { MutableLiveData(createButtonData()) }

    abstract fun createButtonData(): ButtonData

    enum class CallbackType { Default }

    class ButtonData(
        val callbackType: CallbackType,
        val iconRes: Int,
        val linkUrl: String? = null,
        val listener: RestoreButtonListener? = null
    )
}
