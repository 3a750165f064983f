/*
 * A layout node that insets its child by padding read from a snapshot state. bindListener reads
 * LocalPaddingValues.KEY from its argument, combines it with the constructor's paddingValues, and
 * stores new PaddingState and OffsetState objects in the two states. measure reads paddingState on
 * every call, so a rebinding changes the insets on the next measure. Equality and hashing use only
 * the constructor's paddingValues.
 */
package unnamed;

public final class PaddingModifierNode implements Measurer, ListenerBinder, ModifierLocalSource {
   public final PaddingValues paddingValues;
   public final MutableState paddingState;
   public final MutableState offsetState;

   public PaddingModifierNode(PaddingValues paddingValues) {
      this.paddingValues = paddingValues;
      this.paddingState = androidx.compose.runtime.d.i(paddingValues);
      this.offsetState = androidx.compose.runtime.d.i(paddingValues);
   }

   /**
    * Two nodes with equal paddingValues are equal even when their states differ.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      boolean equal;
      if (other instanceof PaddingModifierNode && Intrinsics.areEqual(((PaddingModifierNode)other).paddingValues, this.paddingValues)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public MeasureResult measure(MeasureScope $this$measure, Measurable measurable, long constraints) {
      MutableState state = this.paddingState;
      // Left and right are resolved with the current layout direction, while top and bottom need
      // none.
      int innerPadding = ((PaddingValues)((SnapshotMutableState)state).getValue()).getLeft($this$measure, $this$measure.getLayoutDirection());
      int innerPadding2 = ((PaddingValues)((SnapshotMutableState)state).getValue()).getTop($this$measure);
      int innerPadding3 = ((PaddingValues)((SnapshotMutableState)state).getValue()).getRight($this$measure, $this$measure.getLayoutDirection());
      int innerPadding4 = ((PaddingValues)((SnapshotMutableState)state).getValue()).getBottom($this$measure);
      int i = innerPadding3 + innerPadding;
      int i2 = innerPadding4 + innerPadding2;
      // The child is measured with constraints shrunk by the total horizontal and vertical
      // padding. The node's size adds the padding back, clamped to the incoming constraints. For
      // example, with left 8, right 8, top 4 and bottom 4, a child measuring 100 by 50 makes the
      // node ask for 116 by 58.
      Placeable placeable = measurable.measure(ConstraintsKt.offset(-i, -i2, constraints));
      int width = ConstraintsKt.constrainWidth(placeable.width + i, constraints);
      int height = ConstraintsKt.constrainHeight(placeable.height + i2, constraints);
      // The child is placed offset by the left and top padding.
      PlacementLambda placement = new PlacementLambda(innerPadding, innerPadding2, 0, placeable);
      return $this$measure.layout(width, height, NoAlignmentLines.INSTANCE, placement);
   }

   @Override
   public int hashCode() {
      return this.paddingValues.hashCode();
   }

   @Override
   public void bindListener(ListenerEvent args) {
      PaddingValues localDirection = (PaddingValues)args.read(LocalPaddingValues.KEY);
      PaddingValues paddingValues = this.paddingValues;
      ((SnapshotMutableState)this.paddingState).setValue(new PaddingState(paddingValues, localDirection));
      ((SnapshotMutableState)this.offsetState).setValue(new OffsetState(localDirection, paddingValues));
   }
}
