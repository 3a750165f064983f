/*
 * Describes the file to upload as one path plus a kind, image or video. Each setter stores the
 * path and stamps the kind, so the latest setter wins and the other kind's getter returns null;
 * before any setter runs the kind is 0 and both getters return null, which UploadAsyncTask treats
 * as nothing to upload.
 */
package net.daum.mf.uploader;

public class UploadItem {

    private String path;
    
    private int type;
    
    public static final int UPLOAD_TYPE_VIDEO_FILE = 1;
    public static final int UPLOAD_TYPE_IMAGE_FILE = 2;
    
    public int getType() {
        return type;
    }
    
    public String getImagePath() {
        if (type == UPLOAD_TYPE_IMAGE_FILE) {
            return path;
        }
        return null;
    }

    public void setImagePath(String path) {
        type = UPLOAD_TYPE_IMAGE_FILE;
        this.path = path;
    }
    
    public String getVideoPath() {
        if (type == UPLOAD_TYPE_VIDEO_FILE) {
            return path;
        }
        return null;
    }
    
    
    public void setVideoPath(String path) {
        type = UPLOAD_TYPE_VIDEO_FILE;
        this.path = path;
    }
    
    /**
     * Path and kind together decide hashing and equality, so the same path set once as image and
     * once as video counts as two items.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((path == null) ? 0 : path.hashCode());
        result = prime * result + type;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        UploadItem other = (UploadItem) obj;
        if (path == null) {
            if (other.path != null)
                return false;
        } else if (!path.equals(other.path))
            return false;
        if (type != other.type)
            return false;
        return true;
    }
    
}
