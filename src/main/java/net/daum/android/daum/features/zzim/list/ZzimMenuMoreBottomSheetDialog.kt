/*
 * Shows a bottom-sheet menu with delete, edit-tag, share and close buttons. The init block
 * inflates the layout, throws if any of the four buttons is missing, installs the layout as
 * content at full window width, and wires the buttons. Delete, edit-tag and share forward to
 * nullable listener properties that the owner assigns, and close dismisses the dialog. onCreate
 * then opens the sheet fully expanded.
 */
package net.daum.android.daum.features.zzim.list

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.daum.android.daum.features.zzim.R

class ZzimMenuMoreBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    /**
     * These are read at click time, so they may be assigned after construction; while one is null,
     * its button does nothing.
     */
    var onDeleteClickListener: (() -> Unit)? = null
    var onEditTagClickListener: (() -> Unit)? = null
    var onShareClickListener: (() -> Unit)? = null

    init {
        val view = layoutInflater.inflate(R.layout.layout_zzim_menu_more, null, false)

        // 필수 버튼이 레이아웃에 없으면 리소스 이름과 함께 예외를 던짐
        fun requireButton(id: Int): Button =
            ViewBindings.findChildViewById<Button>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val closeButton = requireButton(R.id.zzim_menu_close)

        val deleteButton = requireButton(R.id.zzim_menu_delete)
        val editTagButton = requireButton(R.id.zzim_menu_edit_tag)
        val shareButton = requireButton(R.id.zzim_menu_share)

        // The layout root must be a LinearLayout, or this cast throws.
        setContentView(view as LinearLayout)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        deleteButton.setOnClickListener {
            onDeleteClickListener?.invoke()
        }
        editTagButton.setOnClickListener {
            onEditTagClickListener?.invoke()
        }
        shareButton.setOnClickListener {
            onShareClickListener?.invoke()
        }
        // Only close dismisses here; the other three buttons leave the dialog open unless their
        // listener closes it.
        closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
