/*
 * Gson target for one page of zzim items plus its PageInfo; setters let callers replace either
 * part.
 */
package net.daum.android.daum.zzim.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.app.Validatable;

public class ZzimListResult implements Validatable {
	@SerializedName("zzims") private List<ZzimItem> zzims = new ArrayList<>();
	@SerializedName("paging") private PageInfo paging;

	public List<ZzimItem> getZzims() {
		return zzims;
	}

	public void setZzims(List<ZzimItem> zzims) {
		this.zzims = zzims;
	}

	public PageInfo getPaging() {
		return paging;
	}

	public void setPaging(PageInfo paging) {
		this.paging = paging;
	}

	@Override
	public boolean isValid() {
		return true;
	}
}
