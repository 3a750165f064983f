/*
 * A Flow4 that can be combined with a context, buffer capacity and overflow policy into a new
 * Flow4.
 */
package unnamed;

public interface TypeSubstitutor extends Flow4 {
   Flow4 fuse(FlowContext context, int capacity, BufferOverflow onBufferOverflow);
}
