/*
 * Wraps a buffer slice: the constructor records the slice, its offset as both offsetBase and
 * endOffset, and the owner, and moves the backing buffer's position. close does nothing.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ModelTable extends TableBase {

   static {
      LogAdapter.forClass(ModelTable.class);
   }

   public ModelTable(BufferSlice source, ModelOwner owner) {
      ByteBuffer data = (ByteBuffer) source.data;
      long limit = data.limit();
      this.buffer = source;
      this.offsetBase = source.getOffset();
      ((Buffer) data).position((int) (source.getOffset() + limit));
      this.endOffset = source.getOffset();
      this.ownerObject = owner;
   }

   @Override
   public final void close() {}

   @Override
   public final String toString() {
      String text = this.buffer.toString();
      // 7 is the length of the fixed text: "model(" has six characters plus one for the closing
      // parenthesis.
      return CommonHelpers.concat("model(", CommonHelpers.sizedBuilder(7, text), text, ")");
   }
}
