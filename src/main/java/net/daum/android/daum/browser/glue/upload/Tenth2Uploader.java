/*
 * Uploads a batch of image files through the Tenth library and reports each result to a
 * TenthUploaderListener. startUpload initializes the library and starts one upload per path, with
 * this object as the callback. Each success or error advances the inherited current counter. When
 * it reaches total, the listener gets onUploadComplete, the list is cleared and the library is
 * finalized. cancelAll uses the client and list created by startUpload, so startUpload must run
 * first.
 */
package net.daum.android.daum.browser.glue.upload;

import android.content.Context;

import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.mf.tenth.MobileTenthLibrary;
import net.daum.mf.tenth.TenthUploadClient;
import net.daum.mf.tenth.TenthUploadInfo;
import net.daum.mf.tenth.TenthUploadInfoImage;
import net.daum.mf.tenth.TenthUploadListener;
import net.daum.mf.tenth.TenthUploadResult;

public class Tenth2Uploader extends TenthUploader implements TenthUploadListener {
    private TenthUploadClient tenthUploadClient;
    private ArrayList<TenthUploadInfo> tenthUploadInfos;
    /**
     * The same upload-path URL and resize string are set on every image in the batch.
     */
    private String makeUploadPathUrl;
    private String resize;

    public Tenth2Uploader(String makeUploadPathUrl, String resize) {
        super();
        this.makeUploadPathUrl = makeUploadPathUrl;
        this.resize = resize;
    }
    @Override
    public void startUpload(ArrayList<String> paths, TenthUploaderListener listener) {
        super.startUpload(paths, listener);

        Context context = AppContextHolder.getContext();

        // The library is initialized once per batch and finalized when the last upload succeeds or
        // fails.
        MobileTenthLibrary.getInstance().initializeLibrary(context);
        tenthUploadClient = new TenthUploadClient();
        tenthUploadInfos = new ArrayList<>();

        for (String path : paths) {
            TenthUploadInfoImage tenthUploadInfoImage = new TenthUploadInfoImage();
            tenthUploadInfoImage.setMakeUploadPathUrl(makeUploadPathUrl);
            tenthUploadInfoImage.setResizeInfo(resize);
            tenthUploadInfoImage.setPath(path);
            tenthUploadInfos.add(tenthUploadInfoImage);

            // Each info is added to the list before its upload starts, so cancelAll can find any
            // upload already started.
            tenthUploadClient.startUpload(tenthUploadInfoImage, this);
        }
    }

    @Override
    public void cancelAll() {
        // Cancels every upload still listed. The list is then cleared, so a second call does
        // nothing. The library is not finalized here.
        for ( TenthUploadInfo info : tenthUploadInfos) {
            tenthUploadClient.cancelUpload(info);
        }
        tenthUploadInfos.clear();
    }

    @Override
    public void onUploadWait(TenthUploadInfo info) {

    }

    @Override
    public void onUploadStart(TenthUploadInfo info) {

    }

    @Override
    public void onUploadProgressUpdate(TenthUploadInfo info, int progress) {

    }

    @Override
    public void onUploadCompleting(TenthUploadInfo info) {

    }

    @Override
    public void onUploadSuccess(TenthUploadInfo info, TenthUploadResult tenthUploadResult) {
        // current is incremented before the call, so the listener gets a 1-based count, such as 3
        // of 3 for the last upload.
        listener.onTenthUploadSuccess(tenthUploadResult.getJsonData(), total, ++current);
        if ( total == current ) {
            listener.onUploadComplete();
            tenthUploadInfos.clear();
            MobileTenthLibrary.getInstance().finalizeLibrary();
        }

    }

    @Override
    public void onUploadError(TenthUploadInfo info, int errorCode) {

        final Context context = AppContextHolder.getContext();

        // Error 300 reports nothing but still counts toward completion. 400 maps to code 2, 500 to
        // 10004 with a localized message, and any other code to 10000.
        switch (errorCode) {
            case 300 :
                break;
            case 400 :     // 전송 에러
                listener.onTenthUploadError(2, "TRANSMISSION_ERROR");
                break;
            case 500 :
                listener.onTenthUploadError(10004, context.getString(R.string.error_upload_image));
                break;
            default :
                listener.onTenthUploadError(10000, "Unknown error");
                break;
        }

        // Errors count as finished uploads. With total 3, two successes and one error still bring
        // current to 3, and onUploadComplete fires once.
        if ( total == ++current ) {
            listener.onUploadComplete();
            tenthUploadInfos.clear();
            MobileTenthLibrary.getInstance().finalizeLibrary();
        }
    }

}
