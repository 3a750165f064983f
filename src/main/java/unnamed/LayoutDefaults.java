/*
 * Holds a shared default FrameInfo and a composable helper that remembers a saveable Modifier3
 * built from an index and an offset.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final FrameInfo DEFAULT_STYLE = new FrameInfo(null, 0, false, 0.0f, new BorderStyle(1), 0.0f, false, AbstractDecoder.createCoroutineScope(IdleContext.INSTANCE), SizeFactory.create(), ConstraintsUtils.packConstraints(0, 0, 0, 15), EmptyList.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);

    public static final Modifier3 rememberSize(int index, int offset, int defaultsMask, Composer composer) {
        // Bit 1 of defaultsMask resets index to 0 and bit 2 resets offset; e.g. mask 3 resets
        // both, mask 2 keeps the given index.
        if ((defaultsMask & 1) != 0) {
            index = 0;
        }
        if ((defaultsMask & 2) != 0) {
            offset = 0;
        }
        Object[] inputs = new Object[0];
        StateSaver saver = Modifier3.SAVER;
        boolean changed = ((ComposerImpl) composer).changed(index) | ((ComposerImpl) composer).changed(offset);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        // A new SizeHolder is made when either input changed or nothing was remembered yet, which
        // the shared sentinel marks.
        if (changed || rememberedValue == SharedHolder.shared) {
            rememberedValue = new SizeHolder(index, offset, 1);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        // The holder serves as the initial-value function; the empty inputs array means the saved
        // value is keyed only by its position.
        return (Modifier3) RememberSaveable.rememberSaveable(inputs, saver, (Function0) rememberedValue, composerImpl, 0, 4);
    }
}
