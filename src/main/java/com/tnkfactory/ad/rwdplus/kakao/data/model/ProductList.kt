package com.tnkfactory.ad.rwdplus.kakao.data.model

/**
 * 프로덕트 리스트
 */
data class ProductList(
    val grp_list: List<TnkRwdPlusGroupItem>,
    val prd_list: List<prd_list>,
    val result: result
)
