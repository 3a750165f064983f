/*
 * Tracks a datastore's sync phases as bit flags in one int, and each constant is a single bit.
 * Code in the package sets and clears flags through setStatus, while callers query them through
 * the is methods. The int is the whole state, so it is the only value written to and read from a
 * Parcel.
 */
package net.daum.mf.sync;

import android.os.Parcel;
import android.os.Parcelable;

public class SyncDatastoreStatus implements Parcelable {
    public final static int START_SYNC              = 0x00000001;
    public final static int PRE_START_SYNC          = 0x00000002;
    public final static int POST_START_SYNC         = 0x00000004;
    public final static int LOCAL_SYNC              = 0x00000008;
    public final static int DOWNLOADING_CHANGES     = 0x00000010;
    public final static int DOWNLOADING_SNAPSHOT    = 0x00000020;
    public final static int DOWNLOADING_RESET       = 0x00000040;
    public final static int UPLOADING               = 0x00000080;
    public final static int CLEAN_SYNC              = 0x00000100;
    
    private int mStatus;
    
    SyncDatastoreStatus() {
        mStatus = 0;
    }
    
    /**
     * Only an argument equal to exactly one defined flag is applied; a combined mask such as
     * UPLOADING | LOCAL_SYNC, or any other value, is ignored without error. Setting ORs the bit in
     * and clearing ANDs its complement out, so other flags are untouched.
     */
    void setStatus(int status, boolean set) {
        if (isValidStatus(status) == false) {
            return;
        }
        
        if (set) {
            mStatus |= status;
        }
        else {
            mStatus &= ~(status);
        }
    }
    
    int getStatus() {
        return mStatus;
    }
    
    public boolean isLocalSync() {
        return isStatus(LOCAL_SYNC);
    }
    
    public boolean isSync() {
        return isStatus(START_SYNC);
    }
    
    /**
     * True if any one of the three download flags is set.
     */
    public boolean isDownloading() {
        return isDownloadingChanges() || isDownloadingReset() || isDownloadingSnapshot();
    }
    
    public boolean isDownloadingChanges() {
        return isStatus(DOWNLOADING_CHANGES);
    }
    
    public boolean isDownloadingReset() {
        return isStatus(DOWNLOADING_RESET);
    }
    
    public boolean isDownloadingSnapshot() {
        return isStatus(DOWNLOADING_SNAPSHOT);
    }
    
    public boolean isUploading() {
        return isStatus(UPLOADING);
    }
    
    /**
     * True only when every bit of status is set, so a mask of several flags needs all of them, and
     * 0 always returns true.
     */
    public boolean isStatus(int status) {
        return (mStatus & status) == status;
    }
    
    private static boolean isValidStatus(int status) {
        return    status == START_SYNC
                || status == PRE_START_SYNC
                || status == POST_START_SYNC
                || status == LOCAL_SYNC
                || status == DOWNLOADING_CHANGES
                || status == DOWNLOADING_SNAPSHOT
                || status == DOWNLOADING_RESET
                || status == UPLOADING
                || status == CLEAN_SYNC;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor, which reads this same single int back.
        dest.writeInt(this.mStatus);
    }
    
    public static final Parcelable.Creator<SyncDatastoreStatus> CREATOR
            = new Parcelable.Creator<SyncDatastoreStatus>() {
        public SyncDatastoreStatus createFromParcel(Parcel in) {
            return new SyncDatastoreStatus(in);
        }

        public SyncDatastoreStatus[] newArray(int size) {
            return new SyncDatastoreStatus[size];
        }
    };

    /**
     * Restores the flags exactly as writeToParcel stored them; no validation is applied.
     */
    SyncDatastoreStatus(Parcel in) {
        this.mStatus = in.readInt();
    }
    
    /**
     * Lists the set flags in a fixed order, so START_SYNC with UPLOADING gives
     * {START_SYNC,UPLOADING, }.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if(isStatus(START_SYNC)) {
            sb.append("START_SYNC,");
        }
        if(isStatus(PRE_START_SYNC)) {
            sb.append("PRE_S_SYNC,");
        }
        if(isStatus(POST_START_SYNC)) {
            sb.append("POST_S_SYNC,");
        }
        if(isStatus(LOCAL_SYNC)) {
            sb.append("LOCAL_SYNC,");
        }
        if(isStatus(DOWNLOADING_CHANGES)) {
            sb.append("DOWN_CHANGES,");
        }
        if(isStatus(DOWNLOADING_SNAPSHOT)) {
            sb.append("DOWN_SNAPSHOT,");
        }
        if(isStatus(DOWNLOADING_RESET)) {
            sb.append("DOWN_RESET,");
        }
        if(isStatus(UPLOADING)) {
            sb.append("UPLOADING, ");
        }
        if(isStatus(CLEAN_SYNC)) {
            sb.append("CLEAN_SYNC, ");
        }
        sb.append("}");
        return sb.toString();
    }
}
