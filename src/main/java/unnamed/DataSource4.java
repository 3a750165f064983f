/*
 * Marker interface that gives Function0Holder its own type name and adds no members.
 */
package unnamed;

public interface DataSource4 extends Function0Holder {
}
