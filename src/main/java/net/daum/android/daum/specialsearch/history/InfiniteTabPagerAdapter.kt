/*
 * Feeds a ViewPager a page count far larger than the real one. Each position reduces to one of
 * nine real slots, and each slot reduces to one of three tabs from tabInfo. Fragments are cached
 * per slot, while saved state is kept per tab, so the pages of one tab share a single state.
 * instantiateItem, destroyItem and setPrimaryItem queue work on one pending transaction, which
 * finishUpdate passes to f() and then clears. saveState and restoreState carry both lists through
 * a Bundle.
 */
package net.daum.android.daum.specialsearch.history

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter
import net.daum.android.daum.core.common.utils.LogUtils

open class InfiniteTabPagerAdapter(
    private val fragmentManager: FragmentManager,
    tabInfo: SpecialSearchHistoryActivity.HistoryTabInfo
) : PagerAdapter(), PositionTransformer {

    /**
     * Exposed through the TabInfo interface, so the HistoryTabInfo passed in must implement it.
     */
    val tabInfo: TabInfo = tabInfo
    /**
     * Created lazily by instantiateItem or destroyItem and shared until finishUpdate sets it back
     * to null.
     */
    private var currentTransaction: FragmentTransaction? = null
    /**
     * Compared by identity, so selecting the page that is already primary changes nothing.
     */
    private var currentPrimary: Fragment? = null
    /**
     * Indexed by tab (0 to 2), not by slot, and padded with nulls as needed.
     */
    private val savedStates = ArrayList<Fragment.SavedState?>()
    /**
     * Indexed by real slot (0 to 8); a null entry means that slot has no live fragment.
     */
    private val fragments = ArrayList<Fragment?>()

    // A large multiple of the real page count lets the pager scroll seemingly without end.
    override fun getCount(): Int {
        // With 9 real slots this gives 9000 positions.
        return getRealCount() * 1000
    }

    override fun getCount2(): Int {
        // Like every method here, this calls prepare before using tabInfo; the fixed 3 matches the
        // modulus that maps slots to tabs.
        tabInfo.prepare()
        return 3
    }

    override fun getLabel(position: Int): String? {
        // Example: position 4000 gives slot 4000 % 9 = 4, which gives tab 4 % 3 = 1.
        val realPosition = position % getRealCount()
        tabInfo.prepare()
        return tabInfo.getTabTitle(realPosition % 3)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val realPosition = position % getRealCount()
        tabInfo.prepare()
        return tabInfo.getTabLabel(realPosition % 3)
    }

    fun getRealCount(): Int {
        tabInfo.prepare()
        return 9
    }

    override fun startUpdate(container: ViewGroup) {
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var round = 0
        val realPosition = position % getRealCount()
        // A live fragment already cached for this slot is returned as is, with no transaction
        // work.
        if (fragments.size > realPosition) {
            val cached = fragments[realPosition]
            if (cached != null) {
                return cached
            }
        }
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.d()
        }
        tabInfo.prepare()
        val tabPosition = realPosition % 3
        val item = tabInfo.getItem(tabPosition)
        // Pages of the same tab share one saved state; take it from another live page of this tab.
        while (true) {
            if (round >= 3) {
                break
            }
            tabInfo.prepare()
            // Visits the tab's slots in turn, skipping the slot being built; for tab 1 these are
            // slots 1, 4 and 7.
            val otherPosition = tabPosition + (round * 3)
            if (otherPosition != realPosition && fragments.size > otherPosition) {
                val other = fragments[otherPosition]
                if (other != null) {
                    while (savedStates.size <= tabPosition) {
                        savedStates.add(null)
                    }
                    // Taking a snapshot of a live sibling lets the new page start from that
                    // sibling's current state instead of an older stored one.
                    savedStates[tabPosition] = fragmentManager.saveFragmentInstanceState(other)
                    break
                }
            }
            round += 1
        }
        if (savedStates.size > tabPosition) {
            val state = savedStates[tabPosition]
            if (state != null) {
                if (item.u != null) {
                    throw IllegalStateException("Fragment already added")
                }
                item.c = state.b
            }
        }
        // Pads with nulls so the slot index is valid before the fragment is stored.
        while (fragments.size <= realPosition) {
            fragments.add(null)
        }
        item.h2(false)
        currentTransaction?.b(container.id, item)
        // New pages are capped at STARTED; only setPrimaryItem raises a page to RESUMED.
        currentTransaction?.setMaxLifecycle(item, Lifecycle.State.STARTED)
        fragments[realPosition] = item
        return item
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val realPosition = position % getRealCount()
        val fragment = obj as Fragment
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.d()
        }
        tabInfo.prepare()
        val tabPosition = realPosition % 3
        while (savedStates.size <= tabPosition) {
            savedStates.add(null)
        }
        // The destroyed fragment's state becomes its tab's shared state, replacing any older one,
        // so the next page of that tab starts from it.
        savedStates[tabPosition] = fragmentManager.saveFragmentInstanceState(fragment)
        // Clearing the slot makes the next instantiateItem for it build the page again instead of
        // returning the removed fragment.
        fragments[realPosition] = null
        currentTransaction?.m(fragment)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = obj as Fragment
        val previous = currentPrimary
        if (fragment !== previous) {
            if (previous != null) {
                previous.h2(false)
                // The old primary drops back to STARTED and the new one rises to RESUMED. If no
                // transaction is pending, these lifecycle caps are skipped, although the h2 calls
                // still run.
                currentTransaction?.setMaxLifecycle(previous, Lifecycle.State.STARTED)
            }
            fragment.h2(true)
            currentTransaction?.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            currentPrimary = fragment
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        // Runs only when instantiateItem or destroyItem opened a transaction during this update.
        val fragmentTransaction = currentTransaction
        if (fragmentTransaction != null) {
            fragmentTransaction.f()
            currentTransaction = null
            fragmentManager.y(true)
            fragmentManager.E()
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return (obj as Fragment).Q == view
    }

    /**
     * Tab states go under "states" as an array in tab order. Each live fragment for which r1() is
     * true goes under "f" plus its slot number, for example "f4".
     */
    override fun saveState(): Parcelable? {
        var bundle: Bundle? = null
        if (savedStates.size > 0) {
            bundle = Bundle()
            val fragmentStates = savedStates.toTypedArray<Parcelable?>()
            bundle.putParcelableArray("states", fragmentStates)
        }
        var i = 0
        while (i < fragments.size) {
            val fragment = fragments[i]
            if (fragment != null && fragment.r1()) {
                if (bundle == null) {
                    bundle = Bundle()
                }
                val key = "f$i"
                fragmentManager.X(bundle, fragment, key)
            }
            i++
        }
        // Returns an empty Bundle rather than null when there was nothing to save.
        return bundle ?: Bundle()
    }

    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
        if (parcelable != null) {
            val bundle = parcelable as Bundle
            bundle.setClassLoader(loader)
            val fss = bundle.getParcelableArray("states")
            // Both lists are cleared even when the bundle holds no states, so no entries from
            // before the restore survive.
            savedStates.clear()
            fragments.clear()
            if (fss != null) {
                for (state in fss) {
                    savedStates.add(state as? Fragment.SavedState)
                }
            }
            val keys = bundle.keySet()
            for (key in keys) {
                // Every key starting with "f" is read as a slot number; "f4" fills slot 4, and any
                // lower slots still missing are padded with null.
                if (key.startsWith("f")) {
                    val index = key.substring(1).toInt()
                    val f = fragmentManager.getFragment(bundle, key)
                    if (f != null) {
                        while (fragments.size <= index) {
                            fragments.add(null)
                        }
                        f.h2(false)
                        fragments[index] = f
                    } else {
                        LogUtils.w("Bad fragment at key $key", null)
                    }
                }
            }
        }
    }

    /**
     * Example: position 13 gives slot 13 % 9 = 4, which gives tab 4 % 3 = 1.
     */
    override fun transformPosition(position: Int): Int {
        val realPosition = position % getRealCount()
        tabInfo.prepare()
        return realPosition % 3
    }

    companion object

    /**
     * Supplies titles, labels and fragments for tab indexes 0 to 2; the adapter calls prepare
     * before each of these reads.
     */
    interface TabInfo {
        fun prepare()

        fun getTabTitle(position: Int): String?

        fun getTabLabel(position: Int): String?

        fun getItem(position: Int): SpecialSearchHistoryBaseFragment
    }

    override fun getItemPosition(obj: Any): Int {
        // An Updatable page is refreshed in place, and then the default PagerAdapter answer is
        // returned.
        if (obj is Updatable) {
            (obj as Updatable).update()
        }
        return super.getItemPosition(obj)
    }
}
