/*
 * Loads a list of real-time issues over HTTP with Ion, caches it, and hands out its items one at a
 * time in rotation. load skips the request while one is in flight, when offline, or when a
 * nonempty result is under 30 minutes old; subclasses supply the address through getUrl. Only a
 * successful, nonempty reply replaces the cache, stamps the time and restarts the rotation.
 */
package net.daum.android.daum.widget.issue;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import net.daum.android.daum.DaumApplication;
import net.daum.android.framework.net.ConnectivityManagerUtils;

public abstract class RealTimeIssueDataLoader {

    private static final int MAX_COUNT_ISSUE = 10;
    private boolean dataLoading;
    private long lastUpdatedTime;
    private RealTimeIssueResult realTimeIssueResult;
    private int currentItemIndex;
	
	public void load() {
		
		if (dataLoading) {
			return;
		}
		
		if (isNeedToRequestServer() && ConnectivityManagerUtils.isNetworkConnected()) {
			
			DaumApplication app = DaumApplication.getInstance();
			
			String requestUrl = getUrl();
			// Set before the request so that calls made during the fetch return early. The
			// callback clears it whether or not the fetch succeeded.
			dataLoading = true;
			
			Ion.with(app)
			.load(requestUrl)
			.userAgent(app.getUserAgent())
			.setHeader("Cookie", app.getCookieStringForApi())
			.as(RealTimeIssueResult.class)
			.setCallback(new FutureCallback<RealTimeIssueResult>() {
				
				@Override
				public void onCompleted(Exception e, RealTimeIssueResult result) {
					if (e == null && result != null && !result.isEmpty()) {
						realTimeIssueResult = result;
						lastUpdatedTime = System.currentTimeMillis();
						currentItemIndex = 0;
					} 
					dataLoading = false;
				}
			});
		} 
	}
	
	public boolean isDataLoading() {
		return dataLoading;
	}
	
	private boolean isNeedToRequestServer() {
		
		// 30 minutes is 1,800,000 ms. lastUpdatedTime starts at 0, so the first check asks the
		// server.
		final long _30_MINUTES = 1000 * 60 * 30;
		long currentTime = System.currentTimeMillis();
		
		return ((currentTime - lastUpdatedTime) > _30_MINUTES) || realTimeIssueResult == null || realTimeIssueResult.isEmpty();
	}
	
	public abstract String getUrl();
	
	public RealTimeIssueItem getCurrentItem() {
		RealTimeIssueItem realTimeIssueItem = null; 
		if (realTimeIssueResult != null && !realTimeIssueResult.isEmpty()) {
			
			ArrayList<RealTimeIssueItem> realTimeIssueItems = realTimeIssueResult.getItems();
			realTimeIssueItem = realTimeIssueItems.get(currentItemIndex);
			
			// Only the first MAX_COUNT_ISSUE items rotate: with 4 items the index runs 0,1,2,3,0,
			// and with 15 it wraps after 9. The method returns null when there is no data.
			currentItemIndex++;
			int maxCount = Math.min(realTimeIssueItems.size(), MAX_COUNT_ISSUE);
			
			if (currentItemIndex >= maxCount) {
				currentItemIndex = 0;
			}
		}
		return realTimeIssueItem;
	}
}
