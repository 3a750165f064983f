/*
 * Builds a per-instance request id from the current time, a process-wide counter, the process id
 * and a hash prefix fixed when the class loads, and exposes it as the instance's string form.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestIdGenerator {
   /**
    * Computed once at class load, so every id in this process shares the same trailing 12
    * characters.
    */
   public static final String SESSION_PREFIX = Checks2.hash(UUID.randomUUID().toString() + System.currentTimeMillis());
   public static final AtomicLong counter = new AtomicLong(0L);
   public final String requestId;

   public RequestIdGenerator() {
      long l = (new Date()).getTime();
      long sec = l / 1000L;
      long msec = l % 1000L;
      ByteBuffer bb = ByteBuffer.allocate(4);
      // Epoch seconds are cut to int and written big-endian, which is ByteBuffer's default order.
      bb.putInt((int) sec);
      bb.order(ByteOrder.BIG_ENDIAN);
      bb.position(0);
      byte[] secBytes = bb.array();
      byte sec0 = secBytes[0];
      byte sec1 = secBytes[1];
      byte sec2 = secBytes[2];
      byte sec3 = secBytes[3];
      byte[] msecBytes = toShortBytes(msec);
      byte msec0 = msecBytes[0];
      byte msec1 = msecBytes[1];
      long newCount = counter.incrementAndGet();
      // The counter is kept to its low 16 bits, so a count of 65537 contributes the same bytes as
      // 1.
      byte[] countBytes = toShortBytes(newCount);
      byte count0 = countBytes[0];
      byte count1 = countBytes[1];
      int pid = android.os.Process.myPid();
      short shortPid = Integer.valueOf(pid).shortValue();
      byte[] pidBytes = toShortBytes(shortPid);
      byte pid0 = pidBytes[0];
      byte pid1 = pidBytes[1];
      String timeStamp = Checks2.toHex(new byte[]{sec0, sec1, sec2, sec3, msec0, msec1, count0, count1, pid0, pid1});
      // The three slices join back into the first 20 hex characters; the prefix's first 12 are
      // then appended before uppercasing.
      this.requestId = String.format(Locale.US, "%s%s%s%s", timeStamp.substring(0, 12), timeStamp.substring(12, 16), timeStamp.subSequence(16, 20), SESSION_PREFIX.substring(0, 12)).toUpperCase(Locale.US);
   }

   public static byte[] toShortBytes(long val) {
      ByteBuffer bb = ByteBuffer.allocate(2);
      short theShort = (short)(val);
      bb.putShort(theShort);
      bb.order(ByteOrder.BIG_ENDIAN);
      bb.position(0);
      return bb.array();
   }

   @Override
   public final String toString() {
      return this.requestId;
   }
}
