/*
 * Builds a FilterInfo whose single chain applies one Kuwahara step with radius 5 to the original
 * image; the radius is written as an integer string.
 */
package net.daum.mf.imagefilter.filterChain.special;

import net.daum.mf.imagefilter.filterChain.FilterConstant;
import net.daum.mf.imagefilter.loader.FilterInfo;

public class Kuwahara {
	static public FilterInfo getFilterInfo    (){
		FilterInfo out = new FilterInfo("Kuwahara");
		
		out.addAdjustment("1", FilterConstant.STR_KUWAHARA,
				           new String[] {"radius", "5"});
		
		out.addAdjustmentChain("1", null, new String[]{"1",FilterConstant.STR_ORIGINAL});
		return out;
	}
}
