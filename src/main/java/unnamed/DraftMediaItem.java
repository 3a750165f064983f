package unnamed;

/** One image or video of a draft's media; each is stored with the path of its local file. */
public sealed interface DraftMediaItem permits ResizedImage, VideoMedia {
    String getFilePath();
}
