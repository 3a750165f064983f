/*
 * Gson target for a delete response, holding only the removed count, with no accessor.
 */
package net.daum.android.daum.zzim.data;

import com.google.gson.annotations.SerializedName;

public class DeleteZzimResult {
	@SerializedName("removed") private int removed;
}
