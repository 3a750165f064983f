package net.daum.android.daum.browser.ui.fragment

import android.os.Bundle

import androidx.core.os.BundleCompat

/**
 * Returns null when the bundle holds no parcelable under "address.bar.params".
 */
internal fun Bundle.getAddressBarParams(): AddressBarParams? =
    BundleCompat.getParcelable(this, "address.bar.params", AddressBarParams::class.java)
