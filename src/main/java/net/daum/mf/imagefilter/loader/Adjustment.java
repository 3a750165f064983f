package net.daum.mf.imagefilter.loader;

import java.util.ArrayList;

/**
 * A filter step of the spec: the shader module it runs (such as "p:curve") and its parameters.
 */
public class Adjustment {

	private final String adjustmentId;
	private final String module;
	private final ArrayList<AdjustmentParam> params;

	public Adjustment(String adjustmentId, String module, ArrayList<AdjustmentParam> params) {
		this.adjustmentId = adjustmentId;
		this.module = module;
		this.params = params;
	}

	public String getAdjustmentId() {
		return adjustmentId;
	}

	public String getModule() {
		return module;
	}

	public ArrayList<AdjustmentParam> getParams() {
		return params;
	}
}
