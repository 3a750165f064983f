/*
 * Resolves a string resource through the Application owned by an AndroidViewModel, so no Activity
 * context is needed.
 */
package net.daum.android.daum.util

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

fun AndroidViewModel.getViewModelString(@StringRes stringRes: Int) = getApplication<Application>().getString(stringRes)
