/*
 * Keeps a process-wide list of weak references to UploadData in flight so UploadClient can refuse
 * a second upload of an equal item. Entries are added when an upload starts and removed on error,
 * cancel or completion; a forgotten UploadData can be collected, and isAlreadyUploading prunes
 * such cleared entries.
 */
package net.daum.mf.uploader.client;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.daum.mf.uploader.UploadData;

public final class UploadDataManager {
    
    private final static UploadDataManager _instance = new UploadDataManager();
    
    public  List<WeakReference<UploadData>> uploadDataReferenceList = null;
    
    private UploadDataManager() {
        uploadDataReferenceList = new ArrayList<WeakReference<UploadData>>();
    }
    
    public static UploadDataManager getInstance() {
        return _instance;
    }
    
    public void addUploadDataRef(UploadData uploadData) {
        uploadDataReferenceList.add(new WeakReference<UploadData>(uploadData));
    }
    
    /**
     * Removes only the first equal entry; cleared references are passed over because equals(null)
     * is false.
     */
    public void removeUploadDataRef(UploadData uploadData) {
        if (uploadDataReferenceList != null && uploadData != null) {
            for (int i = 0; i < uploadDataReferenceList.size(); i++) {
                UploadData refUploadData = uploadDataReferenceList.get(i).get();
                if (uploadData.equals(refUploadData)) {
                    uploadDataReferenceList.remove(i);
                    break;
                }
            }
        }
    }
    
    
    /**
     * Returns true on the first live entry equal to uploadData, so a different UploadData object
     * with the same service and item also counts as uploading.
     */
    public Boolean isAlreadyUploading(UploadData uploadData) {
        for (int i = 0; i < uploadDataReferenceList.size(); i++) {
            UploadData refUploadData = uploadDataReferenceList.get(i).get();
            if (refUploadData == null) {
                // 제거 후 같은 위치로 당겨진 다음 항목도 검사한다.
                uploadDataReferenceList.remove(i);
                i--;
            } else if (refUploadData.equals(uploadData)) {
                return true;
            }
        }
        return false;
    }
    
}
