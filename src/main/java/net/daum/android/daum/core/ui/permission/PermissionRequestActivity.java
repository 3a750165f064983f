package net.daum.android.daum.core.ui.permission;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import net.daum.android.daum.R;

import unnamed.ActionModeOwner;
import unnamed.ActivityResultLauncher;
import unnamed.IntentExtras;
import unnamed.PermissionResultCallback;
import unnamed.ResultContract;

public final class PermissionRequestActivity extends ActionModeOwner {
    public static final int DEFAULT_FLAG = 0;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher settingsLauncher;

    public PermissionRequestParams requestParams;
    public ResultReceiver resultReceiver;

    /**
     * Both launchers are registered in the constructor because AndroidX requires registration
     * before the activity is started.
     */
    public PermissionRequestActivity() {
        ResultContract resultContract = new ResultContract(1);
        PermissionResultCallback resultCallback0 = new PermissionResultCallback(this, 0);
        this.permissionLauncher = registerForActivityResult(resultContract, resultCallback0);
        ResultContract resultContract1 = new ResultContract(3);
        PermissionResultCallback resultCallback1 = new PermissionResultCallback(this, 1);
        this.settingsLauncher = registerForActivityResult(resultContract1, resultCallback1);
    }

    @Override // android.app.Activity
    public final void finish() {
        super.finish();
        // Passing 0 and 0 turns off the closing transition animation.
        overridePendingTransition(0, 0);
    }

    public final void finishWithResult(boolean granted) {
        // The receiver is notified after finish() is called, and only if one was supplied.
        finish();
        ResultReceiver resultReceiver = this.resultReceiver;
        if (resultReceiver != null) {
            // A grant sends result code 0 and a denial sends -1.
            resultReceiver.send(granted? DEFAULT_FLAG : -1, null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        PermissionRequestParams requestParams = (PermissionRequestParams) IntentExtras.getParcelableCompat(intent, "key.permission.request.params", PermissionRequestParams.class);
        // Only a fresh launch asks for permissions. A recreated instance falls through and
        // finishes.
        if (savedInstanceState == null) {
            Intent intentActivity = this.getIntent();
            // 0x100000 is Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
            if ((intentActivity == null || (intentActivity.getFlags() & 0x100000) != 0x100000) && requestParams != null) {
                // This path is reached only for a launch not made from history that carries
                // request params.
                this.setContentView(R.layout.activity_permission_request);
                this.requestParams = requestParams;
                Intent intentActivity2 = this.getIntent();
                // The receiver is optional; without one, no result is sent anywhere.
                this.resultReceiver = intentActivity2 == null ? null : (ResultReceiver) IntentExtras.getParcelableCompat(intentActivity2, "permission.result.receiver", ResultReceiver.class);
                this.permissionLauncher.launch(requestParams.permissions);
                return;
            }
        }
        // Finishes through finish() rather than finishWithResult, so no result is sent to the
        // receiver.
        this.finish();
    }
}
