/*
 * A marker interface that extends ChangeVisitor and adds no members.
 */
package unnamed;

public interface TypedMarker extends ChangeVisitor {
}
