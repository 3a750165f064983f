/*
 * Config subclass that passes its throttle builder up; class loading builds one throttle from 0.
 */
package unnamed;

public final class DefaultConfig2 extends MediaClipConfig {
    public DefaultConfig2(FrameTimestampThrottle builder) {
        super(builder);
    }

    static {
        FrameTimestampThrottle builder = new FrameTimestampThrottle(0);
        builder.build();
    }
}
