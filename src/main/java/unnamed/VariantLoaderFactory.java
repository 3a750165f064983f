/*
 * Builds a MeasureResult for one data kind chosen by the constructor, pairing a key with a fetcher
 * that uses the stored argument as its config. Kinds 0 (byte array), 2 (File) and the default
 * (UrlModel) accept any data in fetch. Kind 1 accepts only values whose string form starts with
 * data:image.
 */
package unnamed;

import java.io.File;

public final class VariantLoaderFactory implements ValueProvider {
    public final int kind;
    /**
     * The argument is cast to the config type that kind needs, so a mismatched argument makes
     * store throw ClassCastException.
     */
    public final Object argument;

    public VariantLoaderFactory(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final MeasureResult store(Object data, int i, int i2, MeasureConstraints measureConstraints) {
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) data;
                return new MeasureResult(new ModelKey(bytes), new MultiSourceDataFetcher(1, bytes, (ByteArrayConfig) this.argument));
            case 1:
                return new MeasureResult(new ModelKey(data), new MultiSourceDataFetcher(data.toString(), (StringConfig) this.argument));
            case 2:
                File file = (File) data;
                return new MeasureResult(new ModelKey(file), new FileDataFetcher(0, file, (ObjectFileCodec) this.argument));
            default:
                UrlModel urlModel = (UrlModel) data;
                // A UrlModel serves as its own key, while the other kinds wrap their data in a new
                // ModelKey.
                return new MeasureResult(urlModel, new UrlDataFetcher((UrlConfig) this.argument, urlModel));
        }
    }

    @Override
    public final boolean fetch(Object data) {
        switch (this.kind) {
            case 0:
                {
                    byte[] bytes = (byte[]) data;
                    return true;
                }
            case 1:
                // For example, "data:image/png;base64,..." returns true, and a plain file path
                // string returns false.
                return data.toString().startsWith("data:image");
            case 2:
                {
                    File file = (File) data;
                    return true;
                }
            default:
                {
                    UrlModel urlModel = (UrlModel) data;
                    return true;
                }
        }
    }
}
