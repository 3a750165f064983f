package net.daum.mf.uploader;

import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.mf.uploader.client.UploadAsyncTask;
import net.daum.mf.uploader.client.UploadDataManager;

/**
 * 업로드를 수행한다.<br>
 * <br>
 * 업로드를 수행하는 메서드는 startUpload(UploadData uploadData, UploadClientDelegate
 * delegate) 이다.<br>
 * 업로드를 수행하기 전 serviceName, uploadItem을 가지는 uploadData와 업로드 결과를 처리하기 위해
 * UploadClientDelegate를 생성해야 한다.<br>
 */
public class UploadClient {
    
    private UploadAsyncTask uploadAsyncTask;
    
    private AtomicBoolean isRunning = new AtomicBoolean(false);
    
    public UploadClientDelegate delegate;
    
    /**
     * 업로드 데이터를 저장해둔다.
     */
    public UploadData uploadData;
    
    
    public interface ProgressDelegate {
        void progressUpdate(long bytesRead, long contentLength);
    }
    
    public UploadClientDelegate getDelegate() {
        return delegate;
    }
    
    
    public UploadData getUploadData() {
        return uploadData;
    }

    public void setRunning(boolean value) {
        isRunning.set(value);
    }
    
    public Boolean getRunning() {
        return isRunning();
    }
    
    public boolean isRunning() {
        return isRunning.get();
    }
    
    public void onErrorOccured(int errorCode) {
        if (delegate != null) delegate.onErrorUpload(errorCode);
        setRunning(false);
        // 중복 업로드 방지를 위한 Manager 삭제.
        UploadDataManager.getInstance().removeUploadDataRef(getUploadData());
        uploadAsyncTask = null;
    }
    
    /**
     * 실제 Upload를 수행한다. 
     * @param uploadData     업로드 정보.
     * @param delegate        업로드 결과를 처리하기 위한 Delegate.
     */
    public void startUpload(UploadData uploadData, UploadClientDelegate delegate) {
        if (delegate == null) return;
        
        if (uploadData == null) {
            onErrorOccured(UploadCodes.UPLOAD_FAIL_UPLOAD_DATA_IS_NULL);
            return;
        }
        
        if (uploadData.getUploadItem() == null) {
            onErrorOccured(UploadCodes.UPLOAD_FAIL_UPLOAD_ITEM_IS_NULL);
            return;
        }
        
        if(isRunning.get()) {
            onErrorOccured(UploadCodes.ERROR_ALREADY_RUNNING); return;
        }
        
        // 이미 업로드 중인 경우 새롭게 업로드를 시작시키지 않음.
        if (UploadDataManager.getInstance().isAlreadyUploading(uploadData)) {
            onErrorOccured(UploadCodes.ERROR_ALREADY_UPLOADING);
            return;
        }
        
        delegate.onErrorUpload(UploadCodes.UPLOAD_WAIT);    // onErrorUpload 를 업로드시작시에만 호출
        
        // 중복 업로드를 방지하기위해 업로드 데이터를 관리하는 곳으로 Reference 를 보냄.
        UploadDataManager.getInstance().addUploadDataRef(uploadData);
        
        this.delegate = delegate;
        this.uploadData = uploadData;

        isRunning.set(true);
        uploadAsyncTask = new UploadAsyncTask();
        uploadAsyncTask.execute(this);
    }
    
    
    /**
     * 업로드를 중지한다.
     * @return true 업로드 중지 성공, false 업로드불가, AsyncTask의 cancel 메서드를 이용한다.
     */
    public boolean cancelUpload() {
        if (!isRunning.get()) return true;
        
        if (uploadAsyncTask == null) {
            return true;
        } else {
            if (delegate != null) {
                delegate.onErrorUpload(UploadCodes.UPLOAD_CANCEL);
                // 업로드 취소시에도 즉시 업로드 데이터 REF 를 삭제
                UploadDataManager.getInstance().removeUploadDataRef(uploadData); 
            }
            setRunning(false);
            return uploadAsyncTask.cancel(true);
        }
    }

}
