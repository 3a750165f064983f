/*
 * Wraps a single ZzimUiModel in a Parcelable data class so it can travel as one bundle value.
 */
package net.daum.android.daum.features.zzim.tagedit

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel

@Parcelize
data class EditTagParamsUiModel(val zzim: ZzimUiModel) : Parcelable
