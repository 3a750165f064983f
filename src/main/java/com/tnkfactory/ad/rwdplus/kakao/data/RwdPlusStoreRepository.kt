/*
 * Turns each RwdPlusStoreApi call into a LoadState, parsing successful responses with a new
 * RwdPlusStoreParser and mapping nonzero ret_cd values or failed results to errors. Every fetch
 * method goes through toLoadState, and some also keep the parsed result on the repository: the
 * validate methods store the last member check, getUserPoint and updateUserPoint publish to the
 * userPoint flow, and getPurchaseHistorySince feeds purchaseHistory. One shared instance comes
 * from getInstance, and init must run before saveUserId because sharedPreferences stays null until
 * then.
 */
package com.tnkfactory.ad.rwdplus.kakao.data

import android.content.Context
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.rwd.data.LoadState
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.ad.rwdplus.kakao.data.model.CheckPhoneVerificationCode
import com.tnkfactory.ad.rwdplus.kakao.data.model.DeleteMember
import com.tnkfactory.ad.rwdplus.kakao.data.model.ExtVo
import com.tnkfactory.ad.rwdplus.kakao.data.model.GetPurchaseHistorySince
import com.tnkfactory.ad.rwdplus.kakao.data.model.GetPurchaseHistorySince2
import com.tnkfactory.ad.rwdplus.kakao.data.model.GetUserPoint
import com.tnkfactory.ad.rwdplus.kakao.data.model.InsertMember
import com.tnkfactory.ad.rwdplus.kakao.data.model.ProductInfo
import com.tnkfactory.ad.rwdplus.kakao.data.model.ProductList
import com.tnkfactory.ad.rwdplus.kakao.data.model.PurchaseProduct
import com.tnkfactory.ad.rwdplus.kakao.data.model.RequestPhoneVerificationCode
import com.tnkfactory.ad.rwdplus.kakao.data.model.SetUserInfo
import com.tnkfactory.ad.rwdplus.kakao.data.model.TnkPayPlus
import com.tnkfactory.ad.rwdplus.kakao.data.model.ValidateMember
import com.tnkfactory.core.model.LoginMember
import com.tnkfactory.framework.vo.ValueObject
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.PurchaseHistory

class RwdPlusStoreRepository {
    val api = RwdPlusStoreApi()

    /**
     * Null until init runs, so saveUserId, which dereferences it with !!, throws if called
     * earlier.
     */
    var sharedPreferences: RwdPlusSharedPreferences? = null
    /**
     * Holds the last result parsed by validateMember or validateMemberV2 and is replaced on each
     * call that reaches the parser.
     */
    var validateMember: ValidateMember? = null

    var tnkUserInfo: TnkPayPlus = TnkPayPlus()
    /**
     * Starts as GetUserPoint(0, 0, 0) until getUserPoint or updateUserPoint assigns a new value
     * for collectors to see.
     */
    var userPoint: MutableStateFlow<GetUserPoint> = MutableStateFlow(GetUserPoint(0, 0, 0))
    var scheme: String = "tnkfactory"
    val purchaseHistory = PurchaseHistory()

    fun init(applicationContext: Context) {
        sharedPreferences = RwdPlusSharedPreferences(applicationContext)
    }

    /**
     * The parser runs only on a Success whose ret_cd is 0 or cannot be read, so the callers' side
     * effects in their lambdas happen only then.
     */
    fun <T> toLoadState(resultState: ResultState<out ValueObject>, parser: (ValueObject) -> T): LoadState<T> {
        return when (resultState) {
            is ResultState.Success -> {
                try {
                    // A missing or non-Int ret_cd counts as 0 and is treated as success; for
                    // example, a ret_cd of 3 yields Error(TnkError(3, "", null)).
                    val ret_cd = resultState.value["ret_cd"] as? Int ?: 0
                    if (ret_cd != 0) {
                        LoadState.Error(TnkError(resultState.value["ret_cd"] as Int, "", null))
                    } else {
                        LoadState.Loaded(parser(resultState.value))
                    }
                } catch (e: Exception) {
                    // Any exception in the try block, including one from parser itself, sends the
                    // value through parser a second time, and a throw from that call leaves this
                    // method.
                    LoadState.Loaded(parser(resultState.value))
                }
            }
            is ResultState.Error -> {
                LoadState.Error(resultState.e)
            }
            else -> {
                // Any ResultState other than Success or Error is reported with code 99.
                val e = Exception("Unknown Error")
                LoadState.Error(TnkError(99, "Unknown Error", e))
            }
        }
    }

    fun validateMember(user_id: String): LoadState<ValidateMember> =
        toLoadState(api.validateMember(user_id)) {
            // The parser result is stored on the repository before it is returned, so later
            // readers of validateMember see this call's value.
            validateMember = RwdPlusStoreParser().parserValidateMember(it)
            validateMember!!
        }

    fun validateMemberV2(userId: String, extVo: ExtVo): LoadState<ValidateMember> =
        toLoadState(api.validateMemberV2(userId, extVo)) {
            validateMember = RwdPlusStoreParser().parserValidateMemberV2(it)
            validateMember!!
        }

    fun insertMember(user_id: String, gender: String, birthyy: Int): LoadState<InsertMember> =
        toLoadState(api.insertMember(user_id, gender, birthyy)) {
            RwdPlusStoreParser().parserInsertMember(it)
        }

    fun loginMember(user_id: String): LoadState<LoginMember> =
        toLoadState(api.loginMember(user_id)) {
            RwdPlusStoreParser().parserLoginMember(it)
        }

    fun requestPhoneVerificationCode(phone_num: String): LoadState<RequestPhoneVerificationCode> =
        toLoadState(api.requestPhoneVerificationCode(phone_num)) {
            RwdPlusStoreParser().parserRequestPhoneVerificationCode(it)
        }

    fun setUserInfo(user_id: String, gender: String, birthyy: Int): LoadState<SetUserInfo> =
        toLoadState(api.setUserInfo(user_id, gender, birthyy)) {
            RwdPlusStoreParser().parserSetUserInfo(it)
        }

    fun checkPhoneVerificationCode(phone_num: String, verify_code: String): LoadState<CheckPhoneVerificationCode> =
        toLoadState(api.checkPhoneVerificationCode(phone_num, verify_code)) {
            RwdPlusStoreParser().parserCheckPhoneVerificationCode(it)
        }

    fun getProductInfo(prd_cd: String, userId: String): LoadState<ProductInfo> =
        toLoadState(api.getProductInfo(prd_cd, userId)) {
            RwdPlusStoreParser().parserProductInfo(it)
        }

    fun getProductList(): LoadState<ProductList> =
        toLoadState(api.getProductList()) {
            RwdPlusStoreParser().parserProductList(it)
        }

    fun getUserPoint(userId: String): LoadState<GetUserPoint> =
        toLoadState(api.getUserPoint(userId)) {
            RwdPlusStoreParser().parserGetUserPoint(it).apply {
                // Only runs on a successful parse, so a failed request leaves the previous points
                // in the flow.
                userPoint.value = this
            }
        }

    fun purchaseProduct(userId: String, prd_cd: String, receiver_info: String, extra_info: String): LoadState<PurchaseProduct> =
        toLoadState(api.purchaseProduct(userId, prd_cd, receiver_info, extra_info)) {
            RwdPlusStoreParser().parserPurchaseProduct(it)
        }

    fun getPurchaseHistorySince(userId: String, fromDate: Long, listType: Int, listCount: Int, pageNumber: Int): LoadState<GetPurchaseHistorySince> =
        toLoadState(api.getPurchaseHistorySince(userId, fromDate, listType, listCount, pageNumber)) {
            RwdPlusStoreParser().parserGetPurchaseHistorySince(it).apply {
                // Hands the parsed arrItems to the shared purchaseHistory each time a page loads
                // successfully.
                purchaseHistory.setItems(arrItems)
            }
        }

    fun getPurchaseHistorySince2(trId: Long): LoadState<GetPurchaseHistorySince2> =
        toLoadState(api.getPurchaseHistorySince2(trId)) {
            RwdPlusStoreParser().parserGetPurchaseHistorySince2(it)
        }

    val userId: String get() {
        // Evaluated on every read: if init has not run or no id was saved, the fixed fallback id
        // is returned.
        return sharedPreferences?.getUserId()
            ?: "kakaopay_dummy_mdusernm" // 저장된 아이디가 없으면 더미 계정 사용
    }

    fun deleteMember(user_id: String): LoadState<DeleteMember> =
        toLoadState(api.deleteMember(user_id)) {
            RwdPlusStoreParser().parserDeleteMember(it)
        }

    fun saveUserId(userId: String) {
        sharedPreferences!!.setUserId(userId)
    }

    // api 호출 없이 userPoint 로컬 데이터 값만 업데이트 한다
    fun updateUserPoint(allPnt: Int, curPnt: Int) {
        // curPnt goes in the first position and allPnt in the second, the reverse of this method's
        // parameter order, and the third value is set to 0.
        userPoint.value = GetUserPoint(curPnt, allPnt, 0)
    }

    fun loadUserPoint(): LoadState<GetUserPoint> {
        // Queries with tnkUserInfo.u, not the userId property, so the caller must have assigned
        // tnkUserInfo first.
        return getUserPoint(tnkUserInfo.u)
    }

    companion object {
        /**
         * Created on the first getInstance call; Kotlin's default lazy is synchronized, so
         * concurrent callers get the same object.
         */
        private val sharedInstance by lazy { RwdPlusStoreRepository() }

        fun getInstance(): RwdPlusStoreRepository = sharedInstance
    }
}
