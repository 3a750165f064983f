/*
 * Captures every argument of a ComposeTextUtils.ActionButton call so the call can be replayed
 * later with only a composer. invoke forwards the stored values unchanged and in their original
 * order, adding the composer and adjusted flags.
 */
package unnamed;

public final class ComposableContentLambda2 implements BinaryInvoker {

    public final String title;
    public final String subtitle;
    public final String description;
    public final Function0 leadingIcon;
    public final String trailingText;
    public final Function0 trailingIcon;
    public final String badgeText;
    public final Function0 badgeIcon;
    public final boolean showDivider;
    public final boolean enabled;
    public final Function0 trailingAction;
    /**
     * Changed-flags value from the original call; invoke sets bit 0 and then passes the value
     * through ChangedFlagsUtil.updateChangedFlags.
     */
    public final int flags;
    /**
     * Passed unchanged as the last argument.
     */
    public final int mode;

    public ComposableContentLambda2(String title, String subtitle, String description, Function0 leadingIcon,
        String trailingText, Function0 trailingIcon, String badgeText, Function0 badgeIcon,
        boolean showDivider, boolean enabled, Function0 trailingAction, int flags, int mode) {
        
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.leadingIcon = leadingIcon;
        this.trailingText = trailingText;
        this.trailingIcon = trailingIcon;
        this.badgeText = badgeText;
        this.badgeIcon = badgeIcon;
        this.showDivider = showDivider;
        this.enabled = enabled;
        this.trailingAction = trailingAction;
        this.flags = flags;
        this.mode = mode;
        
    }

    @Override
    public final Object invoke(Object composer, Object c) {
        Composer composerContent = (Composer) composer;
        Integer i = (Integer) c;
        // The Integer argument is only null-checked; its value is never used.
        i.getClass();

        // Argument order must match ActionButton's parameters: the composer goes after
        // trailingAction and before the flags.
        ComposeTextUtils.ActionButton(
            title,
            subtitle,
            description,
            leadingIcon,
            trailingText,
            trailingIcon,
            badgeText,
            badgeIcon,
            showDivider,
            enabled,
            trailingAction,
            composerContent,
            ChangedFlagsUtil.updateChangedFlags(flags | 1),
            mode
        );

        return KotlinUnit.INSTANCE;
    }
}
