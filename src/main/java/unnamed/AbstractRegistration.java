/*
 * Abstract Registration subtype that declares no members of its own.
 */
package unnamed;

public abstract class AbstractRegistration extends Registration {
}
