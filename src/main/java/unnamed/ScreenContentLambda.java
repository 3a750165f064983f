/*
 * Captured screen-rendering call: it stores all arguments at construction and replays them into
 * Utf8Coder.render with the scope supplied on each invoke.
 */
package unnamed;

public final class ScreenContentLambda implements SuspendFunction2 {
	public final boolean visible;
	public final Modifier2 navigator;
	public final boolean enabled;
	public final ScreenState state;
	public final ScreenActions actions;
	public final int flags;
	public final GestureConfig theme;
	public final int changedBits;
	public final int extraBits;

	public ScreenContentLambda(boolean z, Modifier2 modifier2, boolean z2, ScreenState screenState, ScreenActions screenActions, int i, GestureConfig gestureConfig, int i2, int i3) {
		this.visible = z;
		this.navigator = modifier2;
		this.enabled = z2;
		this.state = screenState;
		this.actions = screenActions;
		this.flags = i;
		this.theme = gestureConfig;
		this.changedBits = i2;
		this.extraBits = i3;
	}

	@Override // unnamed.SuspendFunction2
	public final Object invoke(Object obj, Object obj2) {
		ComposeScope scope = (ComposeScope) obj;
		((Integer) obj2).getClass();
		// Bit 0 is set in the stored changed bits before Bits.updateChanged derives the value
		// passed to render.
		int changed = Bits.updateChanged(this.changedBits | 1);
		Utf8Coder.render(this.visible, this.navigator, this.enabled, this.state, this.actions, this.flags, this.theme, scope, changed, this.extraBits);
		return UnitValue.INSTANCE;
	}
}
