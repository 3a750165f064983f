package net.daum.mf.imagesearch.data;

/**
 * One item found by an image search: its title, thumbnail and page url.
 */
public class ImageSearchInfoItem {

	private String prefix;
	private String title;
	private String thumburl;
	private String url;

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getThumburl() {
		return thumburl;
	}

	public void setThumburl(String thumburl) {
		this.thumburl = thumburl;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
