/*
 * Holds the fifteen settings of a text field and, when invoked with a composer and change flags,
 * builds a PostContentComposable2 from the fourteen settings other than the decorator. That
 * content is wrapped by lkm.i and handed to the decorator's p, with kdb.a0 standing in when no
 * decorator was given. The result is always aih.a, whichever branch runs.
 */
package unnamed;

public final class PostContentComposable extends uta implements da7 {
	public final dwg decorator;
	public final ywg fieldState;
	public final pzg layoutState;
	public final f0h textStyle;
	public final boolean enabled;
	public final boolean readOnly;
	public final boolean singleLine;
	public final u9h transformation;
	public final gyg selection;
	public final r17 brush;
	public final boolean handlesVisible;
	public final b8f scrollState;
	public final lzc orientation;
	public final boolean secure;
	public final pka action;

	@Override
	public final Object invoke(
		Object composerArg,
		Object changedArg
	) {
		j84 composer = (j84) composerArg;
		int changed = ((Number) changedArg).intValue();
		// Worked example: changed 2 takes the skip path, while 0, 1 and 3 run the body; bit 0 is
		// passed on to P as forceBit.
		boolean shouldExecute = (changed & 3) != 2;
		int forceBit = changed & 1;
		q84 composerImpl = (q84) composer;
		if (composerImpl.P(forceBit, shouldExecute)) {
			dwg decorator = this.decorator;
			// Without a decorator the default one wraps the content.
			if (decorator == null) {
				int stable = v21.b;
				decorator = kdb.a0;
			}
			boolean secure = this.secure;
			pka action = this.action;
			ywg fieldState = this.fieldState;
			pzg layoutState = this.layoutState;
			f0h textStyle = this.textStyle;
			boolean enabled = this.enabled;
			boolean readOnly = this.readOnly;
			boolean singleLine = this.singleLine;
			u9h transformation = this.transformation;
			gyg selection = this.selection;
			r17 brush = this.brush;
			boolean handlesVisible = this.handlesVisible;
			b8f scrollState = this.scrollState;
			lzc orientation = this.orientation;
			// The decorator receives the field content as a lambda made by lkm.i with key
			// 1969169726, and the fourteen captured values are passed in the same order as this
			// constructor takes them, secure and action last.
			decorator.p(
				lkm.i(
					1969169726,
					new PostContentComposable2(fieldState, layoutState, textStyle, enabled, readOnly, singleLine,
							transformation, selection, brush, handlesVisible, scrollState, orientation, secure, action),
					composerImpl),
				composerImpl, 6);
		} else {
			composerImpl.S();
		}
		return aih.a;
	}

	public PostContentComposable(
		dwg decorator,
		ywg fieldState,
		pzg layoutState,
		f0h textStyle,
		boolean enabled,
		boolean readOnly,
		boolean singleLine,
		u9h transformation,
		gyg selection,
		r17 brush,
		boolean handlesVisible,
		b8f scrollState,
		lzc orientation,
		boolean secure,
		pka action
	) {
		super(2);
		this.decorator = decorator;
		this.fieldState = fieldState;
		this.layoutState = layoutState;
		this.textStyle = textStyle;
		this.enabled = enabled;
		this.readOnly = readOnly;
		this.singleLine = singleLine;
		this.transformation = transformation;
		this.selection = selection;
		this.brush = brush;
		this.handlesVisible = handlesVisible;
		this.scrollState = scrollState;
		this.orientation = orientation;
		this.secure = secure;
		this.action = action;
	}
}
