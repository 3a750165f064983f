/*
 * Context element that carries a ComposerImpl under the fixed KEY. Key filtering and chaining go
 * to ArgumentChecks helpers, and folding passes this element to the given invoker.
 */
package unnamed;

import java.util.List;

public final class ComposerContextElement implements ContextElement, ContextKey2 {
    public static final ElementKeyImpl KEY = new ElementKeyImpl(22);
    public final ComposerImpl composer;

    public ComposerContextElement(ComposerImpl composerImpl) {
        this.composer = composerImpl;
    }

    @Override
    public final ContextKey2 resolve(ElementKey elementKey) {
        return ArgumentChecks.filterByKey(this, elementKey);
    }

    @Override
    public final List values(Integer num) {
        return this.composer.F();
    }

    @Override
    public final ElementKey getKey() {
        return KEY;
    }

    @Override
    public final ChainedStep withContext(ElementKey elementKey) {
        return ArgumentChecks.getOrEmptyIfKeyMatches(this, elementKey);
    }

    @Override
    public final Object collect(BinaryInvoker binaryInvoker, Object obj) {
        // Folds by handing the accumulator first and this element second to the invoker.
        return binaryInvoker.invoke(obj, this);
    }

    @Override
    public final ChainedStep merge(ChainedStep chainedStep) {
        return ArgumentChecks.foldIntoChain(this, chainedStep);
    }
}
