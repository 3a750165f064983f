/*
 * Binds a reflected field; mode 1 also writes the given values as a list after the superclass has
 * encoded them.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectiveFieldBinding extends FieldBinding {
   public final int mode;

   public ReflectiveFieldBinding(Field field, boolean allowNull, boolean forceAccess, int mode) {
      super(field, allowNull, forceAccess);
      this.mode = mode;
   }

   /**
    * The two-argument form always forces access and uses mode 0, so values get only the superclass
    * encoding.
    */
   public ReflectiveFieldBinding(Field field, boolean allowNull) {
      super(field, allowNull, true);
      this.mode = 0;
      field.getClass();
   }

   @Override
   public void encodeValues(Object[] givenValues) {
      switch (this.mode) {
         case 1:
            givenValues.getClass();
            super.encodeValues(givenValues);
            this.write(DeviceUtils.asList(givenValues));
            break;
         default:
            super.encodeValues(givenValues);
      }
   }
}
