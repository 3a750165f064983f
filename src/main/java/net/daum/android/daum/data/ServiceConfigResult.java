/*
 * Public holder for a list of Service entries; the list is null until set, and the getter hands
 * back the same list instance that was stored.
 */
package net.daum.android.daum.data;

import java.util.ArrayList;

import com.google.common.base.MoreObjects;

public class ServiceConfigResult {
	
	private ArrayList<Service> serviceConfigList;

	public ArrayList<Service> getServiceConfigList() {
		return serviceConfigList;
	}

	public void setServiceConfigList(final ArrayList<Service> serviceConfigList) {
		this.serviceConfigList = serviceConfigList;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("serviceConfigList", serviceConfigList)
				.toString();
	}
	
	
}
