/*
 * Provides an ad list header that inflates a dummy layout and only keeps the TnkAdListModel passed
 * to onCreateViewHolder. Its bind, message and filter callbacks do nothing.
 */
package com.tnkfactory.ad.rwdplus.kakao.scene

import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.rwdplus.kakao.R
import com.tnkfactory.ad.style.ITnkRwdHeader
import com.xwray.groupie.GroupieViewHolder

class TnkAdListHeaderRwdPlus : ITnkRwdHeader() {

    /**
     * Assigned only in onCreateViewHolder, so reading it earlier throws.
     */
    lateinit var adListModel: TnkAdListModel

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_header_dummy
    }

    override fun onCreateViewHolder(adListModel: TnkAdListModel) {
        this.adListModel = adListModel
    }

    override fun bind(holder: GroupieViewHolder, position: Int) {
    }

    override fun onReceiveMessage() {

    }

    override fun onChangeFilter(filter: TnkRwdFilter) {
    }
}
