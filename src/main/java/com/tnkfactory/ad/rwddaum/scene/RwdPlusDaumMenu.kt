/*
 * Shows a full-screen menu dialog that fills a header and account summary from the repository's
 * cached user info, then connects each row to a sub-dialog, an external link, or an account
 * action. Every view is found again from `root` on each access, so `root` must be set in
 * onViewCreated before any getter runs. Exit, logout and withdrawal go through confirmation
 * dialogs, and the confirm path ends by finishing the host activity. Withdrawal calls the
 * repository on the IO dispatcher and switches back to Main before it touches the UI or shows a
 * Toast.
 */
package com.tnkfactory.ad.rwddaum.scene

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.Utils
import com.tnkfactory.ad.rwd.common.TAlertDialog
import com.tnkfactory.ad.rwd.data.LoadState
import com.tnkfactory.ad.rwddaum.R
import com.tnkfactory.ad.rwdplus.kakao.data.RwdPlusStoreRepository
import com.tnkfactory.ad.rwdplus.kakao.data.model.DeleteMember
import com.tnkfactory.ad.rwdplus.kakao.data.model.TnkPayPlus
import com.tnkfactory.ad.rwdplus.kakao.scene.RwdPlusHelp
import com.tnkfactory.ad.rwdplus.kakao.scene.RwdPlusMy
import com.tnkfactory.ad.rwdplus.kakao.scene.RwdPlusMyMenuDetail
import com.tnkfactory.ad.rwdplus.kakao.scene.RwdPlusTermsDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat

class RwdPlusDaumMenu : DialogFragment(R.layout.com_tnk_daum_menu) {

    /**
     * Holds the view passed to onViewCreated; reading any of the view getters below before that
     * throws, because this is still uninitialized.
     */
    lateinit var root: View

    /**
     * Built lazily with the default locale. Pattern letters exist only for ASCII letters, so the
     * Korean prefix and the " : " are printed as they are, followed by the date as yyyy-MM-dd and
     * the time as HH:mm.
     */
    private val dateFormat by lazy {
        SimpleDateFormat("가입일시 : yyyy-MM-dd HH:mm")
    }

    /**
     * Captured once when the fragment is constructed; the withdraw and logout paths use this
     * field, while onViewCreated calls getInstance() again.
     */
    val rwdPlusRepository = RwdPlusStoreRepository.getInstance()

    // Views are looked up from the root on every access.
    val comTnkOffMyClose : View?
        get() = root.findViewById(R.id.com_rwd_plus_menu_header_close)

    val comTnkOffMyBack : View?
        get() = root.findViewById(R.id.com_rwd_plus_menu_header_back)

    val comTnkOffMyHelp : View?
        get() = root.findViewById(R.id.com_rwd_plus_menu_header_help)

    val comTnkOffMyTitle : TextView?
        get() = root.findViewById(R.id.com_rwd_plus_menu_header_title)

    val comTnkOffMyMoveToPayApp : TextView?
        get() = root.findViewById(R.id.com_rwd_plus_menu_move_to_pay_app)

    val comRwdPlusMenuPhoneNumber : TextView?
        get() = root.findViewById(R.id.com_rwd_plus_menu_phone_number)

    val comTnkOffMyJoinDt : TextView?
        get() = root.findViewById(R.id.com_rwd_plus_menu_join_dt)

    val comTnkOffMyKakaoUserInfo : TextView?
        get() = root.findViewById(R.id.com_rwd_plus_menu_kakao_user_info)

    val comTnkOffHeaderTvCnt: TextView?
        get() = root.findViewById(R.id.com_rwd_plus_menu_tv_cnt)

    val comRwdPlusMenuSavePointLayout : View?
        get() = root.findViewById(R.id.com_rwd_plus_menu_save_point_layout)

    val comRwdPlusMenuPartnerLayout : View?
        get() = root.findViewById(R.id.com_rwd_plus_menu_partner_layout)

    val comRwdPlusMenuAllianceLayout : View?
        get() = root.findViewById(R.id.com_rwd_plus_menu_alliance_layout)

    val comRwdPlusMenuTermsLayout : View?
        get() = root.findViewById(R.id.com_rwd_plus_menu_terms_layout)

    val comRwdPlusMenuLogoutLayout : View?
        get() = root.findViewById(R.id.com_rwd_plus_menu_logout_layout)

    val comRwdPlusMenuRemoveLayout : View?
        get() = root.findViewById(R.id.com_rwd_plus_menu_remove_layout)

    /**
     * setStyle has to run before the dialog is created, so it belongs in onCreate; the style makes
     * the dialog full screen with no title bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.tnkfactory.ad.R.style.tnk_full_screen_dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        root = view

        comTnkOffMyTitle?.text = "메뉴"

        // Reads the cached user info as it is at this moment; the text is not refreshed if the
        // repository changes later while the menu is open.
        comRwdPlusMenuPhoneNumber?.text = RwdPlusStoreRepository.getInstance().tnkUserInfo.tel_no

        comTnkOffMyJoinDt?.text = dateFormat.format(RwdPlusStoreRepository.getInstance().tnkUserInfo.join_dt)

        comTnkOffMyKakaoUserInfo?.let {
            val tnkPayPlus = RwdPlusStoreRepository.getInstance().tnkUserInfo
            // Joins the two one-letter fields with " / " between them.
            it.text = "${tnkPayPlus.n} / ${tnkPayPlus.t}"
        }

        comTnkOffMyClose?.setOnClickListener {
            showExitDialog(root)
        }

        comTnkOffMyBack?.setOnClickListener {
            dismissMenu(root)
        }

        comTnkOffMyHelp?.setOnClickListener {
            showHelp(root)
        }

        // Handlers that take the clicked view pass it on, but none of the target methods read it.
        comTnkOffMyMoveToPayApp?.setOnClickListener { clickView ->
            openKakaoPay(clickView)
        }

        comRwdPlusMenuSavePointLayout?.setOnClickListener { clickView ->
            showMyMenu(clickView)
        }

        comRwdPlusMenuPartnerLayout?.setOnClickListener { clickView ->
            showPointUsage(clickView)
        }

        comRwdPlusMenuAllianceLayout?.setOnClickListener { clickView ->
            showInquiry(clickView)
        }

        comRwdPlusMenuTermsLayout?.setOnClickListener { clickView ->
            showTermsDialog(clickView)
        }

        comRwdPlusMenuLogoutLayout?.setOnClickListener { clickView ->
            showLogoutDialog(clickView)
        }

        comRwdPlusMenuRemoveLayout?.setOnClickListener { clickView ->
            showWithdrawDialog(clickView)
        }

        // The badge appears only when the list has entries and then shows its size, for example 3
        // entries show "3"; an empty list hides it with GONE, so it takes up no layout space.
        if (TnkCore.offRepository.get_joinMultiList().size > 0) {
            comTnkOffHeaderTvCnt?.visibility = View.VISIBLE
            comTnkOffHeaderTvCnt?.text = TnkCore.offRepository.get_joinMultiList().size.toString()
        } else {
            comTnkOffHeaderTvCnt?.visibility = View.GONE
        }
    }

    /**
     * Confirming finishes the whole host activity, not just this dialog; the cancel callback is
     * empty, so cancelling only closes the alert.
     */
    private fun showExitDialog(view: View) {
        TAlertDialog.show(requireContext(),
            "혜택플러스를 종료하시겠어요?", {
                requireActivity().finish()
            },{
        })
    }

    private fun showTermsDialog(view: View) {
        RwdPlusTermsDialogFragment.newInstance().show(childFragmentManager, "RwdPlusTermsDialogFragment")
    }

    /**
     * The first callback runs the logout and the second does nothing. Logout clears the media user
     * name, saves a fixed user id string, and starts RwdDaumActivity before finishing the current
     * one, so a fresh instance replaces this screen.
     */
    private fun showLogoutDialog(view: View) {
        TAlertDialog.show(requireContext(), "혜택플러스에서 로그아웃 하시겠습니까?", "네", "아니오", {
            // 로그아웃
            val context = requireContext()
            Toast.makeText(context, "로그아웃 되었습니다.", Toast.LENGTH_SHORT).show()
            Settings.setMediaUserName(context, "")
            rwdPlusRepository.saveUserId("kakaopay_dummy_mdusernm")

            RwdDaumActivity.start(requireContext())
            requireActivity().finish()
        },{
        })
    }

    private fun showWithdrawDialog(view: View) {
        val message = """
            혜택플러스를 탈퇴하시겠습니까?
            
            수집된 개인정보 및 참여 중인 활동 내역 등은 탈퇴 시 즉시 삭제되며, 서비스 이용 시 다시 동의를 받아야 합니다.
        """.trimIndent()
        // Only the second callback deletes; the first is empty, so choosing it just closes the
        // alert.
        TAlertDialog.show(requireContext(), message, "나중에 하기", "탈퇴하기", {
        },{
            // The network call runs on IO. Each branch launches again on Main because Toasts,
            // dialogs and requireContext must be used on the main thread. lifecycleScope cancels
            // this work if the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                // Sends the user-info field `u` as the member to delete.
                val deleteResult = rwdPlusRepository.deleteMember(rwdPlusRepository.tnkUserInfo.u)
                // On success, local account state is reset in the same way as logout, and in
                // addition the cached user info is replaced with an empty TnkPayPlus.
                if (deleteResult is LoadState.Loaded<DeleteMember>) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // 로그아웃
                        val context = requireContext()
                        Settings.setMediaUserName(context, "")
                        rwdPlusRepository.saveUserId("kakaopay_dummy_mdusernm")
                        RwdPlusStoreRepository.getInstance().tnkUserInfo = TnkPayPlus()

                        val message = "탈퇴가 완료되었습니다.\n그동안 이용해주셔서 감사합니다."
                        // Finishes the activity only when the user acknowledges the completion
                        // message; null is passed as the second callback.
                        TAlertDialog.show(context, message, {
                            requireActivity().finish()
                        }, null)
                    }
                } else if (deleteResult is LoadState.Error) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Shows the error's code and message together in a short Toast.
                        Toast.makeText(requireContext(), "에러 : ${deleteResult.e.code} ${deleteResult.e.message}", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    lifecycleScope.launch(Dispatchers.Main) {
                        Toast.makeText(requireContext(), "알 수 없는 에러가 발생했습니다.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        )
    }

    /**
     * Dismisses only this menu and leaves the host activity running.
     */
    private fun dismissMenu(view: View) {
        dismiss()
    }

    /**
     * Sub-dialogs are shown with childFragmentManager, so they are scoped to this fragment and go
     * away with it.
     */
    private fun showHelp(view: View) {
        RwdPlusHelp.newInstance().show(childFragmentManager, "RwdPlusHelp")
    }

    private fun showMyMenu(view: View) {
        RwdPlusMy.newInstance().show(childFragmentManager, "RwdPlusMy")
    }

    private fun showPointUsage(view: View) {
        RwdPlusMyMenuDetail.newInstance(
            "페이포인트 사용처 보기",
            "https://link.kakaopay.com/t/payweb?base=benefit&url=https%3A%2F%2Fgauntlet.kakaopay.com%2Fcontents%2Fpaypoint%3Ft_src%3Dtalkpay%26t_ch%3Dtnk%26t_obj%3Dbenefit_paypoint_partners"
        ).show(childFragmentManager, "RwdPlusTermsDialogFragment")
    }

    private fun showInquiry (view: View) {
        RwdPlusMyMenuDetail.newInstance(
            "문의하기",
            "https://www.rewards.example/sdk/support.helpv2.main?action=main&${Utils.getWebQueryParam(activity)}"
        ).show(childFragmentManager, "RwdPlusMyMenuDetail")
    }

    private fun openKakaoPay (view: View) {
        // A VIEW intent for an https link lets the system choose which app or browser opens it.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://link.kakaopay.com/t/payweb?url=https%3A%2F%2Ffest.kakaopay.com%2Fkaffeine%3Ft_src%3Dtalkpay%26t_ch%3Dtnk_service%26t_obj%3Dbenefit_point_home")
        startActivity(intent)
    }

    companion object {
        const val termsUrl = "https://www.rewards.example/rwdplus/terms"
        const val savePointUrl = "https://www.rewards.example/rwdplus/point"
        const val allianceUrl = "https://www.rewards.example/rwdplus/alliance"

        /**
         * Attaches an empty Bundle as arguments; the fragment reads nothing from it.
         */
        fun newInstance(): RwdPlusDaumMenu {
            val fragment = RwdPlusDaumMenu()
            val args = Bundle().apply {
            }
            fragment.arguments = args
            return fragment
        }
    }
}
