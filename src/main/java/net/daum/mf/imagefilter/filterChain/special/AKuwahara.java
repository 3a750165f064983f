/*
 * Builds a FilterInfo for the AKuwahara filter from five numbered steps, each a filter-type
 * constant with alternating name and value strings. Chain 1 starts step 1 on the original image
 * and feeds each result into steps 2 to 4, and blend chain 2 then applies step 5.
 */
package net.daum.mf.imagefilter.filterChain.special;

import net.daum.mf.imagefilter.filterChain.FilterConstant;
import net.daum.mf.imagefilter.loader.FilterInfo;

public class AKuwahara {
	static public FilterInfo getFilterInfo(){
		FilterInfo out = new FilterInfo("AKuwahara");
		
		out.addAdjustment("1", FilterConstant.STR_STRUCTURETENSOR, new String[0]);
		
		// separable Gaussian blur, pass along x
		out.addAdjustment("2", FilterConstant.STR_SEPARABLEGAUSSIANBLUR, 
				 new String[] { "radius", "6.0",  "offsetMultiplierX", "1.0", "offsetMultiplierY", "0.0"});
		// separable Gaussian blur, pass along y
		out.addAdjustment("3", FilterConstant.STR_SEPARABLEGAUSSIANBLUR, 
				 new String[] { "radius", "6.0",  "offsetMultiplierX", "0.0", "offsetMultiplierY", "1.0"});
		out.addAdjustment("4", FilterConstant.STR_DIRECTIONINFO, new String[0]);
		// Step 5 is not part of chain 1; it is reached only through the blend chain below.
		out.addAdjustment("5", FilterConstant.STR_AKUWAHARA,
				new String[] {"blendImage", "blendImage", "radius", "5.0", "sharpness", "8.0", "sectorCount", "8"});

		out.addAdjustmentChain("1", null, new String[]{"1",FilterConstant.STR_ORIGINAL, 
				                                       "2", FilterConstant.STR_FILTEREDRESULT,
				                                       "3", FilterConstant.STR_FILTEREDRESULT,
				                                       "4", FilterConstant.STR_FILTEREDRESULT});
		// Both inputs carry id 1, one tagged as the original image and one as the filtered result.
		out.addBlendChain("2", "5", new String[]{"1",FilterConstant.STR_ORIGINAL,
		                                         "1",FilterConstant.STR_FILTEREDRESULT});
		return out;
	}
}
