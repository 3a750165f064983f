// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The category menu of the offerwall list's toolbar: initHeaderMenu binds it to the list, updateFilter
// shows the filter chosen.
package com.tnkfactory.ad.basic

import android.view.View
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter

interface ITnkHeader {
    fun initHeaderMenu(root: View, adListModel: TnkAdListModel)

    fun updateFilter(filter: TnkRwdFilter)
}
