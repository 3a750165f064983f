/*
 * Mutable holder for one network request's measurements, whose public fields are read and written
 * directly by EventStorage. The result codes classify the outcome as HTTP success, HTTP error or
 * network error, and the two labels name inline or inspection measurement. Start and end times are
 * filled only on the transaction path, while the seven-argument constructor takes the response
 * time directly.
 */
package net.daum.mf.report.impl;

import java.util.Date;

public class NetworkTransactionRecord
{
	public static final String HTTP_SUCCESS = "0";
	public static final String HTTP_ERROR = "1";
	/**
	 * The code EventStorage logs with an extra ERROR marker.
	 */
	public static final String NETWORK_ERROR = "2";
	
	public static final String INLINE = "inline";
	public static final String INSPECTION = "inspection";
	
	public Date _apiRequestTime = null;
	public String _apiResultCode = "";
	public String _apiName = "";
	public String _apiConnectionType = "";
	public String _apiStatusCode = "";
	public String _apiMeasurementMethod = "";
	
	/**
	 * Epoch milliseconds; endTransaction sets the end time and subtracts this start time to get
	 * _apiResponseTime.
	 */
	public long _apiStartTime = 0L;
	public long _apiEndTime = 0L;
	
	public double _apiResponseTime = 0.0D;
	
	public NetworkTransactionRecord()
	{
		_apiRequestTime = null;
		_apiResultCode = "";
		_apiName = "";
		_apiConnectionType = "";
		_apiStatusCode = "";
		_apiMeasurementMethod = "";
		_apiResponseTime = 0.0D;
	}
	
	public NetworkTransactionRecord(Date apiRequestTime
		, String apiResultCode
		, String apiName
		, String apiConnectionType
		, String apiStatusCode
		, String apiMeasurementMethod
		, double apiResponseTime)
	{
		_apiRequestTime = apiRequestTime;
		_apiResultCode = apiResultCode;
		_apiName = apiName;
		_apiConnectionType = apiConnectionType;
		_apiStatusCode = apiStatusCode;
		_apiMeasurementMethod = apiMeasurementMethod;
		_apiResponseTime = apiResponseTime;
	}
}
