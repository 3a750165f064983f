/*
 * Sets up an offerwall session for a pay-login user and keeps that user in the shared
 * RwdPlusStoreRepository. Construction initializes the repository and applies global list UI
 * settings. A login callback intent carries an edata query parameter that is Base64-decoded,
 * AES-decrypted and parsed as JSON into a TnkPayPlus. setPayPlusInfo then saves it and passes it
 * on to TnkCore and the offerwall. loginUrl reads the application id, saved user id and scheme at
 * call time, so setApplicationId and setScheme must run before it.
 */
package com.tnkfactory.ad.rwdplus.kakao

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwdplus.kakao.data.RwdPlusStoreRepository
import com.tnkfactory.ad.rwdplus.kakao.data.model.TnkPayPlus
import com.tnkfactory.ad.rwdplus.kakao.scene.RwdPlusLoginActivity
import com.tnkfactory.ad.rwdplus.kakao.scene.TnkAdListHeaderRwdPlus
import com.tnkfactory.ad.rwdplus.kakao.scene.TnkAdListToolbarCustom
import java.text.DecimalFormat
import java.util.Objects
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

class TnkRwdPlus(var mContext: Context) {
    var offerwall: TnkOfferwall = TnkOfferwall(mContext)

    val rwdPlusStoreRepository = RwdPlusStoreRepository.getInstance()

    /**
     * True only for a non-empty id that differs from USER_ID, the same string
     * RwdPlusSharedPreferences.getUserId returns when no id has been saved.
     */
    fun isLoginUser(): Boolean {
        val userId = rwdPlusStoreRepository.userId
        return !TextUtils.isEmpty(userId) && userId != USER_ID
    }

    /**
     * Returns false when the intent has no data URI or no edata parameter. Once edata is present,
     * bad Base64, a failed decryption or a missing JSON key throws instead of returning false.
     */
    fun onKakaoPayLogin(intent: Intent): Boolean {
        val uri = intent.data
        if (uri != null) {
            val edata = uri.getQueryParameter("edata")
            if (edata != null) {
                val dataJson = JSONObject(
                    decrypt(edata, "REPLACE_WITH_32_BYTE_SECRET_KEY!")
                )
                // Arguments are positional, so this key order must match the TnkPayPlus
                // constructor. setPayPlusInfo later uses the u value as the user id and m as the
                // offerwall user name.
                val tnkPayPlus = TnkPayPlus(
                    Objects.requireNonNull(
                        dataJson.getString("a")
                    ),
                    Objects.requireNonNull(dataJson.getString("t")),
                    Objects.requireNonNull(dataJson.getString("u")),
                    Objects.requireNonNull(dataJson.getString("m")),
                    Objects.requireNonNull(
                        dataJson.getString("n")
                    ),
                    Objects.requireNonNull(
                        dataJson.getString("join_yn")
                    ),
                    Objects.requireNonNull(
                        dataJson.getString("tel_no")
                    ),
                    dataJson.getLong("join_dt")
                )
                setPayPlusInfo(tnkPayPlus)
                return true
            }
        }
        return false
    }

    // app_id 설정
    fun setApplicationId(appId: String) {
        // Updates both the persisted setting and the live session info, so a later loginUrl read
        // carries the new id.
        Settings.setApplicationId(mContext, appId)
        TnkCore.getSessionInfo().applicationId = appId
    }

    // COPPA 유저일 시 호출
    fun setCOPPA(coppa: Boolean) {
        offerwall.setCOPPA(coppa)
    }

    fun setPayPlusInfo(payPlusInfo: TnkPayPlus) {
        rwdPlusStoreRepository.tnkUserInfo = payPlusInfo
        rwdPlusStoreRepository.saveUserId(payPlusInfo.u)
        // The u value also becomes the TnkCore device id, with null passed for the second id.
        TnkCore.setDeviceIds(payPlusInfo.u, null)
        offerwall.setUserName(payPlusInfo.m)
    }

    fun showOfferwall(context: Context) {
        RwdPlusLoginActivity.start(context)
    }

    /**
     * The key must be 16, 24 or 32 bytes in UTF-8 or init throws. A wrong key or corrupted input
     * typically fails at doFinal with a padding error.
     */
    fun decrypt(data: String, key: String): String {
        val decodedBytes = Base64.decode(data, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(
                Objects.requireNonNull(
                    key.toByteArray(
                        Charsets.UTF_8
                    )
                ), "AES"
            )
        )
        val originData = cipher.doFinal(decodedBytes)
        return String(Objects.requireNonNull(originData), Charsets.UTF_8)
    }

    /**
     * Inverse of decrypt: decrypt(encrypt(s, k), k) returns s for the same key.
     */
    fun encrypt(data: String, key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(
                Objects.requireNonNull(
                    key.toByteArray(
                        Charsets.UTF_8
                    )
                ), "AES"
            )
        )
        val encryptedData = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encryptedData, Base64.NO_WRAP)
    }

    val loginUrl: String
        get() = ENDPOINT +
                "?app_id=" +
                TnkCore.getSessionInfo().applicationId +
                (if (isLoginUser()) "&user_id=" + rwdPlusStoreRepository.userId else "") +
                "&adid=" +
                TnkCore.getSessionInfo().adid +
                "&e_url=" +
                RwdPlusStoreRepository.getInstance().scheme +
                "%3A%2F%2FpayPlus"

    /**
     * Sets global TnkAdConfig and Resources state, so it affects every offerwall in the process
     * and not only this instance. The formatter turns 1234567 into 1,234,567.
     */
    fun setCustomUi() {
        TnkAdConfig.setUsePointUnit(false)
        TnkAdConfig.setUseTermsPopup(false)
        // custom list toolbar, header 설정
        TnkAdConfig.getLayoutConfig().setAdListToolbar(TnkAdListToolbarCustom::class)
        TnkAdConfig.getLayoutConfig().setAdListHeader(TnkAdListHeaderRwdPlus::class)

        // 숫자를 ###,### 형식으로 표시
        Resources.getResources().numberFormatter = { value: Long ->
            DecimalFormat("###,###").format(value)
        }
    }

    fun setScheme(scheme: String) {
        RwdPlusStoreRepository.getInstance().scheme = scheme
    }

    companion object {
        private const val USER_ID = "kakaopay_dummy_mdusernm"
        private const val ENDPOINT = "https://www.offerwall.example/web/cpp.weboff.main"
    }

    /**
     * Kotlin runs initializers in declaration order, so offerwall and rwdPlusStoreRepository
     * already exist when this block and setCustomUi use them.
     */
    init {
        rwdPlusStoreRepository.init(mContext.applicationContext)
        setCustomUi()
    }
}
