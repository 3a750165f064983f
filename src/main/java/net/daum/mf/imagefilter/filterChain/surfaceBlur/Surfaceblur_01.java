/*
 * Builds the FilterInfo registered under FilterId.B01 from six numbered steps. Two adjustment
 * chains each run brightness, contrast, colour balance and surface blur, starting from the
 * original image. A blend chain then combines ids 1 and 2 through the soft-light step at alpha
 * 0.3, and a final chain lowers saturation.
 */
package net.daum.mf.imagefilter.filterChain.surfaceBlur;

import net.daum.mf.imagefilter.FilterId;
import net.daum.mf.imagefilter.filterChain.FilterConstant;
import net.daum.mf.imagefilter.loader.FilterInfo;

public class Surfaceblur_01 {
	 static public FilterInfo getFilterInfo (){
	      FilterInfo out = new FilterInfo(FilterId.B01);

	      out.addAdjustment("1",   FilterConstant.STR_BRIGHTNESS  , new String[] {"brightness","10"});
	      out.addAdjustment("2",   FilterConstant.STR_CONTRAST    , new String[] {"contrast" ,"10"});
	      out.addAdjustment("3",   FilterConstant.STR_COLORBALANCE , new String[] {"tone" ,"mid", "red", "-40", "green", "-10", "blue", "15"});
	      out.addAdjustment("4",   FilterConstant.STR_SURFACEBLUR , new String[] {"radius" ,"3", "threshold", "5"});
	      out.addAdjustment("5",   FilterConstant.STR_SOFTLIGHT , new String[] {"blendImage" ,"blendImage", "alpha", "0.3"});
	      out.addAdjustment("6",   FilterConstant.STR_SATURATION , new String[] {"saturation", "-10"});
	      out.addAdjustmentChain("1", null, new String[]{"1",FilterConstant.STR_ORIGINAL, "2",FilterConstant.STR_FILTEREDRESULT,"3",FilterConstant.STR_FILTEREDRESULT,"4",FilterConstant.STR_FILTEREDRESULT});      
	      out.addAdjustmentChain("2", null, new String[]{"1",FilterConstant.STR_ORIGINAL, "2",FilterConstant.STR_FILTEREDRESULT,"3",FilterConstant.STR_FILTEREDRESULT,"4",FilterConstant.STR_FILTEREDRESULT});
	      out.addBlendChain("3", "5", new String[]{"1",FilterConstant.STR_FILTEREDRESULT,"2",FilterConstant.STR_FILTEREDRESULT});
	      // Chain 4 passes "3" where the other adjustment chains pass null, and it runs only step
	      // 6, saturation -10, on a filtered result.
	      out.addAdjustmentChain("4",  "3", new String[]{"6",FilterConstant.STR_FILTEREDRESULT});

	      return out;
	   }
}
