/*
 * Builds a lookup table that maps an x in 0..1 to the y of a cubic Bezier timing curve.
 * buildWithControlPoints stores the control points and calls build. build samples the curve,
 * averages the y values that fall into each of the 1001 slots, then fills the slots no sample
 * reached. getValue reads the slot nearest the given x.
 */
package net.daum.mf.imagefilter.util.bezier;

import java.util.Vector;

public class BezierTiming
{
	/**
	 * Sentinel for a table slot that no sample or interpolation has set yet; slots are compared
	 * against it exactly.
	 */
	static  float BEZIER_NOT_DEFINED = -100000000;
	/**
	 * Steps per unit of x and t: the table has this many plus one slots, and a slot index is
	 * round(x * 1000).
	 */
	static  int BEZIER_FIXED_FLOAT_BASE = 1000;

	/**
	 * Evaluates the cubic Bernstein form at parameter aX; the four weights sum to 1, e.g. aX = 0.5
	 * gives 0.125, 0.375, 0.375 and 0.125.
	 */
	public static Point2D bezier4(Point2D aPoint0, Point2D aPoint1, Point2D aPoint2, Point2D aPoint3, double aX) 
	{
		double xx = 1 - aX;
		double t0 = xx * xx * xx;
		double t1 = 3 * aX * xx * xx;
		double t2 = 3 * aX * aX * xx;
		double t3 = aX * aX * aX;
		return new Point2D(
				(float) (t0 * aPoint0.getX() + t1 * aPoint1.getX() + t2
						* aPoint2.getX() + t3 * aPoint3.getX()),
				(float) (t0 * aPoint0.getY() + t1 * aPoint1.getY() + t2
						* aPoint2.getY() + t3 * aPoint3.getY()));
	}

	private Vector<Float> result = new Vector<Float>();
	private Vector<Point2D> controlPoints;

	public BezierTiming()
	{
		// Fill the result with "BEZIER_NOT_DEFINED" value
		for (int i = 0; i <= BEZIER_FIXED_FLOAT_BASE; ++i)
		{result.add(BEZIER_NOT_DEFINED);}
	}

	/**
	 * Sets an unset slot by linear interpolation between the nearest set slots, n0 below and n1
	 * above; with n0 = 2 holding 0.2, n1 = 5 holding 0.5 and aX = 3, diff is 4 and the slot gets
	 * 0.2 + 0.3 * 1/4 = 0.275.
	 */
	protected void fillValue(int aX)
	{
		if (result.get(aX) == BEZIER_NOT_DEFINED)
		{
			int resultSize = result.size();

			if (aX >= 0 && aX < resultSize)
			{
				int n0 = aX;
				int n1 = aX;

				do
				{--n0;}while(n0 >= 0 && result.get(n0) == BEZIER_NOT_DEFINED);

				do
				{++n1;}while(n1 < resultSize&& result.get(n1) == BEZIER_NOT_DEFINED);

				// TO PREVENT CRASH
				if(n1 >= resultSize)
				{
					n1 = resultSize-1;
				}

				int diff = n1 - n0 + 1;

				float v = result.get(n1) - result.get(n0);
				result.set(aX, result.get(n0) + v * ( (float) (aX - n0) / diff ));
			}
		}
	}

	public double getValue(double aX)
	{
		// Rounds to the nearest slot and clamps only at the top, so aX = 0.2346 reads slot 235 and
		// aX = 1.2 reads slot 1000.
		int n = (int) Math.round(aX * BEZIER_FIXED_FLOAT_BASE);
		int size = result.size() - 1;
		n = n <= size ? n : size;
		return (double) result.get(n);
	}

	protected int getXIndex(double aX)
	{
		int n = (int) Math.round(aX * BEZIER_FIXED_FLOAT_BASE);
		int size = result.size() - 1;
		n = n <= size ? n : size;
		return n;
	}

	/**
	 * controlPoints must already hold at least four points, as buildWithControlPoints ensures;
	 * only indices 0 to 3 are read.
	 */
	public void build()
	{
		int resultSize = result.size();

		Vector<Vector<Double>> valuesY = new Vector<Vector<Double>>();

		for (int i = 0; i < resultSize; ++i)
		{
			Vector<Double> vv = new Vector<Double>();
			valuesY.add(vv);
		}

		// Bezier only
		{
			double precision = 1.0 / BEZIER_FIXED_FLOAT_BASE;

			double t = 0.0;

			while (t <= 1.0)
			{
				Point2D bp = bezier4(controlPoints.get(0), controlPoints.get(1),controlPoints.get(2), controlPoints.get(3), t);

				// The bucket index is truncated, not rounded; several samples can share a bucket,
				// and steep stretches of the curve leave buckets empty.
				int x = (int) (bp.getX() * BEZIER_FIXED_FLOAT_BASE);
				Double y = (Double) (double) bp.getY();

				valuesY.get(x).add(y);

				t += precision;
			}

			// Accumulate values
			for (int iX = 0; iX < resultSize; ++iX)
			{
				int count = 0;
				double totalY = 0;
				Vector<Double> v = valuesY.get(iX);

				for (int iY = 0; iY < v.size(); ++iY)
				{
					++count;
					totalY += v.get(iY);
				}

				if (count > 0)
				{
					result.set(iX, (float) (totalY / (double) count));
				}
			}
		}

		// Fill start value
		if (result.get(0) == BEZIER_NOT_DEFINED)
		{
			result.set(0, controlPoints.get(0).getY());
		}

		// Fill end value
		if (result.get(resultSize - 1) == BEZIER_NOT_DEFINED)
		{
			result.set(resultSize - 1, controlPoints.get(3).getY());
		}

		// Fill only empty values
		for (int i = 0; i < resultSize; ++i)
		{
			// Both ends are set by now, so every gap has set slots on each side for fillValue to
			// interpolate from.
			if (result.get(i) == BEZIER_NOT_DEFINED)
			{
				fillValue(i);
			}
		}
	}

	/**
	 * Replaces any earlier control points with the first aControlPointsLen entries, then rebuilds
	 * the table.
	 */
	public void buildWithControlPoints(Point2D[] aControlPoints,
			int aControlPointsLen)
	{
		controlPoints = new Vector<Point2D>();

		for (int i = 0; i < aControlPointsLen; ++i)
		{
			controlPoints.add(aControlPoints[i]);
		}

		build();
	}
}
