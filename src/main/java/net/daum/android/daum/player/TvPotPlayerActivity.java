/*
 * Player activity that makes sure the shared PlayerManager is initialized before the base
 * PlayerActivity runs its own onCreate.
 */
package net.daum.android.daum.player;

import android.os.Bundle;

import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.activity.PlayerActivity;

public class TvPotPlayerActivity extends PlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!PlayerManager.getInstance().isInited()) {
            // Uses the application context, so the manager does not keep a reference to this
            // activity.
            PlayerManager.getInstance().initialize(getApplicationContext(), "daum_app");
        }
        super.onCreate(savedInstanceState);
    }
}
