package net.daum.android.daum.browser.callback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.widget.Toast;

import java.io.File;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;
import net.daum.android.framework.util.LogUtils;

/**
 * Base for WebView file-upload handlers. Subclasses override openFileChooser and onResult(Uri).
 */
public class BaseUploadHandler {

    /**
     * The hosting activity must pass results with this request code to onResult(int, Intent).
     */
    public static final int REQUEST_CODE_FILE_SELECT_RESULT = 4;
    protected static final String VIDEO_MIME_TYPE = "video/*";
    protected static final String IMAGE_MIME_TYPE = "image/*";
    protected static final String AUDIO_MIME_TYPE = "audio/*";

    protected Activity mController;
    protected String mCameraFilePath;
    /**
     * Read through handled(). Nothing in this class assigns it.
     */
    protected boolean mHandled;
    protected boolean mCaughtActivityNotFoundException;

    public BaseUploadHandler(Activity controller) {
        mController = controller;
    }

    public void onResult(int resultCode, Intent intent) {
        // The flag is set in startActivity when the first intent could not be started. One
        // cancelled result while it is set is dropped, and the flag is cleared.
        if (resultCode == Activity.RESULT_CANCELED && mCaughtActivityNotFoundException) {
            // Couldn't resolve an activity, we are going to try again so skip
            // this result.
            mCaughtActivityNotFoundException = false;
            return;
        }
        Uri result = (intent == null || resultCode != Activity.RESULT_OK) ? null
                : intent.getData();
        // As we ask the camera to save the result of the user taking
        // a picture, the camera application does not return anything other
        // than RESULT_OK. So we need to check whether the file we expected
        // was written to disk in the in the case that we
        // did not get an intent returned but did get a RESULT_OK. If it was,
        // we assume that this result has came back from the camera.
        if (resultCode == Activity.RESULT_OK && result == null) {
            // Depends on mCameraFilePath, which createCameraIntent sets.
            File cameraFile = new File(mCameraFilePath);
            if (cameraFile.exists()) {
                result = Uri.fromFile(cameraFile);
                // Broadcast to the media scanner that we have a new photo
                // so it will be added into the gallery for the user.
                mController.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
            }
        }
        // A null here means cancelled, nothing picked, or no camera file found. Subclasses receive
        // it either way.
        onResult(result);
    }

    /**
     * Hook for subclasses. The default ignores the result.
     */
    protected void onResult(Uri result){

    }
    
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture){
        
    }
    
    public void openFileChooser(ValueCallback<Uri[]> callback, String[] acceptTypes, boolean isCapturedEnabled, Intent defaultIntent) {
        
    }

    protected void startActivity(Intent intent) {
        try {
            mController.startActivityForResult(intent, REQUEST_CODE_FILE_SELECT_RESULT);
        } catch (ActivityNotFoundException e) {
            LogUtils.error(null, e);
            try {
                mCaughtActivityNotFoundException = true;
                mController.startActivityForResult(createDefaultOpenableIntent(),
                        REQUEST_CODE_FILE_SELECT_RESULT);
            } catch (ActivityNotFoundException e2) {
                // Nothing can return us a file, so file upload is dead.
                LogUtils.error(null, e2);
                Toast.makeText(mController, R.string.uploads_disabled, Toast.LENGTH_LONG).show();
            }
        }
    }

    protected Intent createDefaultOpenableIntent() {
        // Create and return a chooser with the default OPENABLE
        // actions including the camera, camcorder and sound
        // recorder where available.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");

        Intent chooser;
        // Below API 11 only the plain system chooser is used. Otherwise camera, camcorder, sound
        // recorder, a file-manager pick action and any openable content are offered as extra
        // choices, with i as the main target.
        if (Build.VERSION.SDK_INT < 11) {
            chooser = Intent.createChooser(i,
                    DaumApplication.getInstance().getString(R.string.choose_upload));
        } else {
            // createCameraIntent also overwrites mCameraFilePath, which onResult later checks.
            chooser = BaseUploadHandler.createChooserIntent(createCameraIntent(),
                    createCamcorderIntent(), createSoundRecorderIntent(),
                    createSamsungMyFilesIntent(), BaseUploadHandler.createOpenableIntent(null));
            chooser.putExtra(Intent.EXTRA_INTENT, i);
        }
        return chooser;
    }

    /**
     * Callers must add EXTRA_INTENT as the main target. These intents are shown only as extra
     * initial choices.
     */
    public static Intent createChooserIntent(Intent... intents) {
        Intent agrChooser = new Intent(Intent.ACTION_CHOOSER);
        agrChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        agrChooser.putExtra(Intent.EXTRA_TITLE,
                DaumApplication.getInstance().getString(R.string.choose_upload));
        return agrChooser;
    }

    static Intent createOpenableIntent(String type) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        // A null or empty type leaves the type unset.
        if (!TextUtils.isEmpty(type)) {
            i.setType(type);
        }
        return i;
    }

    protected Intent createCameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File externalDataDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File cameraDataDir = new File(externalDataDir.getAbsolutePath() + File.separator
                + "browser-photos");
        if (!cameraDataDir.exists()) {
            cameraDataDir.mkdirs();
        }
        // The name comes from the current time in milliseconds, giving
        // ".../DCIM/browser-photos/<millis>.jpg". Each call replaces the path, so only the latest
        // camera intent is checked in onResult.
        mCameraFilePath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis()
                + ".jpg";
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraFilePath)));
        return cameraIntent;
    }

    static Intent createCamcorderIntent() {
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }

    static Intent createSoundRecorderIntent() {
        return new Intent(MediaStore.RECORD_SOUND_ACTION);
    }

    public static Intent createSamsungMyFilesIntent() {
        Intent myfiles = new Intent();
        myfiles.setAction("com.sec.android.app.myfiles.PICK_DATA");
        myfiles.addCategory("android.intent.category.DEFAULT");
        return myfiles;
    }

    public static Intent createMyFileIntent(){
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("file/*");
        Intent chooser = BaseUploadHandler.createChooserIntent(
                BaseUploadHandler.createSamsungMyFilesIntent());
        chooser.putExtra(Intent.EXTRA_INTENT, i);

        return chooser;
    }

    public String getFilePath() {
        return mCameraFilePath;
    }

    public boolean handled() {
        return mHandled;
    }

}
