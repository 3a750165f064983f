/*
 * Parses one chain from JSON into an id, a list of input names from "input", and an ordered list
 * of FilterChainItem steps built from "chain". The steps are kept in array order.
 */
package net.daum.mf.imagefilter.parser.chain;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterChain {
	private String id;
	private ArrayList<String> input = new ArrayList<String>();
	private ArrayList<FilterChainItem> chain = new ArrayList<FilterChainItem>();
	
	private JSONObject chainJSON;
	
	/**
	 * A JSONException is printed and stops parsing, so only the inputs and steps read before it
	 * are kept.
	 */
	public FilterChain(JSONObject chainJSON) {
		this.chainJSON = chainJSON;
		try {
			this.id = chainJSON.getString("id");
			JSONArray inputJSONList = this.chainJSON.getJSONArray("input");
			for (int i = 0, l = inputJSONList.length(); i < l; i++) {
				input.add((String) inputJSONList.get(i));
			}
			
			JSONArray chainJSONList = this.chainJSON.getJSONArray("chain");
			for (int i = 0, l = chainJSONList.length(); i < l; i++) {
				JSONObject chainItemJSON = (JSONObject) chainJSONList.get(i);
				FilterChainItem chainItem = new FilterChainItem(chainItemJSON);
				chain.add(chainItem);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public ArrayList<String> getInput() {
		return input;
	}

	public ArrayList<FilterChainItem> getChain() {
		return chain;
	}
}
