/*
 * An abstract EditorBase subtype that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBase extends EditorBase {}
