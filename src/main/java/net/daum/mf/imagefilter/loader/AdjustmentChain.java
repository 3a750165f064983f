package net.daum.mf.imagefilter.loader;

import java.util.ArrayList;
import java.util.List;

/**
 * A chain that runs its adjustments one after another, starting from the result of the chain it
 * depends on, or from the photo.
 */
public class AdjustmentChain extends BaseChain {

	private final String chainDepends;
	private final List<AdjustmentRef> adjustmentRefs = new ArrayList<AdjustmentRef>();

	public AdjustmentChain(String chainId, String chainDepends) {
		super(chainId);
		this.chainDepends = chainDepends;
	}

	public String getChainDepends() {
		return chainDepends;
	}

	public void addAdjustmentRef(AdjustmentRef ref) {
		adjustmentRefs.add(ref);
	}

	public List<AdjustmentRef> getAdjustmentRefs() {
		return adjustmentRefs;
	}
}
