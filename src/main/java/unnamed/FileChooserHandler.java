/*
 * Serves a WebView file chooser request. The caller stores the request's callback and params in
 * the fields, then launchChooser builds an intent from any permitted camera, video or audio
 * capture intents plus a content picker and starts it through the host's result launcher.
 * onFileChosen hands the chosen URIs to the callback once and resets all request state. If the
 * launch throws, the callback receives null, so every launched request still gets an answer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

public final class FileChooserHandler {
    /**
     * Starts true; onFileChosen acts only while it is true and then sets it false, so a second
     * call delivers nothing.
     */
    public boolean pending;
    public Uri cameraUri;
    public ValueCallback filePathCallback;
    public WebChromeClient.FileChooserParams fileChooserParams;
    public final Context context;
    public boolean imageCaptureEnabled;
    public final FileChooserLauncher host;
    public boolean videoCaptureEnabled;
    public boolean audioCaptureEnabled;

    public FileChooserHandler(Context context, FileChooserLauncher host) {
        context.getClass();
        host.getClass();
        this.context = context;
        this.host = host;
        this.pending = true;
    }

    /**
     * Prefers the intent built by the WebView's own params; the GET_CONTENT fallback below is used
     * only when params are absent or return no intent.
     */
    public final Intent createFileChooserIntent() {
        WebChromeClient.FileChooserParams params = this.fileChooserParams;
        if (params != null) {
            Intent paramsIntent = params.createIntent();
            if (paramsIntent != null) {
                return paramsIntent;
            }
        }
        WebChromeClient.FileChooserParams params1 = this.fileChooserParams;
        String[] acceptTypes = params1 != null ? params1.getAcceptTypes() : null;
        WebChromeClient.FileChooserParams params2 = this.fileChooserParams;
        // Mode 1 is FileChooserParams.MODE_OPEN_MULTIPLE, which turns on ALLOW_MULTIPLE below.
        boolean allowMultiple = params2 != null && params2.getMode() == 1;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        String[] types;
        ArrayList filteredTypes = null;
        if (acceptTypes != null) {
            ArrayList filtered = new ArrayList();
            for (String mimeType : acceptTypes) {
                if (!StringUtils2.isBlank(mimeType)) {
                    filtered.add(mimeType);
                }
            }
            filteredTypes = filtered;
        }
        if (filteredTypes != null && !filteredTypes.isEmpty()) {
            types = (String[]) filteredTypes.toArray(new String[0]);
        } else {
            // With no usable accept types the picker allows any type.
            types = new String[]{"*/*"};
        }
        if (types.length == 1) {
            intent.setType(types[0]);
        } else {
            intent.setType("*/*");
            intent.putExtra("android.intent.extra.MIME_TYPES", types);
        }
        if (allowMultiple) {
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        }
        return intent;
    }

    public final void onFileChosen(Uri[] uris) {
        if (this.pending) {
            ValueCallback callback = this.filePathCallback;
            if (callback != null) {
                callback.onReceiveValue(uris);
            }
            // Request state is cleared even when no callback was set, so the next request starts
            // from empty flags and no camera URI.
            this.filePathCallback = null;
            this.fileChooserParams = null;
            this.cameraUri = null;
            this.imageCaptureEnabled = false;
            this.videoCaptureEnabled = false;
            this.audioCaptureEnabled = false;
            this.pending = false;
        }
    }

    public final void launchChooser() {
        Intent intent;
        Object photoUri = null;
        MutableListBuilder intents = CollectionUtils.createListBuilder();
        Context context = this.context;
        // Each capture intent is offered only when its flag is set and all of its permissions are
        // already granted; permissions are never requested here.
        if (this.imageCaptureEnabled && Permissions.areAllGranted(new String[][]{Permissions.CAMERA_PERMISSIONS})) {
            try {
                File file = new File(context.getCacheDir(), "browser-photos");
                // If the cache subdirectory neither exists nor can be created, photoUri stays null
                // and the capture intent carries a null output.
                if (file.exists() || file.mkdirs()) {
                    photoUri = FileProvider.getUriForFile(context, "net.daum.android.daum.file_provider", File.createTempFile("browser-", ".jpg", file));
                }
            } catch (Throwable error) {
                // Any throwable from file creation or the FileProvider lookup is kept as a Failure
                // instead of escaping.
                photoUri = new Failure(error);
            }
            // A failure becomes a null URI, which is stored in cameraUri and also passed as the
            // capture output.
            Uri uri = (Uri) (photoUri instanceof Failure ? null : photoUri);
            this.cameraUri = uri;
            Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri);
            captureIntent.getClass();
            intents.add(captureIntent);
        }
        if (this.videoCaptureEnabled && Permissions.areAllGranted(new String[][]{Permissions.CAMERA_PERMISSIONS})) {
            intents.add(new Intent("android.media.action.VIDEO_CAPTURE"));
        }
        if (this.audioCaptureEnabled && Permissions.areAllGranted(new String[][]{Permissions.AUDIO_PERMISSIONS})) {
            intents.add(new Intent("android.provider.MediaStore.RECORD_SOUND"));
        }
        MutableListBuilder initialIntents = CollectionUtils.build(intents);
        if (initialIntents.isEmpty()) {
            // With no capture intents the content picker launches alone.
            intent = createFileChooserIntent();
        } else {
            WebChromeClient.FileChooserParams params = this.fileChooserParams;
            // When the page asked for capture and exactly one capture intent exists, that intent
            // launches alone; otherwise, say with image and video capture both available, a
            // chooser wraps the content picker and offers the capture intents as initial options.
            if (!(params != null && params.isCaptureEnabled()) || initialIntents.length != 1) {
                Intent contentIntent = createFileChooserIntent();
                intent = new Intent("android.intent.action.CHOOSER");
                intent.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) initialIntents.toArray(new Intent[0]));
                intent.putExtra("android.intent.extra.INTENT", contentIntent);
            } else {
                intent = (Intent) ListUtils.single(initialIntents);
            }
        }
        Object launchResult;
        try {
            ((ResultLauncher) this.host.launcher).launch(intent);
            launchResult = KotlinUnit.INSTANCE;
        } catch (Throwable error) {
            launchResult = new Failure(error);
        }
        // A launch failure resolves the request with null so the callback is not left unanswered.
        if (Result.exceptionOrNull(launchResult) != null) {
            onFileChosen(null);
        }
    }
}
