/*
 * Wraps four remote operations in methods that each pass a service name, an operation name and an
 * argument array to the ServiceTask held by TnkCore, and return the ResultState from that call.
 * The companion holds the numeric result codes with their Korean messages, a lookup that turns a
 * code into its message, and the service and operation names the methods send. Three operations go
 * to SERVICES_EVENT and one goes to SERVICES_EVENT_CPP. An instance keeps no state of its own: the
 * names live in the shared companion, and the task is read from TnkCore on each call.
 */
package com.tnkfactory.ad.rwddaum.repository

import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.api.ServiceTask
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.framework.vo.ValueObject

class PayPlusDaumRepository {

    /**
     * Shared by every instance. The service and operation names are declared with var, so
     * reassigning one changes what all later calls send.
     */
    companion object {
        /**
         * Codes 0 through 16 are contiguous, and 99 stands apart. Each code has a matching _MSG
         * string, and getErrorMessage must list every code to keep that pairing. These are plain
         * val, not const, so they are read as properties at runtime.
         */
        val RET_CD_NO_ERROR = 0
        val RET_CD_NO_ERROR_MSG = "정상 처리되었습니다."

        // 존재하지 않거나 게시중이 아닌 게시앱
        val RET_CD_NOT_EXIST_OR_NOT_PUBLISH_APP = 1
        val RET_CD_NOT_EXIST_OR_NOT_PUBLISH_APP_MSG = "존재하지 않거나 게시중이 아닌 게시앱"

        // 존재하지 않거나 광고중이 아닌 광고앱
        val RET_CD_NOT_EXIST_OR_NOT_AD_APP = 2
        val RET_CD_NOT_EXIST_OR_NOT_AD_APP_MSG = "존재하지 않거나 광고중이 아닌 광고앱"

        // 잘못되었거나 발생할 수 없는 상태, 잘못된 액션
        val RET_CD_INVALID_OR_CANNOT_HAPPEN_STATE = 3
        val RET_CD_INVALID_OR_CANNOT_HAPPEN_STATE_MSG = "잘못되었거나 발생할 수 없는 상태, 잘못된 액션"

        // 이미 지급
        val RET_CD_ALREADY_PAID = 4
        val RET_CD_ALREADY_PAID_MSG = "이미 지급되었습니다."

        // 이전 클릭 로그 없음
        val RET_CD_NO_PREVIOUS_CLICK_LOG = 5
        val RET_CD_NO_PREVIOUS_CLICK_LOG_MSG = "이전 클릭 로그 없음"

        // 참여할 수 없는 기기
        val RET_CD_CANNOT_PARTICIPATE_DEVICE = 6
        val RET_CD_CANNOT_PARTICIPATE_DEVICE_MSG = "참여할 수 없는 기기"

        // 유효하지 않은 IP 주소
        val RET_CD_INVALID_IP_ADDRESS = 7
        val RET_CD_INVALID_IP_ADDRESS_MSG = "유효하지 않은 IP 주소"

        // 잘못된 파라미터
        val RET_CD_INVALID_PARAMETER = 8
        val RET_CD_INVALID_PARAMETER_MSG = "잘못된 파라미터"

        // 존재하지 않는 앱, 시스템 오류
        val RET_CD_NOT_EXIST_APP_SYSTEM_ERROR = 9
        val RET_CD_NOT_EXIST_APP_SYSTEM_ERROR_MSG = "존재하지 않는 앱, 시스템 오륲"

        // 지급 조건이 만족되지 않음
        val RET_CD_PAYMENT_CONDITION_NOT_SATISFIED = 10
        val RET_CD_PAYMENT_CONDITION_NOT_SATISFIED_MSG = "지급 조건이 만족되지 않음"

        // 출석형 지급 조건이 맞지 않음
        val RET_CD_ATTENDANCE_PAYMENT_CONDITION_NOT_SATISFIED = 11
        val RET_CD_ATTENDANCE_PAYMENT_CONDITION_NOT_SATISFIED_MSG = "출석형 지급 조건이 맞지 않음"

        // 하루 구매 건수 초과
        val RET_CD_EXCEEDS_DAILY_PURCHASES = 12
        val RET_CD_EXCEEDS_DAILY_PURCHASES_MSG = "하루 구매 건수 초과"

        // 잘못된 세션값
        val RET_CD_INVALID_SESSION_VALUE = 13
        val RET_CD_INVALID_SESSION_VALUE_MSG = "잘못된 세션값"

        // 데이터 변경 오류
        val RET_CD_DATA_CHANGE_ERROR = 14
        val RET_CD_DATA_CHANGE_ERROR_MSG = "데이터 변경 오류"

        // 관심상품 등록 개수 초과
        val RET_CD_EXCEEDS_NUMBER_OF_INTERESTING_PRODUCTS = 15
        val RET_CD_EXCEEDS_NUMBER_OF_INTERESTING_PRODUCTS_MSG = "관심상품 등록 개수 초과"

        // 분석 데이터 전송 에러
        val RET_CD_ANALYSIS_DATA_TRANSMISSION_ERROR = 16
        val RET_CD_ANALYSIS_DATA_TRANSMISSION_ERROR_MSG = "분석 데이터 전송 에러"

        // 시스템 에러(Exception)
        val RET_CD_SYSTEM_ERROR = 99
        val RET_CD_SYSTEM_ERROR_MSG = "시스템 에러(Exception)"

        /**
         * Compares retCode against each code in turn and returns the paired message. Any code not
         * listed falls to the 99 message, so 99 itself, negative values and new server codes all
         * share it. For example, 4 yields the already-paid text, while 42 yields the system-error
         * text.
         */
        fun getErrorMessage(retCode: Int): String = when (retCode) {
            RET_CD_NO_ERROR -> RET_CD_NO_ERROR_MSG
            RET_CD_NOT_EXIST_OR_NOT_PUBLISH_APP -> RET_CD_NOT_EXIST_OR_NOT_PUBLISH_APP_MSG
            RET_CD_NOT_EXIST_OR_NOT_AD_APP -> RET_CD_NOT_EXIST_OR_NOT_AD_APP_MSG
            RET_CD_INVALID_OR_CANNOT_HAPPEN_STATE -> RET_CD_INVALID_OR_CANNOT_HAPPEN_STATE_MSG
            RET_CD_ALREADY_PAID -> RET_CD_ALREADY_PAID_MSG
            RET_CD_NO_PREVIOUS_CLICK_LOG -> RET_CD_NO_PREVIOUS_CLICK_LOG_MSG
            RET_CD_CANNOT_PARTICIPATE_DEVICE -> RET_CD_CANNOT_PARTICIPATE_DEVICE_MSG
            RET_CD_INVALID_IP_ADDRESS -> RET_CD_INVALID_IP_ADDRESS_MSG
            RET_CD_INVALID_PARAMETER -> RET_CD_INVALID_PARAMETER_MSG
            RET_CD_NOT_EXIST_APP_SYSTEM_ERROR -> RET_CD_NOT_EXIST_APP_SYSTEM_ERROR_MSG
            RET_CD_PAYMENT_CONDITION_NOT_SATISFIED -> RET_CD_PAYMENT_CONDITION_NOT_SATISFIED_MSG
            RET_CD_ATTENDANCE_PAYMENT_CONDITION_NOT_SATISFIED -> RET_CD_ATTENDANCE_PAYMENT_CONDITION_NOT_SATISFIED_MSG
            RET_CD_EXCEEDS_DAILY_PURCHASES -> RET_CD_EXCEEDS_DAILY_PURCHASES_MSG
            RET_CD_INVALID_SESSION_VALUE -> RET_CD_INVALID_SESSION_VALUE_MSG
            RET_CD_DATA_CHANGE_ERROR -> RET_CD_DATA_CHANGE_ERROR_MSG
            RET_CD_EXCEEDS_NUMBER_OF_INTERESTING_PRODUCTS -> RET_CD_EXCEEDS_NUMBER_OF_INTERESTING_PRODUCTS_MSG
            RET_CD_ANALYSIS_DATA_TRANSMISSION_ERROR -> RET_CD_ANALYSIS_DATA_TRANSMISSION_ERROR_MSG
            else -> RET_CD_SYSTEM_ERROR_MSG
        }

        // 서비스명
        var SERVICES_EVENT = "ppi.evt"

        // operation명
        var OPERATION_GET_DAUM_EVENTLIST = "getDaumEventList"

        // 참여에 대한 포인트 지급 진행 Handler
        var OPERATION_REQUEST_PAY_FOR_EVENT = "requestPayForEvent"

        // 신규 이벤트 참여
        var OPERATION_REQUEST_JOIN_FOR_EVENT = "requestJoinForEvent"

        // 서비스명
        var SERVICES_EVENT_CPP = "cpp.mem"

        // operation명
        var OPERATION_GET_USER_MONTH_POINT = "getUserMonthPoint"
    }

    // 결과 코드에 해당하는 메시지 반환
    fun <T> ResultState<out T>.getErrorMessage(retCode: Int): String {
        // Delegates to the companion lookup and never reads the ResultState receiver, so the
        // result depends only on retCode. Because this is a member extension, it can only be
        // called where a PayPlusDaumRepository instance is in scope.
        return Companion.getErrorMessage(retCode)
    }

    /**
     * Reads TnkCore.serviceTask on every access instead of caching it, so each request uses
     * whatever task TnkCore holds at the moment of the call.
     */
    val serviceTask: ServiceTask
        get() =
            TnkCore.serviceTask

    /**
     * 다음 이벤트 리스트 요청
     */
    fun getDaumEventList(sessionVO: ValueObject): ResultState<ValueObject> {
        // The session object is the only argument. This call takes no app or user id, unlike the
        // other three.
        return serviceTask.invoke(
            SERVICES_EVENT,
            OPERATION_GET_DAUM_EVENTLIST,
            arrayOf<Any>(sessionVO)
        )
    }

    /**
     * 신규 이벤트 참여
     */
    fun requestJoinForEvent(appId: Long, sessionVO: ValueObject): ResultState<ValueObject> {
        // The array puts sessionVO first and the id second. The other id-taking calls keep the
        // same order, and appId is boxed to fit the Any array.
        return serviceTask.invoke(
            SERVICES_EVENT,
            OPERATION_REQUEST_JOIN_FOR_EVENT,
            arrayOf<Any>(sessionVO, appId)
        )
    }

    /**
     * 참여에 대한 포인트 지급 요청
     */
    fun requestPayForEvent(appId: Long, sessionVO: ValueObject): ResultState<ValueObject> {
        // Sends the same arguments in the same order as requestJoinForEvent. Only the operation
        // name differs, so the two calls are told apart only by that string.
        return serviceTask.invoke(
            SERVICES_EVENT,
            OPERATION_REQUEST_PAY_FOR_EVENT,
            arrayOf<Any>(sessionVO, appId)
        )
    }

    /**
     * 회원의 월 적립 포인트 조회
     */
    fun getUserMonthPoint(userId: String, sessionVO: ValueObject): ResultState<ValueObject> {
        // This is the one call routed to SERVICES_EVENT_CPP instead of SERVICES_EVENT. Its id is a
        // String userId placed after the session, not a Long appId.
        return serviceTask.invoke(
            SERVICES_EVENT_CPP,
            OPERATION_GET_USER_MONTH_POINT,
            arrayOf<Any>(sessionVO, userId)
        )
    }
}
