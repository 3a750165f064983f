/*
 * Abstract event base that adds nothing to the StateSnapshot2 it extends.
 */
package unnamed;

public abstract class BaseEvent extends StateSnapshot2 {}
