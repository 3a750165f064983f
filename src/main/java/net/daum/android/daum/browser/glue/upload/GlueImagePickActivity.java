/*
 * A transient screen that launches one picker, chosen by the type in the parcelled
 * GlueImagePickParams: camera capture, the in-app gallery or a file chooser. It reports the
 * outcome through the caller's ResultReceiver. onCreate starts the picker using the type value
 * itself as the request code, and onActivityResult maps that code back to a branch that turns the
 * result into a list of URI strings. A usable result sends PICK_SUCCESS with the list under
 * KEY_PICK_LIST; results with nothing usable send PICK_CANCEL with a null bundle. cameraFilePath
 * is set just before the camera launches and read when its result returns.
 */
package net.daum.android.daum.browser.glue.upload;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ResultReceiver;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.gallery.GalleryActivity;
import net.daum.android.daum.gallery.MediaData;
import net.daum.android.daum.webkit.helper.FileChooserHelperCompat;
import net.daum.android.framework.util.LogUtils;

public class GlueImagePickActivity extends DaumAppBaseActivity {
    /**
     * Intent extra keys for the ResultReceiver and the GlueImagePickParams, plus the result-bundle
     * key for the picked URI strings.
     */
    public static final String KEY_PICK_RESULT_RECEIVER = "key.pick.result.receiver";
    public static final String KEY_PICK_PARAMS = "key.pick.params";
    public static final String KEY_PICK_LIST = "key.pick.list";

    /**
     * Result codes passed to ResultReceiver.send; only PICK_SUCCESS carries a bundle.
     */
    public static final int PICK_SUCCESS = 0;
    public static final int PICK_CANCEL = 1;

    private GlueImagePickParams params;
    private ResultReceiver resultReceiver;
    /**
     * Path the camera is asked to write to; it is only set once a photo folder exists or could be
     * created.
     */
    private String cameraFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // A picker is launched only on first creation with extras. On recreation with saved state,
        // or with no extras, the activity simply finishes at the end of onCreate.
        if (savedInstanceState == null && bundle != null) {
            resultReceiver = bundle.getParcelable(KEY_PICK_RESULT_RECEIVER);
            // Without a receiver there is nowhere to report a result, so the screen ends without
            // launching anything.
            if (resultReceiver == null) {
                finish();
                return;
            }

            // params must be present in the extras, since params.type is read directly in the
            // switch.
            params = bundle.getParcelable(KEY_PICK_PARAMS);

            switch (params.type) {
                case GlueImagePickParams.PICK_TYPE_CAMERA:
                    startCameraCaptureActivity();
                    break;
                case GlueImagePickParams.PICK_TYPE_GALLERY:
                    startGalleryActivityForResult(this, params);
                    break;
                case GlueImagePickParams.PICK_TYPE_MY_FILE:
                    startMyFileActivity();
                    break;
                default:
                    // An unknown type is reported as a cancel at once, so the caller still gets a
                    // callback.
                    resultReceiver.send(PICK_CANCEL, null);
                    finish();
                    break;
            }
            return;
        }

        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // finish only schedules the close; the rest of this method still runs and reports to the
        // receiver.
        finish();

        // The receiver is null when onCreate did not read one, for example after recreation; then
        // nothing is reported.
        if (resultReceiver == null) return;

        Bundle resultBundle = new Bundle();
        ArrayList<String> pickList = new ArrayList<>();

        switch (requestCode) {
            case GlueImagePickParams.PICK_TYPE_CAMERA:
                // The camera returns no URI here; success is judged by the file at cameraFilePath
                // existing, and it is reported as a file URI.
                if (resultCode == RESULT_OK && !TextUtils.isEmpty(cameraFilePath)) {
                    File cameraFile = new File(cameraFilePath);
                    if (cameraFile.exists()) {
                        pickList.add(Uri.fromFile(cameraFile).toString());
                        resultBundle.putStringArrayList(KEY_PICK_LIST, pickList);

                        resultReceiver.send(PICK_SUCCESS, resultBundle);
                        return;
                    }
                }

                break;

            case GlueImagePickParams.PICK_TYPE_GALLERY:
                if (resultCode == RESULT_OK) {
                    // The gallery returns its selection under "selectedImageList". Items without a
                    // URI are skipped, so an empty list can still be sent as PICK_SUCCESS.
                    ArrayList<MediaData> imgPathList = data.getParcelableArrayListExtra("selectedImageList");
                    if (imgPathList != null) {
                        for(MediaData imgPath : imgPathList) {
                            Uri contentUri = imgPath.getUri();
                            if (contentUri != null) {
                                pickList.add(contentUri.toString());
                            }
                        }

                        resultBundle.putStringArrayList(KEY_PICK_LIST, pickList);

                        resultReceiver.send(PICK_SUCCESS, resultBundle);
                        return;
                    }
                }

                break;

            case GlueImagePickParams.PICK_TYPE_MY_FILE:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();

                    if (uri != null) {
                        String scheme = uri.getScheme();
                        if ("content".equals(scheme)) {
                            BitmapFactory.Options opt = new BitmapFactory.Options();
                            // inJustDecodeBounds reads only the dimensions without allocating
                            // pixels. A width or height of -1 means the data could not be decoded
                            // as an image, so the URI is not reported.
                            opt.inJustDecodeBounds = true;

                            try {
                                BitmapFactory.decodeStream(getContentResolver().openInputStream(uri), null, opt);
                            }
                            catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }

                            if (opt.outWidth == -1 || opt.outHeight == -1) {
                                LogUtils.info("This file is not an image file");
                            }
                            else {
                                pickList.add(uri.toString());
                                resultBundle.putStringArrayList(KEY_PICK_LIST, pickList);

                                resultReceiver.send(PICK_SUCCESS, resultBundle);
                                return;
                            }
                        }
                        else if ("file".equals(scheme) && Build.VERSION.SDK_INT < 29) {
                            String filePath = uri.getPath();
                            if (!TextUtils.isEmpty(filePath)) {
                                BitmapFactory.Options opt = new BitmapFactory.Options();
                                opt.inJustDecodeBounds = true;

                                BitmapFactory.decodeFile(filePath, opt);
                                if (opt.outWidth == -1 || opt.outHeight == -1) {
                                    LogUtils.info("This file is not an image file");
                                }
                                else {
                                    pickList.add(uri.toString());
                                    resultBundle.putStringArrayList(KEY_PICK_LIST, pickList);

                                    resultReceiver.send(PICK_SUCCESS, resultBundle);
                                    return;
                                }
                            }
                        }
                    }
                }

                break;
        }

        // Reached by every branch that did not return, including non-OK results and unknown
        // request codes.
        resultReceiver.send(PICK_CANCEL, null);
    }

    private static void startGalleryActivityForResult(final Activity activity, final GlueImagePickParams params) {
        try {
            Intent intent = new Intent(activity, GalleryActivity.class);
            // The explicit GalleryActivity component decides the target; the gallery settings
            // travel under "key.gallery.params".
            intent.setType("vnd.android.cursor.dir/image");
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.putExtra("key.gallery.params", params.galleryParams);
            activity.startActivityForResult(intent, GlueImagePickParams.PICK_TYPE_GALLERY);
        } catch (ActivityNotFoundException e) {
            LogUtils.error(null, e);
        } catch (SecurityException e) {
            LogUtils.error(null, e);
        }
    }

    private void startCameraCaptureActivity() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            File photoFolder = null;
            // From Android Q on, photos go to the app-specific external directory. Below Q they go
            // to a browser-photos folder inside the public DCIM directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                photoFolder = getExternalFilesDir("browser-photos");
            } else {
                photoFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                photoFolder = new File(photoFolder.getAbsolutePath() + File.separator + "browser-photos");
            }

            // 적어도 하나는 존재하거나 만들어져야 한다.
            if (photoFolder.exists() || photoFolder.mkdirs()) {
                // A millisecond timestamp names the file, e.g. ".../browser-photos/<millis>.jpg",
                // so successive captures do not overwrite each other.
                cameraFilePath = photoFolder.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws.
                Uri photoUri = FileProvider.getUriForFile(this,
                        "net.daum.android.daum.file_provider", new File(cameraFilePath));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

                // Below Lollipop, write and read permission for the output URI is granted to the
                // camera app explicitly through ClipData and flags.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    intent.setClipData(ClipData.newRawUri("", photoUri));
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                startActivityForResult(intent, GlueImagePickParams.PICK_TYPE_CAMERA);
            }
        } catch (ActivityNotFoundException e) {
            LogUtils.error(null, e);
        }
    }

    private void startMyFileActivity() {
        try {
            // The chooser's result comes back under the PICK_TYPE_MY_FILE request code and is
            // checked for being an image in onActivityResult.
            startActivityForResult(FileChooserHelperCompat.createMyFileIntent(), GlueImagePickParams.PICK_TYPE_MY_FILE);
        } catch (ActivityNotFoundException e) {
            LogUtils.error(null, e);
        }
    }

    @Override
    public String getActivityName() {
        return "GLUE_IMAGE_UPLOAD";
    }
}
