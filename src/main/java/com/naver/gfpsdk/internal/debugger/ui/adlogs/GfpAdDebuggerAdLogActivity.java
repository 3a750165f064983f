/*
 * A debugger screen that fills its fragment container with an AdDebuggerPagerFragment for the id
 * passed in the launching intent.
 */
package com.naver.gfpsdk.internal.debugger.ui.adlogs;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import net.daum.android.daum.R;

import unnamed.AdDebuggerBaseActivity;
import unnamed.AdDebuggerPagerFragment;

public class GfpAdDebuggerAdLogActivity extends AdDebuggerBaseActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void addContentFragment() {
        // The value is read from the "EVENT_ID" extra. getStringExtra returns null when that extra
        // is absent, and the null is passed on to the fragment unchanged.
        String adUnitId = getIntent().getStringExtra("EVENT_ID");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        transaction.e(R.id.gfp__ad__debugger_fragment_container, new AdDebuggerPagerFragment(adUnitId), /* tag= */ null);
        transaction.h();
    }
}
