package com.tnkfactory.ad.rwdplus.kakao.data.model

/**
 * 휴대폰 인증번호를 확인하기 위한 클래스입니다.
 *
 * @property user_id 사용자 ID
 * @property join_yn 가입 여부
 * @property join_dt 가입 날짜
 * @property gender 성별
 * @property birthyy 생년
 * @property ret_cd 리턴코드
 */
data class CheckPhoneVerificationCode(
    val user_id                : String
    , val join_yn                : String            // 가입 여부
    , val join_dt                : Long       // 가입날짜
    , val gender                 : String
    , val birthyy                : Int            // 생년
    , val ret_cd                 : Int            // 리턴코드
)
