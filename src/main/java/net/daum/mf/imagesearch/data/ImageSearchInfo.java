package net.daum.mf.imagesearch.data;

import java.util.ArrayList;

/**
 * The image search server's answer (&lt;result&gt;): its status code, the items found and a
 * message to show.
 */
public class ImageSearchInfo {

	private String statusCode;
	private ArrayList<ImageSearchInfoItem> item = new ArrayList<ImageSearchInfoItem>();
	private ImageSearchInfoMessage message;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public ArrayList<ImageSearchInfoItem> getItem() {
		return item;
	}

	public void setItem(ArrayList<ImageSearchInfoItem> item) {
		this.item = item;
	}

	public ImageSearchInfoMessage getMessage() {
		return message;
	}

	public void setMessage(ImageSearchInfoMessage message) {
		this.message = message;
	}
}
