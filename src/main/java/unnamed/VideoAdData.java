/*
 * Value holder for a video ad code and auto-play mode, tagged with a random UUID key at
 * construction. Equality and hashing cover the key, code and mode, so two instances built from the
 * same arguments still differ because their keys differ.
 */
package unnamed;

import java.util.UUID;

public final class VideoAdData {
    public final String autoPlayMode;
    public final String key;
    public final String code;

    public VideoAdData(String code, String autoPlay) {
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        // A null code fails at construction; autoPlay is not checked.
        code.getClass();
        this.key = uuid;
        this.code = code;
        this.autoPlayMode = autoPlay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoAdData)) {
            return false;
        }
        VideoAdData data = (VideoAdData) obj;
        if (!Equality.areEqual(this.key, data.key)) {
            return false;
        }
        if (!Equality.areEqual(this.code, data.code)) {
            return false;
        }
        String str = this.autoPlayMode;
        String str2 = data.autoPlayMode;
        if (!Equality.areEqual(str, str2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields in the order key, code, mode, matching the fields equals
        // compares.
        int hashCode = this.key.hashCode() * 31;
        int f = Hashing.combine(hashCode, 31, this.code);
        String str = this.autoPlayMode;
        return str.hashCode() + f;
    }

    @Override
    public final String toString() {
        // The mode is shown inside a nested wrapper, giving text like VideoAdData(key=..., code=X,
        // autoPlayMode=MediaAutoPlay(value=on)).
        String v = AnalyticsTracker.concatThree("MediaAutoPlay(value=", this.autoPlayMode, ")");
        return StringUtil.appendAll(AncestorKeyFactory.startBuilder("VideoAdData(key=", this.key, ", code=", this.code, ", autoPlayMode="), v, ")");
    }
}
