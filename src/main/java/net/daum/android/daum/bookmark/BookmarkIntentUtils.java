/*
 * Builds the intent that opens the bookmark list screen and launches it for a result, attaching
 * the list parameters under one fixed extra key. Callers take an intent from
 * getBookmarkListIntent, may add extras, then pass it to either start overload; both use request
 * code 3, so the result comes back under the same code whether an activity or a fragment started
 * it.
 */
package net.daum.android.daum.bookmark;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import net.daum.android.daum.bookmark.data.ListParams;
import net.daum.android.daum.util.IntentUtils;

/**
 * Bookmark 관련하여 Intent 발생을 위한 유틸 함수 모음 클래스
 */
public final class BookmarkIntentUtils {
    private static final String INTENT_ACTION_BOOKMARK = "net.daum.android.daum.BOOKMARK";

    /**
     * 북마크 관리 액티비티 호출 intent
     */
    public static Intent getBookmarkListIntent(Context context) {
        Intent intent = new Intent(INTENT_ACTION_BOOKMARK);
        // Limiting the intent to this app's package keeps the custom action from resolving to
        // another app's activity.
        intent.setPackage(context.getPackageName());
        // These flags reuse an existing bookmark list instance instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    public static boolean startBookmarkListActivity(Activity activity, Intent intent, ListParams listParams) {
        intent.putExtra("bookmark.list.params", listParams);
        return IntentUtils.startActivityForResult(activity, intent, 3);
    }

    public static boolean startBookmarkListActivity(Fragment fragment, Intent intent, ListParams listParams) {
        intent.putExtra("bookmark.list.params", listParams);
        return IntentUtils.startActivityForResult(fragment, intent, 3);
    }
}
