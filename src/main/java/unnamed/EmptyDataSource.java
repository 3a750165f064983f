/*
 * Stands for a successful network response with no content: no body, no attributes, zero length,
 * and a fixed request and header map.
 */
package unnamed;

import java.util.Map;

public final class EmptyDataSource implements NetworkResponse {
    @Override
    public final Object getBody(ClassDescriptorBase serializationStrategy) {
        // getClass only forces a NullPointerException for a null strategy; the body is null in
        // every case.
        serializationStrategy.getClass();
        return null;
    }
    public final NetworkRequest request = new NetworkRequest(m76.Z, null, null, null, null, 62);

    @Override
    public final Map getHeaders() {
        return n76.Z;
    }

    @Override
    public final boolean isSuccessful() {
        return true;
    }

    @Override
    public final Object getAttribute(MetadataKey key) {
        key.getClass();
        return null;
    }

    @Override
    public final Object getAttributeOrDefault(MetadataKey key, Bundle2 bundle) {
        // Returns the supplied default whenever asked, since this response carries no attributes.
        key.getClass();
        return bundle;
    }

    @Override
    public final long getContentLength() {
        return 0;
    }

    @Override
    public final NetworkRequest getRequest() {
        return request;
    }
}
