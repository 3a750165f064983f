package net.daum.android.daum.specialsearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.MenuItem;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.core.app.NavUtils;
import androidx.core.content.IntentCompat;
import androidx.fragment.app.Fragment;

import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;
import net.daum.android.daum.R;
import net.daum.android.daum.core.common.utils.LogUtils;
import net.daum.android.daum.core.log.tiara.MusicSearchTiara;
import net.daum.android.daum.core.log.tiara.VoiceSearchTiara;
import net.daum.android.daum.core.ui.permission.PermissionUtils;
import net.daum.android.daum.specialsearch.music.MusicSearchFragment;
import net.daum.android.daum.specialsearch.music.MusicSearchParams;
import net.daum.android.daum.specialsearch.voice.VoiceSearchParams;
import net.daum.android.framework.permission.PermissionListener;

/**
 * Hosts the music or voice search fragment, chosen by the "net.daum.android.daum.action" intent
 * extra. Without audio permissions it finishes at once.
 */
@AndroidEntryPoint
public final class FlexibleSearchActivity extends Hilt_FlexibleSearchActivity {
    public SpecialSearchPage searchFragment;

    /** The search kinds this activity hosts, by the name the "net.daum.android.daum.action" extra carries. */
    enum SpecialSearchType {
        Music,
        Voice,
    }

    /**
     * Starts voice search once the microphone permission is granted; the result comes back to the
     * receiver as the parcelable "special_search_result".
     */
    public static void startVoiceSearch(Context context, VoiceSearchParams params, @Nullable ResultReceiver receiver) {
        Intent intent = new Intent(context, FlexibleSearchActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("net.daum.android.daum.action", SpecialSearchType.Voice.name())
                .putExtra("special_search_result_receiver", receiver)
                .putExtra("voice.search.params", params);
        if (params.getWidget()) {
            intent.putExtra("net.daum.android.daum.parent", "appwidget");
        }
        startWithPermission(context, PermissionUtils.INSTANCE.getAudioPermissions(), "마이크", intent);
    }

    /** Music search, as startVoiceSearch; the result comes back to the receiver. */
    public static void startMusicSearch(Context context, MusicSearchParams params, @Nullable ResultReceiver receiver) {
        Intent intent = new Intent(context, FlexibleSearchActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("net.daum.android.daum.action", SpecialSearchType.Music.name())
                .putExtra("special_search_result_receiver", receiver)
                .putExtra("music.search.params", params);
        if (params.getWidget()) {
            intent.putExtra("net.daum.android.daum.parent", "appwidget");
        }
        startWithPermission(context, PermissionUtils.INSTANCE.getAudioPermissions(), "마이크", intent);
    }

    /**
     * Voice search whose result page the search screen opens itself (no receiver); these callers
     * hold the voice package's params, which carry the same two values.
     */
    public static void startVoiceSearchActivity(Context context, net.daum.android.daum.voice.VoiceSearchParams params) {
        startVoiceSearch(context, new VoiceSearchParams(params.getWidget(), params.getDaParam()), null);
    }

    /** Music search whose result page the search screen opens itself (no receiver), as above. */
    public static void startMusicSearchActivity(Context context, net.daum.android.daum.music.MusicSearchParams params) {
        startMusicSearch(context, new MusicSearchParams(params.getWidget(), params.getDaParam()), null);
    }

    /** Up goes to the manifest's parent activity where one is declared; otherwise the screen closes. */
    static void navigateUp(android.app.Activity activity) {
        Intent upIntent = NavUtils.getParentActivityIntent(activity);
        if (upIntent != null) {
            NavUtils.navigateUpTo(activity, upIntent);
        } else {
            activity.finish();
        }
    }

    /** Requests what is missing of the permissions, then starts the intent once they are all granted. */
    static void startWithPermission(Context context, String[] permissions, String usage, Intent intent) {
        PermissionUtils.INSTANCE.requestPermissions(context, permissions, usage, new PermissionListener() {
            @Override
            public void onGranted() {
                context.startActivity(intent);
            }

            @Override
            public void onDenied() {
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // 1 is portrait orientation.
        setRequestedOrientation(1);
        Intent intent = getIntent();

        // Finishes before any layout is set when any audio permission is missing.
        if (!PermissionUtils.INSTANCE.areAllPermissionsGranted(PermissionUtils.INSTANCE.getAudioPermissions())) {
            finish();
        } else {
            Window window = getWindow();
            // 128 keeps the screen on while searching.
            window.addFlags(128);
            // The theme's default background stays; content sits below the system bars.
            setContentView(R.layout.activity_browser_flex);
            Objects.requireNonNull(intent);
            // false here lets a fragment already registered under its tag be reused instead of
            // created again.
            showSearchFragment(intent, false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SpecialSearchPage tab = searchFragment;
        if (tab != null) {
            tab.release();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Objects.requireNonNull(intent);
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new extras.
        setIntent(intent);

        if (!PermissionUtils.INSTANCE.areAllPermissionsGranted(PermissionUtils.INSTANCE.getAudioPermissions())) {
            finish();
        } else {
            // true makes the fragment always be created anew, even if one already exists under the
            // tag.
            showSearchFragment(intent, true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Objects.requireNonNull(item);
        boolean handled = false;
        // 16908332 is android.R.id.home, the toolbar Up button.
        if (item.getItemId() == 16908332) {
            String tabType = null;
            SpecialSearchPage tab = searchFragment;
            if (tab != null) {
                tabType = tab.getSearchType();
            }

            // The current tab gets its close action before navigating up. A null tab type matches
            // neither "voice" nor "music".
            if (Objects.equals(tabType, "voice")) {
                VoiceSearchTiara.INSTANCE.getCloseAction().send();
            } else if (Objects.equals(tabType, "music")) {
                MusicSearchTiara.INSTANCE.getCloseAction().send();
            }
            navigateUp(this);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public final void onResume() {
        super.onResume();
        SpecialSearchPage tab = searchFragment;
        if (tab != null) {
            // The fragment's simple class name is logged as a breadcrumb; no crash reporter is set
            // up, so it goes only to the debug log.
            String className = tab.getClass().getSimpleName();
            String screenName = "screen: " + className;
            LogUtils.INSTANCE.logDebugStatic("DU_" + "CrashTracker", screenName);
        }
    }

    @Override
    public final boolean onSearchRequested() {
        // Returning false keeps the system search UI from opening over this screen.
        return false;
    }

    /**
     * Parses the action extra as a SpecialSearchType name. A missing or unknown name finishes the
     * activity.
     */
    public final void showSearchFragment(Intent intent, boolean addToBackStack) {
        String actionStr = intent.getStringExtra("net.daum.android.daum.action");

        SpecialSearchType type = null;
        if (actionStr != null) {
            try {
                // valueOf is case-sensitive and throws for unknown names; an unknown name and an
                // absent extra both end as null.
                type = SpecialSearchType.valueOf(actionStr);
            } catch (IllegalArgumentException ignored) {
            }
        }

        if (type == null) {
            finish();
        } else {
            ResultReceiver resultReceiver = IntentCompat.getParcelableExtra(intent, "special_search_result_receiver", ResultReceiver.class);

            // The choice goes by enum position: 0 is music and 1 is voice. Reordering the
            // constants would swap the fragments.
            int ordinal = type.ordinal();
            Fragment fragment;
            String tag;

            if (ordinal == 0) {
                tag = "MusicSearchFragment";
                fragment = addToBackStack ? null : getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment == null) {
                    // The params are read and stored under the same key; both fragments get the
                    // result receiver under one argument key.
                    Bundle arguments = new Bundle();
                    arguments.putParcelable("music.search.params", IntentCompat.getParcelableExtra(intent, "music.search.params", MusicSearchParams.class));
                    arguments.putParcelable("special_search_result_receiver", resultReceiver);
                    fragment = new MusicSearchFragment();
                    fragment.setArguments(arguments);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
                }
            } else if (ordinal == 1) {
                tag = "VoiceRecoViewFragment";
                fragment = addToBackStack ? null : getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment == null) {
                    Bundle arguments = new Bundle();
                    arguments.putParcelable("voice.search.params", IntentCompat.getParcelableExtra(intent, "voice.search.params", VoiceSearchParams.class));
                    arguments.putParcelable("special_search_result_receiver", resultReceiver);
                    fragment = new VoiceRecoViewFragment();
                    fragment.setArguments(arguments);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
                }
            } else {
                // Any other ordinal leaves searchFragment unchanged.
                return;
            }
            // The fragment must implement SpecialSearchPage, or this cast throws.
            searchFragment = (SpecialSearchPage) fragment;
            return;
        }
    }
}
