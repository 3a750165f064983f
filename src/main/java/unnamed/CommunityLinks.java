package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;

import kotlin.Unit;

import net.daum.android.daum.core.ui.utils.ContextExtKt;
import net.daum.android.daum.features.community.main.AgoraActivity;

/**
 * Opens a community route: in the community graph when the context is inside AgoraActivity,
 * otherwise in a new AgoraActivity that starts at that route.
 */
public abstract class CommunityLinks {
    /**
     * Outside an AgoraActivity the URL goes out as an Intent. It is sent through the launcher when
     * one is given, so the result returns to that launcher, and otherwise straight from the
     * context.
     */
    public static final void openLink(NavHostController sessionState, Context context, String url, ActivityResultLauncher activityResultLauncher, boolean z) {
        if (!(ContextExtKt.findActivity(context) instanceof AgoraActivity)) {
            Intent createIntent = AgoraActivity.openAgoraActivity(context, url);
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(createIntent);
                return;
            } else {
                context.startActivity(createIntent);
                return;
            }
        }
        // Inside an AgoraActivity the URL opens in the session. The current destination is popped
        // (inclusive) only when z is true and the session has a current destination.
        NavDestination sessionInfo = sessionState.getCurrentDestination();
        Integer num = sessionInfo != null ? sessionInfo.getId() : null;
        if (!z || num == null) {
            sessionState.navigate(url);
        } else {
            sessionState.navigate(url, options -> {
                options.popUpTo(num, popUpTo -> {
                    popUpTo.setInclusive(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
    }

    public static void openLinkWithDefaults(NavHostController sessionState, Context context, String str, ActivityResultLauncher activityResultLauncher, int i) {
        // Bit value 4 in i drops the launcher, so openLink falls back to context.startActivity. z
        // is always false here.
        openLink(sessionState, context, str, (i & 4) != 0 ? null : activityResultLauncher, false);
    }
}
