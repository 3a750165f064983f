/*
 * Abstract base for messages serialized polymorphically, where the "interfaceType" field picks the
 * concrete subtype. The serializer is built lazily in publication mode and cached in a static
 * field. Each subclass must supply a request id, and isLogSkip returns false unless a subclass
 * overrides it.
 */
package net.daum.android.daum.core.ui.webkit.javascript;

import unnamed.Discriminator;
import unnamed.ElementWriter;
import unnamed.KSerializerLazy;
import unnamed.LazyFactory;
import unnamed.MessageCompanion;
import unnamed.SerialTypeDescriptor;
import unnamed.ServiceProvider;
import unnamed.ThreadSafetyMode;
import unnamed.WithSerializer;

@Discriminator(discriminator = "interfaceType")
@WithSerializer
public abstract class JavascriptMessage {
    public static final int $stable = 8;

    public static final MessageCompanion Companion = new MessageCompanion();

    public static final KSerializerLazy $cachedSerializer$delegate =
            LazyFactory.create(ThreadSafetyMode.PUBLICATION, new ServiceProvider(24));

    /**
     * Writes no elements, because the base class holds no serialized state of its own.
     */
    public static final void write$Self(JavascriptMessage self, ElementWriter output, SerialTypeDescriptor serialDesc) {}

    public boolean isLogSkip() {
        return false;
    }

    public abstract String getRequestId();
}
