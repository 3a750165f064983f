/*
 * Base for bottom sheet dialogs whose content each subclass supplies as a ComposeView. It fixes
 * the theme, dims what lies behind the dialog and calls dismissAndReport when the dialog is
 * cancelled. After the view is created, it attaches listeners to the parent, to the root view once
 * the view is attached to a window, and to layout changes of the view.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import net.daum.android.daum.R

abstract class HomeBottomSheetDialogFragment : mx1(), DialogDismissListener {
    private val peekHeight = Float.NaN

    override fun getTheme(): Int = R.style.HomeBottomSheetDialogTheme

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissAndReport()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // setDimAmount takes 0 for no dimming up to 1 for fully opaque, so 0.48 darkens what
            // lies behind the sheet by about half.
            window?.run { setDimAmount(0.48f) }
            (this as lx1).h()?.Q = 1.0f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView(inflater)

    abstract fun createComposeView(inflater: LayoutInflater): ComposeView

    override fun dismissAndReport() {
        wul.f(Bundle(0), this, javaClass.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view.parent as? View)?.also { e2i.o(it, Check2(23)) }

        // The root view gets its listener once the view is attached to a window.
        if (view.isAttachedToWindow) {
            e2i.o(view.rootView, DurationUnits.DEFAULT)
        } else {
            view.addOnAttachStateChangeListener(WindowAttachListener(view, view, 0))
        }

        view.addOnLayoutChangeListener(
            LayoutChangeDispatcher(
                this,
                2
            )
        )
    }

    companion object {
        const val DEFAULT_DIM = 0
    }
}
