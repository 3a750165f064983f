/*
 * Hosts the image search history screen by putting one ImageSearchHistoryFragment into the
 * layout's fragment container. The fragment receives this activity's intent extras as its
 * arguments. The up arrow acts like back, and the activity reports a fixed name string.
 */
package net.daum.android.daum.image;

import android.os.Bundle;
import android.view.MenuItem;

import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppActionBarBaseActivity;

public class ImageSearchHistoryActivity extends DaumAppActionBarBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_pain);

        ImageSearchHistoryFragment fragment = new ImageSearchHistoryFragment();
        // The fragment reads these extras in openInfo to decide whether the browser intent gets
        // the external-call flags.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, "TAG_IMAGE_SEARCH_HISTORY_FRAMGNET").commit();
    }

    //~ [ 이벤트 처리 ] ======================================================================================

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
        // The action bar home arrow behaves exactly like the back key.
        case android.R.id.home:
            onBackPressed();
            result = true;
            break;
        default:
            result = super.onOptionsItemSelected(item);
            break;
        }
        return result;
    }

    @Override
    public String getActivityName() {
        return "SEARCH_OBJECT_HISTORY";
    }
}
