/*
 * Extracts one int from a packed coordinate, a text position, a listener or a boxed Integer and
 * passes it to the capture buffer. Kinds 0 to 5 and 8 split a packed long. Kinds 7, 10 and the
 * default read through the text position, and 12 and 13 measure a bounds width. Kind 9 converts a
 * listener value and 11 unboxes directly. There is no case for 6, so it falls to the default
 * branch.
 */
package unnamed;

/**
 * The kind chosen at construction picks the branch. Each branch casts input to the type that kind
 * expects, writes one int to sink and returns Unit. A mismatched input fails with
 * ClassCastException. Kind 6, the community top bar's size callback, is
 * CommunityTopBarSizeCallback.
 */
public final class IntWriterFunction implements Function1 {
   public final int kind;
   public final CaptureBuffer sink;

   public IntWriterFunction(CaptureBuffer sink, int kind) {
      this.kind = kind;
      this.sink = sink;
   }

   @Override
   public final Object invoke(Object input) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CaptureBuffer sink = this.sink;
      switch(kind) {
         case 0: {
            PackedPoint point = (PackedPoint)input;
            // Keeps the low 32 bits: a value of 0x0000000500000003 writes 3.
            sink.write((int)(point.value & 0xFFFFFFFFL));
            return unit;
         }
         case 1: {
            PackedPoint point = (PackedPoint)input;
            sink.write((int)(point.value & 0xFFFFFFFFL));
            return unit;
         }
         case 2: {
            PackedPoint point = (PackedPoint)input;
            sink.write((int)(point.value & 0xFFFFFFFFL));
            return unit;
         }
         case 3: {
            PackedPoint point = (PackedPoint)input;
            sink.write((int)(point.value & 0xFFFFFFFFL));
            return unit;
         }
         case 4: {
            PackedPoint point = (PackedPoint)input;
            sink.write((int)(point.value & 0xFFFFFFFFL));
            return unit;
         }
         case 5: {
            PackedPoint point = (PackedPoint)input;
            sink.write((int)(point.value & 0xFFFFFFFFL));
            return unit;
         }
         case 7: {
            TextPosition position = (TextPosition)input;
            position.getClass();
            // The low 32 bits of readAt(0) are reinterpreted as a float and then truncated toward
            // zero, so the bits of 2.75f write 2.
            sink.write((int)Float.intBitsToFloat((int)(position.readAt(0L) & 4294967295L)));
            return unit;
         }
         case 8: {
            PackedPoint point = (PackedPoint)input;
            // The shift keeps the high 32 bits: 0x0000000500000003 writes 5.
            sink.write((int)(point.value >> 32));
            return unit;
         }
         case 9: {
            ViewListener listener = (ViewListener)input;
            listener.getClass();
            sink.write(IntConversions.toInt(listener.get(0)));
            return unit;
         }
         case 10: {
            TextPosition position = (TextPosition)input;
            position.getClass();
            int low = (int)(position.getPacked() & 4294967295L);
            float lowValue = (float)low;
            long zeroBits = (long)Float.floatToRawIntBits(0.0F);
            long highBits = zeroBits;
            // The low half of getPacked is converted numerically, for example 7 to 7.0f, and that
            // float's bits form the low half of the readAt argument; 0.0f has all-zero bits, so
            // the high half is zero.
            sink.write((int)Float.intBitsToFloat((int)(position.readAt(Float.floatToRawIntBits(lowValue) & 4294967295L | highBits << 32) & 4294967295L)));
            return unit;
         }
         case 11: {
            Integer value = (Integer)input;
            // Unboxing throws NullPointerException on a null input.
            sink.write(value);
            return unit;
         }
         case 12: {
            TextPosition position = (TextPosition)input;
            position.getClass();
            Bounds bounds = WeatherWidgetUpdater.computeBounds(position);
            // Writes the bounds width, right minus left, cast to int, from the bounds that
            // WeatherWidgetUpdater.computeBounds derives from the position.
            sink.write((int)(bounds.right - bounds.left));
            return unit;
         }
         case 13: {
            TextPosition position = (TextPosition)input;
            position.getClass();
            Bounds bounds = WeatherWidgetUpdater.computeBounds(position);
            sink.write((int)(bounds.right - bounds.left));
            return unit;
         }
         default: {
            TextPosition position = (TextPosition)input;
            position.getClass();
            int low = (int)(position.getPacked() & 4294967295L);
            float lowValue = (float)low;
            long zeroBits = (long)Float.floatToRawIntBits(0.0F);
            long highBits = zeroBits;
            // Same computation as kind 10; reached by kind 6, by 14 and by any other unlisted
            // kind.
            sink.write((int)Float.intBitsToFloat((int)(position.readAt(Float.floatToRawIntBits(lowValue) & 4294967295L | highBits << 32) & 4294967295L)));
            return unit;
         }
      }
   }
}
