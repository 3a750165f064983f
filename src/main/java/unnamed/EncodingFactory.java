/*
 * Creates ConfiguredEncoder instances, but only for encodings in the set given at construction.
 * Each encoder receives the shared job parameters and encoder config along with the caller's
 * transport name and options.
 */
package unnamed;

import java.util.Set;

public final class EncodingFactory implements EncoderFactory {

    public final EncoderConfig config;

    public final JobParams delegate;

    public final Set<Encoding> supportedEncodings;

    public EncodingFactory(Set<Encoding> supportedEncodings, JobParams delegate, EncoderConfig config) {
        this.supportedEncodings = supportedEncodings;
        this.delegate = delegate;
        this.config = config;
    }

    /**
     * An encoding outside supportedEncodings goes to Assertions2.fail with the encoding and the
     * whole set as message arguments. If fail returns, create yields null.
     */
    public final ConfiguredEncoder create(String transportName, Encoding encoding, EncodingOptions options) {
        if (this.supportedEncodings.contains(encoding)) {
            return new ConfiguredEncoder(this.delegate, transportName, encoding, options, this.config);
        }
        Set<Encoding> supportedEncodings = this.supportedEncodings;
        Object[] arr = new Object[2];
        arr[0] = encoding;
        arr[1] = supportedEncodings;
        Assertions2.fail("%s is not supported byt this factory. Supported encodings are: %s.", arr);
        return null;
    }
}
