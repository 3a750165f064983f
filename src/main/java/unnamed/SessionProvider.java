/*
 * Declares load, which yields a LoadResult from a StreamInput and a length, and release3.
 */
package unnamed;

public interface SessionProvider {

   LoadResult load(StreamInput streamInput, long length);

   void release3();
}
