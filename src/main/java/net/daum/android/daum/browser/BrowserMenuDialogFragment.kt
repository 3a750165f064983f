/*
 * Shows the browser menu as a bottom sheet built from BrowserViewModel's uiState. Every
 * BrowserMenuType is checked against the bookmark flag and the current web view state, and
 * unavailable entries are dropped. The rest are split into a top list of at most four items and a
 * bottom list for the remainder. onCreateView checks that three required children exist before
 * building the binding. onViewCreated wires the adapters, collects the state through
 * launchWithLifecycle at STARTED, and applies display-cutout padding once the view is attached.
 */
package net.daum.android.daum.browser

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.android.daum.browser.ui.view.BrowserMenuLayout
import unnamed.BottomMenuClickListener
import unnamed.BrowserBottomMenuAdapter
import unnamed.BrowserMenuBinding
import unnamed.BrowserMenuItemDecoration
import unnamed.BrowserMenuType
import unnamed.BrowserMenuType.ADD_SHORTCUT
import unnamed.BrowserMenuType.BOOKMARK_ADD
import unnamed.BrowserMenuType.BOOKMARK_EDIT
import unnamed.BrowserMenuType.CAPTURE
import unnamed.BrowserMenuType.COPY_URL
import unnamed.BrowserMenuType.KAKAOTALK_SHARE
import unnamed.BrowserMenuType.OTHER_BROWSER
import unnamed.BrowserMenuType.ZZIM
import unnamed.BrowserTopMenuAdapter
import unnamed.ErrorThrower
import unnamed.LoadState
import unnamed.MenuLayoutChangeListener
import unnamed.R
import unnamed.TopMenuClickListener
import unnamed.UrlPatterns
import unnamed.ViewFinder
import unnamed.launchWithLifecycle

/**
 * 화면 아래에 뜨는 브라우저 메뉴입니다.
 */
@AndroidEntryPoint
class BrowserMenuDialogFragment : Hilt_BrowserMenuDialogFragment() {
    lateinit var binding: BrowserMenuBinding
    private val viewModel: BrowserViewModel by activityViewModels()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancel comes from a back press or a touch outside the sheet, and the view model is told
        // about it here.
        viewModel.onMenuCanceled()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).behavior?.let { behavior ->
            behavior.addBottomSheetCallback(BottomSheetCallback(behavior))
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewRoot = inflater.inflate(R.layout.browser_menu_view, container, false)
        // missingId follows each lookup in turn (bottom menu, then drag handle, then top menu), so
        // on failure the error names the first ID that is absent.
        var missingId = R.id.bottom_menu
        val bottomMenu = ViewFinder.find<RecyclerView>(missingId, viewRoot)
        if (bottomMenu != null) {
            missingId = R.id.drag_handle
            if (ViewFinder.find<BottomSheetDragHandleView>(missingId, viewRoot) != null) {
                missingId = R.id.top_menu
                val topMenu = ViewFinder.find<RecyclerView>(missingId, viewRoot)
                if (topMenu != null) {
                    // The root itself is cast; a layout whose root is not a BrowserMenuLayout
                    // throws ClassCastException here.
                    val layout = viewRoot as BrowserMenuLayout
                    binding = BrowserMenuBinding(layout, bottomMenu, topMenu)
                    return layout
                }
            }
        }
        // A required child view is absent from the inflated layout
        ErrorThrower.fail("Missing required view with ID: " + viewRoot.resources.getResourceName(missingId))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val topAdapter = BrowserTopMenuAdapter(TopMenuClickListener(this, 0))
        val bottomAdapter = BrowserBottomMenuAdapter(BottomMenuClickListener(this))

        // Each state emission becomes the list of visible menu items. distinctUntilChanged skips
        // lists equal to the previous one, so the adapters are not resubmitted for unchanged
        // states.
        viewModel.uiState.map { state ->
            val dauEvent = state.menuState
            val webViewState = dauEvent.webViewState
            val isCurrentPageBookmarked = dauEvent.isBookmarked
            val menus = BrowserMenuType.entries.map { menuType ->
                val isAvailableMenu = when (menuType) {
                    BOOKMARK_ADD -> !isCurrentPageBookmarked
                    BOOKMARK_EDIT -> isCurrentPageBookmarked
                    else -> true
                }

                // Without a web view state, every available menu is listed but none is executable.
                val isExecutable = if (webViewState != null) {
                    val url = webViewState.url
                    // A null URL counts as not a web URL.
                    val isWebUrl = url != null && UrlPatterns.WEB_URL.matcher(url).matches()
                    // The first matching rule wins. For example, on a WEB_URL page that is not yet
                    // completed and is at progress 15, CAPTURE and COPY_URL are disabled while
                    // ZZIM and KAKAOTALK_SHARE stay enabled. At progress 20 or above, only a
                    // restricted capture blocks CAPTURE.
                    when {
                        menuType == CAPTURE && webViewState.pageInfo.captureInfo.isRestricted -> false
                        !isWebUrl && arrayOf(BOOKMARK_ADD, COPY_URL, OTHER_BROWSER, ADD_SHORTCUT, ZZIM, KAKAOTALK_SHARE).any { it == menuType } -> false
                        webViewState.loadState !is LoadState.Completed && webViewState.progress < 20 &&
                            arrayOf(BOOKMARK_ADD, COPY_URL, OTHER_BROWSER, CAPTURE, ADD_SHORTCUT).any { it == menuType } -> false
                        else -> true
                    }
                } else {
                    false
                }

                BrowserMenuItem(
                    menuType = menuType,
                    isAvailableMenu = isAvailableMenu,
                    isExecutable = isExecutable
                )
            }
                .filter { it.isAvailableMenu }

            menus
        }.distinctUntilChanged().onEach { items ->
            val length = items.size
            // With 4 items, all go to the top list. With 6, items 0–3 go to the top list and 4–5
            // to the bottom list. The bottom list is cleared explicitly so items from an earlier,
            // longer list do not linger.
            if (length <= 4) {
                topAdapter.submitList(items.take(items.size))
                bottomAdapter.submitList(emptyList())
            } else {
                topAdapter.submitList(items.take(4))
                bottomAdapter.submitList(items.subList(4, items.size))
            }
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // With nested scrolling off, scrolls in the top list are not passed to the sheet as nested
        // scrolls.
        binding.topMenu.isNestedScrollingEnabled = false
        binding.topMenu.adapter = topAdapter
        binding.bottomMenu.adapter = bottomAdapter
        binding.bottomMenu.addItemDecoration(BrowserMenuItemDecoration(Objects.requireNonNull(view.context)))
        view.addOnLayoutChangeListener(MenuLayoutChangeListener(this))
        // Before attachment, rootView is only the top of the view's own hierarchy, so the insets
        // listener waits until the view is in a window.
        if (view.isAttachedToWindow) {
            ViewCompat.setOnApplyWindowInsetsListener(view.rootView, InsetsListener)
        } else {
            // The same view is both the one to unregister from and the anchor whose root receives
            // the insets listener.
            view.addOnAttachStateChangeListener(AttachStateListener(view, view))
        }
    }

    class BottomSheetCallback(private val behavior: BottomSheetBehavior<FrameLayout>) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                // After the sheet has been fully expanded once, dragging it down skips the
                // collapsed state and hides it.
                behavior.skipCollapsed = true
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    class AttachStateListener(private val listenedView: View, private val anchorView: View) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            // The listener removes itself first, so the insets listener is installed only on the
            // first attach.
            listenedView.removeOnAttachStateChangeListener(this)
            ViewCompat.setOnApplyWindowInsetsListener(anchorView.rootView, InsetsListener)
        }

        override fun onViewDetachedFromWindow(view: View) {
        }
    }

    /**
     * A single shared listener with no state. It pads the root horizontally by the cutout, so a
     * 40px left cutout gives 40px of left padding while top and bottom padding stay unchanged. The
     * insets are returned unconsumed, so children still see them.
     */
    object InsetsListener : OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val displayCutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            view.updatePadding(
                left = displayCutout.left,
                right = displayCutout.right
            )
            return insets
        }
    }
}
