package net.daum.mf.imagefilter.loader;

/**
 * A use of an adjustment in a chain, and its source: "original" for the photo, else the result
 * that the chain has drawn so far.
 */
public class AdjustmentRef {

	private final String adjustmentId;
	private final String source;

	public AdjustmentRef(String adjustmentId, String source) {
		this.adjustmentId = adjustmentId;
		this.source = source;
	}

	public String getAdjustmentId() {
		return adjustmentId;
	}

	public String getSource() {
		return source;
	}
}
