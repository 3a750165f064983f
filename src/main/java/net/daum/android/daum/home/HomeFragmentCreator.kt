/*
 * Builds a HomeFragment for an intent and passes the intent's home extras to it in an arguments
 * Bundle. It also supplies the fixed tag for the fragment.
 */
package net.daum.android.daum.home

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import net.daum.android.daum.app.FragmentManagerHelper
import net.daum.android.daum.util.HomeUtils

class HomeFragmentCreator : FragmentManagerHelper.Creator {
    override fun fragment(intent: Intent): Fragment {
        val extras = HomeUtils.getHomeIntentExtras(intent)

        val fragment: Fragment = HomeFragment()
        val arguments = Bundle()
        // The fragment reads its extras back under this key.
        arguments.putParcelable("home.intent.extras", extras)
        fragment.arguments = arguments
        return fragment
    }

    override fun tag(): String {
        return "TAG_HOME"
    }
}
