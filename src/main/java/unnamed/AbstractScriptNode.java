/*
 * Abstract base that combines FutureImpl with ScriptNode and adds no members.
 */
package unnamed;

public abstract class AbstractScriptNode extends FutureImpl implements ScriptNode {
}
