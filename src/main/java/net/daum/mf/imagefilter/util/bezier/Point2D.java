/*
 * Holds a float 2D point or vector, with helpers for addition, scaling, length, angles and line
 * intersection. UNDEFINED() is a sentinel point that serves as the "no result" value. The
 * intersection methods return it for parallel or non-crossing input, and isUndefined and scale
 * check for it. The angle methods first shift two points by an origin through moveToOriginPoint,
 * then measure the angle between the resulting vectors.
 */
package net.daum.mf.imagefilter.util.bezier;

import java.util.Vector;

public class Point2D
{
	private float x;
	private float y;

	public Point2D(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public float getX()
	{
		return x;
	}

	public float getY()
	{
		return y;
	}

	/**
	 * Exact float comparison with no tolerance.
	 */
	public boolean isEqual(Point2D point)
	{
		return (x == point.getX() && y == point.getY()) ? true : false;
	}

	public boolean isZero()
	{
		return isEqual(ZERO());
	}

	public boolean isUndefined()
	{
		return isEqual(UNDEFINED());
	}

	public static Point2D ZERO()
	{
		return new Point2D(0, 0);
	}

	/**
	 * A fresh instance on each call, so test with isUndefined rather than by reference.
	 */
	public static Point2D UNDEFINED()
	{
		return new Point2D(-100000000, -100000000);
	}

	public Point2D addPoint(Point2D point2D)
	{
		return new Point2D(x + point2D.getX(), y + point2D.getY());
	}

	/**
	 * Returns this same instance for a scale of 1, and keeps the sentinel unscaled instead of
	 * multiplying it.
	 */
	public Point2D scale(float aScale)
	{
		if (aScale == 1)
			return this;

		if (isUndefined())
			return UNDEFINED();

		Point2D result = new Point2D(x * aScale, y * aScale);
		return result;
	}

	public float lengthSquared()
	{
		return x * x + y * y;
	}

	public float length()
	{
		return (float) Math.sqrt(lengthSquared());
	}

	public Point2D Normalize()
	{
		float oneOverLength = 1.0f / length();

		x *= oneOverLength;
		y *= oneOverLength;

		return new Point2D(x, y);
	}

	

	/**
	 * Angle between vectors p1 and p2 in whole degrees, from 0 to 360. acos of the unit dot
	 * product gives 0 to 180, truncated to int; when p1's unit x exceeds p2's, the result becomes
	 * 360 minus that. For p1 = (1, 0) and p2 = (0, 1) the dot is 0, giving 90, and nx 1 > mx 0
	 * turns it into 270.
	 */
	public float getDegreeAngleFromArcCalc(Point2D p1, Point2D p2)
	{
		float px = p1.getX();
		float py = p1.getY();
		float qx = p2.getX();
		float qy = p2.getY();

		float norma1 = (float) Math.sqrt(px * px + py * py);
		float norma2 = (float) Math.sqrt(qx * qx + qy * qy);
		// A zero-length vector gets a tiny norm, so the division below yields 0 rather than NaN;
		// its dot product is then 0, which means 90 degrees.
		if (norma1 == 0)
			norma1 = (float) 0.0000001;
		if (norma2 == 0)
			norma2 = (float) 0.0000001;

		// Normalize
		float nx = p1.getX() / norma1;
		float ny = p1.getY() / norma1;
		float mx = p2.getX() / norma2;
		float my = p2.getY() / norma2;

		float dotProduct = nx * mx + ny * my;
		int resultInt = (int) (Math.acos(dotProduct) * 180.0 / Math.PI);

		if (nx > mx)
		{
			resultInt = 360 - resultInt;
		}

		return resultInt;
	}

      
	/**
	 * Returns a two-element vector holding aPoint1 and aPoint2, in that order, translated so that
	 * originPoint becomes (0, 0).
	 */
	public Vector<Point2D> moveToOriginPoint(Point2D originPoint,Point2D aPoint1,Point2D aPoint2)
	{
		Vector<Point2D> allPoints =new Vector<Point2D>();
		Point2D p0 = aPoint1.addPoint(new Point2D(-originPoint.getX() ,-originPoint.getY()));
		Point2D p1 = aPoint2.addPoint(new Point2D(-originPoint.getX() ,-originPoint.getY()));
		
		allPoints.add(p0);
		allPoints.add(p1);
		
	return allPoints; 
	}
	
	
	/**
	 * True when the angle at origin from aPoint1 to aPoint2 is strictly below maxDeltaRange
	 * degrees.
	 */
	public  boolean isPointsInTheDegreeAngleRange(float maxDeltaRange,Point2D origin,Point2D aPoint1, Point2D aPoint2)
	{
		Vector<Point2D> points = moveToOriginPoint (origin,aPoint1 ,aPoint2);
		if (Math.abs(getDegreeAngleFromArcCalc(points.get(0),points.get(1))) <maxDeltaRange )
		{
		 return true;
		}
		else
		{
			return false;
		}
	}
	
	       
    // p1, origin, p2
	public float getDegreeAngleFromThreePoints(Point2D origin,Point2D aPoint1,Point2D aPoint2)
	{
			Vector<Point2D> points = moveToOriginPoint (origin,aPoint1 ,aPoint2);
	        return getDegreeAngleFromArcCalc(points.get(0),points.get(1));
	}
	
	
	/**
	 * Same steps as the degree version, but acos is cast to int, so only whole radians from 0 to 3
	 * come back; the mirrored case is the int part of 2π minus that.
	 */
	public float getRadianAngleFromArcCalc(Point2D p1, Point2D p2)
	{
		float px = p1.getX();
		float py = p1.getY();
		float qx = p2.getX();
		float qy = p2.getY();

		float norma1 = (float) Math.sqrt(px * px + py * py);
		float norma2 = (float) Math.sqrt(qx * qx + qy * qy);
		if (norma1 == 0)
			norma1 = (float) 0.0000001;
		if (norma2 == 0)
			norma2 = (float) 0.0000001;

		// Normalize
		float nx = p1.getX() / norma1;
		float ny = p1.getY() / norma1;
		float mx = p2.getX() / norma2;
		float my = p2.getY() / norma2;

		float dotProduct = (float) (nx * mx + ny * my);
		int resultInt = (int) Math.acos(dotProduct);

		if (nx > mx)
		{
			resultInt = (int) ((2*Math.PI) - resultInt);
		}

		return resultInt;
	}

	       
	    // p1, origin, p2
		public float getRadianAngleFromThreePoints(Point2D origin,Point2D aPoint1,Point2D aPoint2)
		{
				Vector<Point2D> points = moveToOriginPoint (origin,aPoint1 ,aPoint2);
		        return getRadianAngleFromArcCalc(points.get(0),points.get(1));
		}
	
	
	public boolean hasIntersectionPoint(Point2D lineP1,Point2D lineP2,Point2D linePoint1,Point2D linePoint2)
	{
		if (lineP1.isUndefined() || lineP2.isUndefined() || linePoint1.isUndefined() || linePoint2.isUndefined() )
		return false;
		
		Point2D aPoint = getIntersectPointLineSegment (lineP1,lineP2,linePoint1,linePoint2);
		if (aPoint.isUndefined())
		{ return false;}
		else
		{ return true;}
	}
	
	/**
	 * Solves p1 + ua(p2 - p1) = p3 + ub(p4 - p3), where denom is the cross product of the two
	 * directions. For p1 (0,0), p2 (2,2), p3 (0,2) and p4 (2,0), denom is -8, ua = ub = 0.5, and
	 * the point is (1, 1).
	 */
	public Point2D getIntersectPointLineSegment(Point2D p1,Point2D p2,Point2D p3,Point2D p4)
	{
		        
		        double denom = (p4.getY() -p3.getY()) * (p2.getX() -p1.getX()) - (p4.getX() - p3.getX()) * (p2.getY() - p1.getY());

		        if (denom == 0.0)
		        {
		            return UNDEFINED();//parallel
		        }

		        double ua = ((p4.getX() - p3.getX()) * (p1.getY() - p3.getY()) - (p4.getY() - p3.getY()) * (p1.getX() - p3.getX())) / denom;
		        double ub = ((p2.getX() - p1.getX()) * (p1.getY() - p3.getY()) - (p2.getY() - p1.getY()) * (p1.getX() - p3.getX())) / denom;

		        if (ua < 0 || ua > 1 || ub < 0 || ub > 1)
		        {
		            return UNDEFINED();//intersection point does not lay on a line between 2 point
		        }

		        // Both numerators being zero means ua = ub = 0, and this case also yields the
		        // sentinel.
		        if (((p4.getX() - p3.getX()) * (p1.getY() - p3.getY()) - (p4.getY() - p3.getY()) * (p1.getX() - p3.getX())) == 0 &&
		            ((p2.getX() - p1.getX()) * (p1.getY() - p3.getY()) - (p2.getY() - p1.getY()) * (p1.getX() - p3.getX())) == 0)
		        {
		            return UNDEFINED();//coincident
		        }

		        return new Point2D((float)(p1.getX() + ua * (p2.getX() - p1.getX())),(float)(p1.getY() + ua * (p2.getY() - p1.getY())));

	}
	
	
	/**
	 * Intersects the infinite lines through p1, p2 and through p3, p4, working in coordinates with
	 * p1 moved to the origin; the same example gives d = -8, p = -4 and the point (1, 1).
	 */
	public Point2D getIntersectPointLine(Point2D p1,Point2D p2,Point2D p3,Point2D p4)
	{
				float xa = p1.getX(), ya = p1.getY(),
				aa = p2.getX(), ba = p2.getY(),
				xb = p3.getX(), yb = p3.getY(),
				ab = p4.getX(), bb = p4.getY();

				// coordinates relative to p1
				float dxb = xb - xa, dyb = yb - ya,
				dab = ab - xa, dbb = bb - ya,
				ra = -(aa - xa), rb = -(ba - ya);

				float d = (dyb - dbb) * ra - (dxb - dab) * rb;


				// The 0.1 cutoff is absolute, so how close to parallel counts as parallel depends
				// on the coordinate scale.
				if(Math.abs(d) <= (float)0.1)
				{
					return UNDEFINED();//parallel

				}

				float p = dxb * dbb - dyb * dab;


				return new Point2D( -ra * p / d + xa, -rb * p / d + ya);

	}
}
