/*
 * Installs and restores thread-local values carried in a ChainedStep context. updateContext
 * installs the new values and returns the previous state. restoreContext must later receive that
 * returned state to undo the change. The three fold keys tell ChainedStep.collect whether to
 * count, find or gather the elements.
 */
package unnamed;

public abstract class ThreadLocalContext {
    public static final ContextFoldOperation countKey = new ContextFoldOperation((byte) 0, 7);
    public static final ContextFoldOperation contextKey = new ContextFoldOperation((byte) 0, 8);
    public static final ContextFoldOperation stateKey = new ContextFoldOperation((byte) 0, 9);
    public static final SentinelMarker noThreadElements = new SentinelMarker("NO_THREAD_ELEMENTS", 2);

    /**
     * noThreadElements means nothing was installed. A ThreadElementState puts each saved value
     * back. Any other object is taken as the old value of a single element, found through
     * contextKey.
     */
    public static final void restoreContext(ChainedStep chainedStep, Object oldState) {
        if (oldState != noThreadElements) {
            if (oldState instanceof ThreadElementState) {
                ThreadElementState elementState = (ThreadElementState) oldState;
                ThreadLocalValue[] elements = elementState.elements;
                // Restore in reverse order of installation.
                for (int index = elements.length - 1; -1 < index; index--) {
                    ThreadLocalValue element = elements[index];
                    element.getClass();
                    element.threadLocal.set(elementState.values[index]);
                }
                return;
            }
            Object found = chainedStep.collect(contextKey, null);
            found.getClass();
            ((ThreadLocalValue) found).threadLocal.set(oldState);
        }
    }

    public static final Object elementCount(ChainedStep chainedStep) {
        Object count = chainedStep.collect(countKey, 0);
        count.getClass();
        return count;
    }

    public static final Object updateContext(ChainedStep chainedStep, Object state) {
        if (state == null) {
            state = elementCount(chainedStep);
        }
        // With zero elements the method returns the marker, which restoreContext treats as nothing
        // to undo.
        if (state == Integer.valueOf(0)) {
            return noThreadElements;
        }
        // For several elements, a ThreadElementState sized to the count is filled by folding with
        // stateKey.
        if (state instanceof Integer) {
            int count = ((Number) state).intValue();
            ThreadElementState elementState = new ThreadElementState(count, chainedStep);
            return chainedStep.collect(stateKey, elementState);
        }
        // Otherwise state is one element: its value replaces the thread-local's current value, and
        // that old value is returned so it can be restored.
        ThreadLocalValue element = (ThreadLocalValue) state;
        Object newValue = element.value;
        ThreadLocal threadLocal = element.threadLocal;
        Object oldValue = threadLocal.get();
        threadLocal.set(newValue);
        return oldValue;
    }
}
