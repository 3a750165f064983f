package net.daum.mf.imagefilter.loader;

import java.util.ArrayList;
import java.util.List;

/**
 * A chain that mixes one or two inputs with a blend adjustment.
 */
public class BlendChain extends BaseChain {

	private final String adjustmentId;
	private final List<Blend> blends = new ArrayList<Blend>();

	public BlendChain(String chainId, String adjustmentId) {
		super(chainId);
		this.adjustmentId = adjustmentId;
	}

	public String getAdjustmentId() {
		return adjustmentId;
	}

	public void addBlend(Blend blend) {
		blends.add(blend);
	}

	public List<Blend> getBlends() {
		return blends;
	}
}
