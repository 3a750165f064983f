/*
 * Immutable data holder; every field has a default (empty strings and 0), so it can be built with
 * no arguments.
 */
package com.tnkfactory.ad.rwdplus.kakao.data.model

data class TnkPayPlus(
    val a : String = ""
    , val t : String = ""
    , val u : String = ""
    , val m : String = ""
    , val n : String = ""
    , val join_yn : String = ""
    , val tel_no : String = ""
    , val join_dt : Long = 0
)
