package net.daum.mf.imagefilter.filterChain;

/**
 * Module names that filter chains give to adjustments (MixFilterManager looks the shader up
 * under "p:" + name), and the sources of a chain step.
 */
public final class FilterConstant {

	public static final String STR_ORIGINAL = "original";
	public static final String STR_FILTEREDRESULT = "filteredResult";

	public static final String STR_BRIGHTNESS = "brightness";
	public static final String STR_CONTRAST = "contrast";
	public static final String STR_SATURATION = "saturation";
	public static final String STR_COLORBALANCE = "colorBalance";
	public static final String STR_COLORBALANCE_PS = "colorBalancePS";
	public static final String STR_CURVE = "curve";
	public static final String STR_LEVEL = "level";
	public static final String STR_HSL = "hsl";
	public static final String STR_LOOKUP = "lookup";
	public static final String STR_SCREEN = "screen";
	public static final String STR_SOFTLIGHT = "softLight";
	public static final String STR_SURFACEBLUR = "surfaceBlur";
	public static final String STR_SEPARABLEGAUSSIANBLUR = "separableGaussianBlur";
	public static final String STR_KUWAHARA = "kuwahara";
	public static final String STR_GKUWAHARA = "GKuwahara";
	public static final String STR_AKUWAHARA = "AKuwahara";
	public static final String STR_STRUCTURETENSOR = "structureTensor";
	public static final String STR_DIRECTIONINFO = "directionInfo";

	private FilterConstant() {
	}
}
