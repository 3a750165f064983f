/*
 * Represents an error type whose readable name is built once in the constructor. The name comes
 * from a template held on kind, filled with the given arguments and wrapped as [Error type: ...].
 * toString returns that name, and the remaining overrides return fixed values.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ErrorType implements eeh {
   public final kb6 constructor;
   public final String[] arguments;
   public final String presentableName;

   public ErrorType(kb6 kind, String... formatParams) {
      this.constructor = kind;
      this.arguments = formatParams;
      Object[] formatted = new Object[1];
      String template = kind.Z;
      Object[] params = Arrays.copyOf(formatParams, formatParams.length);
      // For example, template Unresolved %s with argument Foo gives [Error type: Unresolved Foo];
      // a template with more specifiers than arguments makes String.format throw.
      formatted[0] = String.format(template, Arrays.copyOf(params, params.length));
      this.presentableName = String.format("[Error type: %s]", Arrays.copyOf(formatted, 1));
   }

   @Override
   public kra e() {
      return (y95) y95.f.getValue();
   }

   @Override
   public List getParameters() {
      // No type parameters; always an empty list.
      return EmptyList.INSTANCE;
   }

   @Override
   public boolean A() {
      return false;
   }

   @Override
   public String toString() {
      return this.presentableName;
   }

   @Override
   public Collection d() {
      return EmptyList.INSTANCE;
   }

   @Override
   public zw2 z() {
      return mb6.c;
   }
}
