/*
 * Asks for the camera permission through PermissionUtils, with a listener that appends "granted"
 * or "denied" to a shared buffer. askForTheCamera builds the request activity from the intent that
 * PermissionUtils started. answer reads back the request Robolectric recorded and delivers a
 * result to the activity. The buffer's final text shows which callback ran and how many times.
 */
package net.daum.android.daum.core.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import net.daum.android.framework.permission.PermissionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** A permission asked through PermissionUtils: the request screen asks the system, and the answer comes back to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionRequestActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a fresh test object for each test, so the buffer starts empty every time.
     */
    private final StringBuilder answers = new StringBuilder();

    private PermissionRequestActivity askForTheCamera() {
        PermissionUtils.INSTANCE.requestPermissions(app, new String[] {Manifest.permission.CAMERA}, "camera", new PermissionListener() {
            @Override
            public void onGranted() {
                answers.append("granted");
            }

            @Override
            public void onDenied() {
                answers.append("denied");
            }
        });
        // The request screen is started from the application context, so its intent is taken from
        // the application's shadow.
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(PermissionRequestActivity.class, started).setup().get();
    }

    private void answer(PermissionRequestActivity activity, int result) {
        // Reuses the request code the activity chose, so the delivered result matches its own
        // request.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
        // Runs callbacks the activity posted to the main looper before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedPermissionFinishesTheScreenAndTellsTheCaller() {
        PermissionRequestActivity activity = askForTheCamera();
        // Grants the permission in the shadow as well, so any re-check agrees with the delivered
        // result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertTrue(activity.isFinishing());
        assertEquals("granted", answers.toString());
    }

    @Test
    public void alreadyGrantedPermissionIsAnsweredWithoutTheScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PermissionUtils.INSTANCE.requestPermissions(app, new String[] {Manifest.permission.CAMERA}, "camera", new PermissionListener() {
            @Override
            public void onGranted() {
                answers.append("granted");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // No started activity shows that an already granted permission skips the request screen.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertEquals("granted", answers.toString());
    }
}
