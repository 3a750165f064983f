/*
 * Parses a JSON filter specification into MTFilter objects, each carrying a FilterInfo filled with
 * adjustments, adjustment chains and blend chains. invoke walks the top-level "filters" array and
 * reads each entry's id and optional alias. It then fills a new FilterInfo in the order
 * adjustments, adjustment chains, blend chains, all sharing the resourceRootUri given to the
 * constructor. Any JSONException from bad JSON or a missing required key is wrapped in
 * FilterLoaderException and rethrown, so one bad filter aborts the whole load.
 */
package net.daum.mf.imagefilter.loader;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONFilterLoader {

	private JSONObject filterSpec;
	private String resourceRootUri;

	public JSONFilterLoader(String filterSpecJsonStr, String resourceRootUri) {
		try {
			// A malformed string fails here, in the constructor, rather than later in invoke.
			this.filterSpec = new JSONObject(filterSpecJsonStr);
			this.resourceRootUri = resourceRootUri;
		} catch (JSONException e) {
			e.printStackTrace();
			throw new FilterLoaderException(e.getMessage(), e);
		}
	}

	public JSONFilterLoader(JSONObject filterSpec, String resourceRootUri) {
		this.filterSpec = filterSpec;
		this.resourceRootUri = resourceRootUri;
	}

	/**
	 * Filters are returned in the order of the "filters" array. A missing "filters" key or a
	 * non-object entry throws.
	 */
	public List<MTFilter> invoke() {
		List<MTFilter> mtFilters = new ArrayList<MTFilter>();
		try {
			JSONArray jsonFilters = filterSpec.getJSONArray("filters");
			for (int i = 0; i < jsonFilters.length(); i++) {
				// This local shadows the field of the same name, so the methods below receive one
				// filter entry, not the whole document.
				JSONObject filterSpec = jsonFilters.getJSONObject(i);
				MTFilter mtFilter = createMTFilterFromSingleSpec(filterSpec);
				mtFilters.add(mtFilter);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			throw new FilterLoaderException(e.getMessage(), e);
		}
		return mtFilters;
	}

	private MTFilter createMTFilterFromSingleSpec(JSONObject filterSpec) throws JSONException {
		String filterId = filterSpec.getString("filterId");
		// optString gives an empty string when "alias" is absent, so the display name falls back
		// to filterId.
		String tempName = filterSpec.optString("alias");
		if (TextUtils.isEmpty(tempName)) {
			tempName = filterId;
		}
		FilterInfo filterInfo = createFilterInfoFromSingleSpec(filterSpec, resourceRootUri);
		return new MTFilter(filterId, tempName, filterInfo);
	}

	private FilterInfo createFilterInfoFromSingleSpec(JSONObject filterSpec, String resourceRootUri)
			throws JSONException {
		FilterInfo filterInfo = new FilterInfo();
		filterInfo.setResourceRootUri(resourceRootUri);
		addAdjustmentsSpec(filterInfo, filterSpec);
		addChainsSpec(filterInfo, filterSpec);
		addBlendChainsSpec(filterInfo, filterSpec);
		return filterInfo;
	}

	private void addBlendChainsSpec(FilterInfo filterInfo, JSONObject filterSpec)
			throws JSONException {
		// blendChains is the only optional section and is skipped when missing. adjustments and
		// adjustmentChains use getJSONArray and throw when absent.
		JSONArray jsonBlendChains = filterSpec.optJSONArray("blendChains");
		if (jsonBlendChains == null)
			return;
		int blendChainCount = jsonBlendChains.length();
		for (int i = 0; i < blendChainCount; i++) {
			JSONObject blendChainSpec = jsonBlendChains.getJSONObject(i);
			// adjustmentRef is a flat array of pairs, blend adjustment id then source, which
			// addBlendChain reads two at a time.
			filterInfo
					.addBlendChain(blendChainSpec.getString("chainId"), blendChainSpec
							.getString("adjustmentId"),
							convertJSONArrayToStringArray(blendChainSpec.getJSONArray("adjustmentRef")));
		}
	}

	private void addChainsSpec(FilterInfo filterInfo, JSONObject filterSpec) throws JSONException {
		JSONArray jsonAdjustmentChains = filterSpec.getJSONArray("adjustmentChains");
		int adjustmentChainCount = jsonAdjustmentChains.length();
		for (int i = 0; i < adjustmentChainCount; i++) {
			JSONObject chainSpec = jsonAdjustmentChains.getJSONObject(i);
			filterInfo.addAdjustmentChain(chainSpec.getString("chainId"), chainSpec
					.getString("chainDepends"), convertJSONArrayToStringArray(chainSpec
					.getJSONArray("adjustmentRef")));
		}
	}

	private void addAdjustmentsSpec(FilterInfo filterInfo, JSONObject filterSpec) throws JSONException {
		JSONArray jsonAdjustments = filterSpec.getJSONArray("adjustments");
		int adjustmentCount = jsonAdjustments.length();
		for (int i = 0; i < adjustmentCount; i++) {
			JSONObject adjustmentSpec = jsonAdjustments.getJSONObject(i);
			// params is a flat name, value, name, value list; addAdjustment ignores an odd
			// trailing entry.
			filterInfo.addAdjustment(adjustmentSpec.getString("adjustmentId"), adjustmentSpec
					.getString("module"), convertJSONArrayToStringArray(adjustmentSpec
					.getJSONArray("params")));
		}
	}

	private String[] convertJSONArrayToStringArray(JSONArray jsonArray) throws JSONException {
		String[] strArray = new String[jsonArray.length()];
		for (int i = 0; i < jsonArray.length(); i++) {
			strArray[i] = jsonArray.getString(i);
		}
		return strArray;
	}

	private class FilterLoaderException extends RuntimeException {
		public FilterLoaderException(String detailMessage, Throwable throwable) {
			super(detailMessage, throwable);
		}
	}
}
