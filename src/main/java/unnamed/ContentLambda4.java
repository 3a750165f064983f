/*
 * Captures every argument of one ContentRenderer.render call so that the call can be replayed as a
 * two-argument function taking a composer and an Integer. Each invoke passes the stored values
 * unchanged, together with the composer and a changed-flags value derived from the stored flags.
 */
package unnamed;

public final class ContentLambda4 implements BinaryInvoker {
  public final String key;
  public final OptionsProvider options;
  public final Modifier2 source;
  public final long timeoutMs;
  public final PainterResource pauseState;
  public final long delayMs;
  public final boolean enabled;
  public final int flags;
  public final int mode;

  public ContentLambda4(final String key, final OptionsProvider options, final Modifier2 source, final long timeoutMs, final PainterResource pauseState, final long delayMs, final boolean enabled, final int flags, final int mode) {
    super();
    this.key = key;
    this.options = options;
    this.source = source;
    this.timeoutMs = timeoutMs;
    this.pauseState = pauseState;
    this.delayMs = delayMs;
    this.enabled = enabled;
    this.flags = flags;
    this.mode = mode;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    ((Integer) o2).getClass();
    // Bit 0 is set before ChangedFlagsUtil adjusts the flags. The Integer argument is only
    // null-checked by the getClass call above and is otherwise ignored.
    final int updateChangedFlags = ChangedFlagsUtil.updateChangedFlags(this.flags | 0x1);
    final ComposerHandle composer = (ComposerHandle) o;
    ContentRenderer.render(this.key, this.options, this.source, this.timeoutMs, this.pauseState, this.delayMs, this.enabled, composer, updateChangedFlags, this.mode);
    return UnitValue.INSTANCE;
  }
}
