/*
 * Holder that keeps one NdaImageAsset reference under the name settings.
 */
package unnamed;

public final class SettingsHolder2 {

    public final NdaImageAsset settings;

    public SettingsHolder2(NdaImageAsset settings) {
        this.settings = settings;
    }
}
