/*
 * Parses one attribute set from JSON into a list of typed value items. The integer "type" key
 * picks an enum constant by position, and that choice decides how the "values" array is read. HSL,
 * Levels, Curves and ColorBalance read it as a list of objects, while BriCon reads it as a flat
 * two-number array. Each parsed entry becomes an AttributeValueItem implementation appended to
 * values, which callers read back through getValues.
 */
package net.daum.mf.imagefilter.parser.attributes;

import android.graphics.Point;

import java.util.ArrayList;

import net.daum.mf.imagefilter.parser.attributes.value.AttributeValueItem;
import net.daum.mf.imagefilter.parser.attributes.value.BriConValueItem;
import net.daum.mf.imagefilter.parser.attributes.value.ColorBalanceValueItem;
import net.daum.mf.imagefilter.parser.attributes.value.CurvesValueItem;
import net.daum.mf.imagefilter.parser.attributes.value.HSLValueItem;
import net.daum.mf.imagefilter.parser.attributes.value.LevelsValueItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterAttributes {
	/**
	 * Constant order matters because the constructor maps "type" 0 to HSL, 1 to BriCon, 2 to
	 * Levels, 3 to Curves and 4 to ColorBalance. Reordering or inserting constants changes how
	 * stored JSON is read.
	 */
	public enum FilterAttributesType {
		FilterAttributesTypeHSL, FilterAttributesTypeBriCon, FilterAttributesTypeLevels, FilterAttributesTypeCurves, FilterAttributesTypeColorBalance
	}
	
	private String id;
	private FilterAttributesType type;
	
	private ArrayList<AttributeValueItem> values = new ArrayList<AttributeValueItem>();
	private JSONObject attributesInfo;
	
	public FilterAttributes(JSONObject attributesInfo) {
		this.attributesInfo = attributesInfo;
		try {
			this.id = attributesInfo.getString("id");
			int typeValue = attributesInfo.getInt("type");
			// "type" must lie in 0..4 because it indexes values() directly; for example, 2 selects
			// Levels.
			this.type = FilterAttributesType.values()[typeValue];
			
			JSONArray valueJSONList = attributesInfo.getJSONArray("values");
			if (this.type == FilterAttributesType.FilterAttributesTypeHSL) {
				for (int i = 0, l = valueJSONList.length(); i < l; i++) {
					JSONObject valueJSON = (JSONObject) valueJSONList.get(i);
					// Each HSL entry carries "hsl" as [hue, saturation, lightness] and "range" as
					// four ints, taken in order as beginRamp, beginSustain, endSustain and
					// endRamp.
					JSONArray hsl = valueJSON.getJSONArray("hsl");
					JSONArray range = valueJSON.getJSONArray("range");
					
					HSLValueItem valueItem = new HSLValueItem();
					valueItem.setHue(hsl.getInt(0));
					valueItem.setSaturation(hsl.getInt(1));
					valueItem.setLightness(hsl.getInt(2));
					valueItem.setLocalRange(valueJSON.getInt("localRange"));
					valueItem.setBeginRamp(range.getInt(0));
					valueItem.setBeginSustain(range.getInt(1));
					valueItem.setEndSustain(range.getInt(2));
					valueItem.setEndRamp(range.getInt(3));
					values.add(valueItem);
				}
			} else if (this.type == FilterAttributesType.FilterAttributesTypeBriCon) {
				// BriCon reads "values" itself as [brightness, contrast] and yields exactly one
				// item; for example, [10, -5] gives brightness 10 and contrast -5.
				BriConValueItem valueItem = new BriConValueItem();
				valueItem.setBrightness(valueJSONList.getInt(0));
				valueItem.setContrast(valueJSONList.getInt(1));
				values.add(valueItem);
			} else if (this.type == FilterAttributesType.FilterAttributesTypeLevels) {
				for (int i = 0, l = valueJSONList.length(); i < l; i++) {
					JSONObject valueJSON = (JSONObject) valueJSONList.get(i);
					JSONArray input = valueJSON.getJSONArray("input");
					JSONArray output = valueJSON.getJSONArray("output");
					
					LevelsValueItem valueItem = new LevelsValueItem();
					valueItem.setChannel(valueJSON.getInt("channel"));
					valueItem.setInputMin(input.getInt(0));
					// "input" is [min, gamma, max], with gamma read as a fraction, e.g. [0, 1.2,
					// 255]; "output" is [min, max].
					valueItem.setGamma((float) input.getDouble(1));
					valueItem.setInputMax(input.getInt(2));
					valueItem.setOutputMin(output.getInt(0));
					valueItem.setOutputMax(output.getInt(1));
					values.add(valueItem);
				}
			} else if (this.type == FilterAttributesType.FilterAttributesTypeCurves) {
				for (int i = 0, l = valueJSONList.length(); i < l; i++) {
					JSONObject valueJSON = (JSONObject) valueJSONList.get(i);
					CurvesValueItem valueItem = new CurvesValueItem();
					JSONArray pointsJSON = valueJSON.getJSONArray("points");
					for (int j = 0, n = pointsJSON.length(); j < n; j++) {
						JSONArray pointJSON = pointsJSON.getJSONArray(j);
						// Point entries that are not exactly two elements long are skipped, so a
						// curve can end up with fewer points than listed.
						if (pointJSON.length() == 2) {
							Point point = new Point(pointJSON.getInt(0), pointJSON.getInt(1));
							valueItem.addPoint(point);
						}
					}
					
					values.add(valueItem);
				}
			} else if (this.type == FilterAttributesType.FilterAttributesTypeColorBalance) {
				for (int i = 0, l = valueJSONList.length(); i < l; i++) {
					JSONObject valueJSON = (JSONObject) valueJSONList.get(i);
					int tone = valueJSON.getInt("tone");
					JSONArray levels = valueJSON.getJSONArray("levels");
					
					ColorBalanceValueItem valueItem = new ColorBalanceValueItem();
					valueItem.setPreserveLuminosity(valueJSON.getBoolean("preserveLuminosity"));
					// Each entry sets only the band named by "tone" (0 shadows, 1 midtones, 2
					// highlights) and leaves the other two at zero. Any other tone adds an item
					// with all bands zero. Several entries therefore produce several separate
					// items rather than one merged item.
					if (tone == 0) {
						valueItem.setShadows(levels.getInt(0), levels.getInt(1), levels.getInt(2));
					} else if (tone == 1) {
						valueItem.setMidtones(levels.getInt(0), levels.getInt(1), levels.getInt(2));
					} else if (tone == 2) {
						valueItem.setHighlights(levels.getInt(0), levels.getInt(1), levels.getInt(2));
					}
					values.add(valueItem);
				}
			}			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public FilterAttributesType getType() {
		return type;
	}

	public void setType(FilterAttributesType type) {
		this.type = type;
	}

	public ArrayList<AttributeValueItem> getValues() {
		return values;
	}
}
