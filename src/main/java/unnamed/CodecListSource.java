/*
 * Supplies codec information from Android's MediaCodecList. The codec array is fetched on the
 * first count or index request and then cached in codecInfos. Feature queries go straight to the
 * given capabilities object.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecListSource implements CodecInfoSource {

    public final int flags;
    public MediaCodecInfo[] codecInfos;

    public CodecListSource(boolean includeAdditionalCodecs, boolean includeAll, boolean includeExtra) {
        // Each true argument ORs in ALL_CODECS, so any true yields ALL_CODECS and all false leaves
        // 0.
        int flags = 0;
        if (includeAdditionalCodecs) {
            flags |= MediaCodecList.ALL_CODECS;
        }
        if (includeAll) {
            flags |= MediaCodecList.ALL_CODECS;
        }
        if (includeExtra) {
            flags |= MediaCodecList.ALL_CODECS;
        }
        this.flags = flags;
    }

    public CodecListSource(boolean includeAdditionalCodecs, boolean includeAll) {
        int flags = 0;
        if (includeAdditionalCodecs) {
            flags |= MediaCodecList.ALL_CODECS;
        }
        if (includeAll) {
            flags |= MediaCodecList.ALL_CODECS;
        }
        this.flags = flags;
    }

    @Override
    public boolean isSupported() {
        // Support is reported unconditionally.
        return true;
    }

    @Override
    public boolean supportsFeature(
        String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(name);
    }

    @Override
    public boolean requiresFeature(
        String name, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(name);
    }

    @Override
    public int getCodecCount() {
        if (codecInfos == null) {
            // The list is queried only once; later calls reuse the cached array even if flags
            // would give a different result.
            codecInfos = new MediaCodecList(flags).getCodecInfos();
        }
        return codecInfos.length;
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(flags).getCodecInfos();
        }
        // An index outside 0 to count minus 1 throws ArrayIndexOutOfBoundsException.
        return codecInfos[index];
    }
}
