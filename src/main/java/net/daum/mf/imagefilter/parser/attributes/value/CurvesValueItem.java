package net.daum.mf.imagefilter.parser.attributes.value;

import android.graphics.Point;

import java.util.ArrayList;

/**
 * The control points (input, output in 0..255) of one channel of a curves attribute (channel 0
 * is the composite, 1 to 3 red, green and blue).
 */
public class CurvesValueItem implements AttributeValueItem {
	private int channel = 0;
	private final ArrayList<Point> points = new ArrayList<Point>();

	public int getChannel() {
		return channel;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public void addPoint(Point point) {
		points.add(point);
	}

	public ArrayList<Point> getPoints() {
		return points;
	}
}
