/*
 * Static setup fixes INITIAL_STATE at 0 and wraps a UiStateLoading value.
 */
package unnamed;

public final class ConstantHolder {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        VideoFeedUtils.wrapSerializable(new UiStateLoading(18));
    }
}
