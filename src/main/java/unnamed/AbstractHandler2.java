/*
 * Declares an abstract base that implements AdEventProvider and adds no members.
 */
package unnamed;

public abstract class AbstractHandler2 implements AdEventProvider {}
