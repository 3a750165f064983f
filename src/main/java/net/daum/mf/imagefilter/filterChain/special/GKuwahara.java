/*
 * Builds a FilterInfo whose only chain runs one GKuwahara step on the original image, with radius
 * 5, sharpness 8.0 and eight sectors.
 */
package net.daum.mf.imagefilter.filterChain.special;

import net.daum.mf.imagefilter.filterChain.FilterConstant;
import net.daum.mf.imagefilter.loader.FilterInfo;

public class GKuwahara {
	static public FilterInfo getFilterInfo(){
		FilterInfo out = new FilterInfo("GKuwahara");

		out.addAdjustment("1", FilterConstant.STR_GKUWAHARA,
				           new String[] {"radius", "5", "sharpness", "8.0", "sectorCount", "8"});

		out.addAdjustmentChain("1", null, new String[]{"1",FilterConstant.STR_ORIGINAL});
		return out;
	}
}
