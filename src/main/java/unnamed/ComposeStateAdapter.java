/*
 * Works in one of two modes chosen by the constructor. Kind 0 wraps the initializer in a t94 and
 * returns it from b(). Kind 1 stores uy2.n0 and passes it as the MutationPolicy when a() builds a
 * CompoundButtonTinter, where kind 0 passes null.
 */
package unnamed;

/** kind 0은 계산 함수로, kind 1은 기본값 팩토리로 값을 제공한다. */
public final class ComposeStateAdapter extends androidx.compose.runtime.e {
    public final int kind;
    public final Object value;

    public ComposeStateAdapter(s97 initializer) {
        super(new DefaultValueProvider(2));
        kind = 0;
        value = new t94(initializer);
    }

    @Override
    public final CompoundButtonTinter a(Object obj) {
        switch (kind) {
            case 0:
                // Both branches pass whether obj is null as the third argument.
                CompoundButtonTinter result = new CompoundButtonTinter(this, obj, obj == null, null, true);
                return result;
            default:
                CompoundButtonTinter withPolicy = new CompoundButtonTinter(this, obj, obj == null, (MutationPolicy) this.value, true);
                return withPolicy;
        }
    }

    @Override
    public StateValueHolder b() {
        switch (kind) {
            case 0:
                return (t94) this.value;
            default:
                return super.b();
        }
    }

    public ComposeStateAdapter(p97 updater) {
        super(updater);
        kind = 1;
        this.value = uy2.n0;
    }
}
