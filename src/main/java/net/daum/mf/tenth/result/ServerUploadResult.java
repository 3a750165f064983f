/*
 * Holds a server's upload reply: the raw JSON, an integer result, an optional property object, and
 * nested file-size and URL sections. parseFromJsonString builds one from reply text and returns
 * null for null, zero-length or malformed input. newEmptyUploadResult builds one that carries only
 * a result code. A reply missing an optional key still parses, with that field left at 0 or null
 * instead of failing.
 */
package net.daum.mf.tenth.result;

import android.text.TextUtils;
import android.util.Log;

import net.daum.mf.tenth.MobileTenthLibrary;
import net.daum.mf.tenth.util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerUploadResult {
	/**
	 * Raw reply text, set only by the parser; null on results from newEmptyUploadResult.
	 */
	private String jsonResult;
	private int result;
	private JSONObject property;	
	private FileSize fileSize;
	private Url url;
		
	public String getJsonResult() {
		return jsonResult;
	}

	public void setJsonResult(String jsonResult) {
		this.jsonResult = jsonResult;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public JSONObject getProperty() {
		return property;
	}

	public void setProperty(JSONObject property) {
		this.property = property;
	}

	public FileSize getFileSize() {
		return fileSize;
	}

	public void setFileSize(FileSize fileSize) {
		this.fileSize = fileSize;
	}

	public Url getUrl() {
		return url;
	}

	public void setUrl(Url url) {
		this.url = url;
	}
	
	/**
	 * Every field except result stays null, so callers must null-check the file size, URL and
	 * property.
	 */
	public static ServerUploadResult newEmptyUploadResult(int result) {
		ServerUploadResult openUploadResult = new ServerUploadResult();
		openUploadResult.setResult(result);
		
		return openUploadResult;		
	}
	
	public static ServerUploadResult parseFromJsonString(String json) {
		ServerUploadResult openUploadResult = null;
		
		// Null or zero-length text gives null rather than an exception.
		if (TextUtils.isEmpty(json)) {
			openUploadResult = null;
		} else {
			try {
				JSONObject jsonObject = new JSONObject(json);
				openUploadResult = new ServerUploadResult();
				
				openUploadResult.setJsonResult(json);
				// optInt yields 0 when "result" is missing or not numeric, so such a reply looks
				// the same as an explicit 0.
				openUploadResult.setResult(jsonObject.optInt("result"));
				// optJSONObject gives null for an absent section, which the nested parsers pass
				// through as a null field.
				openUploadResult.setProperty(jsonObject.optJSONObject("property"));
				openUploadResult.setFileSize(FileSize.parseFromJsonObject(jsonObject.optJSONObject("filesize")));				
				openUploadResult.setUrl(Url.parseFromJsonObject(jsonObject.optJSONObject("url")));
				
			} catch (JSONException e) {
				// After logging, any partly filled result is discarded and null is returned.
				Log.e(MobileTenthLibrary.TAG, "ServerUploadResult : parse error", e);
				openUploadResult = null;
			}			
		}
		
		return openUploadResult;
	}
	

	/**
	 * The "service" and "original" values of the filesize section; each is 0 when its key is
	 * missing or not numeric.
	 */
	public static class FileSize {
		private long service;
		private long original;
		
		public long getService() {
			return service;
		}

		public void setService(long service) {
			this.service = service;
		}
		
		public long getOriginal() {
			return original;
		}

		public void setOriginal(long original) {
			this.original = original;
		}

		/**
		 * Null input gives null, so an absent filesize section leaves the result's file size null.
		 */
		public static FileSize parseFromJsonObject(JSONObject jsonObject) {
			FileSize fileSize = null;
			
			if (jsonObject == null) {
				fileSize = null;
			} else {
				fileSize = new FileSize();
				fileSize.setService(jsonObject.optLong("service"));
				fileSize.setOriginal(jsonObject.optLong("original"));
			}
			
			return fileSize;
		}
	}	
	
	/**
	 * Five strings read by key from the url section through JsonUtils.optString.
	 */
	public static class Url {
		private String path;
		private String image;
		private String original;
		private String download;
		private String info;
		
		public String getPath() {
			return path;
		}

		public void setPath(String path) {
			this.path = path;
		}

		public String getImage() {
			return image;
		}

		public void setImage(String image) {
			this.image = image;
		}

		public String getOriginal() {
			return original;
		}

		public void setOriginal(String original) {
			this.original = original;
		}

		public String getDownload() {
			return download;
		}

		public void setDownload(String download) {
			this.download = download;
		}

		public String getInfo() {
			return info;
		}

		public void setInfo(String info) {
			this.info = info;
		}
		
		/**
		 * Null input gives null, so an absent url section leaves the result's URL null.
		 */
		public static Url parseFromJsonObject(JSONObject jsonObject) {
			Url url = null;
			
			if (jsonObject == null) {
				url = null;
			} else {
				url = new Url();
				url.setPath(JsonUtils.optString(jsonObject, "path"));
				url.setImage(JsonUtils.optString(jsonObject, "image"));
				url.setOriginal(JsonUtils.optString(jsonObject, "original"));
				url.setDownload(JsonUtils.optString(jsonObject, "download"));
				url.setInfo(JsonUtils.optString(jsonObject, "info"));
			}
			
			return url;
		}
	}
	
}
