/*
 * Immutable pair of an Int ret_cd and a ret_msg that may be null.
 */
package com.tnkfactory.ad.rwdplus.kakao.data.model

data class result(
    val ret_cd: Int
    , val ret_msg: String?
)
