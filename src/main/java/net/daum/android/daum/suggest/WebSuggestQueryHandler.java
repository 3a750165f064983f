/*
 * Fetches keyword suggestions from a remote suggest service over HTTP and parses the XML reply
 * into items. The request uses Ion with a 5-second timeout and is grouped under this handler, so
 * cancel() can abort it through cancelAll. The same cancel flag also stops the parse loop. query()
 * returns null when offline, when canceled before parsing, when the stream is null, or when any
 * exception escapes.
 */
package net.daum.android.daum.suggest;

import com.koushikdutta.ion.Ion;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.suggest.SuggestItem;
import com.google.common.base.Preconditions;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.framework.util.LogUtils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class WebSuggestQueryHandler extends SuggestQueryHandler {

	private boolean cancel;

	public ArrayList<SuggestItem> query(String keyword) {

		Preconditions.checkArgument(keyword != null , "keyword must not be null");

		if(!ConnectivityManagerUtils.isNetworkConnected()) {
			return null;
		}

		ArrayList<SuggestItem> suggestItems  = null;
		InputStream is =null;
		try {
			// URLEncoder turns spaces into '+', which replaceAll then rewrites as %20: "daum news"
			// becomes "daum+news", then "daum%20news". A literal '+' is already encoded as %2B, so
			// it is unaffected.
			String url = String.format("https://suggest.example/top_mbsuggest?q=%s&mod=xml&code=utf_in_out",
					URLEncoder.encode(keyword, "utf-8")).replaceAll("\\+", "%20");

			is =  Ion.with(DaumApplication.getInstance())
					.load(url)
					.setTimeout(5000)
					.group(this)
					.asInputStream()
					.get();
			// get() blocks until the response arrives, so the cancel flag is checked only after it
			// returns.
			if(cancel ){
				return null;
			} else if (is==null) {
				return null;
			}

			XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
			parserFactory.setNamespaceAware(true);
			XmlPullParser parser = parserFactory.newPullParser();
			parser.setInput(is,"utf-8");
			suggestItems =  parserSuggest(parser);
		}catch(Exception e) {
		}finally {
			CloseableUtils.closeQuietly(is);
		}
		// Stays null if any exception is thrown before parsing finishes.
		return suggestItems ;
	}

	public void cancel() {
		// The guard makes only the first call cancel the grouped requests.
		if(!cancel){
			Ion.getDefault(DaumApplication.getInstance()).cancelAll(this) ;
			cancel = true;
		}
	}

	/**
	 * Runs a small event loop: an item start tag opens a new item, text inside it sets the name
	 * and type 2, and the item end tag adds it to the list. For <item>news</item> the result is
	 * one item named "news". A later text event inside the same item overwrites the name, and an
	 * item with no text is still added without a name.
	 */
	private ArrayList<SuggestItem> parserSuggest(XmlPullParser parser)  {

		SuggestItem suggestItem = null;
		ArrayList<SuggestItem> suggestItems = null;

		try {
			int eventType = parser.getEventType();
			// Checking cancel here stops parsing early and returns the items read so far.
			while(eventType != XmlPullParser.END_DOCUMENT && !cancel)
			{
				switch(eventType)
				{
				case XmlPullParser.START_TAG:
					if(parser.getName().equals("item")) {
						suggestItem = new SuggestItem();
					}
					break;

				case XmlPullParser.END_TAG:
					if(parser.getName().equals("item") ) {
						// The list is created at the first closing item tag, so a reply without
						// items yields null.
						if(suggestItems == null) {
							suggestItems = new ArrayList<SuggestItem>();
						}
						if(suggestItem != null ) {
							suggestItems.add(suggestItem);
							suggestItem = null;
						}

					}
					break;

				case XmlPullParser.TEXT:
					if (suggestItem != null) {
						suggestItem.setName(parser.getText());
						suggestItem.setType(2);
					}
					break;
				}
				// next() advances to the next event; the loop ends at END_DOCUMENT.
				eventType = parser.next() ;
			}

		}catch(XmlPullParserException e) {
			LogUtils.error(null, e);
		}catch(IOException e) {
			LogUtils.error(null, e);
		}
		return suggestItems;
	}

	@Override
	public boolean isCanceled() {
		return cancel;
	}

}
