/*
 * Single-argument callback that passes the placements argument and target to one of four kad
 * routines, chosen by selector, with all offsets zero, and always returns aih.a.
 */
package unnamed;

public final class PlaceAtOriginLambda extends uta implements s97 {

	public final int selector;
	public final lad target;

   public PlaceAtOriginLambda(lad target, int selector) {
   	super(1);
   	this.selector = selector;
      this.target = target;
   }

	public final Object invoke(Object placements) {
		// Selectors 0, 2, 5, 8, 9, 12 and 14, plus any unlisted value such as 17 or -1, use kad.j.
		// Selectors 1, 3, 4, 7, 11, 13, 15 and 16 use kad.g.
		switch (selector) {
			case 0:
				kad.j((kad)placements, target, 0, 0);
				break;
			case 1:
				kad.g((kad)placements, target, 0, 0);
				break;
			case 2:
				kad.j((kad)placements, target, 0, 0);
				break;
			case 3:
				kad.g((kad)placements, target, 0, 0);
				break;
			case 4:
				kad.g((kad)placements, target, 0, 0);
				break;
			case 5:
				kad.j((kad)placements, target, 0, 0);
				break;
			case 6:
				// Selector 6 passes the offset as a single long 0L.
				kad.l((kad)placements, target, 0L);
				break;
			case 7:
				kad.g((kad)placements, target, 0, 0);
				break;
			case 8:
				kad.j((kad)placements, target, 0, 0);
				break;
			case 9:
				kad.j((kad)placements, target, 0, 0);
				break;
			case 10:
				// Selector 10 also passes null and the value 12.
				kad.m((kad)placements, target, 0, 0, null, 12);
				break;
			case 11:
				kad.g((kad)placements, target, 0, 0);
				break;
			case 12:
				kad.j((kad)placements, target, 0, 0);
				break;
			case 13:
				kad.g((kad)placements, target, 0, 0);
				break;
			case 14:
				kad.j((kad)placements, target, 0, 0);
				break;
			case 15:
				kad.g((kad)placements, target, 0, 0);
				break;
			case 16:
				kad.g((kad)placements, target, 0, 0);
				break;
			default:
				kad.j((kad)placements, target, 0, 0);
		}
		
		return aih.a;
	}
}
