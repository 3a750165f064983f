/*
 * Measure policy that always sizes its layout to the maximum width and height the constraints
 * allow, with no alignment lines. Measuring and placing the children is left to a SlotLayoutAction
 * built from the measurables, the constraints, the spacing and the alignment.
 */
package unnamed;

import java.util.List;

public final class BoxedMeasurePolicy implements IntrinsicMeasurePolicy {
   public final float spacing;
   public final SlotArrangement alignment;

   public BoxedMeasurePolicy(float spacing, SlotArrangement alignment) {
      this.spacing = spacing;
      this.alignment = alignment;
   }

   @Override
   public final MeasuredLayout measure(LayoutScope measureScope, List measurables, long constraints) {
      int width = ConstraintBits.maxWidth(constraints);
      int height = ConstraintBits.maxHeight(constraints);
      SlotLayoutAction action = new SlotLayoutAction(measurables, constraints, this.spacing, this.alignment);
      return measureScope.layout(width, height, NoAlignmentLines.INSTANCE, action);
   }
}
