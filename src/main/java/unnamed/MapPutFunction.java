/*
 * Callback that records a layout measurement in an IntMap under a fixed key, with the behaviour
 * picked by mode. Mode 1 stores a height taken from a Bounds value, and only when it changed.
 * Every other mode, 0 included, stores a TabPosition2 built from the element's left offset in its
 * parent and its width.
 */
package unnamed;

public final class MapPutFunction implements Invokable {
   public final int mode;
   public final IntMap map;
   public final int key;

   public MapPutFunction(IntMap map, int key, int mode) {
      this.mode = mode;
      this.map = map;
      this.key = key;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      Object result;
      if (mode != 0) {
         if (mode != 1) {
            Layout2 coordinates = (Layout2) value;
            Layout2 parent = coordinates.getParentCoordinates();
            // localPositionOf returns a packed long whose high 32 bits hold x as float bits; that
            // float is truncated to an int. With no parent the offset is 0.
            int left = parent != null ? (int) Float.intBitsToFloat((int) (parent.localPositionOf(coordinates, 0L) >> 32)) : 0;

            // The width is the high 32 bits of the packed size.
            this.map.put(this.key, new TabPosition2(left, (int) (coordinates.getSize() >> 32)));
            result = KotlinUnit.INSTANCE;
         } else {
            // the lower 32 bits hold an int value
            float height = (int) (((Bounds) value).packedValue & 4294967295L);
            Float current = (Float) this.map.get(this.key);
            // Writing only when the boxed value is missing or different avoids a redundant put for
            // the same height.
            if (current == null || current != height) {
               this.map.put(this.key, height);
            }

            result = KotlinUnit.INSTANCE;
         }
      } else {
         Layout2 coordinates = (Layout2) value;
         Layout2 parent = coordinates.getParentCoordinates();
         int left = parent != null ? (int) Float.intBitsToFloat((int) (parent.localPositionOf(coordinates, 0L) >> 32)) : 0;

         this.map.put(this.key, new TabPosition2(left, (int) (coordinates.getSize() >> 32)));
         result = KotlinUnit.INSTANCE;
      }

      return result;
   }
}
