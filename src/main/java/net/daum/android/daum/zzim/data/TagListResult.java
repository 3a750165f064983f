/*
 * Gson target for one page of tags plus its PageInfo, with setters to replace either part. tags
 * starts as an empty list while paging stays null until parsed or set.
 */
package net.daum.android.daum.zzim.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TagListResult {
	@SerializedName("tags") private List<ZzimTag> tags = new ArrayList<>();
	@SerializedName("paging") private PageInfo paging;

	public List<ZzimTag> getTags() {
		return tags;
	}

	public void setTags(List<ZzimTag> tags) {
		this.tags = tags;
	}

	public PageInfo getPaging() {
		return paging;
	}

	public void setPaging(PageInfo paging) {
		this.paging = paging;
	}
}
