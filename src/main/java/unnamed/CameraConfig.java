/*
 * Immutable description of one camera output stream: its size, image format, camera id, mirror
 * mode, dynamic range profile, stream use case and hint, and sensor pixel modes. Subclasses
 * inherit these fields and a toString with a fixed layout.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public abstract class CameraConfig {
    public final String camera;
    public final DynamicRangeProfile dynamicRangeProfile;
    public final int format;
    public final MirrorMode mirrorMode;
    public final List sensorPixelModes;
    public final Size size;
    public final StreamUseCase streamUseCase;
    public final StreamUseHint streamUseHint;

    public CameraConfig(Size size2, int i, String str, MirrorMode mirrorMode2, DynamicRangeProfile dynamicRangeProfile2, StreamUseCase streamUseCase2, StreamUseHint streamUseHint2, List list) {
        // Only size is checked for null; every other argument, camera included, may be null.
        size2.getClass();
        this.size = size2;
        this.format = i;
        this.camera = str;
        this.mirrorMode = mirrorMode2;
        this.dynamicRangeProfile = dynamicRangeProfile2;
        this.streamUseCase = streamUseCase2;
        this.streamUseHint = streamUseHint2;
        this.sensorPixelModes = list;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Config(");
        sb.append("size=");
        sb.append(this.size);
        sb.append(", ");
        sb.append("format=");
        // The integer format is printed as a name through ImageFormats.nameOf, not as a raw
        // number.
        sb.append(ImageFormats.nameOf(this.format));
        sb.append(", ");
        sb.append("camera=");
        String str = this.camera;
        // A null camera prints as the literal null; any other value is formatted by
        // PipeEntry.toDisplayString.
        sb.append(str == null ? "null" : PipeEntry.toDisplayString(str));
        sb.append(", ");
        sb.append("mirrorMode=");
        sb.append(this.mirrorMode);
        sb.append(", ");
        // timestampBase has no field here, so it always prints as null.
        sb.append("timestampBase=null, ");
        sb.append("dynamicRangeProfile=");
        sb.append(this.dynamicRangeProfile);
        sb.append(", ");
        sb.append("streamUseCase=");
        sb.append(this.streamUseCase);
        sb.append(", ");
        sb.append("streamUseHint=");
        sb.append(this.streamUseHint);
        sb.append(", ");
        sb.append("sensorPixelModes=");
        sb.append(this.sensorPixelModes);
        sb.append(')');
        return sb.toString();
    }
}
