/*
 * Immutable pair of a URL and a CoroutineJob, with value equality over both fields.
 */
package unnamed;

public final class LinkPreviewJob {
    public final String url;
    public final CoroutineJob job;

    public LinkPreviewJob(String url, CoroutineJob job) {
        this.url = url;
        this.job = job;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LinkPreviewJob) {
                LinkPreviewJob that = (LinkPreviewJob) other;
                // url is compared first, so job.equals runs only when the URLs match; a null url
                // on this object throws.
                if (this.url.equals(that.url) && this.job.equals(that.job)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is url.hashCode() * 31 + job.hashCode(); a null in either field throws
        // NullPointerException here.
        return this.url.hashCode() * 31 + this.job.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LinkPreviewJob(url=");
        builder.append(this.url);
        builder.append(", job=");
        builder.append(this.job);
        builder.append(")");
        return builder.toString();
    }
}
