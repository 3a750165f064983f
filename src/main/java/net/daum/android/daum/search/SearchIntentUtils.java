package net.daum.android.daum.search;

import android.content.Context;
import android.content.Intent;

import net.daum.android.daum.util.IntentUtils;

public final class SearchIntentUtils {

    public static final String INTENT_ACTION_SEARCH = "net.daum.android.daum.SEARCH"; // 다음 검색 화면 (검색 결과 or 다음검색 메인)

    /**
     * 일반 검색결과 페이지를 열기 위한 intent (단순히 query 정보만으로 검색결과 페이지 열기)
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(INTENT_ACTION_SEARCH);
        // Reuses a running search screen instead of stacking a new one, and opens it without
        // animation.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.setPackage(context.getPackageName());

        return intent;
    }

    /**
     * 검색 화면 시작 (extras가 없으면 빈 extras 전달)
     */
    public static void startActivity(Context context, Intent src, SearchIntentExtras extras) {
        // The extras key is always present, because null extras become an empty
        // SearchIntentExtras.
        src.putExtra("search.intent.extras", (extras != null) ? extras : new SearchIntentExtras());
        IntentUtils.startActivity(context, src);
    }
}
