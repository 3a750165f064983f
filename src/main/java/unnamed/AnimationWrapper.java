/*
 * Wraps an AnimationSource as an AnimationMarker value: equality is delegated to the wrapped
 * source, and the hash is taken from the source's id.
 */
package unnamed;

public final class AnimationWrapper implements AnimationMarker {
   public final AnimationSource source;

   public AnimationWrapper(AnimationSource source) {
      super();
      this.source = source;
   }

   @Override
   public final String toString() {
      return "Animation(source=" + this.source + ")";
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.source.id);
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true straight away; otherwise only another AnimationWrapper whose source
      // equals this one's matches, and null or any other type gives false.
      if (this != other) {
         if (other instanceof AnimationWrapper) {
            AnimationWrapper wrapper = (AnimationWrapper)other;
            if (this.source.equals(wrapper.source)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
