/*
 * Tracks a stack of DeferredJsonAdapter frames while adapters are resolved against an
 * AdapterRegistry and adds that stack to error messages. When the outermost frame is popped, it
 * clears the registry's thread-local and can publish the collected replacements into the shared
 * cache.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class TypeResolutionContext {
    public boolean augmented;
    public final AdapterRegistry context;
    public final ArrayList replacements = new ArrayList();
    public final ArrayDeque typeStack = new ArrayDeque();

    public TypeResolutionContext(AdapterRegistry adapterRegistry) {
        this.context = adapterRegistry;
    }

    public final IllegalArgumentException augmentMessage(IllegalArgumentException illegalArgumentException) {
        // Only the first exception gets the stack appended, and later calls return their argument
        // unchanged. A lone frame without a name is also returned as is.
        if (this.augmented) {
            return illegalArgumentException;
        }
        this.augmented = true;
        ArrayDeque arrayDeque = this.typeStack;
        if (arrayDeque.size() == 1 && ((DeferredJsonAdapter) arrayDeque.getFirst()).name == null) {
            return illegalArgumentException;
        }
        StringBuilder sb = new StringBuilder(illegalArgumentException.getMessage());
        // Walks from the most recently added frame back to the first, adding one line per frame
        // with the type and, when present, the name.
        Iterator descendingIterator = arrayDeque.descendingIterator();
        while (descendingIterator.hasNext()) {
            DeferredJsonAdapter deferredJsonAdapter = (DeferredJsonAdapter) descendingIterator.next();
            sb.append("\nfor ");
            Type type = deferredJsonAdapter.type;
            String str = deferredJsonAdapter.name;
            sb.append(type);
            if (str != null) {
                sb.append(' ');
                sb.append(str);
            }
        }
        return new IllegalArgumentException(sb.toString(), illegalArgumentException);
    }

    public final void popFrame(boolean z) {
        ArrayDeque arrayDeque = this.typeStack;
        arrayDeque.removeLast();
        // Only the pop that empties the stack clears the thread-local and, when z is true,
        // publishes the replacements.
        if (arrayDeque.isEmpty()) {
            this.context.threadLocal.remove();
            if (z) {
                synchronized (this.context.adapterCache) {
                    Iterator it = this.replacements.iterator();
                    while (it.hasNext()) {
                        DeferredJsonAdapter deferredJsonAdapter = (DeferredJsonAdapter) it.next();
                        // If the cache already held a handle for this key, that handle wins: it is
                        // put back and the deferred adapter is pointed at it, so both share one
                        // instance.
                        AdapterHandle adapterHandle = (AdapterHandle) this.context.adapterCache.put(deferredJsonAdapter.value, deferredJsonAdapter.delegate);
                        if (adapterHandle != null) {
                            deferredJsonAdapter.delegate = adapterHandle;
                            this.context.adapterCache.put(deferredJsonAdapter.value, adapterHandle);
                        }
                    }
                }
            }
        }
    }
}
