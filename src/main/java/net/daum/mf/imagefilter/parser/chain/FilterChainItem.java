/*
 * Parses one step of a chain: its own id, the filterId it names, and a list of input names.
 */
package net.daum.mf.imagefilter.parser.chain;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterChainItem {
	private String id;
	private ArrayList<String> input = new ArrayList<String>();
	private String filterId;
	
	private JSONObject chainItemJSON;
	
	/**
	 * Reads id, then filterId, then input. A JSONException at any point is printed, leaving later
	 * fields null or the input list partly filled.
	 */
	public FilterChainItem(JSONObject chainItemJSON) {
		this.chainItemJSON = chainItemJSON;
		
		try {
			this.id = this.chainItemJSON.getString("id");
			this.filterId = this.chainItemJSON.getString("filterId");
			
			JSONArray inputJSONList = this.chainItemJSON.getJSONArray("input");
			for (int i = 0, l = inputJSONList.length(); i < l; i++) {
				input.add((String) inputJSONList.get(i));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getId() {
		return id;
	}

	public String getFilterId() {
		return filterId;
	}
}
