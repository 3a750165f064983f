// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The toolbar of the offerwall list, which the app gives (TnkAdConfig.layoutConfig.adListToolbar).
package com.tnkfactory.ad.style

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter

interface ITnkRwdToolbar {
    fun onCreateView(activity: Activity, inflater: LayoutInflater, parent: ViewGroup, adListModel: TnkAdListModel): View?

    fun onReceiveMessage()

    fun onChangeFilter(filter: TnkRwdFilter)
}
