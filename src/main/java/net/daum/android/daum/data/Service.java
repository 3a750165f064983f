/*
 * Describes one service entry: its ServiceInfo plus a key, an app package and name, a page and a
 * position index, and a type string. The display name comes from the wrapped ServiceInfo title,
 * and the type falls back to the daum constant when none was set.
 */
package net.daum.android.daum.data;

import com.google.common.base.MoreObjects;

public class Service implements Comparable<Service> {
	private ServiceInfo serviceInfo;
	private String serviceKey;

    private String packageName;
    private String appName;

	private int pageIndex;
	private int positionIndex;

    private String type;
	
	/**
	 * Values for the type field; getType substitutes SERVICE_DAUM when type is null.
	 */
	public static final String SERVICE_DAUM = "daum";
    public static final String SERVICE_ANDROID = "android";
    public static final String SERVICE_WAC = "webWidget";
	
	public Service() {
	}

	/**
	 * Leaves serviceKey, type and both names null and pageIndex at 0.
	 */
	public Service(ServiceInfo serviceInfo, int positionIndex) {
		this.serviceInfo = serviceInfo;
		this.positionIndex = positionIndex;
	}

	public void setServiceKey(final String serviceKey) {
		this.serviceKey = serviceKey;
	}

	public ServiceInfo getServiceInfo() {
		return serviceInfo;
	}

	public void setServiceInfo(final ServiceInfo serviceInfo) {
		this.serviceInfo = serviceInfo;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(final int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public int getPositionIndex() {
		return positionIndex;
	}

	public void setPositionIndex(final int positionIndex) {
		this.positionIndex = positionIndex;
	}

    /**
     * Null when no ServiceInfo is attached.
     */
    public String getServiceName() {
        if (serviceInfo != null) {
            return serviceInfo.getTitle();
        }

        return null;
    }
	
	@Override
	public String toString() {
		// Nests the ServiceInfo's own toString output.
		return MoreObjects.toStringHelper(this)
				.add("serviceInfo", serviceInfo)
				.add("serviceKey", serviceKey)
				.add("packageName", packageName)
				.add("appName", appName)
				.add("pageIndex", pageIndex)
				.add("positionIndex", positionIndex)
                .add("type", type)
				.toString();
	}

	@Override
	public int compareTo(Service another) {
		return -1;
	}

	public String getServiceKey() {
		return serviceKey;
	}

    public String getType() {
        // The default is written into the field, so after the first call toString also shows daum
        // instead of null.
        if (type == null) {
            type = SERVICE_DAUM;
        }

        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

}
