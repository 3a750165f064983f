package net.daum.android.daum.browser.ui.fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The address the address input screen hands back under "address_bar_result": the typed address,
 * a picked bookmark or history entry, or a search URL for other input.
 */
@Parcelize
data class AddressInputResult(val url: String) : Parcelable
