/*
 * Turns an NdaImageAsset into a zero-argument Function0 through its one method.
 */
package unnamed;

public interface Factory {
    Function0 create(NdaImageAsset asset);
}
