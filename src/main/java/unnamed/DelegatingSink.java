/*
 * Interface that pairs a result-source getter with an event callback taking an object and its
 * receiver.
 */
package unnamed;

public interface DelegatingSink extends ReflectiveProperty, ResultProvider {
    ResultSource getResultSource();

    void onEvent(Object obj, Object receiver);
}
