/*
 * Holds the fields of one service listing, such as links, thumbnails, title, ordering values and
 * integer flags, mostly through plain getters and setters. checkDaumServiceAppInstalled turns the
 * link into an intent and asks the package manager whether any activity can handle it. Instances
 * sort by displayOrder through compareTo, while getServiceType, getDrawable and isServiceInfo
 * return fixed base values: 1, null and true.
 */
package net.daum.android.daum.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.net.URISyntaxException;

import com.google.common.base.MoreObjects;
import net.daum.android.framework.util.LogUtils;

public class ServiceInfo implements Comparable<ServiceInfo> {

	private String adminId;
	private int displayOrder;
	private String downloadLink;
	private String link;

	private String serviceKey;
	private String title;

	private String thumbnailLink;
	private String thumbnailLink2;

	private String updateTime;
	private String sectionKey;
	/**
	 * The int flags stay 0 unless set; this class tests only isApp, and only the value 1 enables
	 * the installed-app check.
	 */
	private int existsInMarket;
	private int groupId;
	private int initialPos;
	private int isApp;
	private int isNew;
	private int minSdkVersion;
	private int order;
	private int sectionOrder;
	private int showDay;
	/**
	 * Value 1, the value getServiceType returns for this base type.
	 */
	static final int TYPE_DAUM_SERVICE = 1;

	/**
	 * Returns true only when isApp is 1 and the link parses as an intent URI that resolves to an
	 * activity; for any other isApp value the link is never examined.
	 */
	public boolean checkDaumServiceAppInstalled(Context context) {
		if (this.isApp == 1) {
			Intent i;
			try {
				i = Intent.parseUri(link, Intent.URI_INTENT_SCHEME);
				// Flag 0 adds no extra match conditions; a null result means no installed activity
				// can handle the intent.
				if (context.getPackageManager().resolveActivity(i, 0) != null) {
					return true;
				}
			} catch (URISyntaxException e) {
				LogUtils.error(null, e);
			}
		}
		return false;
	}

	public String getServiceKey() {
		return serviceKey;
	}

	public void setServiceKey(final String serviceKey) {
		this.serviceKey = serviceKey;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public String getLink() {
		return link;
	}

	public void setLink(final String link) {
		this.link = link;
	}

	public String getDownloadLink() {
		return downloadLink;
	}

	public void setDownloadLink(final String downloadLink) {
		this.downloadLink = downloadLink;
	}

	public String getThumbnailLink() {
		return thumbnailLink;
	}

	public void setThumbnailLink(final String thumbnailLink) {
		this.thumbnailLink = thumbnailLink;
	}

	public String getThumbnailLink2() {
		return thumbnailLink2;
	}

	public void setThumbnailLink2(final String thumbnailLink2) {
		this.thumbnailLink2 = thumbnailLink2;
	}

	public int getIsApp() {
		return isApp;
	}

	public void setIsApp(final int isApp) {
		this.isApp = isApp;
	}

	public int getExistsInMarket() {
		return existsInMarket;
	}

	public void setExistsInMarket(final int existsInMarket) {
		this.existsInMarket = existsInMarket;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(final String updateTime) {
		this.updateTime = updateTime;
	}

	public int getShowDay() {
		return showDay;
	}

	public void setShowDay(final int showDay) {
		this.showDay = showDay;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(final int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public int getIsNew() {
		return isNew;
	}

	public void setIsNew(final int isNew) {
		this.isNew = isNew;
	}

	/**
	 * 하위 클래스 추가 시 이 메소드를 재 정의 해야 함 1 : Daum Service App 2 : WAC
	 */
	public int getServiceType() {
		return TYPE_DAUM_SERVICE;

	}

	/**
	 * The base implementation has no drawable and returns null.
	 */
	public Drawable getDrawable(Context context) {
		return null;
	}

	public String getAdminId() {
		return adminId;
	}

	public void setAdminId(String adminId) {
		this.adminId = adminId;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public int getInitialPos() {
		return initialPos;
	}

	public void setInitialPos(int initialPos) {
		this.initialPos = initialPos;
	}

	public int getMinSdkVersion() {
		return minSdkVersion;
	}

	public void setMinSdkVersion(int minSdkVersion) {
		this.minSdkVersion = minSdkVersion;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public String getSectionKey() {
		return sectionKey;
	}

	public void setSectionKey(String sectionKey) {
		this.sectionKey = sectionKey;
	}

	public int getSectionOrder() {
		return sectionOrder;
	}

	public void setSectionOrder(int sectionOrder) {
		this.sectionOrder = sectionOrder;
	}

	/**
	 * Orders ascending by displayOrder: 3 against 5 gives -1, 5 against 3 gives 1, and equal
	 * orders give 0. Branching instead of subtracting keeps extreme values such as
	 * Integer.MIN_VALUE from overflowing the result.
	 */
	public int compareTo(final ServiceInfo compare) {
		int compareOrder = compare.getDisplayOrder();

		if (displayOrder > compareOrder) {
			return 1;
		} else if (displayOrder == compareOrder) {
			return 0;
		} else {
			return -1;
		}

	}

	public boolean isServiceInfo() {
		return true;
	}

	@Override
	public String toString() {
		// Lists all 19 instance fields in alphabetical order by name.
		return MoreObjects.toStringHelper(this)
				.add("adminId", adminId)
				.add("displayOrder", displayOrder)
				.add("downloadLink", downloadLink)
				.add("existsInMarket", existsInMarket)
				.add("groupId", groupId)
				.add("initialPos", initialPos)
				.add("isApp", isApp)
				.add("isNew", isNew)
				.add("link", link)
				.add("minSdkVersion", minSdkVersion)
				.add("order", order)
				.add("sectionKey", sectionKey)
				.add("sectionOrder", sectionOrder)
				.add("serviceKey", serviceKey)
				.add("showDay", showDay)
				.add("thumbnailLink", thumbnailLink)
				.add("thumbnailLink2", thumbnailLink2)
				.add("title", title)
				.add("updateTime", updateTime)
				.toString();
	}

}
