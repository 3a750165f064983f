/*
 * Runs the upload off the main thread and reports back on it. doInBackground sends the bitmap
 * through ImageSearchDecoder and maps the XML reply into an ImageSearchInfo. onPostExecute turns
 * the outcome into one listener callback. A null or empty reply becomes a network error, and a
 * reply that yields no mapped object, including one whose parsing throws, becomes an XML parsing
 * error.
 */
package net.daum.mf.imagesearch.impl;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import net.daum.android.framework.xml.XmlDataMapper;
import net.daum.android.framework.xml.XmlMappingNode;
import net.daum.mf.imagesearch.ImageSearchClientListener;
import net.daum.mf.imagesearch.ImageSearchParams;
import net.daum.mf.imagesearch.MobileImageSearchLibrary;
import net.daum.mf.imagesearch.data.ImageSearchInfo;
import net.daum.mf.imagesearch.data.ImageSearchInfoItem;
import net.daum.mf.imagesearch.data.ImageSearchInfoMessage;

public class ImageSearchSendDataTask extends AsyncTask<Bitmap, Void, Boolean> {

	private ImageSearchClientListener _imageSearchClientListener = null;
	private ImageSearchInfo _imageSearchInfo = null;
	private ImageSearchParams _imageSearchParams = null;

	public ImageSearchSendDataTask(ImageSearchClientListener imageSearchClientListener, ImageSearchParams imageSearchParams) {
		_imageSearchClientListener = imageSearchClientListener;
		_imageSearchParams = imageSearchParams;
	}

	@Override
	protected Boolean doInBackground(Bitmap... params) {
		boolean result = false;
		// Reset on each run, so a failed parse leaves null, which onPostExecute reports as a
		// parsing error.
		_imageSearchInfo = null;

		try {
			ImageSearchDecoder imageSearchDecoder = new ImageSearchDecoder();
			// Only the first bitmap is used; passing false marks the image as sent directly.
			final String resultXml = imageSearchDecoder.sendImageToServer(params[0], _imageSearchParams, false);
			if (!TextUtils.isEmpty(resultXml)) {
				// This is set before parsing, so a parse exception still returns true with null
				// info and is reported as an XML error, not a network error.
				result = true;

				XmlDataMapper mapper = new XmlDataMapper();
				mapper.setMappingNode(buildXmlMappingNode());
				_imageSearchInfo = (ImageSearchInfo) mapper.parseString(resultXml);
			}
		} catch (Exception e) {}

		return result;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		// Runs on the main thread and is skipped when the task was cancelled, so a stopped client
		// receives no callback.
		if (result) {
			if (_imageSearchInfo == null) {
				_imageSearchClientListener.onError(MobileImageSearchLibrary.ERROR_CODE_XML_PARSING, MobileImageSearchLibrary.ERROR_MESSAGE_XML_PARSING);
			} else {
				_imageSearchClientListener.onResult(_imageSearchInfo);
			}
		} else {
			_imageSearchClientListener.onError(MobileImageSearchLibrary.ERROR_CODE_NETWORK_CONNECTION, MobileImageSearchLibrary.ERROR_MESSAGE_NETWORK_CONNECTION);
		}
	}

	/**
	 * Maps the root element result to ImageSearchInfo with its statusCode, and each item and
	 * message child element to its own class, copying the named child elements into properties of
	 * the same names.
	 */
	private XmlMappingNode buildXmlMappingNode() {
		XmlMappingNode rootNode = new XmlMappingNode("NAME$ROOT", "result", ImageSearchInfo.class);
		rootNode.setElementProperty("statusCode", "statusCode");

		XmlMappingNode itemNode = new XmlMappingNode("item", "item", ImageSearchInfoItem.class);
		itemNode.setElementProperty("prefix", "prefix");
		itemNode.setElementProperty("title", "title");
		itemNode.setElementProperty("thumburl", "thumburl");
		itemNode.setElementProperty("url", "url");
		rootNode.addSubNode(itemNode);

		XmlMappingNode messageNode = new XmlMappingNode("message", "message", ImageSearchInfoMessage.class);
		messageNode.setElementProperty("title", "title");
		messageNode.setElementProperty("description", "description");
		rootNode.addSubNode(messageNode);

		return rootNode;
	}
}
