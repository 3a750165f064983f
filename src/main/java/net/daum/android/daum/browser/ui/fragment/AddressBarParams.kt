package net.daum.android.daum.browser.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.BundleCompat

import kotlinx.parcelize.Parcelize

/**
 * What the address input screen opens with, passed under "address.bar.params": the browser page's
 * url and whether it was opened from the browser (HistoryExtras and ListParams take the flag on).
 */
@Parcelize
data class AddressBarParams @JvmOverloads constructor(
    val browserUrl: String? = null,
    val fromBrowser: Boolean = false,
) : Parcelable

/**
 * Returns null when the bundle holds no parcelable under "address.bar.params".
 */
internal fun Bundle.getAddressBarParams(): AddressBarParams? =
    BundleCompat.getParcelable(this, "address.bar.params", AddressBarParams::class.java)
