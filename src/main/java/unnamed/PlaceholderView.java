/*
 * Declares a ViewTagIterator subclass that adds no members and takes all behaviour from its
 * parent.
 */
package unnamed;

public final class PlaceholderView extends ViewTagIterator {

}
