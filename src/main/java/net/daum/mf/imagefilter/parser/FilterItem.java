/*
 * Builds an in-memory filter description from one JSON object: identity fields plus, from its
 * "spec" object, a list of attribute sets and a list of processing chains, each parsed by its own
 * constructor. Callers find an attribute set by its id through getFilterAttributes.
 */
package net.daum.mf.imagefilter.parser;

import java.util.ArrayList;

import net.daum.mf.imagefilter.parser.attributes.FilterAttributes;
import net.daum.mf.imagefilter.parser.chain.FilterChain;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterItem {
	private String id;
	private String category;
	private String name;
	/**
	 * filterAPI is not read from the JSON; it only changes through setFilterAPI.
	 */
	private String filterAPI;
	private JSONObject filterInfo;
	
	private ArrayList<FilterAttributes> attributedFilters = new ArrayList<FilterAttributes>();
	private ArrayList<FilterChain> chains = new ArrayList<FilterChain>();
	private JSONObject specJSON;
	
	/**
	 * Keys are read in a fixed order, so a missing or mistyped key throws JSONException at that
	 * step, which is printed and ends parsing. Fields and list entries filled before that point
	 * keep their values, and the rest stay null or empty. All attribute sets are parsed before any
	 * chain.
	 */
	public FilterItem(JSONObject filterInfo) {
		this.filterInfo = filterInfo;
		try {
			this.id = filterInfo.getString("id");
			this.category = filterInfo.getString("category");
			this.name = filterInfo.getString("name");
			this.specJSON = filterInfo.getJSONObject("spec");
			
			if (specJSON != null) {
				JSONArray attributesJSONList = this.specJSON.getJSONArray("attributes");
				for (int i = 0, l = attributesJSONList.length(); i < l; i++) {
					JSONObject attributesJSON = (JSONObject) attributesJSONList.get(i);
					FilterAttributes filterAttributes = new FilterAttributes(attributesJSON);
					attributedFilters.add(filterAttributes);
				}
				
				JSONArray chainsJSONList = this.specJSON.getJSONArray("chains");
				for (int i = 0, l = chainsJSONList.length(); i < l; i++) {
					JSONObject chainJSON = (JSONObject) chainsJSONList.get(i);
					FilterChain chain = new FilterChain(chainJSON);
					chains.add(chain);
				}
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

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFilterAPI() {
		return filterAPI;
	}

	public void setFilterAPI(String filterAPI) {
		this.filterAPI = filterAPI;
	}

	public ArrayList<FilterChain> getChains() {
		return chains;
	}
	
	public ArrayList<FilterAttributes> getAttributedFilters() {
		return attributedFilters;
	}
	
	/**
	 * Scans attributedFilters in list order and returns the first entry whose id equals the
	 * argument, so with duplicate ids the earliest wins. It returns null when nothing matches or
	 * the list is empty.
	 */
	public FilterAttributes getFilterAttributes(String id) {
		FilterAttributes attributes = null;
		
		for (int i = 0, l = attributedFilters.size(); i < l; i++) {
			attributes = attributedFilters.get(i);
			if (attributes.getId().equals(id)) {
				return attributes;
			}
		}
		
		return null;
	}
}
