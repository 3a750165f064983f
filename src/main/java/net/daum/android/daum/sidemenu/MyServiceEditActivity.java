/*
 * Hosts the service editing fragment in one container and, when the screen finishes, asks that
 * fragment to save any edits made.
 */
package net.daum.android.daum.sidemenu;

import android.os.Bundle;

import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;

public class MyServiceEditActivity extends DaumAppBaseActivity {
    private MyServiceEditFragment myServiceEditFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_menu);

        myServiceEditFragment = new MyServiceEditFragment();

        // On recreation the fragment manager restores its own fragment, so adding it again would
        // stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.id_home_menu_container, myServiceEditFragment).commit();
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Runs after super.finish(); the fragment only sorts, notifies and saves when its adapter
        // recorded a toggle or a move.
        myServiceEditFragment.updateMyService();
    }

    @Override
    public String getActivityName() {
        return "MY_SERVICE_EDIT";
    }
}
