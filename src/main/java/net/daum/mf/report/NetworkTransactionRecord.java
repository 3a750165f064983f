/*
 * Deprecated holder for network transaction fields and status constants. Both constructors only
 * log a warning, so every field keeps its declared default and the seven-argument constructor
 * discards its arguments.
 */
package net.daum.mf.report;

import java.util.Date;

@Deprecated
class NetworkTransactionRecord {

	/**
	 * The public fields default to a null date, empty strings and zeros, and no shown code assigns
	 * them.
	 */
	@Deprecated
    public Date _apiRequestTime = null;
    @Deprecated
    public String _apiResultCode = "";
    @Deprecated
    public String _apiName = "";
    @Deprecated
    public String _apiConnectionType = "";
    @Deprecated
    public String _apiStatusCode = "";
    @Deprecated
    public String _apiMeasurementMethod = "";
    @Deprecated
    public long _apiStartTime = 0;
    @Deprecated
    public long _apiEndTime = 0;
    @Deprecated
    public double _apiResponseTime = 0;

    @Deprecated
    public static final String HTTP_SUCCESS = "0";
    @Deprecated
    public static final String HTTP_ERROR = "1";
    @Deprecated
    public static final String NETWORK_ERROR = "2";

    @Deprecated
    public static final String INLINE = "inline";
    @Deprecated
    public static final String INSPECTION = "inspection";

	@Deprecated
    public NetworkTransactionRecord() {
        Logger.warn("NetworkTransactionRecord() function is deprecated.");
    }

	@Deprecated
    public NetworkTransactionRecord(Date date, String apiname, String apiresultcode, String apiconnectiontype, String apistatuscode, String apimeasuringmethod, double apiresponsetime) {
        Logger.warn("NetworkTransactionRecord() function is deprecated.");
    }

}
