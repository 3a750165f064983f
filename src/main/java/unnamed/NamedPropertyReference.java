/*
 * Keeps a non-null name locally and forwards b, get and invoke to whatever a() returns, cast to
 * fia; a null name throws NullPointerException during construction.
 */
package unnamed;

import java.util.Objects;

public class NamedPropertyReference extends mya implements fia {
    public final String name;

    public NamedPropertyReference(String str, p97 reflectionLazy) {
        super(reflectionLazy);
        Objects.requireNonNull(str);
        this.name = str;
    }

    @Override
    public final eia b() {
        return ((fia) a()).b();
    }

    @Override
    public final Object get(Object owner) {
        return ((fia) a()).get(owner);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Object invoke(Object owner) {
        return ((fia) a()).invoke(owner);
    }
}
