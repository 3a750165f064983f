package com.tnkfactory.ad.rwdplus.kakao.data.model

/**
 * 구매 내역을 가져오기 위한 클래스입니다.
 *
 * @property arrItems 구매 내역 목록
 */
data class GetPurchaseHistorySince(
    val arrItems                  : List<GetPurchaseHistorySinceItem>
)
