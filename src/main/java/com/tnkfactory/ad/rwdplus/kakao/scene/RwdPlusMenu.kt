/*
 * Shows a full-screen menu dialog for the reward-plus service. It fills its header from the user
 * info held by RwdPlusStoreRepository and binds each menu row to a handler in the companion
 * object. Each handler takes the dialog as an argument and reaches its child fragment manager,
 * lifecycle scope and repository through it. Sub-screens open as child dialogs and links open
 * through a view intent. Logout, withdrawal and exit first ask through TAlertDialog, and
 * withdrawal calls the repository on the IO dispatcher, then returns to the main dispatcher for
 * each UI step.
 */
package com.tnkfactory.ad.rwdplus.kakao.scene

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
import com.tnkfactory.ad.rwd.common.TAlertDialog
import com.tnkfactory.ad.rwd.data.LoadState
import com.tnkfactory.ad.rwdplus.kakao.R
import com.tnkfactory.ad.rwdplus.kakao.data.RwdPlusStoreRepository
import com.tnkfactory.ad.rwdplus.kakao.data.model.TnkPayPlus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat

/**
 * The layout id goes to the DialogFragment constructor, so the fragment inflates it itself and
 * passes the result to onViewCreated.
 */
class RwdPlusMenu : DialogFragment(R.layout.com_tnk_rwd_plus_menu) {

    /**
     * Set at the start of onViewCreated; every view getter below reads it, so touching a getter
     * before then throws for an uninitialized lateinit property.
     */
    lateinit var root: View
    /**
     * The handlers use this reference for deleteMember, saveUserId and the current tnkUserInfo.
     */
    val rwdPlusRepository = RwdPlusStoreRepository.getInstance()

    /**
     * Korean text is not a pattern letter, so it is copied as written; the output is that label
     * followed by year-month-day and 24-hour hour:minute. Built lazily on first use in
     * onViewCreated.
     */
    private val dateFormat by lazy { SimpleDateFormat("가입일시 : yyyy-MM-dd HH:mm") }


    /**
     * Each getter runs findViewById on every access rather than caching the view, and callers use
     * ?. so a missing id yields null instead of a crash.
     */
    val comTnkOffMyTitle get() = root.findViewById<TextView>(R.id.com_rwd_plus_menu_header_title)                // 상단 헤더 타이틀
    val comRwdPlusMenuPhoneNumber get() = root.findViewById<TextView>(R.id.com_rwd_plus_menu_phone_number)    // 전화번호
    val comTnkOffMyJoinDt get() = root.findViewById<TextView>(R.id.com_rwd_plus_menu_join_dt)                    // 상단 헤더 가입일
    val comTnkOffMyKakaoUserInfo
        get() = root.findViewById<TextView>(R.id.com_rwd_plus_menu_kakao_user_info)
    val comTnkOffMyClose get() = root.findViewById<View>(R.id.com_rwd_plus_menu_header_close)                 // 상단 헤더 닫기
    val comTnkOffMyBack get() = root.findViewById<View>(R.id.com_rwd_plus_menu_header_back)                     // 상단 헤더 백
    val comTnkOffMyHelp get() = root.findViewById<View>(R.id.com_rwd_plus_menu_header_help)                     // 상단 헤더 도움말
    val comTnkOffMyMoveToPayApp get() = root.findViewById<TextView>(R.id.com_rwd_plus_menu_move_to_pay_app)    // 페이 바로가기
    val comRwdPlusMenuSavePointLayout get() = root.findViewById<View>(R.id.com_rwd_plus_menu_save_point_layout)
    val comRwdPlusMenuPartnerLayout get() = root.findViewById<View>(R.id.com_rwd_plus_menu_partner_layout)
    val comRwdPlusMenuAllianceLayout get() = root.findViewById<View>(R.id.com_rwd_plus_menu_alliance_layout)
    val comRwdPlusMenuTermsLayout get() = root.findViewById<View>(R.id.com_rwd_plus_menu_terms_layout)
    val comRwdPlusMenuLogoutLayout get() = root.findViewById<View>(R.id.com_rwd_plus_menu_logout_layout)
    val comRwdPlusMenuRemoveLayout get() = root.findViewById<View>(R.id.com_rwd_plus_menu_remove_layout)

    /**
     * Header badge showing how many entries the joined list holds; onViewCreated decides its
     * visibility.
     */
    val comTnkOffHeaderTvCnt get() = root.findViewById<TextView>(R.id.com_rwd_plus_menu_tv_cnt)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than onViewCreated.
        setStyle(STYLE_NO_TITLE, com.tnkfactory.ad.R.style.tnk_full_screen_dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come first, since every getter used below dereferences root.
        root = view


        comTnkOffMyTitle?.text = "메뉴"
        comRwdPlusMenuPhoneNumber?.text = RwdPlusStoreRepository.getInstance().tnkUserInfo.tel_no
        comTnkOffMyJoinDt?.text = dateFormat.format(RwdPlusStoreRepository.getInstance().tnkUserInfo.join_dt)
        // Displays the n and t fields of the user info separated by " / ".
        comTnkOffMyKakaoUserInfo?.text = RwdPlusStoreRepository.getInstance().tnkUserInfo.let {
            "${it.n} / ${it.t}"
        }

        // The close button asks to end the whole activity, while the back button on the next line
        // only dismisses this dialog.
        comTnkOffMyClose?.setOnClickListener { onExitClick(this, it) }
        comTnkOffMyBack?.setOnClickListener { onCloseClick(this, it) }
        comTnkOffMyHelp?.setOnClickListener { onHelpClick(this, it) }
        comTnkOffMyMoveToPayApp?.setOnClickListener { onMoveToPayAppClick(this, it) }
        comRwdPlusMenuSavePointLayout?.setOnClickListener { onMyClick(this, it) }
        comRwdPlusMenuPartnerLayout?.setOnClickListener { onPointUsageClick(this, it) }
        comRwdPlusMenuAllianceLayout?.setOnClickListener { onPartnerClick(this, it) }
        comRwdPlusMenuTermsLayout?.setOnClickListener { onTermsClick(this, it) }
        comRwdPlusMenuLogoutLayout?.setOnClickListener { onLogoutClick(this, it) }
        comRwdPlusMenuRemoveLayout?.setOnClickListener { onRemoveClick(this, it) }

        val core = TnkCore
        // With three entries the badge becomes visible and reads "3"; with none it is GONE, so it
        // takes no layout space.
        if (core.getOffRepository().get_joinMultiList().size > 0) {
            comTnkOffHeaderTvCnt?.visibility = View.VISIBLE
            comTnkOffHeaderTvCnt?.text = core.getOffRepository().get_joinMultiList().size.toString()
        } else {
            comTnkOffHeaderTvCnt?.visibility = View.GONE
        }

    }


    companion object {
        const val termsUrl = "https://www.rewardplatform.example/rwdplus/terms"
        const val savePointUrl = "https://www.rewardplatform.example/rwdplus/point"
        const val allianceUrl = "https://www.rewardplatform.example/rwdplus/alliance"

        fun newInstance(): RwdPlusMenu {

            // The arguments Bundle stays empty; nothing in this class reads it.
            val args = Bundle()
            val fragment = RwdPlusMenu()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        private fun onMyClick(dialogFragment: RwdPlusMenu, view: View) {
            // Shown through childFragmentManager so the sub-dialog is tied to this dialog's
            // lifecycle and stacks above it.
            RwdPlusMy.newInstance().show(dialogFragment.childFragmentManager, RwdPlusMy::class.java.simpleName)
        }

        @JvmStatic
        private fun onTermsClick(dialogFragment: RwdPlusMenu, view: View) {
            RwdPlusTermsDialogFragment.newInstance().show(dialogFragment.childFragmentManager, RwdPlusTermsDialogFragment::class.java.simpleName)
        }

        @JvmStatic
        private fun onPointUsageClick(dialogFragment: RwdPlusMenu, view: View) {
            // Opens the detail screen with a title and a fixed page address for where points can
            // be spent.
            RwdPlusMyMenuDetail.newInstance(
                "페이포인트 사용처 보기",
                "https://shoplist.payapp.example/31"
            )
                .show(dialogFragment.childFragmentManager, RwdPlusTermsDialogFragment::class.java.simpleName)
        }

        @JvmStatic
        private fun onPartnerClick(dialogFragment: RwdPlusMenu, view: View) {
            RwdPlusMyMenuDetail.newInstance(
                "제휴문의",
                "https://www.rewardplatform.example/ad/cpp.weboff.main?action=partner&app_id=${TnkCore.sessionInfo.applicationId}"
            )
                .show(dialogFragment.childFragmentManager, RwdPlusMyMenuDetail::class.java.simpleName)
        }


        @JvmStatic
        private fun onMoveToPayAppClick(dialogFragment: RwdPlusMenu, view: View) {

            // ACTION_VIEW on an https URI lets the system choose a handler; startActivity throws
            // ActivityNotFoundException if no activity can handle it.
            val intent = Intent(Intent.ACTION_VIEW)
                .apply {
                    data = Uri.parse("https://link.payapp.example/t/payweb?url=https%3A%2F%2Ffest.payapp.example%2Fkaffeine%3Ft_src%3Dtalkpay%26t_ch%3Dreward_service%26t_obj%3Dbenefit_point_home")
                }
            dialogFragment.startActivity(intent)
        }


        @JvmStatic
        fun onRemoveClick(dialogFragment: RwdPlusMenu, view: View?) {
            dialogFragment.requireContext().also {
                // The first callback does nothing; the second runs the withdrawal.
                TAlertDialog.show(it, "혜택플러스를 탈퇴하시겠습니까?\n\n수집된 개인정보 및 참여 중인 활동 내역 등은 탈퇴 시 즉시 삭제되며, 서비스 이용 시 다시 동의를 받아야 합니다.", "나중에 하기", "탈퇴하기",
                    {

                    },
                    {
                        // 회원 탈퇴 요청은 IO 스레드에서, 결과 처리는 메인 스레드에서 수행
                        dialogFragment.lifecycleScope.launch(Dispatchers.IO) {
                            // Sends the u field of the current user info; the returned LoadState
                            // selects one of three branches below.
                            val resultCallbackState = dialogFragment.rwdPlusRepository.deleteMember(dialogFragment.rwdPlusRepository.tnkUserInfo.u)

                            if (resultCallbackState is LoadState.Loaded) {
                                dialogFragment.lifecycleScope.launch(Dispatchers.Main) {
                                    // Clears the stored media user name, saves a fixed literal
                                    // user id, and replaces tnkUserInfo with a default TnkPayPlus
                                    // so the old member's data is not shown again.
                                    Settings.setMediaUserName(dialogFragment.requireContext(), "")
                                    dialogFragment.rwdPlusRepository.saveUserId("payapp_dummy_mdusernm")
                                    RwdPlusStoreRepository.getInstance().tnkUserInfo = TnkPayPlus()

                                    TAlertDialog.show(dialogFragment.requireContext(), "탈퇴가 완료되었습니다.\n그동안 이용해주셔서 감사합니다.",
                                        {
                                            // The activity only finishes once the user
                                            // acknowledges the completion alert.
                                            dialogFragment.requireActivity().finish()
                                        },
                                        null
                                    )
                                }
                            } else if (resultCallbackState is LoadState.Error) {
                                dialogFragment.lifecycleScope.launch(Dispatchers.Main) {
                                    // Reports the error's code and message; the menu stays open,
                                    // so the user can try again.
                                    Toast.makeText(dialogFragment.requireContext(), "에러 : ${resultCallbackState.e.code} ${resultCallbackState.e.message}", Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                dialogFragment.lifecycleScope.launch(Dispatchers.Main) {
                                    // Any state other than Loaded or Error ends here with a
                                    // generic message.
                                    Toast.makeText(dialogFragment.requireContext(), "알 수 없는 에러가 발생했습니다.", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                )
            }
        }


        @JvmStatic
        private fun onLogoutClick(dialogFragment: RwdPlusMenu, view: View) {
            dialogFragment.requireContext().also {
                // The first callback performs the logout and the second does nothing. No server
                // call is made and tnkUserInfo is not reset here, unlike in withdrawal.
                TAlertDialog.show(it, "혜택플러스에서 로그아웃 하시겠습니까?", "네", "아니오",
                    {
                        Toast.makeText(dialogFragment.requireContext(), "로그아웃 되었습니다.", Toast.LENGTH_SHORT).show()
                        Settings.setMediaUserName(dialogFragment.requireContext(), "")
                        dialogFragment.rwdPlusRepository.saveUserId("payapp_dummy_mdusernm")

                        // The login activity is started before the current one finishes, so the
                        // user lands on the login screen.
                        RwdPlusLoginActivity.start(dialogFragment.requireContext())
                        dialogFragment.requireActivity().finish()
                    },
                    {
                    }
                )
            }
        }

        @JvmStatic
        private fun onCloseClick(dialogFragment: RwdPlusMenu, view: View) {
            // Only this dialog is removed; the host activity keeps running.
            dialogFragment.dismiss()
        }


        @JvmStatic
        private fun onHelpClick(dialogFragment: RwdPlusMenu, view: View) {
            RwdPlusHelp.newInstance().show(dialogFragment.childFragmentManager, RwdPlusHelp::class.java.simpleName)
        }


        @JvmStatic
        private fun onExitClick(dialogFragment: RwdPlusMenu, view: View) {

            dialogFragment.requireContext()?.also {
                // The first callback finishes the host activity; the second leaves everything as
                // it is.
                TAlertDialog.show(it, "혜택플러스를 종료하시겠어요?",
                    {
                        dialogFragment.requireActivity().finish()
                    },
                    {
                    }
                )
            }
        }
    }


}
