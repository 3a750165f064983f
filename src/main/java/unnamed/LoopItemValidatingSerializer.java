/*
 * Result serializer for loop items. It turns a thrown error into an error item and checks each
 * decoded item, replacing any that fails with an error item that holds an IllegalStateException.
 */
package unnamed;

public final class LoopItemValidatingSerializer extends ResultSerializer {
    public static final LoopItemValidatingSerializer SERIALIZER = new LoopItemValidatingSerializer(LoopItemApiModel.Companion.serializer(), 0);

    @Override
    public final Object fromError(Throwable th) {
        return new LoopItemApiModel(th);
    }

    // Replaces an item missing its ids or both URLs with an error item.
    @Override
    public final Object transform(Object obj) {
        LoopItemApiModel loopItemApiModel = (LoopItemApiModel) obj;
        loopItemApiModel.getClass();
        String videoId = loopItemApiModel.videoId;
        String error = null;
        // Checks run in order and stop at the first failure, so an item with both ids blank
        // reports only videoId.
        if (videoId == null || StringUtils2.isBlank(videoId)) {
            error = "videoId is blank";
        } else {
            String vid = loopItemApiModel.vid;
            if (vid == null || StringUtils2.isBlank(vid)) {
                error = "vid is blank";
            } else {
                String slotUrl = loopItemApiModel.slotUrl;
                // A blank slotUrl is accepted when videoUrl is present; the item fails only when
                // both are blank.
                if (slotUrl == null || StringUtils2.isBlank(slotUrl)) {
                    String videoUrl = loopItemApiModel.videoUrl;
                    if (videoUrl == null || StringUtils2.isBlank(videoUrl)) {
                        error = "slotUrl and videoUrl are blank";
                    }
                }
            }
        }
        if (error != null) {
            return new LoopItemApiModel(new IllegalStateException(error));
        }
        return loopItemApiModel;
    }

    public LoopItemValidatingSerializer(SerializerStrategy serializer, int i) {
        super(serializer, i);
    }
}
