/*
 * Hosts four debugger child fragments in one container and shows one at a time, switched by four
 * tab text views. onCreate adds every child and then calls selectTab(0). selectTab hides all
 * children, shows the chosen one and records its index. onCreateView colors the tabs from
 * selectedTab, and activity results are forwarded to every child fragment.
 */
package unnamed

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import net.daum.android.daum.R

class DebuggerMainFragment(s: String? = null) : Fragment(), ViewLayoutHelpers {
    /**
     * List order must match the tab order in onCreateView, because a tab's index picks the
     * fragment at the same position.
     */
    private val fragments = listOf(
        AdDebuggerFragment2(s), DebuggerSdkFragment(), DebuggerListFragment2(), DebuggerListFragment()
    )
    /**
     * Index of the child being shown, which onCreateView reads to choose each tab's color.
     */
    private var selectedTab = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (childFragment in childFragmentManager.fragments) {
            childFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.beginTransaction().apply {
            for (fragment in fragments) {
                // All children share one container, so only the hide and show calls in selectTab
                // decide which child is visible.
                add(R.id.gfp__ad__debugger_fragment_container_nested, fragment)
            }
            commit()
        }

        // Runs a second transaction that leaves only the first child visible.
        selectTab(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val inflate =
            inflater.inflate(R.layout.gfp__ad__debugger_main_fragment, container, false)
        val views = listOf<TextView>(
            inflate.findViewById(R.id.gfp__ad__debugger_tab_ad_logs),
            inflate.findViewById(R.id.gfp__ad__debugger_tab_sdk),
            inflate.findViewById(R.id.gfp__ad__debugger_tab_device),
            inflate.findViewById(R.id.gfp__ad__debugger_tab_cached_ads)
        )
        views.forEachIndexed {  index, textView ->
            textView.setOnClickListener(TabClickListener(this, index, views, 1))
        }
        val valueOf =
            inflate.context.getColor(R.color.gfp__ad__debugger_color_tab_selected)
        val valueOf2 =
            inflate.context.getColor(R.color.gfp__ad__debugger_color_tab_unselected)
        // Colors follow selectedTab at inflation time. For example, with selectedTab 2 the device
        // tab gets the selected color and the other three get the unselected color.
        views.forEachIndexed { i, textView ->
            val color2 = if (i == selectedTab) valueOf else valueOf2
            textView.setTextColor(color2)
            textView.compoundDrawableTintList = ColorStateList.valueOf(color2)
        }
        return inflate
    }

    fun selectTab(index: Int) {
        // When getOrNull yields null, nothing changes, including selectedTab.
        ListUtils.getOrNull(index, fragments)?.let { selected ->
            selectedTab = index
            childFragmentManager.beginTransaction().let {
                for (fragment in fragments) {
                    it.hide(fragment)
                }
                it.show(selected)
                it.commit()
            }
        }
    }
}
