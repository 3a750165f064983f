package net.daum.mf.imagesearch.data;

/**
 * A message of the image search server, such as why nothing was found.
 */
public class ImageSearchInfoMessage {

	private String title;
	private String description;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
