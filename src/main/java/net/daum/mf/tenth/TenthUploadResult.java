/*
 * Holds the outcome of a Tenth upload as three strings and lets Android carry it between
 * components as a Parcel. writeToParcel writes imageUrl, originalUrl and jsonData in that order,
 * and the Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package net.daum.mf.tenth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result of a finished Tenth upload: the image and original urls of the uploaded file and the
 * server's whole JSON answer.
 */
public class TenthUploadResult implements Parcelable {

	private String imageUrl;
	private String originalUrl;
	private String jsonData;

	public TenthUploadResult() {
	}

	/**
	 * The reads must keep the order of writeToParcel; swapping two of them would hand, for
	 * example, the original url back as the image url.
	 */
	protected TenthUploadResult(Parcel in) {
		imageUrl = in.readString();
		originalUrl = in.readString();
		jsonData = in.readString();
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getOriginalUrl() {
		return originalUrl;
	}

	public void setOriginalUrl(String originalUrl) {
		this.originalUrl = originalUrl;
	}

	public String getJsonData() {
		return jsonData;
	}

	public void setJsonData(String jsonData) {
		this.jsonData = jsonData;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(imageUrl);
		dest.writeString(originalUrl);
		dest.writeString(jsonData);
	}

	public static final Creator<TenthUploadResult> CREATOR = new Creator<TenthUploadResult>() {
		@Override
		public TenthUploadResult createFromParcel(Parcel in) {
			return new TenthUploadResult(in);
		}

		@Override
		public TenthUploadResult[] newArray(int size) {
			return new TenthUploadResult[size];
		}
	};
}
