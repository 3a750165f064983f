/*
 * Supplies message info objects by kind, and INSTANCE uses kind 0, the only kind with behaviour.
 * Kind 0 accepts classes assignable to GeneratedMessage2 and gets their info from the class's
 * default instance. Any other kind supports no class and throws IllegalStateException if asked for
 * info.
 */
package unnamed;

public final class MessageInfoFactory
    implements MessageInfoFactoryInterface {
  public static final MessageInfoFactory INSTANCE;
  
  public final int kind;
  
  public MessageInfoFactory(int kind) {
    this.kind = kind;
  }
  
  @Override
  public final boolean isSupported(Class clazz) {
    switch (kind) {
      case 0: {
        return GeneratedMessage2.class.isAssignableFrom(clazz);
      }
    }
    return false;
  }
  
  @Override
  public final MessageInfo2 messageInfoFor(Class clazz) {
    switch (kind) {
      default: {
        throw new IllegalStateException("This should never be called.");
      }
      case 0: {
        if (GeneratedMessage2.class.isAssignableFrom(clazz)) {
          try {
            Class subclass = clazz.asSubclass(GeneratedMessage2.class);
            GeneratedMessage2 defaultInstance = GeneratedMessage2.m(subclass);
            // l(3) on the default instance yields the info object. Any exception goes to
            // ErrorLogger.q, and null comes back if that call returns.
            Object dummy = defaultInstance.l(3);
            return (MessageInfo2) dummy;
          } catch (Exception e) {
            ErrorLogger.q(new StringBuilder("Unable to get message info for ").append(clazz.getName()).toString(), e);
          }
        } else {
          Logger3.j("Unsupported message type: ".concat(clazz.getName()));
        }
        return null;
      }
    }
  }
  
  static {
    INSTANCE = new MessageInfoFactory(0);
  }
}
