/*
 * Asks for the runtime permissions named in the launching intent and reports the outcome through a
 * ResultReceiver taken from the same intent. onCreate stores the params and the receiver, then
 * launches the multiple-permission request. Its callback either finishes with a result or, for a
 * denial the system no longer explains, shows a dialog that opens the app's details settings.
 * Coming back from settings rechecks every requested permission. Each path ends in
 * finishWithResult, which finishes without animation and sends 0 for granted or -1 for denied.
 */
package net.daum.android.daum.core.ui.permission;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.IntentCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Map;

import net.daum.android.daum.R;

public final class PermissionRequestActivity extends AppCompatActivity {
    /**
     * The result code sent for a grant. A denial sends -1 instead.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Both launchers are registered in the constructor because the activity result API requires
     * registration before the activity is started.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;
    public final ActivityResultLauncher<Intent> settingsLauncher;

    /**
     * Set in onCreate just before the permission request launches. The dialog message and
     * onSettingsResult both read it.
     */
    public PermissionRequestParams requestParams;
    /**
     * Stays null when the intent carries no receiver, and finishWithResult then sends nothing.
     */
    public ResultReceiver resultReceiver;

    public PermissionRequestActivity() {
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);
        this.settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSettingsResult);
    }

    /**
     * Every permission granted finishes as granted. A denial that the system will no longer ask
     * about (no rationale to show) offers the app's settings, as the location setting screen does;
     * any other denial finishes as denied.
     */
    private void onPermissionResult(Map<String, Boolean> grants) {
        // An empty map fails this check. The loop then has nothing to visit, so the result is
        // denied.
        if (!grants.isEmpty() && !grants.containsValue(Boolean.FALSE)) {
            finishWithResult(true);
            return;
        }
        for (Map.Entry<String, Boolean> grant : grants.entrySet()) {
            // Only the first denied permission without a rationale shows the dialog, and the
            // method returns right after showing it.
            if (!Boolean.TRUE.equals(grant.getValue()) && !ActivityCompat.shouldShowRequestPermissionRationale(this, grant.getKey())) {
                // The dialog cannot be cancelled, so the user must choose: settings leads to
                // onSettingsResult, and close finishes as denied.
                new MaterialAlertDialogBuilder(this)
                        .setMessage(getString(R.string.allow_permission_via_manage_app_permissions, requestParams.getMessage()))
                        .setPositiveButton(R.string.move_to_app_detail_settings, (dialog, which) -> settingsLauncher.launch(
                                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null))))
                        .setNegativeButton(R.string.close, (dialog, which) -> finishWithResult(false))
                        .setCancelable(false)
                        .show();
                return;
            }
        }
        // Reached when every denied permission can still show a rationale, or when the map is
        // empty.
        finishWithResult(false);
    }

    /**
     * Back from the app's settings: granted only if every requested permission now is.
     */
    private void onSettingsResult(ActivityResult result) {
        // The result code from settings is ignored. Only the current permission state decides, and
        // one missing permission is enough to deny.
        for (String permission : requestParams.getPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                finishWithResult(false);
                return;
            }
        }
        finishWithResult(true);
    }

    @Override // android.app.Activity
    public final void finish() {
        super.finish();
        // Zero for both animations removes the transition. finishWithResult and onCreate both call
        // this override, so every finish here is unanimated.
        overridePendingTransition(0, 0);
    }

    public final void finishWithResult(boolean granted) {
        // finish is called before send, so the activity is already finishing when the receiver
        // gets the result.
        finish();
        ResultReceiver resultReceiver = this.resultReceiver;
        if (resultReceiver != null) {
            // For example, granted sends 0 and denied sends -1. The result bundle is always null.
            resultReceiver.send(granted? DEFAULT_FLAG : -1, null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        PermissionRequestParams requestParams = IntentCompat.getParcelableExtra(intent, "key.permission.request.params", PermissionRequestParams.class);
        // When the activity is recreated with saved state, the request is not launched again and
        // the activity just finishes.
        if (savedInstanceState == null) {
            // A launch from history, or missing params, skips the request and falls through to
            // finish.
            Intent intentActivity = this.getIntent();
            // 0x100000 is Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
            if ((intentActivity == null || (intentActivity.getFlags() & 0x100000) != 0x100000) && requestParams != null) {
                this.setContentView(R.layout.activity_permission_request);
                this.requestParams = requestParams;
                Intent intentActivity2 = this.getIntent();
                // The receiver is optional and is read from the same intent as the params.
                this.resultReceiver = intentActivity2 == null ? null : IntentCompat.getParcelableExtra(intentActivity2, "permission.result.receiver", ResultReceiver.class);
                // The launch is the last step. The outcome arrives later in onPermissionResult.
                this.permissionLauncher.launch(requestParams.getPermissions());
                return;
            }
        }
        // Finishes without sending any result, because no receiver has been stored on this path.
        this.finish();
    }
}
