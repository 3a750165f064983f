package unnamed;

import java.util.HashMap;

/**
 * Metadata keys for the camera tag bundle and the use-case camera state.
 */
public abstract class CameraXTags {
    public static final MetadataKey TAG_BUNDLE_KEY;
    public static final MetadataKey USE_CASE_STATE_KEY;
    static {
        HashMap map = MetadataKey.keys;
        TypeFactory typeFactory = TypeFactories.DEFAULT;
        // Values stored under these keys must match their declared types: Bundle2 for the tag
        // bundle, Integer for the state.
        TAG_BUNDLE_KEY = InnerValue.create(typeFactory.createClassType(Bundle2.class), "camerax.tag_bundle");
        USE_CASE_STATE_KEY = InnerValue.create(typeFactory.createClassType(Integer.class), "use_case_camera_state.tag");
    }
}
