package unnamed;

import java.util.List;

/** A draft's picked images and videos, in the order they were attached. */
public final class MediaBody extends DraftAttachment {
    public final List<DraftMediaItem> items;

    public MediaBody(List<DraftMediaItem> items) {
        this.items = items;
    }
}
