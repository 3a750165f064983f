/*
 * Event source callback whose single method receives a ThemeProvider.
 */
package unnamed;

public interface EventListener2 extends EventSource {
    void onEvent(ThemeProvider tokenGetter);
}
