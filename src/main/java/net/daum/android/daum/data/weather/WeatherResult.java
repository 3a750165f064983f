/*
 * Wraps a list of WeatherInfoItem and reports whether it describes just the current location.
 */
package net.daum.android.daum.data.weather;

import java.util.ArrayList;

import com.google.common.base.MoreObjects;

public class WeatherResult {

	private ArrayList<WeatherInfoItem> weathers;

	public ArrayList<WeatherInfoItem> getWeathers() {
		return weathers;
	}

	public void setWeathers(ArrayList<WeatherInfoItem> weathers) {
		this.weathers = weathers;
	}

	/**
	 * True for a null list, an empty one or a single entry; two or more items give false.
	 */
	public boolean isCurrentLocationWeather() {
		return weathers == null || weathers.size() <= 1;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("weathers", weathers)
				.toString();
	}
}
