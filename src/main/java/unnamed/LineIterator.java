/*
 * Read-only iterator over the lines of a string that treats \n, \r and \r\n as terminators and
 * leaves them out of each line. hasNext scans ahead once and caches the line end and the
 * terminator length. next returns the cached line and moves position past the terminator. A
 * terminator length of -1 marks the last, unterminated line, after which iteration ends.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, ReadOnlyCollection {
   // 0 = next line not computed, 1 = next line ready, 2 = exhausted
   public int state;
   public int position;
   public int lineEnd;
   public int lineTerminatorLength;
   public final String text;

   public LineIterator(String text) {
      this.text = text;
   }

   @Override
   public final boolean hasNext() {
      int currentState = this.state;
      if (currentState != 0) {
         return currentState == 1;
      }

      // Defaults to 2 for \r\n and is set to 1 for a lone \n or \r.
      int terminatorLength = 2;
      if (this.lineTerminatorLength < 0) {
         this.state = 2;
         return false;
      }

      String text = this.text;
      int end = text.length();
      int index = this.position;
      int length = text.length();

      while (true) {
         // Reaching the end also covers an empty text or a trailing terminator, each of which
         // yields one final empty line; end then stays at the text length.
         if (index >= length) {
            // Last line without a terminator
            terminatorLength = -1;
            break;
         }

         char current = text.charAt(index);
         if (current != '\n' && current != '\r') {
            ++index;
            continue;
         }

         int next;
         // For the text a\r\nb, index 1 is \r followed by \n, so the length stays 2 and the next
         // line starts at index 3.
         if (current != '\r' || (next = index + 1) >= text.length() || text.charAt(next) != '\n') {
            terminatorLength = 1;
         }

         end = index;
         break;
      }

      this.state = 1;
      this.lineTerminatorLength = terminatorLength;
      this.lineEnd = end;
      return true;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         this.state = 0;
         int end = this.lineEnd;
         int start = this.position;
         // After the final line the length is -1, so position ends at end-1; the next hasNext sees
         // the negative length and reports exhaustion.
         this.position = this.lineTerminatorLength + end;
         return this.text.subSequence(start, end).toString();
      } else {
         MultiModeHandler.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
