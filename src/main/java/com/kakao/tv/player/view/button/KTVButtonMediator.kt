/*
 * Holds the state, ratio and screen mode that callers set, and on updateButton asks the subclass
 * for new button data, publishing it to LiveData only when it differs from the last value. Callers
 * set the fields before calling updateButton.
 */
package com.kakao.tv.player.view.button

import androidx.lifecycle.MutableLiveData
import com.kakao.tv.player.model.enums.KakaoTVEnums

abstract class KTVButtonMediator {
    var state = 0
    var ratio = 1F
    var screenMode = KakaoTVEnums.ScreenMode.NORMAL
    val buttonData = MutableLiveData<ButtonData>()

    fun updateButton() {
        val last = buttonData.value
        val new = createButtonData(state, ratio, screenMode)
        // actionValue is not compared, so new data differing only in its action is not published;
        // setting value on MutableLiveData must happen on the main thread.
        if (last == null || last.normalScreen != new.normalScreen || last.iconRes != new.iconRes) {
            buttonData.value = new
        }
    }

    abstract fun createButtonData(
        state: Int,
        ratio: Float,
        screenMode: KakaoTVEnums.ScreenMode
    ): ButtonData

    class ButtonData(val actionValue: String, val iconRes: Int, val normalScreen: Boolean)
}
