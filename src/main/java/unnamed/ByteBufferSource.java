/*
 * Exposes a ByteBuffer together with an int position and capacity.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ByteBufferSource {
   ByteBuffer getByteBuffer();

   int getPosition();

   int getCapacity();
}
