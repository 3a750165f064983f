/*
 * Declares an internal marker interface with no members.
 */
package unnamed

internal interface Listenable
