/*
 * A SerialDescriptor that takes element lookups, the serial name and the kind from another
 * descriptor, produced by a function held in a LazyValue. isNullable and isInline report false and
 * getAnnotations returns the empty list. None of these three calls getDelegate, so their answers
 * never come from the wrapped descriptor.
 */
package unnamed;

import java.util.List;

public final class DelegatingSerialDescriptor implements SerialDescriptor {

    public final LazyValue delegate;

    public DelegatingSerialDescriptor(Function0 function0) {
        this.delegate = new LazyValue(function0);
    }

    public final SerialDescriptor getDelegate() {
        // Every forwarding method goes through here. The value is cast to SerialDescriptor, so a
        // function that yields anything else fails with a ClassCastException on first use.
        return (SerialDescriptor) this.delegate.getValue();
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        return getDelegate().getElementIndex(name);
    }

    @Override
    public final int getElementsCount() {
        return getDelegate().getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return getDelegate().getElementName(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return getDelegate().getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return getDelegate().getElementDescriptor(index);
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final String getSerialName() {
        return getDelegate().getSerialName();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return getDelegate().isElementOptional(index);
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final SheetItemBase getKind() {
        return getDelegate().getKind();
    }
}
