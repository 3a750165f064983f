/*
 * Reads one value from a c4d chosen by selector: 0 pairs l() with the items of k(), 1 returns j(),
 * 2 pairs j() with d_3.b(), and any other value returns o().
 */
package unnamed;

import java.util.List;

public final class ValueProvider6 implements p97 {
   public final int selector;
   public final c4d source;

   public ValueProvider6(c4d source, int selector) {
      this.selector = selector;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      int selector = this.selector;
      c4d source = this.source;
      Integer index;
      switch(selector) {
      case 0:
         index = source.l();
         List items = source.k().a;
         return new f5d(index, items);
      case 1:
         return source.j();
      case 2:
         index = source.j();
         Float fraction = source.d_3.b();
         return new f5d(index, fraction);
      default:
         return source.o();
      }
   }
}
