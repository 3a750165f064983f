/*
 * Interface that extends Function0Holder without declaring further members.
 */
package unnamed;

public interface RetryPolicy extends Function0Holder {
}
