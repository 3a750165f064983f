/*
 * Screen where the user types a barcode by hand and starts a search for it. onCreate wires the
 * text field and OK button, and onEditorAction sends every editor action into searchBarcode.
 * ensureInjected fills the network manager and the other service fields from the component graph
 * once. searchBarcode rejects blank input, skips while the job in searchJob is still active, and
 * launches a new coroutine task only when the network state is a CellularNetworkState.
 * searchBarcode relies on onCreate having set editText and on ensureInjected having set
 * networkManager; otherwise it throws.
 */
package net.daum.android.daum.specialsearch.code;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import net.daum.android.daum.R;

import unnamed.ActivityFinder;
import unnamed.ActivityInjector;
import unnamed.BaseComposeActivity;
import unnamed.Cancellable;
import unnamed.Cancellable2;
import unnamed.CellularNetworkState;
import unnamed.ClickListener2;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineTask3;
import unnamed.ComponentHolder;
import unnamed.ErrorMapper;
import unnamed.FeatureRegistry;
import unnamed.Intrinsics;
import unnamed.MenuHost;
import unnamed.Navigator;
import unnamed.Repository3;
import unnamed.Resource;
import unnamed.SanctionComposables;
import unnamed.ServiceGraph;
import unnamed.UrlResolver;
import unnamed.ViewUtils3;
import unnamed.WrapperHolder;

public final class BarcodeDirectInputActivity extends BaseComposeActivity implements TextView.OnEditorActionListener {
    public static final int stable;
    public EditText editText;
    /**
     * Last launched search; while it is non-null and not cancelled, searchBarcode starts nothing
     * new.
     */
    public Cancellable2 searchJob;
    public UrlResolver resultStore;
    public WrapperHolder barcodeApi;
    public ErrorMapper networkManager;
    /**
     * Makes ensureInjected do its lookups only on the first call; later calls return at once.
     */
    public boolean injected = false;

    public BarcodeDirectInputActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 5));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_direct_input);
        ViewUtils3.setDefaultBackground(this, 0, 7);
        ViewUtils3.applyContentInsets(this, 3);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        MenuHost supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUp(true);
        }
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so the screen stays portrait.
        setRequestedOrientation(1);
        MenuHost supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUp(true);
        }
        EditText editText = (EditText) findViewById(android.R.id.text2);
        editText.setOnEditorActionListener(this);
        // The length filter refuses characters past the 20th, whether typed or pasted.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        this.editText = editText;
        ((MaterialButton) findViewById(R.id.ok_button)).setOnClickListener(new ClickListener2(this, 5));
        // 4 is SOFT_INPUT_STATE_VISIBLE, so the keyboard opens when the window takes focus.
        getWindow().setSoftInputMode(4);
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Any action id or key event starts a search. Returning false lets the default editor
        // handling go on as well.
        searchBarcode();
        return false;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes through Navigator.toHome rather than the default up handling.
            Navigator.toHome(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void ensureInjected() {
        if (!injected) {
            injected = true;
            ServiceGraph systemContext = ((FeatureRegistry) (ComponentHolder) getComponent()).component;
            this.resultStore = (UrlResolver) systemContext.urlResolver.get();
            this.barcodeApi = new WrapperHolder((Repository3) systemContext.barcodeRepository.get());
            this.networkManager = (ErrorMapper) systemContext.networkManagerProvider.get();
        }
    }

    public final void searchBarcode() {
        EditText editText = this.editText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editText");
            throw null;
        }
        Editable text = editText.getText();
        // getTrimmedLength ignores leading and trailing whitespace, so input like "   " shows the
        // toast and nothing is searched.
        if (TextUtils.getTrimmedLength(text) <= 0) {
            Toast.makeText(this, R.string.barcode_direct_input_activity_toast, 0).show();
            return;
        }
        // Skip while a previous search is still running
        Cancellable cancellable = this.searchJob;
        if (cancellable == null || cancellable.isCancelled()) {
            ErrorMapper errorMapper = this.networkManager;
            if (errorMapper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("networkManager");
                throw null;
            }
            // Only a network state of type CellularNetworkState starts a search; any other state
            // shows the network error message instead.
            if (!(errorMapper.getNetworkState() instanceof CellularNetworkState)) {
                ActivityFinder.showMessage(this, new Resource(R.string.error_network_message));
            } else {
                // The job is kept in searchJob, so repeated taps while it is still active are
                // ignored by the check above.
                this.searchJob = CoroutineLauncher.launch(SanctionComposables.getOrInit(getLifecycle()), null, null, new CoroutineTask3(this, null, 2), 3);
            }
        }
    }

    static {
        stable = 0;
    }
}
