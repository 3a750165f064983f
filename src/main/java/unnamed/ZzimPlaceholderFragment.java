/*
 * Empty subclass of AbstractScriptNode that adds no members of its own.
 */
package unnamed;

public final class ZzimPlaceholderFragment extends AbstractScriptNode {
}
