/*
 * Shows the bookmark-sync intro screen and, once the user picks sync or skip, replaces itself with
 * the bookmark list. Start saves the sync preference at once if login info already exists;
 * otherwise it launches a login screen whose result comes back through onActivityResult. A login
 * result that arrives while the fragment is not resumed is held in a flag and acted on in
 * onResume. The list parameters and target container id travel in the fragment arguments from
 * newInstance to startBookmarkListFragment.
 */
package net.daum.android.daum.bookmark.sync;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.daum.R;
import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.bookmark.BookmarkListFragment;
import net.daum.android.daum.bookmark.BookmarkPreferenceUtils;
import net.daum.android.daum.bookmark.data.ListParams;
import net.daum.android.daum.browser.event.UiEvent;
import net.daum.android.framework.otto.BusProvider;

public class SyncIntroFragment extends Fragment implements View.OnClickListener  {

    public static final String TAG = "SyncIntroFragment";

    private static final String FRAGMENT_LAYOUT_ID = "fragment.layout.id";

    private boolean isPendding;

    /**
     * Both values go into the arguments bundle, so startBookmarkListFragment can still read them
     * after the fragment is recreated.
     */
    public static SyncIntroFragment newInstance(ListParams listParams, int fragmentLayoutId) {
        SyncIntroFragment fragment = new SyncIntroFragment();
        Bundle b = new Bundle();
        b.putParcelable("bookmark.list.params", listParams);
        b.putInt(FRAGMENT_LAYOUT_ID, fragmentLayoutId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so no container layout params are applied to its
        // root.
        return inflater.inflate(R.layout.activity_sync_intro_start, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is needed for onOptionsItemSelected to receive the home button.
        setHasOptionsMenu(true);
        view.findViewById(R.id.start_button).setOnClickListener(this);
        view.findViewById(R.id.skip).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before the transaction, so one login result opens the list once.
        if (isPendding) {
            isPendding = false;
            startBookmarkListFragment(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        // Returning true marks the home press as handled; other ids go to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                    getActivity().onBackPressed();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The login manager reports whether it handled this result; sync is turned on only for a
        // handled, successful result with the user logged in.
        boolean result = AppLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
        if (result && resultCode == Activity.RESULT_OK && AppLoginManager.getInstance().isLogin()) {
            BookmarkPreferenceUtils.setSyncBookmark(true);
            BookmarkPreferenceUtils.setShowBookmarkGuide(true);
            BusProvider.getInstance().post(new UiEvent.OnUpdateBookmarkStatus());

            // A fragment transaction committed after the host's state is saved throws
            // IllegalStateException, so when not resumed the switch waits for onResume.
            if (isResumed()) {
                startBookmarkListFragment(true);
            } else {
                isPendding = true;
            }
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        switch (id) {
            case R.id.start_button:
                // With stored login info no login screen is needed, so the list opens with
                // syncAfterLogin false.
                if (AppLoginManager.getInstance().hasLoginInfo()) {
                    BookmarkPreferenceUtils.setSyncBookmark(true);
                    BookmarkPreferenceUtils.setShowBookmarkGuide(true);
                    startBookmarkListFragment(false);
                } else {
                    // The login activity is started from this fragment, so its result returns to
                    // this fragment's onActivityResult.
                    AppLoginManager.getInstance().startSimpleLoginActivity(this);
                }
                break;
            case R.id.skip:
                // Skip turns sync off but still marks the guide to show.
                BookmarkPreferenceUtils.setSyncBookmark(false);
                BookmarkPreferenceUtils.setShowBookmarkGuide(true);
                startBookmarkListFragment(false);
                break;
        }
    }

    private void startBookmarkListFragment(boolean isSyncAfterLogin) {
        Bundle bundle = getArguments();
        ListParams listParams = null;
        int fragmentLayoutId = R.id.fragment_container;
        // Bundle.getInt returns 0 when the key is missing, so arguments without a layout id
        // replace into 0, not fragment_container.
        if (bundle != null) {
            listParams = bundle.getParcelable("bookmark.list.params");
            fragmentLayoutId = bundle.getInt(FRAGMENT_LAYOUT_ID);
        } else {
            listParams = new ListParams();
        }

        if (listParams != null) {
            listParams.syncAfterLogin = isSyncAfterLogin;
        } else {
            listParams = new ListParams();
        }

        BookmarkListFragment f = BookmarkListFragment.newInstance(listParams);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // Replace removes this intro fragment from the container, so Back does not return to it
        // unless the caller adds the transaction to the back stack.
        ft.replace(fragmentLayoutId, f, "BookmarkListFragment");
        ft.commit();
    }

}
