package net.daum.mf.uploader;

/**
 * Receives the course of an upload that UploadClient runs: the result key of the prepared upload,
 * the progress of the file being sent, and the result url, or the error code (UploadCodes).
 */
public interface UploadClientDelegate {

    void onResultKeyReceived(String resultKey);

    void onProgressChanged(UploadProgress uploadProgress);

    void onErrorUpload(int errorCode);

    void onSuccessSendData();

    void onSuccessUpload(String url);

    void onSuccessUpload(String url, String resultXml);

    /**
     * The percentage (0 to 100) of the current file that has been sent.
     */
    class UploadProgress {
        private int currentFileProgress = -1;

        public int getCurrentFileProgress() {
            return currentFileProgress;
        }

        public void setCurrentFileProgress(int currentFileProgress) {
            this.currentFileProgress = currentFileProgress;
        }
    }
}
