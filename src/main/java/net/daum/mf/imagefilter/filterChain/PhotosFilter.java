/*
 * Translates a parsed FilterItem into a FilterInfo of named adjustments and adjustment chains.
 * getFilterInfo walks each FilterChain of the item, generateBatch resolves that chain's items to
 * FilterAttributes, and generateFilterRef turns each attribute into one or more string-parameter
 * adjustments registered on the shared FilterInfo, returning the ordered reference list that
 * becomes the chain. Parameters travel as flat name/value string arrays, so every number is
 * converted with String.valueOf.
 */
package net.daum.mf.imagefilter.filterChain;

import android.graphics.Point;

import java.util.ArrayList;

import net.daum.mf.imagefilter.loader.FilterInfo;
import net.daum.mf.imagefilter.parser.FilterItem;
import net.daum.mf.imagefilter.parser.attributes.FilterAttributes;
import net.daum.mf.imagefilter.parser.attributes.FilterAttributes.FilterAttributesType;
import net.daum.mf.imagefilter.parser.attributes.value.AttributeValueItem;
import net.daum.mf.imagefilter.parser.attributes.value.BriConValueItem;
import net.daum.mf.imagefilter.parser.attributes.value.ColorBalanceValueItem;
import net.daum.mf.imagefilter.parser.attributes.value.CurvesValueItem;
import net.daum.mf.imagefilter.parser.attributes.value.HSLValueItem;
import net.daum.mf.imagefilter.parser.attributes.value.LevelsValueItem;
import net.daum.mf.imagefilter.parser.chain.FilterChain;
import net.daum.mf.imagefilter.parser.chain.FilterChainItem;

/**
 * Holds only static helpers and keeps no state between calls; all output goes into the FilterInfo
 * passed along.
 */
public class PhotosFilter {
    
    /**
     * Each chain is registered under its zero-based index as a string, e.g. "0" then "1" for an
     * item with two chains; an item with no chains yields a FilterInfo holding no chains.
     */
    static public FilterInfo getFilterInfo(FilterItem filterItem) {
        FilterInfo filterInfo = new FilterInfo(filterItem.getId());
        
        for (int i = 0, length = filterItem.getChains().size(); i < length; i++) {
            FilterChain filterChain = filterItem.getChains().get(i);
            
            ArrayList<FilterAttributes> filterAttributesList = PhotosFilter.generateBatch(filterItem, filterChain);
            // This call adds the adjustments to filterInfo as a side effect, so it has to run
            // before the chain that references them is added.
            String[] filterRef = PhotosFilter.generateFilterRef(filterAttributesList, filterInfo);
            filterInfo.addAdjustmentChain(String.valueOf(i), null, filterRef);
        }

        return filterInfo;
    }
    
    /**
     * Keeps the chain's order and drops any item whose filter id getFilterAttributes resolves to
     * null, so the batch can be shorter than the chain.
     */
    static private ArrayList<FilterAttributes> generateBatch(FilterItem filterItem, FilterChain filterChain) {
        ArrayList<FilterAttributes> batch = new ArrayList<FilterAttributes>();
        
        int chainItemSize = filterChain.getChain().size();
        for (int chainIndex = 0; chainIndex < chainItemSize; ++chainIndex) {
            FilterChainItem chainItem = filterChain.getChain().get(chainIndex);
            FilterAttributes filterAttribute = filterItem.getFilterAttributes(chainItem.getFilterId());
            if ( null != filterAttribute) {
                batch.add(filterAttribute);
            }
        }
        
        return batch;
    }
    
    /**
     * Keys are the running size of filterList, so within one call they run "0", "1", "2" in the
     * order adjustments are added, each paired with exactly one addAdjustment call; the count
     * restarts at 0 on every call. Attribute types not matched below add nothing.
     */
    static private String[] generateFilterRef(ArrayList<FilterAttributes> filterAttributesList, FilterInfo filterInfo) {
        ArrayList<String> filterList = new ArrayList<String>();
        
        for (int i = 0, size = filterAttributesList.size(); i < size; i++) {
            FilterAttributes curAttr = filterAttributesList.get(i);
            
            // All HSL value items of one attribute merge into a single STR_HSL adjustment; each
            // item adds seven name/value pairs whose names carry its local range, e.g. range 3
            // gives "hue3", "saturation3" and so on. The adjustment is added even with no values,
            // as an empty array.
            if ( curAttr.getType() == FilterAttributesType.FilterAttributesTypeHSL ) {
                ArrayList<String> paramList = new ArrayList<String>();
                for (AttributeValueItem valueItem : curAttr.getValues()) {
                    // Every value of an HSL attribute is cast to HSLValueItem, so a mismatched
                    // item throws ClassCastException; the other branches cast the same way.
                    HSLValueItem hslValItem = (HSLValueItem)valueItem;
                    
                    String localRange = String.valueOf(hslValItem.getLocalRange());
                    paramList.add( "hue" + localRange );
                    paramList.add( String.valueOf(hslValItem.getHue()) );
                    paramList.add( "saturation" + localRange );
                    paramList.add( String.valueOf(hslValItem.getSaturation()) );
                    paramList.add( "lightness" + localRange );
                    paramList.add( String.valueOf(hslValItem.getLightness()) );
                    paramList.add( "beginRamp" + localRange );
                    paramList.add( String.valueOf(hslValItem.getBeginRamp()) );
                    paramList.add( "beginSustain" + localRange );
                    paramList.add( String.valueOf(hslValItem.getBeginSustain()) );
                    paramList.add( "endSustain" + localRange );
                    paramList.add( String.valueOf(hslValItem.getEndSustain()) );
                    paramList.add( "endRamp" + localRange );
                    paramList.add( String.valueOf(hslValItem.getEndRamp()) );
                }
                
                // addAdjustment takes a String[], so the list is copied across in order.
                String[] params = new String[paramList.size()];
                for (int i2 = 0, size2 = paramList.size(); i2 < size2; ++i2) {
                    params[i2] = paramList.get(i2);
                }
                
                String key = String.valueOf(filterList.size());
                filterInfo.addAdjustment(key, FilterConstant.STR_HSL, params);
                filterList.add(key);
            }
            else if ( curAttr.getType() == FilterAttributesType.FilterAttributesTypeBriCon ) {
                // Unlike HSL, each BriCon value item yields two separate adjustments, brightness
                // then contrast; with two adjustments already in filterList, one item gets keys
                // "2" and "3".
                for (AttributeValueItem valueItem : curAttr.getValues()) {
                    BriConValueItem briconValItem = (BriConValueItem)valueItem;
                    
                    String key = String.valueOf(filterList.size());
                    filterInfo.addAdjustment(key, FilterConstant.STR_BRIGHTNESS, new String[]{"brightness", String.valueOf(briconValItem.getBrightness())});
                    filterList.add(key);

                    key = String.valueOf(filterList.size());
                    filterInfo.addAdjustment(key, FilterConstant.STR_CONTRAST, new String[]{"contrast", String.valueOf(briconValItem.getContrast())});
                    filterList.add(key);
                }
            }
            else if ( curAttr.getType() == FilterAttributesType.FilterAttributesTypeLevels ) {
                // The composite item (channel 0) is held back and emitted after the per-channel
                // adjustment; if several composite items appear, the last one wins.
                LevelsValueItem compositeChannel = null;
                ArrayList<String> paramList = new ArrayList<String>();
                for (AttributeValueItem valueItem : curAttr.getValues()) {
                    LevelsValueItem levelsValueItem = (LevelsValueItem)valueItem;
                    
                    if ( levelsValueItem.getChannel() == 0 ) { // Composite Channel
                        compositeChannel = levelsValueItem;
                    }
                    else {
                        // Red, green and blue items each add five pairs, prefixed r_, g_ or b_,
                        // into one shared list, with the gamma value sent as the in_mid parameter;
                        // channel numbers above 3 add nothing.
                        if ( levelsValueItem.getChannel() == 1 ) { // Red
                            paramList.add( "r_in_min" );
                            paramList.add( String.valueOf(levelsValueItem.getInputMin()) );
                            paramList.add( "r_in_mid" );
                            paramList.add( String.valueOf(levelsValueItem.getGamma()) );
                            paramList.add( "r_in_max" );
                            paramList.add( String.valueOf(levelsValueItem.getInputMax()) );
                            
                            paramList.add( "r_out_min" );
                            paramList.add( String.valueOf(levelsValueItem.getOutputMin()) );
                            paramList.add( "r_out_max" );
                            paramList.add( String.valueOf(levelsValueItem.getOutputMax()) );
                        }
                        else if ( levelsValueItem.getChannel() == 2 ) { // Green
                            paramList.add( "g_in_min" );
                            paramList.add( String.valueOf(levelsValueItem.getInputMin()) );
                            paramList.add( "g_in_mid" );
                            paramList.add( String.valueOf(levelsValueItem.getGamma()) );
                            paramList.add( "g_in_max" );
                            paramList.add( String.valueOf(levelsValueItem.getInputMax()) );
                            
                            paramList.add( "g_out_min" );
                            paramList.add( String.valueOf(levelsValueItem.getOutputMin()) );
                            paramList.add( "g_out_max" );
                            paramList.add( String.valueOf(levelsValueItem.getOutputMax()) );
                        }
                        else if ( levelsValueItem.getChannel() == 3 ) { // Blue
                            paramList.add( "b_in_min" );
                            paramList.add( String.valueOf(levelsValueItem.getInputMin()) );
                            paramList.add( "b_in_mid" );
                            paramList.add( String.valueOf(levelsValueItem.getGamma()) );
                            paramList.add( "b_in_max" );
                            paramList.add( String.valueOf(levelsValueItem.getInputMax()) );
                            
                            paramList.add( "b_out_min" );
                            paramList.add( String.valueOf(levelsValueItem.getOutputMin()) );
                            paramList.add( "b_out_max" );
                            paramList.add( String.valueOf(levelsValueItem.getOutputMax()) );
                        }
                    }
                }
                
                // Per-channel levels become one STR_LEVEL adjustment, skipped when no red, green
                // or blue item was present, so a composite-only attribute produces just the
                // composite adjustment.
                if ( paramList.size() > 0 ) {
                    String[] params = new String[paramList.size()];
                    for (int i2 = 0, size2 = paramList.size(); i2 < size2; ++i2) {
                        params[i2] = paramList.get(i2);
                    }
                    
                    String key = String.valueOf(filterList.size());
                    filterInfo.addAdjustment(key, FilterConstant.STR_LEVEL, params);
                    filterList.add(key);
                }
                
                // The composite levels go into a second STR_LEVEL adjustment with a_ names, keyed
                // after the per-channel one so it follows it in the chain.
                if ( null != compositeChannel ) {
                    String[] params = new String[]{
                              "a_in_min", String.valueOf(compositeChannel.getInputMin())
                            , "a_in_mid", String.valueOf(compositeChannel.getGamma())
                            , "a_in_max", String.valueOf(compositeChannel.getInputMax())
                            , "a_out_min", String.valueOf(compositeChannel.getOutputMin())
                            , "a_out_max", String.valueOf(compositeChannel.getOutputMax())
                            };
                    
                    String key = String.valueOf(filterList.size());
                    filterInfo.addAdjustment(key, FilterConstant.STR_LEVEL, params);
                    filterList.add(key);
                }
                
            }
            else if ( curAttr.getType() == FilterAttributesType.FilterAttributesTypeCurves ) {
                // Same split as levels: channel 0 is kept aside and the other channels are
                // gathered into one shared STR_CURVE adjustment.
                CurvesValueItem compositeChannel = null;
                ArrayList<String> paramList = new ArrayList<String>();
                for (AttributeValueItem valueItem : curAttr.getValues()) {
                    CurvesValueItem curvesValueItem = (CurvesValueItem)valueItem;
                    
                    String pointsString = "";
                    if ( curvesValueItem.getChannel() == 0 ) { // Composite Channel
                        compositeChannel = curvesValueItem;
                    }
                    else {
                        // Points are written as "x,y" joined by ":", e.g. (0,0), (128,160),
                        // (255,255) becomes "0,0:128,160:255,255"; a channel with no points gives
                        // an empty string, and a string built for a channel above 3 is never
                        // added.
                        for (int i2 = 0, size2 = curvesValueItem.getPoints().size(); i2 < size2; ++i2) {
                            Point point = curvesValueItem.getPoints().get(i2);
                            
                            pointsString += String.valueOf(point.x) + "," + String.valueOf(point.y);
                            if ( i2 < size2 - 1 ) {
                                pointsString += ":";
                            }
                        }
                        
                        
                        if ( curvesValueItem.getChannel() == 1 ) { // Red
                            paramList.add( "red" );
                            paramList.add( pointsString );
                        }
                        else if ( curvesValueItem.getChannel() == 2 ) { // Green
                            paramList.add( "green" );
                            paramList.add( pointsString );
                        }
                        else if ( curvesValueItem.getChannel() == 3 ) { // Blue
                            paramList.add( "blue" );
                            paramList.add( pointsString );
                        }
                    }
                }
                
                // A curves attribute with only a composite channel skips this adjustment.
                if ( paramList.size() > 0 ) {
                    String[] params = new String[paramList.size()];
                    for (int i2 = 0, size2 = paramList.size(); i2 < size2; ++i2) {
                        params[i2] = paramList.get(i2);
                    }
                    
                    String key = String.valueOf(filterList.size());
                    filterInfo.addAdjustment(key, FilterConstant.STR_CURVE, params);
                    filterList.add(key);
                }
                
                // The composite curve is written the same way and sent under the name "all" as its
                // own STR_CURVE adjustment after the per-channel one.
                if ( null != compositeChannel ) {
                    String pointsString = "";
                    for (int i2 = 0, size2 = compositeChannel.getPoints().size(); i2 < size2; ++i2) {
                        Point point = compositeChannel.getPoints().get(i2);
                        
                        pointsString += String.valueOf(point.x) + "," + String.valueOf(point.y);
                        if ( i2 < size2 - 1 ) {
                            pointsString += ":";
                        }
                    }
                    
                    String[] params = new String[]{ "all", pointsString };
                    
                    String key = String.valueOf(filterList.size());
                    filterInfo.addAdjustment(key, FilterConstant.STR_CURVE, params);
                    filterList.add(key);
                }
                
            }
            else if ( curAttr.getType() == FilterAttributesType.FilterAttributesTypeColorBalance ) {
                // Each colour-balance item becomes its own STR_COLORBALANCE_PS adjustment with ten
                // name/value pairs; the luminosity flag is sent as "true" or "false".
                for (AttributeValueItem valueItem : curAttr.getValues()) {
                    ColorBalanceValueItem cbValItem = (ColorBalanceValueItem)valueItem;
                    
                    String[] params = new String[]{
                              "shadowRed", String.valueOf(cbValItem.getShadowsRed())
                            , "shadowGreen", String.valueOf(cbValItem.getShadowsGreen())
                            , "shadowBlue", String.valueOf(cbValItem.getShadowsBlue())
                            
                            , "midtoneRed", String.valueOf(cbValItem.getMidtonesRed())
                            , "midtoneGreen", String.valueOf(cbValItem.getMidtonesGreen())
                            , "midtoneBlue", String.valueOf(cbValItem.getMidtonesBlue())
                            
                            , "highlightRed", String.valueOf(cbValItem.getHighlightsRed())
                            , "highlightGreen", String.valueOf(cbValItem.getHighlightsGreen())
                            , "highlightBlue", String.valueOf(cbValItem.getHighlightsBlue())
                            
                            , "preserveLuminosity", String.valueOf(cbValItem.isPreserveLuminosity())
                            };
                    
                    String key = String.valueOf(filterList.size());
                    filterInfo.addAdjustment(key, FilterConstant.STR_COLORBALANCE_PS, params);
                    filterList.add(key);
                }
            }
            
        }

        // Builds the chain references as key/source pairs, pairing the first adjustment with
        // STR_ORIGINAL and every later one with STR_FILTEREDRESULT: three adjustments give {"0",
        // STR_ORIGINAL, "1", STR_FILTEREDRESULT, "2", STR_FILTEREDRESULT}, and none gives an empty
        // array.
        int length = filterList.size();
        
        String[] refs = new String[length * 2];
        for (int i = 0; i < length; ++i ) {
            refs[i * 2] = filterList.get(i);
            refs[i * 2 + 1] = (i == 0) ? FilterConstant.STR_ORIGINAL : FilterConstant.STR_FILTEREDRESULT;
        }
        
        return refs;
    }
    
}
