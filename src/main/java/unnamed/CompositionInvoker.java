/*
 * Holds every argument of one LinkTextKt.a call and replays that call, returning Unit, when
 * invoked with a composer. The fields are stored exactly as given, and only changedSecond is
 * adjusted at call time.
 */
package unnamed;

import java.util.Map;

public final class CompositionInvoker implements BinaryInvoker {
    public final String label;
    public final f0h state;
    public final s97 onAction;
    public final Modifier2 modifier;
    public final String contentDescription;
    public final Map extras;
    public final int changed;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final int changedSecond;
    public final int defaultSecond;

    public CompositionInvoker(String label, f0h state, s97 onAction, Modifier2 modifier, String contentDescription, Map extras, int changed, int changedFlags, int defaultFlags, boolean enabled, int changedSecond, int defaultSecond) {
        this.label = label;
        this.state = state;
        this.onAction = onAction;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.extras = extras;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.enabled = enabled;
        this.changedSecond = changedSecond;
        this.defaultSecond = defaultSecond;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j84 composer = (j84) obj;
        ((Integer) obj2).getClass();
        // The second invoke argument is only null-checked above. changedSecond gets bit 0 ORed in
        // before ChangedFlagsUtil.j, and every other field reaches LinkTextKt.a unchanged.
        int updatedFlags = ChangedFlagsUtil.j(changedSecond | 1);
        LinkTextKt.a(label, state, onAction, modifier, contentDescription, extras, changed, changedFlags, defaultFlags, enabled, composer, updatedFlags, defaultSecond);
        return KotlinUnit.INSTANCE;
    }
}
