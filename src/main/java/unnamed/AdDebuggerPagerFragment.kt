/*
 * Builds an ad debugger screen: a view pager with four tabs (overview, logs, mediation, params),
 * each page made by DebuggerTabFactory from this fragment and a tab index from 0 to 3. The tab
 * strip is then bound to that pager through TabStripBinder.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import net.daum.android.daum.R

/**
 * adUnitKey is not saved in the arguments, so it is null whenever the system re-creates the
 * fragment through the no-argument constructor.
 */
internal class AdDebuggerPagerFragment(
    val adUnitKey: String?,
) : Fragment() {

    // Fragments need a no-argument constructor for re-creation
    constructor() : this(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the view and the fragment manager
        // attaches it to the container.
        val view = inflater.inflate(
            R.layout.gfp__ad__debugger_pager_host_fragment,
            container,
            false,
        )
        // The !! throws if the inflated layout lacks this id.
        val viewPager = view.findViewById<ViewPager>(R.id.gfp__ad__debugger_view_pager)!!
        val pagerAdapter = DebuggerPagerAdapter(this)
        pagerAdapter.addPage(
            R.string.gfp__ad__debugger_ad_logs_tab_overview,
            DebuggerTabFactory(this, 0),
        )
        pagerAdapter.addPage(
            R.string.gfp__ad__debugger_ad_logs_tab_logs,
            DebuggerTabFactory(this, 1),
        )
        pagerAdapter.addPage(
            R.string.gfp__ad__debugger_ad_logs_tab_mediation,
            DebuggerTabFactory(this, 2),
        )
        pagerAdapter.addPage(
            R.string.gfp__ad__debugger_ad_logs_tab_params,
            DebuggerTabFactory(this, 3),
        )
        // The adapter is assigned only after all four pages are added, and before the tab strip is
        // bound.
        viewPager.adapter = pagerAdapter
        val tabs = view.findViewById<LinearLayout>(R.id.gfp__ad__debugger_segmented_tab_strip)!!
        TabStripBinder.bind(tabs, viewPager)
        return view
    }
}
