/*
 * Fragment that only inflates the secret new-tab layout, using the container for layout parameters
 * without attaching the view to it.
 */
package net.daum.android.daum.browser.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.daum.R;

public class NewTabSecretTabFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browser_secret_newtab, container, false);
    }

}
