/*
 * Turns integer result codes into Korean error messages that can be shown to a user. Codes are
 * grouped by value range: 0 means success, 101–115 and 137 cover sessions, phone verification and
 * membership, 121–135 cover purchases, 199 is a server error, and 201–206 cover attendance,
 * roulette and reward events. getErrorMessage matches the code against these constants and falls
 * back to a generic unknown-error text for anything else.
 */
package com.tnkfactory.ad.rwdplus.kakao.data

object RwdResultCode {
    const val NO_ERROR = 0
    const val INVALID_SESSION = 101
    const val INVALID_PHONE_NUMBER = 102
    const val FAILED_TO_CREATE_VERIFICATION_CODE = 103
    const val FAILED_TO_SEND_VERIFICATION_CODE = 104
    const val FAILED_TO_VERIFY = 105
    const val FAILED_TO_VERIFY_PHONE = 106
    const val ALREADY_SIGNED_UP = 107
    const val FAILED_TO_SIGN_UP = 108
    const val NOT_SIGNED_UP = 109
    const val FAILED_TO_WITHDRAW = 110
    const val FAILED_TO_REFRESH_USER_INFO = 111
    const val INVALID_PARAMETER = 112
    const val NOT_AVAILABLE_USER = 113
    const val TOO_SOON_TO_SIGN_UP_AGAIN = 114
    // 만 14세 미만 회원가입 불가
    const val TOO_YOUNG_TO_SIGN_UP = 115
    const val NOT_VERIFIED_PHONE_NUMBER = 137

    const val NOT_EXIST_PRODUCT = 121
    const val NOT_ENOUGH_POINT = 122
    const val FAILED_TO_CHANGE_USER_POINT = 123
    const val OUT_OF_STOCK = 124
    const val ALREADY_PURCHASED_PRODUCT = 125
    const val FAILED_TO_PURCHASE = 129
    const val FAILED_TO_PURCHASE_EXPIRED = 130
    const val EXCEED_MONTHLY_PURCHASE_AMOUNT = 131
    /**
     * The two "too soon" purchase codes differ only in the wait; their messages give one week for
     * 132 and 24 hours for 133.
     */
    const val TOO_SOON_TO_PURCHASE_AGAIN_AFTER_SIGN_UP = 132
    const val TOO_SOON_TO_PURCHASE_AGAIN_AFTER_SIGN_UP_2 = 133
    const val EXCEED_DAILY_PURCHASE_AMOUNT = 134
    const val EXCEED_DAILY_PURCHASE_COUNT = 135

    const val ALREADY_COMPLETED_ATTENDANCE_EVENT = 201
    const val NOT_AVAILABLE_DEVICE = 202
    const val DISABLED_ROULETTE_EVENT = 203
    const val EXCEED_ROULETTE_EVENT_COUNT = 204
    const val ALREADY_RECEIVED_REWARD = 205
    const val NO_TARGET = 206

    /**
     * 199 lies between the purchase and event ranges, so it cannot collide with either group.
     */
    const val SERVER_ERROR = 199

    /**
     * Matches by exact value, so 124 returns "상품수량 부족". Gaps such as 116–120, 126–128 and 136, and
     * any negative or unlisted number, reach the else branch. That branch returns "알 수 없는 에러" and
     * never throws.
     */
    fun getErrorMessage(resultCode: Int): String {
        return when (resultCode) {
            // Success is the only code that returns English text; every other message is in
            // Korean.
            NO_ERROR -> "No error"
            INVALID_SESSION -> "유효하지 않은 세션 정보"
            INVALID_PHONE_NUMBER -> "유효하지 않은 전화번호"
            FAILED_TO_CREATE_VERIFICATION_CODE -> "인증번호 생성 실패"
            FAILED_TO_SEND_VERIFICATION_CODE -> "인증번호 발송 실패"
            FAILED_TO_VERIFY -> "인증실패"
            FAILED_TO_VERIFY_PHONE -> "인증확인 요청 실패"
            ALREADY_SIGNED_UP -> "이미 가입된 사용자"
            FAILED_TO_SIGN_UP -> "사용자 가입 실패"
            NOT_SIGNED_UP -> "미가입 사용자"
            FAILED_TO_WITHDRAW -> "사용자 탈퇴실패"
            FAILED_TO_REFRESH_USER_INFO -> "사용자 정보갱신 실패"
            INVALID_PARAMETER -> "유효하지 않은 파라미터"
            NOT_AVAILABLE_USER -> "이용할 수 없는 사용자"
            TOO_SOON_TO_SIGN_UP_AGAIN -> "재가입 시간이 지나지 않은 사용자"
            TOO_YOUNG_TO_SIGN_UP -> "가입할 수 없는 나이 (만 14세 이상부터 가입가능)"
            NOT_VERIFIED_PHONE_NUMBER -> "전화 인증을 받지 않음"

            NOT_EXIST_PRODUCT -> "존재하지 않은 상품"
            NOT_ENOUGH_POINT -> "충분하지 않은 포인트"
            FAILED_TO_CHANGE_USER_POINT -> "사용자 포인트 변경 에러"
            OUT_OF_STOCK -> "상품수량 부족"
            ALREADY_PURCHASED_PRODUCT -> "이미 구매한 상품"
            FAILED_TO_PURCHASE -> "구매에러 (재시도안내)"
            FAILED_TO_PURCHASE_EXPIRED -> "구매실패, 구매시간 초과로 취소됨"
            EXCEED_MONTHLY_PURCHASE_AMOUNT -> "월 최대 구매 금액 초과"
            TOO_SOON_TO_PURCHASE_AGAIN_AFTER_SIGN_UP -> "가입 후 일주일 뒤 구매가능"
            TOO_SOON_TO_PURCHASE_AGAIN_AFTER_SIGN_UP_2 -> "가입 후 24시간 뒤 구매가능"
            EXCEED_DAILY_PURCHASE_AMOUNT -> "하루 구매 금액 초과"
            EXCEED_DAILY_PURCHASE_COUNT -> "하루 구매 횟수 초과"

            ALREADY_COMPLETED_ATTENDANCE_EVENT -> "완료한 출석 이벤트"
            NOT_AVAILABLE_DEVICE -> "창여할 수 없는 기기"
            DISABLED_ROULETTE_EVENT -> "룰렛 이벤트 비활성화"
            EXCEED_ROULETTE_EVENT_COUNT -> "참여 횟수 초과"
            ALREADY_RECEIVED_REWARD -> "이미 지급 완료된 항목"
            NO_TARGET -> "대상자가 없음"
            SERVER_ERROR -> "서버에러"

            else -> "알 수 없는 에러"
        }
    }
}
