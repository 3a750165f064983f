/*
 * A Runnable that stores two ints and a target object and, on run, does one of three things chosen
 * by kind: kind 0 reports a changed range to an adapter, kind 1 reports it to a differ, and any
 * other kind stores the ints as a surface width and height.
 */
package unnamed;

public final class IndexedRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final int arg1;
   public final int arg2;

   /**
    * Arguments come in a different order from the fields: the two ints first, then kind, then the
    * target.
    */
   public IndexedRunnable(int arg1, int arg2, int kind, Object captured) {
      this.kind = kind;
      this.target = captured;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      int arg2 = this.arg2;
      int arg1 = this.arg1;
      Object target = this.target;
      // The target is cast to a different type in each branch, so a kind that does not match its
      // target throws ClassCastException when run.
      switch (kind) {
         case 0: {
            ContentHolder holder = (ContentHolder) target;
            AdapterHolder content = (AdapterHolder) holder.value;
            content.adapter.notifyRangeChanged(arg1, arg2);
            return;
         }
         case 1: {
            DiffContainer content = (DiffContainer) target;
            DiffOwner adapter = (DiffOwner) content.owner;
            adapter.differ.onRangeChanged(arg1, arg2);
            return;
         }
         default: {
            SurfaceOutputConfig outputConfig = (SurfaceOutputConfig) target;
            // update runs only when width or height actually changed, so posting the same size
            // twice triggers one update, not two.
            boolean changed = false;
            if (outputConfig.width != arg1) {
                outputConfig.width = arg1;
                changed = true;
            }

            if (outputConfig.height != arg2) {
                outputConfig.height = arg2;
                changed = true;
            }

            if (changed) {
                outputConfig.update();
            }
         }
      }
   }
}
