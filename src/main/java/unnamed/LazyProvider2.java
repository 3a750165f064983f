/*
 * Zero-argument factory bound to a ReflectFileClass. Kind 0 creates a new ReflectFileClassData for
 * the host each call, and other kinds return AnnotationUtils.of for the host's jvmClass.
 */
package unnamed;

public final class LazyProvider2 implements NullaryInvoker {
    public final ReflectFileClass host;
    public final int kind;

    public LazyProvider2(ReflectFileClass host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        ReflectFileClass host = this.host;

        switch (this.kind) {
            case 0:
                return new ReflectFileClassData(host);

            default:
                return AnnotationUtils.of(host.jvmClass);
        }
    }
}
