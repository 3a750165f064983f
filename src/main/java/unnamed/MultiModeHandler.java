/*
 * One class serves many single-method interfaces. classId picks the variant where a method has
 * more than one: transport factories (11, 12, otherwise), extractors (14, otherwise) and currency
 * formatting (2, otherwise). The remaining interface methods ignore classId. MODE_5 through MODE_9
 * are shared instances, and the ModeMarker constructor fixes classId at 16. Static helpers build
 * an exception from a message plus values and throw it in one call.
 */
package unnamed;

import android.view.View;

import com.google.firebase.datatransport.TransportRegistrar;
import com.tnkfactory.ad.rwd.Resources;
import com.tnkfactory.ad.rwddaum.TnkRwdDaum;
import com.tnkfactory.ad.rwdplus.kakao.TnkRwdPlus;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class MultiModeHandler implements EqualityChecker, TextPainterFactory, Resources.FormatCurrency, ComponentCreator, ValueMapper, FailureListener, ExtractorArrayFactory, InsetsApplier, Listener3 {
   public final int classId;
   public static final MultiModeHandler MODE_5 = new MultiModeHandler(5);
   public static final MultiModeHandler MODE_6 = new MultiModeHandler(6);
   public static final MultiModeHandler MODE_7 = new MultiModeHandler(7);
   public static final MultiModeHandler MODE_8 = new MultiModeHandler(8);
   public static final MultiModeHandler MODE_9 = new MultiModeHandler(9);

   public MultiModeHandler(int classId) {
      super();
      this.classId = classId;
   }

   public MultiModeHandler(ModeMarker marker) {
      this.classId = 16;
   }

   @Override
   public Object createTransport(DependencyContainer container) {
      // Id 11 uses c and id 12 uses b. Every other id, including 16, uses a.
      switch(classId) {
         case 11:
            return TransportRegistrar.c(container);
         case 12:
            return TransportRegistrar.b(container);
         default:
            return TransportRegistrar.a(container);
      }
   }

   @Override
   public RichTextHolder wrapPainter(RichText text) {
      return new RichTextHolder(text, HolderDefaults.INSTANCE);
   }

   @Override
   public Extractor2[] createExtractors() {
      // Id 14 yields one SegmentExtractor with a zero TimeAdjuster and a reader factory over the
      // empty link list. Every other id yields one FallbackExtractor.
      switch(classId) {
         case 14:
            TimeAdjuster adjuster = new TimeAdjuster(0L);
            SharedList sharedList = SharedLists.DEFAULT;
            PlayerLinkList emptyList = PlayerLinkList.EMPTY;
            StreamReaderFactory readerFactory = new StreamReaderFactory(0, emptyList);
            MultiPurposeHandler handler = HandlerDefaults.NONE;
            return new Extractor2[]{new SegmentExtractor(1, 1, handler, adjuster, readerFactory)};
         default:
            return new Extractor2[]{new FallbackExtractor()};
      }
   }

   @Override
   public Object apply(Object value) {
      // The cast throws ClassCastException for anything but a ValueHolder.
      return ((ValueHolder)value).value;
   }

   @Override
   public String formatCurrency(long amount) {
      switch(classId) {
         // Id 2 formats with TnkRwdDaum. Every other id formats with TnkRwdPlus.
         case 2:
            return TnkRwdDaum.b(amount);
         default:
            return TnkRwdPlus.a(amount);
      }
   }

   @Override
   public WindowInsetsCompat2 applyWindowInsets(View view, WindowInsetsCompat2 insets) {
      view.getClass();
      // Takes left and right from the insets for type mask 128 and applies them as horizontal
      // padding. Top and bottom padding are kept, and the same insets object is returned.
      InsetsUtil systemInsets = insets.impl.getInsets(128);
      systemInsets.getClass();
      int left = systemInsets.left;
      int right = systemInsets.right;
      view.setPadding(left, view.getPaddingTop(), right, view.getPaddingBottom());
      return insets;
   }

   // True when the packed position of the first value lies inside the bounds of the second.
   @Override
   public boolean matches(ActionParams first, ActionParams second) {
      long position = first.packedPosition();
      // The upper 32 bits hold x's float bits and the lower 32 hold y's. For example,
      // 0x3F800000_40000000 unpacks to x 1.0 and y 2.0.
      float x = Float.intBitsToFloat((int)(position >> 32));
      float y = Float.intBitsToFloat((int)(position & 4294967295L));
      float left = second.left;
      // left and top are inclusive, while right and bottom are exclusive. A point exactly on the
      // right edge therefore does not match.
      return x >= left & x < second.right & y >= second.top & y < second.bottom;
   }

   /**
    * Errors are received and ignored.
    */
   @Override
   public void onError(Exception error) {
   }

   public static void throwNoSuchElement() {
      throw new NoSuchElementException();
   }

   public static void throwIndexOutOfBounds(int character, int index) {
      // The int is printed as a char, so 65 appears as 'A' in the message.
      throw new ArrayIndexOutOfBoundsException("Failed writing " + (char)character + " at index " + index);
   }

   public static void throwIllegalArgumentWithValues(Object first, String message, Object second, Object third) {
      // Appends first, second and third to message in that order with no separators.
      throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).toString());
   }

   public static void throwNullPointer(String message) {
      throw new NullPointerException(message);
   }

   public static void throwUnsupported(String message, Object value) {
      throw new UnsupportedOperationException(new StringBuilder(message).append(value).toString());
   }

   public static void throwIllegalArgumentPair(String message, Object first, Object second) {
      throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).toString());
   }

   public static void throwRuntimeWrapped(Throwable cause, String message, Object value) {
      throw new RuntimeException(new StringBuilder(message).append(value).toString(), cause);
   }

   public static void throwIllegalState() {
      throw new IllegalStateException();
   }

   public static void throwNoSuchElementMessage(String message) {
      throw new NoSuchElementException(message);
   }

   public static void throwIoException(String message, Object value) {
      try {
         // The IOException is caught and rethrown through sneakyThrow. Callers still get an
         // IOException, but the method needs no throws clause.
         throw new IOException(new StringBuilder(message).append(value).toString());
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so nothing is checked, and the original throwable is
      // thrown unchanged.
      throw (T)thrown;
   }
}
