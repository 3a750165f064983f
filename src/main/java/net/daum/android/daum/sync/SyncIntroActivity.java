/*
 * Decides on launch whether to show the bookmark sync intro screen or go straight to the bookmark
 * list, and stores the user's choice in shared preferences. onCreate reads the guide-shown flag
 * and the sync setting. The intro layout appears only when both are false; otherwise the activity
 * forwards to the bookmark list, or to the login screen when sync is on but no login info exists.
 * The button clicks and the login result in onActivityResult write the same two preference keys,
 * then forward through startBookmarkActivity and finish. mIsNotFirst is set in onCreate and lets
 * onActivityResult tell a first-time login from a returning one.
 */
package net.daum.android.daum.sync;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.bookmark.BookmarkActivity;
import net.daum.android.daum.browser.activity.BrowserSyncHelpActivity;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.util.ObserverManager;
import net.daum.mf.login.MobileLoginLibrary;

public class SyncIntroActivity extends DaumAppBaseActivity implements View.OnClickListener {
    private static final String BOOKMARK_SYNC_HELP_URL = "http://sync-help.example/m/post/599";
    /**
     * True when the intro was already seen or sync is already on; it later decides whether a
     * cancelled login closes the activity and whether the bookmark list is asked to pick up local
     * bookmarks.
     */
    private boolean mIsNotFirst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean guideShowed = SharedPreferenceUtils.getBoolean("setting.sync.bookmark.guide_showed", false);
        boolean usingSync = SharedPreferenceUtils.isSyncBookmark();
        mIsNotFirst = guideShowed || usingSync;

        if (mIsNotFirst) {
            if (usingSync) {
                // Sync is on but the login info is missing, so login starts instead of the list;
                // the activity stays open so the login result reaches onActivityResult.
                if (MobileLoginLibrary.getInstance().hasLoginInfo()) {
                    startBookmarkActivity(null);
                    finish();
                } else {
                    MobileLoginLibrary.getInstance().startSimpleLoginActivity(this);
                }
            } else {
                startBookmarkActivity(null);
                finish();
            }
        } else {
            // First visit: the intro is shown and nothing is written to preferences until one of
            // the three buttons is pressed.
            setContentView(R.layout.activity_sync_intro_start);
            findViewById(R.id.start_button).setOnClickListener(this);
            findViewById(R.id.goto_detail).setOnClickListener(this);
            findViewById(R.id.skip).setOnClickListener(this);
        }
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    public void showLockButton() {
    }

    @Override
    public void onClick(View v) {
        // Stays null for any other view id, so no click is tracked in that case.
        String event = null;
        switch (v.getId()) {
            case R.id.goto_detail:
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.sync_bookmark_guide_help));
                bundle.putString("net.daum.android.daum,url", BOOKMARK_SYNC_HELP_URL);
                ActivityUtils.startActivityByClassName(SyncIntroActivity.this, BrowserSyncHelpActivity.class, bundle);
                event = "web_guide";
                break;
            case R.id.start_button:
                // Without login info nothing is saved here; the preferences are written in
                // onActivityResult once login succeeds.
                if (MobileLoginLibrary.getInstance().hasLoginInfo()) {
                    SharedPreferenceUtils.setSyncBookmark(true);
                    SharedPreferenceUtils.put("setting.sync.bookmark.guide_showed", true);
                    bundle = new Bundle();
                    bundle.putBoolean("sync_with_pick_local", true);
                    startBookmarkActivity(bundle);
                    finish();
                } else {
                    MobileLoginLibrary.getInstance().startSimpleLoginActivity(this);
                }
                event = "start";
                break;
            case R.id.skip:
                SharedPreferenceUtils.setSyncBookmark(false);
                SharedPreferenceUtils.put("setting.sync.bookmark.guide_showed", true);
                startBookmarkActivity(null);
                finish();
                event = "later";
                break;
        }

        if (event != null) {
            TiaraAppLogUtils.sendBookMarkTiaraClickTracker(TiaraAppLogUtils.getClickEvent("sync", event));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 9029: result of the simple login activity
        if (requestCode == 9029) {
            if (resultCode == RESULT_OK && MobileLoginLibrary.getInstance().getLoginStatus().isLoggedIn()) {
                SharedPreferenceUtils.setSyncBookmark(true);
                SharedPreferenceUtils.put("setting.sync.bookmark.guide_showed", true);
                ObserverManager.getInstance().notifyObservers(1004);
                Bundle bundle = new Bundle();
                // Only a first-time login asks the list to pick up local bookmarks and marks that
                // sync began right after login; a returning user gets an empty bundle.
                if (!mIsNotFirst) {
                    bundle.putBoolean("sync_with_pick_local", true);
                    bundle.putBoolean("sync_after_login", true);
                }
                startBookmarkActivity(bundle);
                finish();
            } else if (resultCode == RESULT_CANCELED && mIsNotFirst) {
                finish();
            }
        }
    }

    private void startBookmarkActivity(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Copies the caller's overlayBrowsing extra, defaulting to false, so the list opens in the
        // same mode this activity was started in.
        bundle.putBoolean("overlayBrowsing", getIntent().getBooleanExtra("overlayBrowsing", false));
        ActivityUtils.startActivityByClassName(this, BookmarkActivity.class, bundle);
    }
}
