package com.tnkfactory.ad.rwdplus.kakao.data.model

/**
 * 구매
 */
data class PurchaseProduct(
    val pin_no: String,// PIN 번호
    val tr_dt: Long,// 주문일자
    val img_url: String,// 이미지 URL
    val ext_info: String,// 부가게시물 정보(도서)
    val cur_pnt: Int,// 현재 보유 포인트
    val all_pnt: Int,// 전체 포인트
    val ret_cd: Int,// 1 : 성공, 0 : 실패
    val due_dy: String,//	사용기간(공연)
    val recvr_info: String,//	수신자 정보(컬쳐)
    val charge_data: String,//	충전데이터(컬쳐)
    val pnt_amt: Int
)
