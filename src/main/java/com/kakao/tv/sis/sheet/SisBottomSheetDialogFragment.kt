/*
 * Shows a bottom sheet of selectable rows under an optional title. newInstance puts the title in
 * arguments and the items in a field. onViewCreated reads both: it shows the title and attaches an
 * adapter that reads the field. A tapped row passes its id to SisBottomSheetWrapper.performClick,
 * and cancel dismisses the sheet.
 */
package com.kakao.tv.sis.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.sis.R
import com.kakao.tv.sis.databinding.KtvDialogBottomSheetBinding
import com.kakao.tv.sis.databinding.KtvDialogBottomSheetViewholderBinding

class SisBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: KtvDialogBottomSheetBinding
    /**
     * Null until setItems; the adapter then reports zero rows.
     */
    private var items: ArrayList<BottomSheetItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is created, so the style applies to it.
        setStyle(STYLE_NORMAL, R.style.SisBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KtvDialogBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shown only for a non-empty title; a null or empty title leaves the view at its layout
        // visibility.
        arguments?.getString(ARGUMENT_TITLE)?.let { title ->
            if (title.isNotEmpty()) {
                binding.textTitle.visibility = View.VISIBLE
                binding.textTitle.text = title
            }
        }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = Adapter()

        // Cancel dismisses the sheet.
        binding.buttonCancel.clickWithDebounce { dismiss() }
    }

    /**
     * Keeps the list by reference; the adapter reads it on every bind.
     */
    fun setItems(items: ArrayList<BottomSheetItem>) {
        this.items = items
    }

    inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.ktv_dialog_bottom_sheet_viewholder, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items?.get(position))
        }

        override fun getItemCount() = items?.size ?: 0
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Listener is set once in init, so it reads whichever item was bound last.
         */
        private var item: BottomSheetItem? = null
        private val binding = KtvDialogBottomSheetViewholderBinding.bind(itemView)

        init {
            // Forwards the selected item's id to the wrapper that opened the sheet
            itemView.clickWithDebounce { item?.let { SisBottomSheetWrapper.performClick(it.id) } }
        }

        fun bind(item: BottomSheetItem?) {
            this.item = item

            // A null item or unchecked row clears the selected state.
            itemView.isSelected = item?.checked ?: false

            binding.textView.text = item?.name ?: ""
            // Icon goes on the left at its intrinsic size; null removes it.
            binding.textView.setCompoundDrawablesWithIntrinsicBounds(item?.icon, null, null, null)
        }
    }

    companion object {
        private const val ARGUMENT_TITLE = "title"
        /**
         * With the default null title, the stored argument is null and no title is shown.
         */
        fun newInstance(items: ArrayList<BottomSheetItem>, title: String? = null) =
            SisBottomSheetDialogFragment().apply {
                arguments = Bundle().apply { putString(ARGUMENT_TITLE, title) }
                setItems(items)
            }
    }
}
