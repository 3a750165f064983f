/*
 * 128-bit identifier held as two longs. It is ordered as unsigned values, high half first, and
 * printed in the 36-character dashed form.
 */
package unnamed;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {

   public static final Uuid ZERO = new Uuid(0L, 0L);

	public final long mostSigBits;
   public final long leastSigBits;

   public Uuid(long mostSigBits, long leastSigBits) {
      this.mostSigBits = mostSigBits;
      this.leastSigBits = leastSigBits;
   }

   public final int compareTo(Object other) {
      Uuid uuid = (Uuid)other;
      // Unsigned comparison makes a half with its top bit set, such as 0x8000000000000000, sort
      // after 0x7FFFFFFFFFFFFFFF.
      if (this.mostSigBits != uuid.mostSigBits) {
         return Long.compareUnsigned(this.mostSigBits, uuid.mostSigBits);
      } else {
         return Long.compareUnsigned(this.leastSigBits, uuid.leastSigBits);
      }
   }

   public final boolean equals(Object other) {
      return this == other ? true : (!(other instanceof Uuid) ? false : this.mostSigBits == ((Uuid)other).mostSigBits && this.leastSigBits == ((Uuid)other).leastSigBits);
   }

	public final int hashCode() {
      // XOR of the halves, folded by Long.hashCode: equal halves hash to 0, and swapping the
      // halves leaves the hash unchanged.
      long mixed = this.mostSigBits ^ this.leastSigBits;
      return Long.hashCode(mixed);
   }

   // Hex groups of 8-4-4-4-12 characters, separated by '-' (45)
   public final String toString() {
      byte[] temp = new byte[36];
      // The last two arguments pick a range whose width, doubled, is the group length: (4-0)*2 =
      // 8, (6-4)*2 = 4 and (8-2)*2 = 12.
      n2n.h(this.mostSigBits, temp, 0,  0, 4);
      temp[8] = 45;
      n2n.h(this.mostSigBits, temp, 9, 4, 6);
      temp[13] = 45;
      n2n.h(this.mostSigBits, temp, 14, 6, 8);
      temp[18] = 45;
      n2n.h(this.leastSigBits, temp, 19,  0, 2);
      temp[23] = 45;
      n2n.h(this.leastSigBits, temp, 24, 2, 8);
      return new String(temp, iu2.a);
   }
}
