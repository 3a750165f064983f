/*
 * Hosts the delivery screen: onCreate inflates the layout and adds a FeedFragment into
 * fragment_container under a fixed tag. LoaderManager debug logging stays on from onCreate until
 * onDestroy turns it off, and the toolbar home button acts as back.
 */
package net.daum.android.daum.delivery;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import android.view.MenuItem;

import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.feed.FeedFragment;

public class DeliveryMainActivity extends DaumAppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LoaderManager.enableDebugLogging(true);

        setContentView(R.layout.activity_delivery);

        Fragment fragment = getSupportFragmentManager().findFragmentByTag("DeliveryFeedFragment");
        // After recreation the fragment manager restores the tagged fragment itself, so a new one
        // is added only when none is found; otherwise two feeds would stack in the container.
        if (fragment == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FeedFragment(), "DeliveryFeedFragment").commit();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        LoaderManager.enableDebugLogging(false);
    }

    @Override
    public String getActivityName() {
        return "DELIVERY";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }
}
