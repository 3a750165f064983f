package unnamed;

public final class ContentDeleteConfirmData {
    public final String contentId;
    public final s97 onComplete;


    public ContentDeleteConfirmData(String contentId, s97 onComplete) {
        contentId.getClass();
        this.contentId = contentId;
        this.onComplete = onComplete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ContentDeleteConfirmData)) {
            return false;
        } else {
            ContentDeleteConfirmData that = (ContentDeleteConfirmData) obj;
            if (!d5a.k(this.contentId, that.contentId)) {
                return false;
            } else if (!d5a.k(this.onComplete, that.onComplete)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.contentId.hashCode();
        result *= 31;
        s97 callback = this.onComplete;
        return result + (callback == null ? 0 : callback.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentDeleteConfirmData(contentId=" + contentId + ", onComplete=" + onComplete + ")";
    }
}
