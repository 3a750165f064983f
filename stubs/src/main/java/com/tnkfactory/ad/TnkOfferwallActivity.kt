// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The full offerwall list: the app's toolbar and header (TnkAdConfig.layoutConfig) above the
// ads that the reward server lists (TnkCore's ServiceTask: ad/getAdList for the start category and filter); with no
// server, or no ads, one "no ads" row. Closing goes through the toolbar's close listener when it set one.
package com.tnkfactory.ad

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.basic.TnkAdListNoExist
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.tnkfactory.ad.style.ITnkRwdHeader
import com.tnkfactory.framework.vo.ValueObject
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkOfferwallActivity : AppCompatActivity() {
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private lateinit var model: TnkAdListModel
    private var header: ITnkRwdHeader? = null
    private val reload: (Boolean) -> Unit = { load() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = TnkAdListModel(TnkContext(this))
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val toolbarContainer = FrameLayout(this)
        val list = RecyclerView(this)
        root.addView(toolbarContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        root.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)

        TnkAdConfig.layoutConfig.adListToolbar?.java?.getDeclaredConstructor()?.newInstance()
            ?.onCreateView(this, layoutInflater, toolbarContainer, model)
        header = TnkAdConfig.layoutConfig.adListHeader?.java?.getDeclaredConstructor()?.newInstance()
            ?.also { it.onCreateViewHolder(model) }

        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                model.onScrolled(recyclerView.computeVerticalScrollOffset())
            }
        })
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                model.tnkContext.navi.closeOfferwall()
            }
        })
        TnkCore.offRepository.dataChanged.observe(reload)
        load()
    }

    override fun onDestroy() {
        TnkCore.offRepository.dataChanged.removeObserver(reload)
        super.onDestroy()
    }

    private fun load() {
        val config = TnkAdConfig.headerConfig
        TnkSession.runOnIoThread {
            val task = TnkCore.serviceTask
            val result = task.invoke(
                "ad", "getAdList", TnkCore.getSessionVO(task.applicationContext, TnkCore.sessionInfo),
                config.startCategory, config.startFilter,
            )
            val ads = if (result is ResultState.Success) AdListVo.parse(result.value["list"] as? ValueObject ?: ValueObject()) else emptyList()
            TnkSession.runOnMainThread { show(ads) }
        }
    }

    private fun show(ads: List<AdListVo>) {
        TnkCore.offRepository.adList.apply {
            clear()
            addAll(ads)
        }
        val rowClass = TnkAdConfig.getLayoutInfo(TnkLayoutType.AD_LIST_NORMAL).viewClass
        val rows = mutableListOf<Group>()
        header?.let { rows.add(HeaderRow(it)) }
        if (ads.isEmpty()) rows.add(TnkAdListNoExist(0))
        ads.forEach { rows.add(ITnkOffAdItem.newInstance(model.tnkContext, rowClass, it)) }
        adapter.update(rows)
    }

    private class HeaderRow(val header: ITnkRwdHeader) : Item<GroupieViewHolder>() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) = header.bind(viewHolder, position)

        override fun getLayout(): Int = header.getLayout()
    }
}
