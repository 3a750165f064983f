/*
 * Immutable entry for one product; its Int grp_cd has the same type as TnkRwdPlusGroupItem.grp_cd.
 */
package com.tnkfactory.ad.rwdplus.kakao.data.model

data class prd_list(
    val prd_cd: String
    , val prd_nm: String
    , val grp_cd: Int
    , val pnt_amt: Int
    , val corp_nm: String
    , val img_url: String
) {
}
