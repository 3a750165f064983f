package com.tnkfactory.ad.rwdplus.kakao.data.model

/**
 * 유저 등록응답
 */

data class InsertMember(
    val user_id: String,//	유입사용자 아이디
    val join_dt: Long,//	회원가입 일자
    val gender: String,//	회원 성별
    val birthyy: Int,//	유저 출생년도
    val ret_cd: Int//	1 : 성공, 0 : 실패
)
