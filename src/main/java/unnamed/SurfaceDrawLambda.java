/*
 * Captures five drawing values and, each time it is invoked with a composer, passes them to
 * QueryBuilder.drawSurface.
 */
package unnamed;

 public final class SurfaceDrawLambda implements BinaryInvoker {
     public final Modifier2 drawState;
     public final float strokeRadius;
     public final long startTime;
     public final boolean clipped;
     public final boolean inverted;

     public SurfaceDrawLambda(Modifier2 drawState, float strokeRadius, long startTime, boolean clipped, boolean inverted, int i) {
         this.drawState = drawState;
         this.strokeRadius = strokeRadius;
         this.startTime = startTime;
         this.clipped = clipped;
         this.inverted = inverted;
     }

     @Override
     public final Object invoke(Object obj, Object obj2) {
         j84 composer = (j84) obj;
         ((Integer)obj2).getClass();
         // The flags come from the fixed value 3073 on every call, whatever value arrives in obj2.
         int changedFlags = ChangedFlagsUtil.changedFlags(3073);
         QueryBuilder.drawSurface(this.drawState, this.strokeRadius, this.startTime, this.clipped, this.inverted, composer, changedFlags);
         return KotlinUnit.INSTANCE;
     }
 }
