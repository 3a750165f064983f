/*
 * Builds the FilterInfo registered under FilterId.B02. Chain 1 runs saturation -30, brightness 20,
 * contrast 10 and surface blur, starting from the original image. Two blend chains then apply
 * screen steps 5 and 6, each of which takes a fixed pattern value in place of a blend image.
 */
package net.daum.mf.imagefilter.filterChain.surfaceBlur;

import net.daum.mf.imagefilter.FilterId;
import net.daum.mf.imagefilter.filterChain.FilterConstant;
import net.daum.mf.imagefilter.loader.FilterInfo;

public class Surfaceblur_02 {
   static public FilterInfo getFilterInfo (){
      FilterInfo out = new FilterInfo(FilterId.B02);

      out.addAdjustment("1",   FilterConstant.STR_SATURATION  , new String[] {"saturation","-30"});
      out.addAdjustment("2",   FilterConstant.STR_BRIGHTNESS  , new String[] {"brightness","20"});
      out.addAdjustment("3",   FilterConstant.STR_CONTRAST    , new String[] {"contrast" ,"10"});
      out.addAdjustment("4",   FilterConstant.STR_SURFACEBLUR , new String[] {"radius" ,"3", "threshold", "14"});
      out.addAdjustment("5",   FilterConstant.STR_SCREEN      , new String[] {"blendImagePattern" ,"0xFF643C0A", "alpha", "0.2"});
      out.addAdjustment("6",   FilterConstant.STR_SCREEN      , new String[] {"blendImagePattern" ,"0xFF192D73", "alpha", "0.5"});
      out.addAdjustmentChain("1", null, new String[]{"1",FilterConstant.STR_ORIGINAL, "2",FilterConstant.STR_FILTEREDRESULT,"3",FilterConstant.STR_FILTEREDRESULT,"4",FilterConstant.STR_FILTEREDRESULT});      
      out.addBlendChain("2", "5", new String[]{"1",FilterConstant.STR_FILTEREDRESULT});
      // Blend chain 3 lists id 2 as its input where chain 2 listed id 1, so the two screen steps
      // are linked in order, alpha 0.2 and then 0.5.
      out.addBlendChain("3", "6", new String[]{"2",FilterConstant.STR_FILTEREDRESULT});
      return out;
   }
}
