package com.tnkfactory.ad.rwdplus.kakao.data.model

/**
 * point
 */
data class GetUserPoint(
    val cur_pnt: Int,//	현재 보유 포인트
    val all_pnt: Int,//	전체 포인트
    val ret_cd: Int//	1 : 성공, 0 : 실패, -1 : 회원가입 안되어 있을 경우
)
