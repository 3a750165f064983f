package com.tnkfactory.ad

/**
 * Fields keep snake_case names; like_yn holds a "Y"/"N" string, while multi_yn is a Boolean.
 */
data class TnkPlacementAdItem(
    val app_id: Long,
    val app_nm: String,
    val img_url: String,
    val icon_url: String,
    val pnt_amt: Long,
    val org_amt: Long, //	할인전 포인트 금액
    val pnt_unit: String,
    val prd_price: Long,
    val org_prd_price: Long, // 할인전 가격
    val sale_dc_rate: Int,
    val multi_yn: Boolean, // 다중 참여 광고 여부
    val cmpn_type: Int, // 캠페인 타입
    val cmpn_type_name: String,
    val like_yn: String, // 좋아요용 광고 여부 Y/N
    val actn_desc: String, // 캠페인 액션 설명 , ex) 앱 설치 후 실행
)
