/*
 * Holds the string names of two services and of the operations grouped under them: products, phone
 * verification, membership, purchase history and points. These are plain read-only vals rather
 * than const, so they are read at runtime.
 */
package com.tnkfactory.ad.rwdplus.kakao.data

object RwdServiceConfig {
    val SERVICE_CPP_STR = "cpp.str"
    val SERVICE_CPP_MEM = "cpp.mem"

    val OPERATION_GET_PRODUCT_LIST = "getProductList"
    val OPERATION_GET_PRODUCT_INFO = "getProductInfo"
    val OPERATION_PURCHASE_PRODUCT = "purchaseProduct"

    val OPERATION_REQUEST_PHONE_VERIFICATION_CODE = "requestPhoneVerificationCode"
    val OPERATION_CHECK_PHONE_VERIFICATION_CODE = "checkPhoneVerificationCode"

    val OPERATION_INSERT_MEMBER = "insertMember"
    val OPERATION_LOGIN_MEMBER = "loginMember"
    val OPERATION_VALIDATE_MEMBER = "validateMember"
    val OPERATION_DELETE_MEMBER = "deleteMember"
    val OPERATION_SET_USER_INFO = "setUserInfo"

    val OPERATION_VALIDATE_MEMBER_V2 = "validateMemberV2"

    val OPERATION_GET_PURCHASE_HISTORY_SINCE = "getPurchaseHistorySince"
    /**
     * The value is "getPurchaseDetail", not a "Since" operation name, so it names a different
     * operation from the constant above it.
     */
    val OPERATION_GET_PURCHASE_HISTORY_SINCE2 = "getPurchaseDetail"

    val OPERATION_GET_USER_POINT = "getUserPoint"
}
