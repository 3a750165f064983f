/*
 * Stored call that re-runs StyledTextButton with a fixed set of arguments each time it is invoked
 * with a Composer. It keeps every constructor argument, including two changed-flag words and a
 * defaults word. On invoke it recomputes the changed flags before forwarding everything. The
 * Integer argument is only null-checked and otherwise ignored.
 */
package unnamed;

public final class TextFieldComposable implements BinaryInvoker {
    public final String label;
    public final Function0 content;
    public final Modifier2 textStyle;
    public final ColorsSpec colors;
    public final ShapeSpec shape;
    public final Size5 border;
    public final PaddingSpec padding;
    public final boolean enabled;
    public final boolean readOnly;
    public final BinaryInvoker leadingIcon;
    public final BinaryInvoker trailingIcon;
    public final PendingChannel visualTransformation;
    public final int changedBits;
    public final int changedBitsTwo;
    public final int defaultBits;

    public TextFieldComposable(String label, Function0 content, Modifier2 textStyle, ColorsSpec colors, ShapeSpec shape, Size5 border, PaddingSpec padding, boolean enabled, boolean readOnly, BinaryInvoker leadingIcon, BinaryInvoker trailingIcon,
                               PendingChannel visualTransformation, int changedBits, int changedBitsTwo, int defaultBits) {
        this.label = label;
        this.content = content;
        this.textStyle = textStyle;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.padding = padding;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.visualTransformation = visualTransformation;
        this.changedBits = changedBits;
        this.changedBitsTwo = changedBitsTwo;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on in the first changed word before updateChangedFlags runs. The second
        // word is passed as stored, and the defaults word is forwarded unchanged.
        int changed = ChangedFlagsUtil.updateChangedFlags(this.changedBits | 1);
        int changedTwo = ChangedFlagsUtil.updateChangedFlags(this.changedBitsTwo);
        int defaults = this.defaultBits;
        // Argument order must match StyledTextButton's parameter list: the twelve stored values,
        // then the composer, then the three flag words.
        ComposeUtilsKt.StyledTextButton(this.label, this.content, this.textStyle, this.colors, this.shape, this.border, this.padding, this.enabled, this.readOnly, this.leadingIcon, this.trailingIcon, this.visualTransformation, composer, changed, changedTwo, defaults);
        return KotlinUnit.INSTANCE;
    }
}
