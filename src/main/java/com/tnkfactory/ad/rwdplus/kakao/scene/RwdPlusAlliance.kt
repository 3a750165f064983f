/*
 * Collects a partnership inquiry in a full-screen dialog and posts it to a help-desk endpoint.
 * Clicking the done view copies the five input texts into the lateinit fields.
 * sendHelpDeskHttpPost then checks them in a fixed order and stops with an alert at the first
 * blank one. Once all pass, an IO coroutine builds a form body from app, device and user data,
 * posts it and reads the reply. Only a reply of exactly "1" shows the success alert, and
 * confirming that alert closes this dialog.
 */
package com.tnkfactory.ad.rwdplus.kakao.scene

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.Utils
import com.tnkfactory.ad.rwd.common.TAlertDialog
import com.tnkfactory.ad.rwdplus.kakao.R
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The layout is passed to the DialogFragment constructor, so onViewCreated gets the inflated view
 * without an onCreateView override.
 */
class RwdPlusAlliance() : DialogFragment(R.layout.com_rwd_plus_alliance) {

    /**
     * Set in onViewCreated; until then every view getter below returns null.
     */
    var rootView: View? = null
    /**
     * These are getters, not cached fields, so each read runs findViewById on rootView again.
     */
    val btnClose get() = rootView?.findViewById<View>(R.id.tnk_rwd_plus_alliance_close)
    val edtUserName get() = rootView?.findViewById<EditText>(R.id.com_rwd_plus_alliance_edt_user_name)
    val edtAppName get() = rootView?.findViewById<EditText>(R.id.com_rwd_plus_alliance_edt_app_name)
    val edtPhoneNumber get() = rootView?.findViewById<EditText>(R.id.com_rwd_plus_alliance_edt_phone_number)
    val edtEmail get() = rootView?.findViewById<EditText>(R.id.com_rwd_plus_alliance_edt_email)
    val edtContent get() = rootView?.findViewById<EditText>(R.id.com_rwd_plus_alliance_edt_content)
    val tvDone get() = rootView?.findViewById<TextView>(R.id.com_rwd_plus_alliance_done)

    /**
     * Filled only by the done click handler. Reading them before that click throws
     * UninitializedPropertyAccessException, so sendHelpDeskHttpPost relies on that order.
     */
    lateinit var userName: String
    lateinit var appName: String
    lateinit var phoneNumber: String
    lateinit var email: String
    lateinit var content: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the title-less full-screen
        // theme takes effect.
        setStyle(STYLE_NO_TITLE, com.tnkfactory.ad.R.style.tnk_full_screen_dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootView = view

        // The close view is forced visible and only dismisses, sending nothing.
        btnClose?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener { dismiss() }
        }

        tvDone?.setOnClickListener(object : CommonClickListener(){
            override fun onClick() {
                // If a field view is not found, the safe call gives null and toString() turns it
                // into the text "null", which is not blank.
                userName = edtUserName?.text.toString()
                appName = edtAppName?.text.toString()
                phoneNumber = edtPhoneNumber?.text.toString()
                email = edtEmail?.text.toString()
                content = edtContent?.text.toString()

                sendHelpDeskHttpPost()
            }

        })
    }

    fun sendHelpDeskHttpPost() {
        // Without a host activity, nothing is validated or sent.
        val ac = activity ?: return

        // Checks follow form order and return at the first blank value; trim makes whitespace-only
        // input such as "   " count as empty.
        if (TextUtils.isEmpty(userName.trim().toString())) {
            TAlertDialog.show(
                requireContext(),
                "이름을 입력해주세요.",
                {},
                null
            )
            return
        }

        if (TextUtils.isEmpty(appName.trim().toString())) {
            TAlertDialog.show(
                ac, "앱 이름을 입력해주세요.", {}, null
            )
            return
        }

        if (TextUtils.isEmpty(phoneNumber.trim().toString())) {
            TAlertDialog.show(
                ac, "휴대폰 번호를 입력해주세요.", {}, null
            )
            return
        }

        if (TextUtils.isEmpty(email.trim().toString())) {
            TAlertDialog.show(
                ac, "이메일 주소를 입력해주세요.", {}, null
            )
            return
        }

        if (TextUtils.isEmpty(content.trim().toString())) {
            TAlertDialog.show(
                ac, "내용을 입력해주세요.", {}, null
            )
            return
        }

        // Read before launching, while requireContext can still reach the attached fragment's
        // context.
        val mediaUserName = Settings.getMediaUserName(requireContext())
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val url = URL("https://support.example/help/support.help.main")

                val sb = StringBuilder()
                // The body is a chain of key=value pairs joined by &, and only the first pair has
                // no leading &.
                sb.append("action=send_cpp")
                sb.append("&req_type=1")
                sb.append("&app_id=").append(TnkCore.sessionInfo.applicationId)
                sb.append("&adv_app_id=").append(0)
                // Both uniq_id and adid carry the same advertising id value.
                sb.append("&uniq_id=")
                    .append(Utils.getAdid(ac))
                sb.append("&adid=")
                    .append(Utils.getAdid(ac))
                // The media user name and the device model are sent as hex of their bytes rather
                // than URL-encoded.
                sb.append("&md_user_nm=").append(Utils.toHexString(mediaUserName.toByteArray()))
                sb.append("&app_ver=").append(
                    ac.packageManager?.getPackageInfo(ac.packageName, 0)?.versionName ?: ""
                )
                sb.append("&sdk_ver=").append(Utils.getVersionNumber())
                sb.append("&ph_os=").append(Build.VERSION.SDK_INT)
                sb.append("&ph_mdl=").append(Utils.toHexString(Build.MODEL.toByteArray(charset("utf-8"))))
                sb.append("&vm_yn=")
                sb.append("&root_yn=")
                // User text is trimmed, then URL-encoded as UTF-8, so "Kim Lee" is sent as
                // "Kim+Lee" and non-ASCII characters become %XX byte sequences.
                sb.append("&usr_nm=")
                    .append(URLEncoder.encode(userName.trim().toString(), "UTF-8"))
                sb.append("&corp_nm=")
                    .append(URLEncoder.encode(appName.trim().toString(), "UTF-8"))
                sb.append("&tel_no=").append(
                    URLEncoder.encode(
                        phoneNumber.trim().toString(), "UTF-8"
                    )
                )
                sb.append("&email=").append(
                    URLEncoder.encode(
                        email.trim().toString(), "UTF-8"
                    )
                )
                // Content is encoded untrimmed; the trim above served only the blank check.
                sb.append("&req_cnt=")
                    .append(URLEncoder.encode(content, "UTF-8"))
                val request = sb.toString()

                // Wrapped so Firebase Performance Monitoring records the request. The cast holds
                // because an https URL opens an HttpsURLConnection, a subclass of
                // HttpURLConnection.
                val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                conn.requestMethod = "POST"
                // Writing to outputStream sends the request body; flush pushes the writer's
                // buffered text out before the reply is read.
                val os = OutputStreamWriter(conn.outputStream)
                os.write(request)
                os.flush()

                var responseStream: BufferedReader? = null
                // Reading inputStream throws on HTTP error statuses (400 and up) or network
                // failure; that case becomes a null stream and the retry alert.
                try {
                    responseStream = BufferedReader(InputStreamReader(conn.inputStream))
                } catch (e: Exception) {
                    responseStream = null
                }

                if (responseStream != null) {
                    responseStream.use {
                        var line: String?
                        val response = StringBuffer()
                        // Lines are joined without separators, so a body of "1" followed by a
                        // newline still compares as "1".
                        do {
                            line = it.readLine()
                            if (line != null) {
                                response.append(line)
                            }
                        } while (line != null)

                        // Alerts touch the UI, so the result is handled on the main thread.
                        withContext(Dispatchers.Main) {
                            val result = response.toString()
                            // Only the exact string "1" counts as success; any other body,
                            // including an empty one, shows the retry alert.
                            if (result == "1") {
                                TAlertDialog.show(
                                    ac,
                                    "문의사항이 정상적으로 접수되었습니다. 최대한 빠른 시일내에 답변드리겠습니다.",
                                    {
                                        // Closes the inquiry dialog only after the user confirms
                                        // the success alert.
                                        dismiss()
                                    },
                                    null
                                )
                            } else {
                                TAlertDialog.show(
                                    ac,
                                    "오류가 발생하였습니다.잠시후 다시 시도해주세요.",
                                    {},
                                    null
                                )
                            }
                        }
                    }

                } else {
                    TAlertDialog.show(
                        ac,
                        "오류가 발생하였습니다.잠시후 다시 시도해주세요.",
                        {},
                        null
                    )
                }
            } catch (e: Exception) {
                // Any exception while building, sending or reading ends here with the generic
                // retry alert.
                TAlertDialog.show(
                    ac,
                    "오류가 발생하였습니다.잠시후 다시 시도해주세요.",
                    {},
                    null
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = RwdPlusAlliance()
    }
}
