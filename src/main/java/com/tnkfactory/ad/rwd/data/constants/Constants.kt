/*
 * Holds compile-time constants shared inside the module: build flags, the package name, default
 * identifiers, text placeholders and status codes.
 */
package com.tnkfactory.ad.rwd.data.constants

internal object Constants {
    const val IS_DEV = false
    const val DEBUG = false

    const val SDK_PACKAGE = "com.tnkfactory.ad"
    const val ADID_DEFAULT = "00000000000000000000000000000000"
    const val DRM_DEFAULT = "00000000000000000000000000000000"
    const val PLACE_HOLDER_ATTEND = "{attend}"
    const val PLACE_HOLDER_UNIT = "{unit}"

    const val VERSION_NUMBER = "8.08.21"
    /**
     * Status codes leave gaps after 4 and after 9, so code must not treat them as a contiguous
     * range.
     */
    const val STAT_CD_NO = 0
    const val STAT_CD_YES = 1
    const val STAT_CD_TEST = 2
    const val STAT_CD_CHK = 3
    const val STAT_CD_AUTH = 4
    const val STAT_CD_SUS = 8
    const val STAT_CD_ERR = 9
    const val STAT_CD_UNKNOWN = 99
}
