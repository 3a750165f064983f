/*
 * Host node whose result source is built lazily, once per node, by a ResultSourceLambda bound to
 * that node.
 */
package unnamed;

public final class LazyHostNode extends HostNodeBase implements ResultProvider {
    public final KSerializerLazy stateLazy;

    public LazyHostNode(HostOwner hostOwner, NodeArgs nodeArgs, NodeScope nodeScope) {
        super(hostOwner, nodeArgs, nodeScope);
        ResultSourceLambda resultSourceLambda = new ResultSourceLambda(this, 11);
        this.stateLazy = LazyFactory.create(ThreadSafetyMode.PUBLICATION, resultSourceLambda);
    }

    /**
     * Both rebinding paths create a new node with the same args, so the copy computes its own lazy
     * source instead of sharing this one.
     */
    @Override // unnamed.HostNodeBase
    public HostNodeBase copyWithOwner(HostOwner owner, NodeScope scope) {
        return new LazyHostNode(owner, getArgs(), scope);
    }

    @Override // unnamed.ResultProvider
    public ResultSource getResultSource() {
        return (HostResultSource) this.stateLazy.getValue();
    }

    @Override // unnamed.OwnedNode
    public OwnedNode rebind(HostOwner owner, NodeScope scope) {
        return new LazyHostNode(owner, getArgs(), scope);
    }
}
