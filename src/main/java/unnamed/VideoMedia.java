package unnamed;

/** A picked video of a draft: its id, length and local file, and its size. */
public final class VideoMedia implements DraftMediaItem {
    public final String uri;
    public final long duration;
    public final String path;
    public final int width;
    public final int height;

    public VideoMedia(String uri, long duration, String path, int width, int height) {
        this.uri = uri;
        this.duration = duration;
        this.path = path;
        this.width = width;
        this.height = height;
    }

    @Override
    public final String getFilePath() {
        return this.path;
    }
}
