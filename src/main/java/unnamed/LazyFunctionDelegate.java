/*
 * Forwards every member of hia to a delegate obtained from lazyDelegate, which is created from the
 * initializer passed to the constructor. Calls, metadata queries, equals, hashCode and toString
 * all reach the delegate through getDelegate.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class LazyFunctionDelegate implements hia {
   public final zva lazyDelegate;

   public LazyFunctionDelegate(p97 initializer) {
      this.lazyDelegate = f5n.b(w1b.PUBLICATION, initializer);
   }

   public final hia getDelegate() {
      return (hia)this.lazyDelegate.getValue();
   }

   @Override
   public final Object call(Object... args) {
      args.getClass();
      // A null args array throws before the delegate is resolved; the delegate receives a copy, so
      // it cannot alter the caller's array.
      return this.getDelegate().call(Arrays.copyOf(args, args.length));
   }

   @Override
   public final Object callBy(Map map) {
      map.getClass();
      return this.getDelegate().callBy(map);
   }

   @Override
   public final boolean equals(Object other) {
      // Compares the delegate with other, so an instance equals any object its delegate equals;
      // hashCode below also comes from the delegate.
      return d5a.k(this.getDelegate(), other);
   }

   @Override
   public final List getAnnotations() {
      return this.getDelegate().getAnnotations();
   }

   @Override
   public final List getParameters() {
      return this.getDelegate().getParameters();
   }

   @Override
   public final jia getReturnType() {
      return this.getDelegate().getReturnType();
   }

   @Override
   public final List getTypeParameters() {
      return this.getDelegate().getTypeParameters();
   }

   @Override
   public final tia getVisibility() {
      return this.getDelegate().getVisibility();
   }

   @Override
   public final int hashCode() {
      return this.getDelegate().hashCode();
   }

   @Override
   public final boolean isAbstract() {
      return this.getDelegate().isAbstract();
   }

   @Override
   public final boolean isFinal() {
      return this.getDelegate().isFinal();
   }

   @Override
   public final boolean isOpen() {
      return this.getDelegate().isOpen();
   }

   @Override
   public final String toString() {
      return this.getDelegate().toString();
   }
}
