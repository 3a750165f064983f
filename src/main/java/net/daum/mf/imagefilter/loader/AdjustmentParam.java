package net.daum.mf.imagefilter.loader;

/**
 * One name/value parameter of an adjustment, as the filter spec lists it.
 */
public class AdjustmentParam {

	private final String name;
	private final String value;

	public AdjustmentParam(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
