package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * VAST Extension (or CreativeExtension): the verifications it carries in an AdVerifications child
 * (the VAST 3 way of sending measurement scripts), empty when it has none.
 */
interface Extension : Parcelable {
    fun toVerifications(): List<Verification>
}
