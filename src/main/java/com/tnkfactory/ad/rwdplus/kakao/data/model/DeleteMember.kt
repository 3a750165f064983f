package com.tnkfactory.ad.rwdplus.kakao.data.model

/**
 * 회원 탈퇴를 위한 클래스입니다.
 *
 * @property user_id 사용자 ID
 * @property ret_cd 리턴코드
 */
data class DeleteMember (
    val user_id                : String
    , val ret_cd                 : Int            // 리턴코드
)
