/*
 * Shows push-notification settings as a layer: it sets the title on the host's action bar and
 * embeds the settings preference fragment in its own layout.
 */
package net.daum.android.daum.notilist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentActivity;

import net.daum.android.daum.R;
import net.daum.android.daum.app.LayerFragment;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.setting.push.PushNotiSettingPreferenceFragment;

public class NotiSettingLayerFragment extends LayerFragment {

    public static final String TAG = "NotiSettingLayerFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        // 타이틀
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The host activity must be the app's base activity type, or this cast throws.
            ActionBar actionBar = ((DaumAppBaseActivity)activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(R.string.noti_setting_title);
            }
        }

        // Added only on first creation; after recreation the child fragment manager restores the
        // existing child, and adding it again would stack a duplicate. The commit runs later, once
        // the inflated container below exists.
        if (savedInstanceState == null) {
            PushNotiSettingPreferenceFragment fragment = new PushNotiSettingPreferenceFragment();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.setting_fragment_container, fragment, null)
                    .commit();
        }

        return inflater.inflate(R.layout.fragment_noti_setting_layer, container, false);
    }
}
