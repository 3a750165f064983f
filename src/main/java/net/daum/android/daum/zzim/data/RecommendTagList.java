/*
 * Gson target for recommended tags, each a ZzimTag with a name and count; the list starts empty.
 */
package net.daum.android.daum.zzim.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RecommendTagList {
	@SerializedName("tags") private List<ZzimTag> tags = new ArrayList<>();

	public List<ZzimTag> getTags() {
		return tags;
	}
}
