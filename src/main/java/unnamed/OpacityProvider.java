/*
 * Exposes an opacity value, registered under the shared opacityProviderKey context key.
 */
package unnamed;

public interface OpacityProvider extends ContextKey2 {
    float getOpacity();
    @Override
    default ContextKey getKey() {
        return uy2.opacityProviderKey;
    }
}
