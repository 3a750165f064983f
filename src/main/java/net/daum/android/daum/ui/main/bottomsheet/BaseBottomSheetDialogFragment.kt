/*
 * Base bottom sheet whose subclasses supply a Compose content view; it fixes the theme, dims the
 * backdrop and handles insets. Cancelling publishes an empty fragment result keyed by the subclass
 * name. Once the view exists, its parent gets a container insets listener, the window root gets
 * horizontal cutout padding, and a layout change listener bound to this fragment is added.
 */
package net.daum.android.daum.ui.main.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.ContainerInsetsListener
import unnamed.R
import unnamed.ResultNotifier
import unnamed.SheetLayoutChangeListener

abstract class BaseBottomSheetDialogFragment :
    BottomSheetDialogFragment(),
    ResultNotifier {

    override fun getTheme(): Int = R.style.HomeBottomSheetDialogTheme
    protected open val peekHeight: Float = Float.NaN

    abstract fun createContentView(inflater: LayoutInflater): ComposeView?

    override fun notifyResult() {
        // The key is the runtime subclass name, for example BirthdayBottomSheetDialogFragment, so
        // listeners must register under that exact key.
        setFragmentResult(this::class.java.simpleName, Bundle(0))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.setDimAmount(0.48f)
            (this as BottomSheetDialog).behavior?.P0 = 1f
        }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or an outside touch cancels the sheet; a plain dismiss() skips this method,
        // so it publishes nothing.
        notifyResult()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createContentView(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val virtualContainer = view.parent as? View
        virtualContainer?.let { id ->
            ViewCompat.setOnApplyWindowInsetsListener(id, ContainerInsetsListener())
        }


        // Before attachment, rootView is only the top of this detached hierarchy, so installing
        // the listener waits for attachment.
        if (view.isAttachedToWindow) {
            ViewCompat.setOnApplyWindowInsetsListener(view.rootView, SystemBarsPaddingListener)
        } else {
            view.addOnAttachStateChangeListener(RootInsetsAttachListener(view, view))
        }

        view.addOnLayoutChangeListener(SheetLayoutChangeListener(this))

    }

    object SystemBarsPaddingListener : OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            // Only the left and right padding follow the cutout; for example, a left cutout of 80
            // px gives paddingLeft 80, while top and bottom padding stay as they were.
            view.setPadding(
                cutout.left,
                view.paddingTop,
                cutout.right,
                view.paddingBottom
            )
            // The insets are not consumed, so child views still receive them.
            return insets
        }
    }

    class RootInsetsAttachListener(
        private val attachedView: View,
        private val hostView: View
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removing itself first means the listener is installed on the first attach only.
            attachedView.removeOnAttachStateChangeListener(this)
            ViewCompat.setOnApplyWindowInsetsListener(hostView.rootView, SystemBarsPaddingListener)
        }

        override fun onViewDetachedFromWindow(v: View) = Unit
    }

}
