/*
 * The main debugger screen, which places a DebuggerMainFragment for the intent's "EVENT_ID" value
 * into the fragment container. When the activity is destroyed, it resets the log data held in
 * DebugLogStore's static fields.
 */
package com.naver.gfpsdk.internal.debugger.ui.main;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.ExecutorService;

import net.daum.android.daum.R;

import unnamed.AdDebuggerBaseActivity;
import unnamed.DebugLogStore;
import unnamed.DebuggerMainFragment;
import unnamed.m76;

public class GfpAdDebuggerMainActivity extends AdDebuggerBaseActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void addContentFragment() {
        String adUnitId = getIntent().getStringExtra("EVENT_ID");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        transaction.e(R.id.gfp__ad__debugger_fragment_container, new DebuggerMainFragment(adUnitId), /* tag= */ null);
        transaction.h();
    }

    @Override
    public final void onDestroy() {
        // The superclass is destroyed first. Then the log, event and cached-ad entry fields all
        // get the same m76.Z value, and the selected entry is cleared. These fields are static, so
        // without this step their values would stay set after the activity is gone.
        super.onDestroy();
        ExecutorService executorService = DebugLogStore.executor;
        m76 emptyList = m76.Z;
        DebugLogStore.logEntries = emptyList;
        DebugLogStore.eventEntries = emptyList;
        DebugLogStore.cachedAdEntries = emptyList;
        DebugLogStore.selectedEntry = null;
    }
}
