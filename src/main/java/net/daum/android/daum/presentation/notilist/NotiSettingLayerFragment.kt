/*
 * Shows push notification settings inside a layer. It turns on the options menu, sets the action
 * bar title, and embeds PushNotiSettingPreferenceFragment with the from_notilist argument set to
 * true.
 */
package net.daum.android.daum.presentation.notilist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import net.daum.android.daum.R
import net.daum.android.daum.app.LayerFragment
import net.daum.android.daum.app.activity.DaumAppBaseActivity
import net.daum.android.daum.setting.push.PushNotiSettingPreferenceFragment

class NotiSettingLayerFragment : LayerFragment() {

    companion object {
        const val TAG = "NotiSettingLayerFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        (activity as? DaumAppBaseActivity)?.let { activity ->
            activity.getSupportActionBar()?.q(R.string.noti_setting_title)
        }
        // After recreation, the child fragment manager restores the preference fragment itself, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val prefFragment: Fragment = PushNotiSettingPreferenceFragment()
            val args = Bundle()
            args.putBoolean("from_notilist", true)
            prefFragment.arguments = args
            childFragmentManager.beginTransaction()
                .h(R.id.setting_fragment_container, prefFragment, null)
                .m()
        }
        return inflater.inflate(R.layout.fragment_noti_setting_layer, container, false)
    }
}
