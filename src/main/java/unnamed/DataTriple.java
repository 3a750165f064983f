/*
 * Immutable holder pairing a TripleSource with a TripleTarget and an int count.
 */
package unnamed;

public final class DataTriple {
   public final TripleSource source;
   public final TripleTarget target;
   public final int count;

   public DataTriple(TripleSource source, TripleTarget target, int count) {
      super();
      this.source = source;
      this.target = target;
      this.count = count;
   }
}
