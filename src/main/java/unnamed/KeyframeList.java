/*
 * A read-only, iterable keyframe collection that reports emptiness and looks up entries by
 * classifier reference.
 */
package unnamed;

public interface KeyframeList extends Iterable, ReadOnlyCollection {
  boolean isEmpty();

  boolean containsKeyframe(final KClassifierRef reference);

  TypedContent keyframeAt(final KClassifierRef reference);
}
