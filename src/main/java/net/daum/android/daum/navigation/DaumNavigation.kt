/*
 * Gathers the navigation objects that feature modules call into and wires each one to this app's
 * activities, fragments, the injected login feature and the code-history use case. Each property
 * is built once per DaumNavigation instance. Apart from the dependencies it captures, none of them
 * keeps state. Sign-in-gated calls go through loginFeature, screens start from explicit Intents,
 * and results come back through an ActivityResultLauncher or a FragmentManager result listener.
 */
package net.daum.android.daum.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import javax.inject.Inject
import net.daum.android.daum.barcode.BarcodeResultViewer
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.browser.BrowserNavigation
import net.daum.android.daum.browser.ui.fragment.NewTabBookmarkNavigation
import net.daum.android.daum.core.domain.history.AddCodeHistoryUseCase
import net.daum.android.daum.core.model.history.CodeType
import net.daum.android.daum.core.model.specialsearch.SpecialSearch
import net.daum.android.daum.core.ui.model.bookmark.BookmarkListResultUiModel
import net.daum.android.daum.core.ui.model.bookmark.EditParamsUiModel
import net.daum.android.daum.core.ui.model.bookmark.ListParamsUiModel
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel
import net.daum.android.daum.core.ui.utils.IntentUtils
import net.daum.android.daum.features.bookmark.BookmarkActivity
import net.daum.android.daum.features.bookmark.BookmarkAddActivity
import net.daum.android.daum.features.bookmark.BookmarkFeature
import net.daum.android.daum.features.bookmark.list.BookmarkListFragment
import net.daum.android.daum.features.login.LoginFeature
import net.daum.android.daum.features.specialsearch.SpecialSearchFeature
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryActivity
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryNavigation
import net.daum.android.daum.features.zzim.R
import net.daum.android.daum.features.zzim.ZzimActivity
import net.daum.android.daum.features.zzim.ZzimFeature
import net.daum.android.daum.features.zzim.ZzimSnackbarAction
import net.daum.android.daum.home.HomeNavigation
import net.daum.android.daum.sidemenuv2.SideMenuNavigation
import net.daum.android.daum.ui.setting.SettingActivity
import net.daum.android.daum.ui.setting.SettingNavigation
import net.daum.android.daum.util.KakaoTVSdkUtils
import net.daum.mf.code.CodeResult
import unnamed.InternalProvider

/**
 * 각 Feature 네비게이션을 연결해주는 Navigation 클래스
 */
internal class DaumNavigation @Inject constructor(
    private val loginFeature: LoginFeature,
    private val zzimFeature: ZzimFeature,
    private val bookmarkFeature: BookmarkFeature,

    private val addCodeHistoryUseCase: AddCodeHistoryUseCase,
) {
    /**
     * Both setting and kakaoTv pass their activity, which may be null, to
     * startSimpleLoginActivity; loginFeature decides what happens with a null activity.
     */
    val setting = object : SettingNavigation {
        override fun setActivity(activity: SettingActivity?) {
            loginFeature.startSimpleLoginActivity(activity)
        }
    }

    val kakaoTv = object : KakaoTVSdkUtils.KakaoTvSdkNavigation {
        override fun openLogin(activity: FragmentActivity?) {
            loginFeature.startSimpleLoginActivity(activity)
        }
    }

    val sideMenu = object : SideMenuNavigation {
        // listener is handed to runIfLoggedIn, which decides whether and when it runs;
        // navigateToHome and runAfterLogin follow the same pattern.
        override fun navigateAfter(activity: FragmentActivity?, listener: () -> Unit) {
            loginFeature.runIfLoggedIn(activity) {
                listener()
            }
        }

        override fun openLogin(activity: FragmentActivity?) {
            loginFeature.showLogoutAlert(activity)
        }

        override fun openFragment(fragment: Fragment?) {
            loginFeature.startSimpleLoginFromFragment(fragment)
        }

        // Starts ZzimActivity from a plain explicit Intent that carries no flags or extras.
        override fun openSettings(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, ZzimActivity::class.java))
        }
    }

    /**
     * These two are plain instances rather than anonymous objects, and every caller of this
     * DaumNavigation shares them.
     */
    val zzimList = DaumZzimListNavigation()
    val bookmarkList = DaumBookmarkListNavigation()
    val browser = object : BrowserNavigation {
        override fun showZzimSnackbar(
            coordinatorLayout: CoordinatorLayout,
            uiModel: ZzimUiModel,
            isDuplication: Boolean
        ) {
            // isDuplication picks both strings: true gives zzim_add_duplication with a
            // zzim_edit_tag action, and false gives zzim_add_succeed with zzim_go_to_list.
            val text = when (isDuplication) {
                true -> R.string.zzim_add_duplication
                false -> R.string.zzim_add_succeed
            }
            val actionText = when (isDuplication) {
                true -> R.string.zzim_edit_tag
                false -> R.string.zzim_go_to_list
            }
            Snackbar.make(
                coordinatorLayout,
                coordinatorLayout.resources.getText(text),
                Snackbar.LENGTH_LONG
            ).apply {
                // The action gets the layout, the model and the same flag that chose the texts, so
                // the tap and the message stay on the same branch.
                setAction(actionText, ZzimSnackbarAction(coordinatorLayout, uiModel, isDuplication))
            }.show()
        }

        override fun openBookmarkEditor(activity: BrowserActivity, uiModel: EditParamsUiModel) {
            // REORDER_TO_FRONT brings an existing BookmarkAddActivity in the task forward instead
            // of creating another one. SINGLE_TOP makes an instance already on top receive the
            // Intent through onNewIntent.
            val intent = Intent(activity, BookmarkAddActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The extra key is a string contract: the receiving screen must read
            // "bookmark.edit.params" to get the edit parameters.
            intent.putExtra("bookmark.edit.params", uiModel)
            IntentUtils.startActivitySafely(activity, intent)
        }

        override fun openBookmarkList(
            activity: BrowserActivity,
            uiModel: ListParamsUiModel,
            launcher: ActivityResultLauncher<Intent>,
        ) {
            val intent = Intent(activity, BookmarkActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("bookmark.list.params", uiModel)
            // Launching through the caller's launcher sends BookmarkActivity's result back to the
            // callback the caller registered, not to this object.
            launcher.launch(intent)
        }

        override fun runAfterLogin(activity: BrowserActivity?, listener: () -> Unit) {
            loginFeature.runIfLoggedIn(activity) {
                listener()
            }
        }

        override fun openZzimList(activity: BrowserActivity) {
            activity.startActivity(Intent(activity, ZzimActivity::class.java))
        }
    }
    val newTabBookmark = object : NewTabBookmarkNavigation {
        override fun showBookmarkList(
            fragmentManager: FragmentManager,
            owner: LifecycleOwner,
            listener: (BookmarkListResultUiModel) -> Unit,
        ) {
            // The listener is tied to owner's lifecycle. FragmentManager delivers a result only
            // while owner is at least STARTED and drops the listener when owner is destroyed. A
            // later registration with the same key replaces this one. The bundle is read under the
            // same key string, and a missing or null entry skips listener.
            fragmentManager.setFragmentResultListener(
                "bookmark_request_key",
                owner,
            ) { _, bundle ->
                bundle.getParcelable<BookmarkListResultUiModel>("bookmark_request_key")?.let(listener)
            }
        }

        // Each call returns a new fragment built from params.
        override fun createBookmarkList(params: ListParamsUiModel) =
            BookmarkListFragment.newInstance(params)
    }

    val home = object : HomeNavigation {
        override fun navigateToHome(activity: FragmentActivity?, listener: () -> Unit) {
            loginFeature.runIfLoggedIn(activity) {
                listener()
            }
        }

        // Passes the wrapped context and the music type unchanged to SpecialSearchFeature's
        // history opener.
        override fun openMusicSearch(context: FragmentContextWrapper, type: SpecialSearch.Music) {
            SpecialSearchFeature.openSpecialSearchHistory(context, type)
        }
    }

    /** The community screens' sign-in gate (CommunityNavigator through ViewModelEntryPoint). */
    val community = object : InternalProvider {
        override fun checkAndRun(activity: Activity?, onSuccess: () -> Unit, onCancel: () -> Unit): Boolean {
            // A null activity returns false without starting login. Otherwise true only means
            // login was started, not that the user signed in; the outcome is left to the onSuccess
            // and onCancel callbacks handed to loginFeature.
            activity ?: return false
            loginFeature.startSimpleLoginActivity(activity, onSuccess, onCancel)
            return true
        }
    }

    val specialSearchHistory = object : SpecialSearchHistoryNavigation {
        override fun openUrl(context: Context, url: String) {
            // Makes the same call as DaumZzimListNavigation.openUrl.
            BrowserActivity.start(context, BrowserRequest.OpenUrl(url))
        }

        // Works like openUrl but sends a new-tab request with noParent set explicitly to false.
        override fun openUrlAsNewTab(context: Context, url: String) {
            BrowserActivity.start(
                context,
                BrowserRequest.OpenUrlAsNewTab(
                    url = url,
                    noParent = false
                )
            )
        }

        override suspend fun showCodeResult(
            activity: SpecialSearchHistoryActivity,
            code: String,
            codeType: CodeType
        ) {
            // A fresh viewer is built on each call and given the injected use case for code
            // history.
            BarcodeResultViewer(
                activity,
                addCodeHistoryUseCase = addCodeHistoryUseCase
            ).apply {
                // newWindow is set before handleResult so that the result is handled with this
                // setting already in place.
                newWindow = false
                handleResult(
                    when (codeType) {
                        CodeType.Barcode -> CodeResult.BarCode(code)
                        CodeType.Qrcode -> CodeResult.QrCode(code)
                    },
                    null,
                    null
                )
            }
        }
    }
}
