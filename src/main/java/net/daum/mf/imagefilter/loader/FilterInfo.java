package net.daum.mf.imagefilter.loader;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

import net.daum.mf.imagefilter.FilterId;

/**
 * 하나의 필터는 여러개의 adjustment들과 chain들의 리스트로 구성된다.
 * FilterInfo는 필터를 구성하는 adjustment와 chain에 대한 구성 정보를 저장한다.
 * 
 */
public class FilterInfo {

	/**
	 * Used as the resource root until setResourceRootUri replaces it.
	 */
	public final static String DEFAULT_RESOURCES_ROOT_URI = "assets:///";

	/**
	 * adjustment 정보들
	 */
	private Hashtable<String, Adjustment> adjustments;

	/**
	 * chain 정보들
	 */
	private Hashtable<String, BaseChain> chains;

	/**
	 * filter에서 사용되는 리소스의 root uri
	 */
	private String resourceRootUri;

	/**
	 * id of a filter built in code, or null for one loaded from a spec
	 */
	private String filterId;

	public FilterInfo() {
		super();
		this.adjustments = new Hashtable<String, Adjustment>();
		this.chains = new Hashtable<String, BaseChain>();
		this.resourceRootUri = DEFAULT_RESOURCES_ROOT_URI;
	}

	public FilterInfo(String filterId) {
		this();
		this.filterId = filterId;
	}

	public FilterInfo(FilterId filterId) {
		this(filterId.name());
	}

	public String getFilterId() {
		return filterId;
	}

	public void addAdjustment(String adjustmentId, String module) {
		this.addAdjustment(adjustmentId, module, new String[] {});
	}

	/**
	 * params is a flat list of name,value pairs. An odd trailing element is ignored because
	 * length/2 truncates, so a length of 5 gives 2 params. An existing adjustment with the same id
	 * is replaced.
	 */
	public void addAdjustment(String adjustmentId, String module, String[] params) {
		ArrayList<AdjustmentParam> adjustmentParams = new ArrayList<AdjustmentParam>();
		for (int i = 0; i < params.length / 2; i++) {
			String paramName = params[i * 2];
			String paramValue = params[i * 2 + 1];
			AdjustmentParam param = new AdjustmentParam(paramName, paramValue);
			adjustmentParams.add(param);
		}
		Adjustment adjustment = new Adjustment(adjustmentId, module, adjustmentParams);
		adjustments.put(adjustmentId, adjustment);
	}

	/**
	 * Param order follows the map's keySet iteration order.
	 */
	public void addAdjustment(String adjustmentId, String module, Map<String, String> params) {
		ArrayList<AdjustmentParam> adjustmentParams = new ArrayList<AdjustmentParam>();
		for (String paramName : params.keySet()) {
			AdjustmentParam param = new AdjustmentParam(paramName, params.get(paramName));
			adjustmentParams.add(param);
		}
		Adjustment adjustment = new Adjustment(adjustmentId, module, adjustmentParams);
		adjustments.put(adjustmentId, adjustment);
	}

	/**
	 * adjustmentRefs holds adjustmentId,source pairs. MixFilterProcess looks chains up by the keys
	 * "1", "2", ..., so chainId values must be consecutive numbers starting at 1. A later chain
	 * with the same id overwrites the earlier one.
	 */
	public void addAdjustmentChain(String chainId, String chainDepends, String[] adjustmentRefs) {
		AdjustmentChain chain = new AdjustmentChain(chainId, chainDepends);
		for (int i = 0; i < adjustmentRefs.length / 2; i++) {
			String adjustmentId = adjustmentRefs[i * 2];
			String source = adjustmentRefs[i * 2 + 1];
			AdjustmentRef ref = new AdjustmentRef(adjustmentId, source);
			chain.addAdjustmentRef(ref);
		}
		chains.put(chainId, chain);
	}

	/**
	 * blendRefs holds adjustmentId,source pairs and shares the chains table with adjustment
	 * chains.
	 */
	public void addBlendChain(String chainId, String adjustmentId, String[] blendRefs) {
		BlendChain chain = new BlendChain(chainId, adjustmentId);
		for (int i = 0; i < blendRefs.length / 2; i++) {
			String blendAdjustmentId = blendRefs[i * 2];
			String source = blendRefs[i * 2 + 1];
			Blend ref = new Blend(blendAdjustmentId, source);
			chain.addBlend(ref);
		}
		chains.put(chainId, chain);
	}

	/**
	 * 필터에서 사용되는 리소스를 읽어오기 위한 root uri를 반환한다.
	 * 
	 * @return 리소스를 읽어오기 위한 root uri
	 */
	public String getResourceRootUri() {
		return resourceRootUri;
	}

	/**
	 * 필터에서 사용되는 리소스를 읽어오기 위한 root uri를 지정한다.
	 * 
	 * @param resourceRootUri
	 *            리소스를 읽어오기 위한 root uri
	 */
	public void setResourceRootUri(String resourceRootUri) {
		this.resourceRootUri = resourceRootUri;
	}

	/**
	 * 필터에서 사용되는 chain 정보들을 반환한다.
	 * 
	 * @return 필터에서 사용되는 chain 정보들
	 */
	public Hashtable<String, BaseChain> getChains() {
		// Returns the live table, so changes made by the caller affect this filter.
		return chains;
	}

	/**
	 * 필터를 구성하는 adjustment들중에 adjustmentId와 일치하는 adjustment를 반환한다.
	 * 
	 * @param adjustmentId
	 *            adjsutment를 식별하기 위한 id
	 * @return 해당 id의 adjustment. 없을때에는 null이 반환된다.
	 */
	public Adjustment getAdjustmentById(String adjustmentId) {
		return adjustments.get(adjustmentId);
	}
}
