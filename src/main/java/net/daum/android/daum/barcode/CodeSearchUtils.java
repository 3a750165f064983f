/*
 * Opens the barcode capture screen after camera permission is granted. It requests the permission
 * through the app's PermissionUtils wrapper, and only the onGranted callback builds and launches
 * the intent, so a denial does nothing.
 */
package net.daum.android.daum.barcode;

import android.content.Context;
import android.content.Intent;

import net.daum.android.daum.util.IntentUtils;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.permission.PermissionUtils;

/**
 * Daum 코드 스캔을 위한 유틸클래스
 */
public class CodeSearchUtils {

    public static void startBarcodeCaptureActivity(Context context) {
        net.daum.android.daum.util.PermissionUtils.requestPermissions(context, PermissionUtils.CAMERA, "카메라", new PermissionListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent("net.daum.android.daum.BARCODE");
                // setPackage limits resolution of the BARCODE action to this app's own package.
                intent.setPackage(context.getPackageName());
                // SINGLE_TOP together with REORDER_TO_FRONT brings an existing capture activity
                // forward instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                IntentUtils.startActivity(context, intent);
            }

            @Override
            public void onDenied() {}

        });
    }
}
