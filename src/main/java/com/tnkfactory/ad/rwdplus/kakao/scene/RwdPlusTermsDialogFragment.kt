/*
 * Shows a full-screen dialog that lists terms documents. Tapping a row opens that document's URL
 * in a RwdPlusWebViewDialogFragment, shown as a child dialog of this one. onViewCreated first
 * stores the root view, which every view getter reads. It then wires the back button, sets the
 * header title, attaches the adapter and adds the rows.
 */
package com.tnkfactory.ad.rwdplus.kakao.scene

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.rwdplus.kakao.R
import com.tnkfactory.ad.rwdplus.kakao.data.RwdPlusStoreRepository
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import unnamed.DefaultBase

class RwdPlusTermsDialogFragment :
    DialogFragment(R.layout.com_tnk_rwd_plus_terms) {

    val rwdPlusRepository = RwdPlusStoreRepository.getInstance()
    val mAdapter = DefaultBase()
    lateinit var root: View

    companion object {
        fun newInstance(): RwdPlusTermsDialogFragment =
            RwdPlusTermsDialogFragment().apply {
                arguments = Bundle()
            }
    }
    /**
     * Each getter calls findViewById on root at every access. Touching one before onViewCreated
     * has assigned the lateinit root throws an UninitializedPropertyAccessException.
     */
    val comRwdPlusTermsList: RecyclerView? get() = root.findViewById(R.id.com_rwd_plus_terms_list)
    val comRwdPlusTermsHeaderBack: View? get() = root.findViewById(R.id.com_rwd_plus_terms_header_back)
    val comRwdPlusTermsHeaderTitle: TextView? get() = root.findViewById(R.id.com_rwd_plus_terms_header_title)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the window title and applies the full-screen dialog style. setStyle only takes
        // effect when called before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, com.tnkfactory.ad.R.style.tnk_full_screen_dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must be the first step, since every view getter below reads root.
        this.root = view
        comRwdPlusTermsHeaderBack?.setOnClickListener { dismiss() }
        comRwdPlusTermsHeaderTitle?.text = "이용약관"

        comRwdPlusTermsList?.adapter = mAdapter
        comRwdPlusTermsList?.layoutManager = LinearLayoutManager(context)

        // The order of this array is the order the rows appear in the list.
        val listRows = arrayOf(
            RwdPlusTermsRow("서비스 이용약관", "https://www.service.example/terms/service_terms.html"),
            RwdPlusTermsRow("개인정보처리방침", "https://www.service.example/terms/privacy_policy.html"),
            RwdPlusTermsRow("개인정보수집 및 이용동의", "https://www.service.example/terms/privacy_agree.html"),
            RwdPlusTermsRow("개인정보 제3자 제공동의", "https://www.service.example/terms/privacy_consent.html")
        )

        listRows.forEach {
            mAdapter.add(it)
        }
    }

    /**
     * Declared inner so that bind can reach the enclosing fragment's childFragmentManager.
     */
    inner class RwdPlusTermsRow(val title: String, val url: String) : Item<GroupieViewHolder>() {
        override fun getLayout() = R.layout.com_tnk_rwd_plus_terms_row_item

        override fun bind(holder: GroupieViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.tnk_rwd_plus_terms_row_item_title)?.text = title

            holder.itemView.setOnClickListener {
                // The web view dialog is shown as a child of this dialog, and the row title serves
                // as its fragment tag.
                RwdPlusWebViewDialogFragment.newInstance(title, url).show(childFragmentManager,title)
            }
        }
    }

}
