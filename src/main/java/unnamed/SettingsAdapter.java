/*
 * Adapts a ScopedProvider: each provideValue call fetches a ValueSource from it and returns that
 * source's resolved value, caching nothing.
 */
package unnamed;

public final class SettingsAdapter implements Marker3 {
    public final ScopedProvider provider;

    public SettingsAdapter(ScopedProvider provider) {
        this.provider = provider;
    }

    @Override
    public final ProvidedValue provideValue() {
        return ((ValueSource) this.provider.provideValue()).resolve();
    }
}
