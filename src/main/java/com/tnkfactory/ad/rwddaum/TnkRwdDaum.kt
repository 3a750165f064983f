/*
 * Sets up the reward offerwall entry point. Construction starts background setup of the repository
 * and UI settings, and showOfferwall opens the list only after that finishes. Login data arrives
 * in an intent whose edata query parameter is AES-decrypted into JSON, turned into a TnkPayPlus
 * and spread by setPayPlusInfo to the repository, the core device ids and the offerwall user name.
 * joinUrl and loginUrl are rebuilt on each read from the session's app id and ad id and the
 * repository's scheme, so they reflect whatever was last stored there.
 */
package com.tnkfactory.ad.rwddaum

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.widget.Toast

import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.TnkSession
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwddaum.scene.RwdDaumActivity
import com.tnkfactory.ad.rwddaum.scene.TnkAdListToolbarDaumCustom
import com.tnkfactory.ad.rwdplus.kakao.data.RwdPlusStoreRepository
import com.tnkfactory.ad.rwdplus.kakao.data.model.TnkPayPlus
import com.tnkfactory.ad.rwdplus.kakao.scene.TnkAdListHeaderRwdPlus

import java.text.DecimalFormat

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import org.json.JSONObject

import androidx.activity.result.ActivityResultLauncher

class TnkRwdDaum(val mContext: Context) {
    var offerwall: TnkOfferwall = TnkOfferwall(mContext)
    val rwdPlusStoreRepository: RwdPlusStoreRepository =
        RwdPlusStoreRepository.getInstance()
    /**
     * Becomes true only at the end of the background block in init, and showOfferwall refuses to
     * open the list while it is false.
     */
    var isInited: Boolean = false

    init {
        // Repository setup and UI configuration run off the main thread; the offerwall is usable afterwards.
        TnkSession.runOnIoThread {
            rwdPlusStoreRepository.init(mContext.applicationContext)
            setCustomUi()
            isInited = true
        }
    }

    /**
     * Reverses encrypt: it Base64-decodes without line breaks, then uses AES/ECB/PKCS5Padding with
     * the key's UTF-8 bytes as the raw key. The key must therefore be 16, 24 or 32 bytes or init
     * throws. Malformed Base64 or bad padding also throw instead of returning.
     */
    fun decrypt(data: String, key: String): String {
        val byteStr = Base64.decode(data, Base64.NO_WRAP)
        val decryptedData = Cipher.getInstance("AES/ECB/PKCS5Padding")
        decryptedData.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(
                key.toByteArray(Charsets.UTF_8), "AES"
            )
        )
        return String(decryptedData.doFinal(byteStr), Charsets.UTF_8)
    }

    fun encrypt(data: String, key: String): String {
        val encryptedData = Cipher.getInstance("AES/ECB/PKCS5Padding")
        encryptedData.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(
                key.toByteArray(Charsets.UTF_8), "AES"
            )
        )
        return Base64.encodeToString(
            encryptedData.doFinal(data.toByteArray(Charsets.UTF_8)),
            Base64.NO_WRAP
        )
    }

    /**
     * A null or empty id, or the fixed dummy id, counts as logged out.
     */
    fun isLoginUser(): Boolean {
        val userId = rwdPlusStoreRepository.userId
        return !TextUtils.isEmpty(userId) && userId != "kakaopay_dummy_mdusernm"
    }

    fun setCustomUi() {
        val tnkAdConfig = TnkAdConfig
        tnkAdConfig.usePointUnit = false
        tnkAdConfig.useTermsPopup = false
        val tnkAdLayoutConfig = tnkAdConfig.layoutConfig
        tnkAdLayoutConfig.setAdListToolbar(TnkAdListToolbarDaumCustom::class)
        tnkAdConfig.layoutConfig.setAdListHeader(TnkAdListHeaderRwdPlus::class)
        // Adds grouping separators to counts, so 1234567 becomes 1,234,567 with the default
        // locale's symbols.
        Resources.getResources().numberFormatter = { number: Long ->
            DecimalFormat("###,###").format(number)
        }
    }

    /**
     * Returns false when the intent has no data URI or no edata parameter. A decryption failure or
     * a missing JSON field throws instead, so a true result means the user info was stored.
     */
    fun onKakaoPayLogin(intent: Intent): Boolean {
        val data: Uri? = intent.data
        if (data != null) {
            val edata: String? = data.getQueryParameter("edata")
            if (edata != null) {
                val jsonObject = JSONObject(decrypt(edata, "REPLACE_WITH_32_BYTE_AES_KEY____"))
                setPayPlusInfo(
                    TnkPayPlus(
                        jsonObject.getString("a"),
                        jsonObject.getString("t"),
                        jsonObject.getString("u"),
                        jsonObject.getString("m"),
                        jsonObject.getString("n"),
                        jsonObject.getString("join_yn"),
                        jsonObject.getString("tel_no"),
                        jsonObject.getLong("join_dt")
                    )
                )
                return true
            }
        }
        return false
    }

    fun setCOPPA(coppa: Boolean) {
        offerwall.setCOPPA(coppa)
    }

    fun setApplicationId(appId: String) {
        Settings.setApplicationId(mContext, appId)
        // Writes the id both to Settings and to the session info that joinUrl and loginUrl read.
        TnkCore.sessionInfo.applicationId = appId
    }

    fun setPayPlusInfo(payPlusInfo: TnkPayPlus) {
        // u is passed to both saveUserId and setDeviceIds, and m becomes the offerwall user name.
        rwdPlusStoreRepository.tnkUserInfo = payPlusInfo
        rwdPlusStoreRepository.saveUserId(payPlusInfo.u)
        TnkCore.setDeviceIds(payPlusInfo.u, null)
        offerwall.setUserName(payPlusInfo.m)
    }

    val joinUrl: String
        get() {
            val pkgName = TnkCore.sessionInfo.applicationId
            val adId = TnkCore.sessionInfo.adid
            val scheme = RwdPlusStoreRepository.getInstance().scheme
            val sb: StringBuilder = StringBuilder()
            sb.append("https://www.adserver.example/ad/cpp.weboff.main?app_id=")
            sb.append(pkgName)
            sb.append("&adid=")
            sb.append(adId)
            sb.append("&e_url=")
            // e_url is the scheme followed by a percent-encoded ://, so the scheme myapp makes the
            // address end in myapp%3A%2F%2FpayPlus.
            return sb.toString() + scheme + "%3A%2F%2F" + "payPlus"
        }

    val loginUrl: String
        get() {
            val pkgName = TnkCore.sessionInfo.applicationId
            // user_id is added only for a logged-in user; without it the address is the same as
            // joinUrl.
            val userId = if (isLoginUser()) "&user_id=" + rwdPlusStoreRepository.userId else ""
            val adId = TnkCore.sessionInfo.adid
            val scheme = RwdPlusStoreRepository.getInstance().scheme
            return "https://www.adserver.example/ad/cpp.weboff.main?app_id=" + pkgName + userId + "&adid=" + adId + "&e_url=" + scheme + "%3A%2F%2F" + "payPlus"
        }

    fun setScheme(scheme: String) {
        RwdPlusStoreRepository.getInstance().scheme = scheme
    }

    /**
     * Returns whether the activity was started. The optional launcher is passed through so the
     * caller can receive a result. Before init finishes, this shows a retry toast and returns
     * false.
     */
    fun showOfferwall(context: Context, onActivityResult: ActivityResultLauncher<Intent>? = null): Boolean {
        if (isInited) {
            RwdDaumActivity.start(context, onActivityResult)
            return true
        } else {
            Toast.makeText(context, "기기 정보를 불러오는 중입니다.잠시 후 다시 시도해주세요", Toast.LENGTH_SHORT)
                .show()
            return false
        }
    }


    companion object {

        /**
         * One slot is shared by all instances, and it stays null until a caller assigns it.
         */
        var tnkCallback: TnkCallback? = null
    }
}
