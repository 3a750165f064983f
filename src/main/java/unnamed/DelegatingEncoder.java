/*
 * ParamWriter whose encode writes its stored descriptor, not the object it is given, into the map
 * through the delegate writer. The object must be an AdWebView2 or null, or the cast fails.
 */
package unnamed;

import java.util.Map;

public final class DelegatingEncoder implements ParamWriter {
    public final WriterTarget descriptor;
    public final ParamWriter delegate;

    public DelegatingEncoder(WriterTarget writerTarget, ParamWriter paramWriter) {
        this.descriptor = writerTarget;
        this.delegate = paramWriter;
    }

    @Override // unnamed.ParamWriter
    public final void encode(Object obj, Map map) {
        AdWebView2 adWebView2 = (AdWebView2) obj;
        this.delegate.encode(this.descriptor, map);
    }
}
