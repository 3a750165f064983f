/*
 * Splits a URL string into the parts used to dispatch a scheme request. The host becomes the
 * namespace, the first path segment the action, and the remaining segments the argument list.
 * Query parameters are gathered into a map. All parsing happens once in the constructor, and the
 * getters only read the stored results.
 */
package net.daum.android.daum.browser.scheme;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchemeActorRequest {
	private String url;

	private String namespace;

	private String action;

	private Map<String, String> _paramMap;

	private String query;

	private ArrayList<String> _argList;

	
	public SchemeActorRequest(String url) {

		Uri uri = Uri.parse(url);
		this.url = url;


		namespace = uri.getHost();
		// Copied into a mutable list so the first segment can be removed.
		_argList = new ArrayList<String>(uri.getPathSegments());

		if (_argList.isEmpty()) {
			action = null;
		} else {
			action = _argList.get(0);
			// Removing the action leaves only the arguments after it.
			_argList.remove(0);
		}

		_paramMap = new HashMap<String, String>();
		query = uri.getQuery();
		 List<String> paramNames = getQueryParameterNames(query);
		for (String queryName : paramNames) {
	        // Takes the value Uri gives for the name; a name that repeats is stored once, under
	        // the same key.
	        String queryValue = uri.getQueryParameter(queryName);
	        _paramMap.put(queryName, queryValue);
	      }

	}

	public String getUrl() {
		return url;
	}
	
	public String getNamespace() {
		return namespace;
	}
	
	public String getAction() {
		return action;
	}
	
	public boolean isEmptyAction() {
		return TextUtils.isEmpty(action);
	}

	public int getArgSize() {
		return _argList == null ? 0 : _argList.size();
	}
	
	public String getParam(String key) {
		return _paramMap.get(key);
	}

	  /**
	   * Returns an unmodifiable list of the decoded names of all the query
	   * parameters, in the order they appear in the query.
	   */
	  private static List<String> getQueryParameterNames(String query) {
	    if (query == null) {
	      return Collections.emptyList();
	    }

	    List<String> allNames = new ArrayList<String>();
	    int start = 0;
	    do {
	      // Each pass covers one pair, from start up to the next '&' or the end of the query.
	      int next = query.indexOf('&', start);
	      int end = (next == -1) ? query.length() : next;

	      int separator = query.indexOf('=', start);
	      // An '=' after end belongs to a later pair, so the name stops at the '&'. For example,
	      // with "a&b=1": end is 1 and separator is 3, so the name is "a".
	      if (separator > end || separator == -1) {
	        separator = end;
	      }

	      String name = query.substring(start, separator);
	      allNames.add(Uri.decode(name));

	      // Move start past the next '&'.
	      start = end + 1;
	    } while (start < query.length());

	    return Collections.unmodifiableList(allNames);
	  }

	public String getQuery() {
		return query;
	}

}
