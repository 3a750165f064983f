/*
 * Receiver value that carries a type, handed to the superclass, plus the declaration it belongs
 * to. toString prints the type followed by ": Ext {", the declaration and "}", for example "T: Ext
 * {d}".
 */
package unnamed;

public final class ExtensionReceiver extends MemoryAccessor {

   public final CallableDeclaration parameterDescriptor;

   public ExtensionReceiver(CallableDeclaration parameterDescriptor, MediaItem2 receiverType) {
      // A null receiverType throws IllegalArgumentException naming the parameter, class path and
      // constructor; parameterDescriptor is not checked.
      if(receiverType == null) {
         String format = "Argument for @NotNull parameter \'%s\' of %s.%s must not be null";
         Object[] args = new Object[]{"receiverType", "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>"};
         String message = String.format(format, args);
         throw new IllegalArgumentException(message);
      }
      super(receiverType);
      this.parameterDescriptor = parameterDescriptor;
   }

   @Override
   public final String toString() {
      MediaItem2 type = this.getType();
      StringBuilder builder = new StringBuilder();
      builder.append(type);
      builder.append(": Ext {");
      CallableDeclaration descriptor = this.parameterDescriptor;
      builder.append(descriptor);
      builder.append('}');
      return builder.toString();
   }
}
