/*
 * Builds a ValueProvider whose form depends on kind, which is fixed at construction together with
 * a delegate. Kind 1 holds a StreamFactory, kind 2 a Recognizer and kind 3 a LayoutRunnable. Any
 * other kind holds the lazily created SharedLoaderState, which is shared across instances.
 */
package unnamed;

public final class MultiLoaderFactory implements SlotFactory {
    public static volatile SharedLoaderState instance;
  public final int kind;
  public final Object delegate;

  public MultiLoaderFactory(final Recognizer recognizer) {
    this.kind = 2;
    this.delegate = recognizer;
  }

  public MultiLoaderFactory(
      final int kind) {
    this.kind = kind;
      switch (kind) {
          case 1: {
              this.delegate = new StreamFactory(24);
              break;
          }
          case 3: {
              this.delegate = new LayoutRunnable(22);
              break;
          }
          default: {
              // Double-checked locking on the class; because instance is volatile, other threads
              // see the object fully built.
              if (instance == null) {
                  synchronized (MultiLoaderFactory.class) {
                      if (instance == null) {
                          instance = new SharedLoaderState();
                      }
                  }
              }
              this.delegate = instance;
              break;
          }
      }
  }

  @Override
  public final ValueProvider create(
          final FragmentSubTabBinding context) {
    final int factoryType = this.kind;
    Object resourceLoader = this.delegate;
    // Kind 0 wraps the shared state with variant 3 and kind 1 wraps the stream factory with
    // variant 1. Kind 2 uses its recognizer only for a null check and returns a fresh
    // SimpleValueProvider.
    if (factoryType == 0) {
      resourceLoader = new VariantLoaderFactory((SharedLoaderState) resourceLoader, 3);
    } else if (factoryType== 1) {
      resourceLoader = new VariantLoaderFactory((StreamFactory) resourceLoader, 1);
    } else if (factoryType != 2) {
      resourceLoader = new WrappedValueProvider((LayoutRunnable) resourceLoader);
    } else {
      ((Recognizer) resourceLoader).getClass();
      resourceLoader = new SimpleValueProvider(2);
    }
    return (ValueProvider) resourceLoader;
  }
}
