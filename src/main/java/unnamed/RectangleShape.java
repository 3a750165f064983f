/*
 * Shape with two variants fixed at construction by kind: kind 0 from the first constructor and
 * kind 1 from the second, each storing its outline, position, size and roundCorners. a() passes
 * the draw context, layer and this shape to rje for kind 0 and to hse otherwise.
 */
package unnamed;

public final class RectangleShape implements gg4 {
   public final ww outline;
   public final dx position;
   public final boolean roundCorners;
   public final Object size;
   public final int kind;

   public RectangleShape(String trimCompoundDrawables, dx position, vw size, ww outline, boolean roundCorners) {
      this.kind = 0;
      this.position = position;
      this.size = size;
      this.outline = outline;
      this.roundCorners = roundCorners;
   }

   public RectangleShape(String trimCompoundDrawables, ww outline, ww position, bx size, boolean roundCorners) {
      this.kind = 1;
      this.outline = outline;
      this.position = position;
      this.size = size;
      this.roundCorners = roundCorners;
   }

   @Override
   public final ff4 a(zgb drawContext, jgb ignored, q01 layer) {
      switch(this.kind) {
         case 0: {
            return new rje(drawContext, layer, this);
        }
        default: {
            return new hse(drawContext, layer, this);
        }
      }
   }

   @Override
   public String toString() {
      switch(this.kind) {
         case 0: {
             return "RectangleShape{position=" + this.position + ", size=" + ((dx)this.size) + '}';
         }
         default: {
             // Only kind 0 prints its fields; kind 1 falls back to Object's toString.
             return super.toString();
         }
      }
   }
}
