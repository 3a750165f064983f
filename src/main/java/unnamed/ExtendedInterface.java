/*
 * Interface extending BaseInterface without adding any members.
 */
package unnamed;

public interface ExtendedInterface extends BaseInterface {
}
