/*
 * A debugger screen for one cached ad, which puts an AdDebuggerFragment into its fragment
 * container. The fragment is built from the ad unit id and the target file name in the launching
 * intent.
 */
package com.naver.gfpsdk.internal.debugger.ui.cachedads;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import net.daum.android.daum.R;

import unnamed.AdDebuggerBaseActivity;
import unnamed.AdDebuggerFragment;

public final class GfpAdDebuggerCachedAdDetailActivity extends AdDebuggerBaseActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void addContentFragment() {
        // Both extras are read by key from the intent. Either one is null if the caller left it
        // out, and it is passed to the fragment as it is.
        String adUnitId = getIntent().getStringExtra("AD_UNIT_ID");
        String targetFileName = getIntent().getStringExtra("TARGET_FILE_NAME");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        transaction.e(R.id.gfp__ad__debugger_fragment_container, new AdDebuggerFragment(adUnitId, targetFileName), /* tag= */ null);
        transaction.h();
    }
}
