/*
 * Interface that extends ClickLogType and adds no members of its own.
 */
package unnamed;

public interface ExtendedLogger extends ClickLogType {
}
