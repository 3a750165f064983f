/*
 * Closed set of four events, two carrying a string resource id for a snackbar or toast message,
 * two without data.
 */
package net.daum.android.daum.features.zzim.tagedit

import androidx.annotation.StringRes

sealed class ZzimTagEditEvent {
    data class ShowSnackBar(@StringRes val stringRes: Int) : ZzimTagEditEvent()
    data class ShowToastMessage(@StringRes val stringRes: Int) : ZzimTagEditEvent()
    data object Finish : ZzimTagEditEvent()
    data object HideKeyboard : ZzimTagEditEvent()
}
