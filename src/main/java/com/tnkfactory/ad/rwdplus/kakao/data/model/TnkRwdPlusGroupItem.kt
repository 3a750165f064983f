/*
 * Immutable value for one group: an Int grp_cd plus grp_nm and img_url strings.
 */
package com.tnkfactory.ad.rwdplus.kakao.data.model

data class TnkRwdPlusGroupItem(
    val grp_cd : Int
    , val grp_nm : String
    , val img_url : String
)
