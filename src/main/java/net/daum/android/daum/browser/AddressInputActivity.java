package net.daum.android.daum.browser;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.ui.fragment.AddressBarParams;

import unnamed.ActivityComponent;
import unnamed.ActivityInjector;
import unnamed.AddressInputFragment;
import unnamed.BaseComposeActivity;
import unnamed.ConstructorCreator;
import unnamed.IntentExtras;
import unnamed.MultiActionLambda;
import unnamed.ViewUtils3;

public final class AddressInputActivity extends BaseComposeActivity {
    public static final int NO_FLAGS = 0;
    public boolean injected3 = false;

    public AddressInputActivity() {
        // Injection is hooked to context availability, so it runs before onCreate uses any
        // injected members.
        addOnContextAvailableListener(new ActivityInjector(this, 1));
    }

    @Override
    public final void finish() {
        super.finish();
        // Applies the exit animation on every finish, including the early finish when params are
        // missing.
        overridePendingTransition(R.anim.stand, R.anim.activity_fade_out);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Suppresses the enter animation.
        overridePendingTransition(0, 0);
        Intent intent = getIntent();
        intent.getClass();
        AddressBarParams addressBarParams = (AddressBarParams) IntentExtras.getParcelable(intent, "address.bar.params", AddressBarParams.class);
        // Without params the screen cannot be built, so it closes before any layout or listener is
        // set up.
        if (addressBarParams == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_single_pain);
        ViewUtils3.setDefaultBackground(this, 0, 7);
        ViewUtils3.applyContentInsets(this, 3);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        MultiActionLambda resultListener = new MultiActionLambda(this, 4);
        // Registered on every create, including recreation, and bound to this activity's
        // lifecycle, so results are not delivered after destroy.
        supportFragmentManager.setFragmentResultListener("ADDRESS_INPUT_REQUEST_KEY", this, new ConstructorCreator(resultListener, 1));
        // After recreation the fragment manager restores the fragment itself; adding only when the
        // tag is absent avoids a duplicate.
        if (supportFragmentManager.findFragmentByTag("AddressInputFragment") == null) {
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            Fragment fragment = new AddressInputFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("address.bar.params", addressBarParams);
            fragment.setArguments(bundle2);
            transaction.e(R.id.fragment_container, fragment, "AddressInputFragment");
            transaction.h();
        }
    }

    @Override
    public final void ensureInjected() {
        // Runs injection at most once per instance.
        if (!this.injected3) {
            this.injected3 = true;
            ((ActivityComponent) generatedComponent()).getClass();
        }
    }
}
