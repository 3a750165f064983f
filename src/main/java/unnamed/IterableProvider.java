/*
 * Single-method interface that returns an Iterable for a given model.
 */
package unnamed;

public interface IterableProvider {

  Iterable provide(Object model);
}
