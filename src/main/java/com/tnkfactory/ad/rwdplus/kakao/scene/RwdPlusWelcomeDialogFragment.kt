/*
 * Shows a welcome dialog whose layout and behavior depend on whether the repository's current user
 * info has join_yn equal to "Y". For those users, a layout with confirm and close buttons is
 * shown, and both buttons dismiss it. Otherwise, a login-variant layout shows the account line,
 * fades itself out after a pause, and then dismisses. onCreateView and onViewCreated each repeat
 * the same check, so both depend on the user info not changing between the two calls.
 */
package com.tnkfactory.ad.rwdplus.kakao.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.coroutineScope
import com.tnkfactory.ad.rwdplus.kakao.R
import com.tnkfactory.ad.rwdplus.kakao.data.RwdPlusStoreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RwdPlusWelcomeDialogFragment : DialogFragment() {

    val rwdPlusRepository = RwdPlusStoreRepository.getInstance()
    lateinit var root: View

    companion object {
        fun newInstance(): RwdPlusWelcomeDialogFragment =
            RwdPlusWelcomeDialogFragment().apply {
                arguments = Bundle()
            }
    }
    val comRwdPlusWelcomeConfirm: View? get() = root.findViewById(R.id.com_rwd_plus_welcome_confirm)
    val comTnkWelcomeUserInfo: TextView? get() = root.findViewById(R.id.com_rwd_plus_welcome_user_info)
    val comTnkWelcomeClose: View? get() = root.findViewById(R.id.com_rwd_plus_welcome_close)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.tnkfactory.ad.R.style.tnk_full_screen_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout picked here decides which view IDs exist. onViewCreated repeats this test so
        // that its wiring matches the inflated layout.
        return if (rwdPlusRepository.tnkUserInfo.join_yn == "Y")  {
            inflater.inflate(R.layout.com_tnk_offerwall_welcome, container, false)
        } else {
            inflater.inflate(R.layout.com_tnk_offerwall_welcome_login, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.root = view

        if (rwdPlusRepository.tnkUserInfo.join_yn == "Y")  {
            comRwdPlusWelcomeConfirm?.setOnClickListener { dismiss() }
            comTnkWelcomeClose?.setOnClickListener { dismiss() }

            comTnkWelcomeUserInfo?.let { tvUserInfo ->
                val userInfo = RwdPlusStoreRepository.getInstance().tnkUserInfo
                // Joins the user info fields n and t with a slash; for example, n "A" and t "B"
                // give "A / B".
                tvUserInfo.text = "${userInfo.n} / ${userInfo.t}"
            }
        } else {
            comTnkWelcomeUserInfo?.let { tvUserInfo ->
                val userInfo = RwdPlusStoreRepository.getInstance().tnkUserInfo
                // Builds three lines: a fixed heading, the same "n / t" line as above, and a fixed
                // note.
                tvUserInfo.text = "카카오페이계정\n" +
                        "${userInfo.n} / ${userInfo.t}\n" +
                        "해당 계정으로 카카오페이포인트가 적립됩니다."
            }

            // Fade the dialog out after a short pause, then close it.
            lifecycle.coroutineScope.launch(Dispatchers.Default) {
                // The coroutine runs in the fragment's lifecycle scope, so it is cancelled if the
                // fragment is destroyed during the pause or the fade.
                delay(1500)
                // Alpha steps from 1.0 down to 0.0 in 101 steps of about 10 ms each; for example,
                // age 50 gives 0.5. The fade takes roughly a second after the 1.5 s pause.
                for(age in 100 downTo 0) {
                    delay(10)
                    // Alpha is set through root.post because this loop runs on
                    // Dispatchers.Default, and views must be changed on the main thread.
                    root.post {
                        root.alpha = age / 100.0f
                    }
                }
                // Switches to the main thread because dismiss must not be called from
                // Dispatchers.Default.
                withContext(Dispatchers.Main) {
                    try {
                        dismiss()
                    } catch (ex : Exception) {
                        // the dialog may already be gone
                    }
                }
            }

        }



    }

}
