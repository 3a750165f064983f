/*
 * Holds an API result made of status, exception and result data, each of which may be null, with
 * equality, hashing and text form over all three fields. The static block builds a serial
 * descriptor named after the class and registers the three field names, each with a true flag.
 * Companion exposes a SerializerFactory.
 */
package unnamed;

@shf
public final class PradaApiResultApiModel<T> {
    public static final SerializerFactory Companion = new SerializerFactory();
    public String status;
    public String exception;
    public Object resultData;

    static {
        zed serialDesc;
        serialDesc = new zed("net.daum.android.daum.core.network.model.home.PradaApiResultApiModel", null, 3);
        // Element order resultData, status, exception matches the order used by equals, hashCode
        // and toString.
        serialDesc.j("resultData", true);
        serialDesc.j("status", true);
        serialDesc.j("exception", true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PradaApiResultApiModel)) {
            return false;
        }
        PradaApiResultApiModel pradaApiResultApiModel = (PradaApiResultApiModel) obj;
        // A model is equal only when all three fields match; the type argument T plays no part.
        if (!d5a.k(this.resultData, pradaApiResultApiModel.resultData) || !d5a.k(this.status, pradaApiResultApiModel.status) || !d5a.k(this.exception, pradaApiResultApiModel.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object resultData = this.resultData;
        // Combines the fields in the order resultData, status, exception with multiplier 31, and a
        // null field counts as 0, so an all-null model hashes to (0*31 + 0)*31 + 0 = 0.
        int result = (resultData == null ? 0 : resultData.hashCode()) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        String exception = this.exception;
        return result + (exception != null ? exception.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PradaApiResultApiModel(resultData=");
        sb.append(this.resultData);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", exception=");
        return q23.m(sb, this.exception, ")");
    }
}
