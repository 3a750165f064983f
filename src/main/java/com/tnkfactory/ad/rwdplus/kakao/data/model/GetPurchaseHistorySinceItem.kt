package com.tnkfactory.ad.rwdplus.kakao.data.model

/**
 * 구매 내역 항목을 가져오기 위한 클래스입니다.
 *
 * @property seq_id 시퀀스 ID
 * @property prd_cd 상품 코드
 * @property prd_nm 상품명
 * @property pin_no PIN 번호
 * @property due_dy 만료 날짜
 * @property cat_cd 카테고리 코드
 * @property tr_type 거래 타입
 * @property tr_dt 거래 날짜
 * @property pnt_amt 포인트 금액
 * @property corp_nm 회사명
 * @property pr_stat 가격 상태
 * @property img_url 이미지 URL
 * @property ret_cd 리턴 코드
 */
data class GetPurchaseHistorySinceItem(
    val seq_id                    : Long   ,// 시퀀스ID
    val prd_cd                    : String   ,// 상품코드
    val prd_nm                    : String   ,// 상품명
    val pin_no                    : String   ,// PIN번호
    val due_dy                    : String   ,// 만료일자
    val cat_cd                    : String   ,// 카테고리
    val tr_type                   : Int   ,// 거래타입
    val tr_dt                     : Long   ,// 거래일시
    val pnt_amt                   : Int   ,// 포인트
    val corp_nm                   : String   ,// 회사명
    val pr_stat                   : String   ,// 가격상태
    val img_url                   : String   ,// 이미지 URL
    val ret_cd                    : Int      // 리턴코드
)
