/*
 * Mediates a WebView PermissionRequest by first asking the user in an app dialog and then, on
 * approval, requesting the matching Android runtime permissions before granting the page.
 * onPermissionRequest maps each requested resource to a label and to a microphone or camera flag.
 * It then picks the runtime permission set from those flags and shows the dialog, keeping it in
 * the dialog field. One dialog is tracked at a time: a new request cancels the one still showing,
 * and onPermissionRequestCanceled dismisses it and clears the field.
 */
package net.daum.android.daum.webkit.helper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.PermissionRequest;

import androidx.appcompat.app.AlertDialog;

import java.util.Enumeration;
import java.util.Vector;

import net.daum.android.daum.R;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.permission.PermissionUtils;

public class PermissionRequestDialog {
    /**
     * The dialog currently or most recently shown. Each request that reaches the show step
     * replaces it, and WebView's cancellation clears it.
     */
    private AlertDialog dialog;


    @TargetApi(21)
    public void onPermissionRequest(final Activity activity, final PermissionRequest request) {
        // cancel() rather than dismiss() fires the old dialog's cancel listener, so the older
        // request is denied before its dialog is replaced.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

        String[] resources = request.getResources();

        Vector<String> permissionsVector = new Vector<String>();
        boolean hasMicrophone = false;
        boolean hasCamera = false;

        for (String resource : resources) {

            // Resource strings not listed below leave type at -1 and get no label or flag. grant
            // still passes request.getResources() whole, so they are granted along with the rest.
            int type = -1;
            switch (resource) {
                case PermissionRequest.RESOURCE_VIDEO_CAPTURE :
                    type = 0;
                    break;
                case PermissionRequest.RESOURCE_AUDIO_CAPTURE:
                    type = 1;
                    break;
                case PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID :
                    type = 2;
                    break;
                case PermissionRequest.RESOURCE_MIDI_SYSEX:
                    type = 3;
                    break;
            }

            if (type == -1) {
                continue;
            }

            switch (type) {
                case 0:
                    permissionsVector.add(activity.getResources().getString(R.string.resource_video_capture));
                    hasCamera = true;
                    break;
                case 1:
                    permissionsVector.add(activity.getResources().getString(R.string.resource_audio_capture));
                    hasMicrophone = true;
                    break;
                // Protected media ID and MIDI sysex set the microphone flag just as audio capture
                // does, so they too lead to the microphone runtime permission.
                case 2:
                    permissionsVector.add(activity.getResources().getString(R.string.resource_protected_media_id));
                    hasMicrophone = true;
                    break;
                case 3:
                    permissionsVector.add(activity.getResources().getString(R.string.resource_midi_sysex));
                    hasMicrophone = true;
                    break;
            }

        }
        // With no recognised resource the method returns without showing a dialog and without
        // granting or denying the request.
        if (permissionsVector.isEmpty()) {
            return;
        }

        final String[] permissions;
        final String permissionNames;
        // When both flags are set, the two permission sets and their fixed display names are
        // merged into one runtime request; for example, video plus audio capture asks for
        // microphone and camera together.
        if (hasMicrophone && hasCamera) {
            permissions = PermissionUtils.mergePermissionsForRequest(PermissionUtils.MICROPHONE, PermissionUtils.CAMERA);
            permissionNames = PermissionUtils.mergePermissionNamesForRequest("마이크", "카메라");
        } else if (hasMicrophone) {
            permissions = PermissionUtils.MICROPHONE;
            permissionNames = "마이크";
        } else if (hasCamera) {
            permissions = PermissionUtils.CAMERA;
            permissionNames = "카메라";
        } else {
            permissions = null;
            permissionNames = null;
        }

        // Labels keep the order of the requested resources. The prompt names the first label and,
        // when there is one, the second, joined by a comma: video then audio capture gives the
        // video label, ", ", then the audio label.
        Enumeration<String> permissionsEnum = permissionsVector.elements();

        StringBuilder permissionsBuilder = new StringBuilder(permissionsEnum.nextElement());
        if (permissionsEnum.hasMoreElements()) {
            permissionsBuilder.append(", ").append(permissionsEnum.nextElement());
        }

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int button) {
                switch (button) {
                    case AlertDialog.BUTTON_POSITIVE:
                        // 사용자가 허락을 했으므로 내 모듈 만들어서 권한 요청
                        if (permissions == null) {
                            request.grant(request.getResources());
                        } else {
                            // The page is granted only after the runtime request reports
                            // onGranted; a refusal there denies the page request.
                            net.daum.android.daum.util.PermissionUtils.requestPermissions(activity, permissions, permissionNames,
                                    new PermissionListener() {
                                        @Override
                                        public void onGranted() {
                                            request.grant(request.getResources());
                                        }

                                        @Override
                                        public void onDenied() {
                                            request.deny();
                                        }
                                    });
                        }
                        break;
                    case AlertDialog.BUTTON_NEGATIVE:
                        request.deny();
                        break;
                }
            }
        };

        // The message is filled with the request's origin and the joined labels. Closing by back
        // key or outside touch denies the request, so every way of closing the dialog resolves it.
        dialog = new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.permissions_request_prompt_message, request.getOrigin(), permissionsBuilder.toString()))
                .setNegativeButton(R.string.deny, listener)
                .setPositiveButton(R.string.approval, listener)
                .setOnCancelListener(
                        new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                request.deny();
                            }
                        })
                .show();
    }

    /**
     * Uses dismiss so the cancel listener does not deny a request that WebView has already
     * withdrawn. The request argument is not consulted, so whichever dialog is tracked gets
     * closed.
     */
    public void onPermissionRequestCanceled(PermissionRequest request) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        this.dialog = null;
    }
}
