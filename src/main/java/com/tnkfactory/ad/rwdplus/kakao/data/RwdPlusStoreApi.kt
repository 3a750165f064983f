/*
 * Turns each remote member or store operation into one service.invoke call and returns its
 * ResultState directly rather than through a callback. Every call passes a service constant from
 * RwdServiceConfig (SERVICE_CPP_MEM or SERVICE_CPP_STR), an operation constant, and a session
 * value object. The positional arguments follow in the order the method takes them. The service
 * task and session info are fetched once per instance, while getSessionVO builds a fresh session
 * object on every call.
 */
package com.tnkfactory.ad.rwdplus.kakao.data

import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.api.ServiceTask
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.ad.rwd.data.SessionInfo
import com.tnkfactory.ad.rwdplus.kakao.data.model.ExtVo
import com.tnkfactory.framework.vo.ValueObject

class RwdPlusStoreApi {
    val service: ServiceTask = TnkCore.getServiceTask()
    /**
     * Held for the life of this instance; each request rebuilds its session object from this
     * SessionInfo's state at call time.
     */
    val sessionInfo: SessionInfo = TnkCore.getSessionInfo()
    /**
     * Sends phone_num then code after the session object; requestPhoneVerificationCode sends the
     * phone number alone.
     */
    fun checkPhoneVerificationCode(
        phone_num: String, code: String
    ): ResultState<ValueObject> {
        return service.invoke(
            RwdServiceConfig.SERVICE_CPP_MEM,
            RwdServiceConfig.OPERATION_CHECK_PHONE_VERIFICATION_CODE,
            TnkCore.getSessionVO(service.applicationContext, sessionInfo), phone_num, code
        )
    }

    /**
     * Sent to SERVICE_CPP_MEM with only the user id after the session object.
     */
    fun deleteMember(userId: String): ResultState<ValueObject> {
        return service.invoke(
            RwdServiceConfig.SERVICE_CPP_MEM,
            RwdServiceConfig.OPERATION_DELETE_MEMBER,
            TnkCore.getSessionVO(service.applicationContext, sessionInfo), userId
        )
    }

    /**
     * The product code comes before the user id; swapping them changes the request.
     */
    fun getProductInfo(prd_cd: String, userId: String): ResultState<ValueObject> {
        return service.invoke(
            RwdServiceConfig.SERVICE_CPP_STR,
            RwdServiceConfig.OPERATION_GET_PRODUCT_INFO,
            TnkCore.getSessionVO(service.applicationContext, sessionInfo), prd_cd, userId
        )
    }

    /**
     * Takes no arguments beyond the session object.
     */
    fun getProductList(): ResultState<ValueObject> {
        return service.invoke(
            RwdServiceConfig.SERVICE_CPP_STR,
            RwdServiceConfig.OPERATION_GET_PRODUCT_LIST,
            TnkCore.getSessionVO(service.applicationContext, sessionInfo)
        )
    }

    /**
     * Arguments go out in exactly this order, so callers must keep fromDate, listType, listCount
     * and pageNumber in position.
     */
    fun getPurchaseHistorySince(
        userId: String, fromDate: Long, listType: Int, listCount: Int, pageNumber: Int
    ): ResultState<ValueObject> {
        return service.invoke(
            RwdServiceConfig.SERVICE_CPP_STR,
            RwdServiceConfig.OPERATION_GET_PURCHASE_HISTORY_SINCE,
            TnkCore.getSessionVO(service.applicationContext, sessionInfo),
            userId,
            fromDate,
            listType,
            listCount,
            pageNumber
        )
    }

    /**
     * Looks up by a single trId instead of the user, date and paging arguments.
     */
    fun getPurchaseHistorySince2(
        trId: Long
    ): ResultState<ValueObject> {
        return service.invoke(
            RwdServiceConfig.SERVICE_CPP_STR,
            RwdServiceConfig.OPERATION_GET_PURCHASE_HISTORY_SINCE2,
            TnkCore.getSessionVO(service.applicationContext, sessionInfo),
            trId
        )
    }

    fun getUserPoint(user_id: String): ResultState<ValueObject> {
        return service.invoke(
            RwdServiceConfig.SERVICE_CPP_MEM,
            RwdServiceConfig.OPERATION_GET_USER_POINT,
            TnkCore.getSessionVO(service.applicationContext, sessionInfo), user_id
        )
    }

    /**
     * Sent to SERVICE_CPP_STR, whereas setUserInfo sends the same three arguments to
     * SERVICE_CPP_MEM.
     */
    fun insertMember(
        user_id: String, gender: String, birthyy: Int
    ): ResultState<ValueObject> {
        return service.invoke(
            RwdServiceConfig.SERVICE_CPP_STR,
            RwdServiceConfig.OPERATION_INSERT_MEMBER,
            TnkCore.getSessionVO(service.applicationContext, sessionInfo), user_id, gender, birthyy
        )
    }

    fun loginMember(userId: String): ResultState<ValueObject> {
        return service.invoke(
            RwdServiceConfig.SERVICE_CPP_MEM,
            RwdServiceConfig.OPERATION_LOGIN_MEMBER,
            TnkCore.getSessionVO(service.applicationContext, sessionInfo), userId
        )
    }

    /**
     * The four strings are passed through unchanged, so any formatting of receiver_info or
     * extra_info is left to the caller.
     */
    fun purchaseProduct(
        userId: String,
        prd_cd: String,
        receiver_info: String,
        extra_info: String
    ): ResultState<ValueObject> {
        return service.invoke(
            RwdServiceConfig.SERVICE_CPP_STR,
            RwdServiceConfig.OPERATION_PURCHASE_PRODUCT,
            TnkCore.getSessionVO(service.applicationContext, sessionInfo),
            userId, prd_cd, receiver_info,
            extra_info
        )
    }

    fun requestPhoneVerificationCode(
        phone_num: String
    ): ResultState<ValueObject> {
        return service.invoke(
            RwdServiceConfig.SERVICE_CPP_MEM,
            RwdServiceConfig.OPERATION_REQUEST_PHONE_VERIFICATION_CODE,
            TnkCore.getSessionVO(service.applicationContext, sessionInfo), phone_num
        )
    }

    fun setUserInfo(
        user_id: String, gender: String, birthyy: Int
    ): ResultState<ValueObject> {
        return service.invoke(
            RwdServiceConfig.SERVICE_CPP_MEM,
            RwdServiceConfig.OPERATION_SET_USER_INFO,
            TnkCore.getSessionVO(service.applicationContext, sessionInfo), user_id, gender, birthyy
        )
    }

    /**
     * Sends only the user id; validateMemberV2 adds an optional extra object.
     */
    fun validateMember(userId: String): ResultState<ValueObject> {
        return service.invoke(
            RwdServiceConfig.SERVICE_CPP_MEM,
            RwdServiceConfig.OPERATION_VALIDATE_MEMBER,
            TnkCore.getSessionVO(service.applicationContext, sessionInfo), userId
        )
    }

    /**
     *
     * 회원 validation 수행
     *
     * @param userId (string) : UserID
     * @param extVO (optional) : extra 정보. 값이 있는 항목만 키/값 형태로 전달된다.
     * @return ResultState<ValueObject>
     *
     */
    fun validateMemberV2(userId: String, extVO: ExtVo? = null): ResultState<ValueObject> {

        // Stays null when extVO is null, so the call then passes null as its last argument.
        var `object`: ValueObject? = null
        if (extVO != null) {
            `object` = ValueObject()
            // Copies only non-null fields. An ExtVo with only G set yields an object holding just
            // key G, and one with all fields null sends an empty object rather than null.
            extVO.G?.let { `object`.set("G", it) }
            extVO.B?.let { `object`.set("B", it) }
            extVO.T?.let { `object`.set("T", it) }
            extVO.E?.let { `object`.set("E", it) }
            extVO.S?.let { `object`.set("S", it) }
        }

        return service.invoke(
            RwdServiceConfig.SERVICE_CPP_MEM,
            RwdServiceConfig.OPERATION_VALIDATE_MEMBER_V2,
            TnkCore.getSessionVO(service.applicationContext, sessionInfo), userId, `object`
        )
    }
}
