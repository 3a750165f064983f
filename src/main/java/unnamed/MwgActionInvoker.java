/*
 * Runs one operation on a text input node when invoked with no arguments, chosen by the action
 * code given at construction; codes outside 0 to 12 behave like 0. The return type varies by code:
 * Unit, Boolean.TRUE, ActionResult.DEFAULT, the node's text, or null, so a caller must know which
 * code it built.
 */
package unnamed;

public final class MwgActionInvoker extends Lambda implements Function0 {
    public final int action;
    public final TextInputNode target;

    public MwgActionInvoker(TextInputNode textInputNode, int i) {
        super(0);
        this.action = i;
        this.target = textInputNode;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.action;
        InputMode selectionMode = InputMode.Selection;
        Unit unit = Unit.INSTANCE;
        TextInputNode node = this.target;
        // Codes 1, 2 and 5 launch a coroutine in the node's scope with gwg variants 1, 2 and 3,
        // and return TRUE without waiting for it.
        switch (i) {
            case 0:
                i3n.f(node);
                return unit;
            case 1:
                CoroutineLauncher.launch(node.scope(), null, null, new gwg(node, null, 1), 3);
                return Boolean.TRUE;
            case 2:
                CoroutineLauncher.launch(node.scope(), null, null, new gwg(node, null, 2), 3);
                return Boolean.TRUE;
            case 3:
                // Codes 3 and 4 first call jgl.e on an inactive node. Code 3 refreshes the
                // listener only for an active node, while code 4 always switches to selection mode
                // afterwards.
                if (!node.isActive()) {
                    jgl.e(node);
                } else {
                    ((ConnectionStateListener) node.connectionListener()).refreshIfActive();
                }
                return Boolean.TRUE;
            case 4:
                if (!node.isActive()) {
                    jgl.e(node);
                }
                node.modeState.set(selectionMode);
                return Boolean.TRUE;
            case 5:
                CoroutineLauncher.launch(node.scope(), null, null, new gwg(node, null, 3), 3);
                return Boolean.TRUE;
            case 6:
                yhe.a(node);
                return ActionResult.DEFAULT;
            case 7:
                return node.textState.buffer.snapshot().text.toString();
            case 8:
                int imeAction = node.imeOptions.action();
                TextInputNode ownerNode = node.owner.node;
                // The IME action decides the step, which is taken on the owner's node: 6 selects 1
                // and 5 selects 2 on the config provider, 7 releases the listener's resources, and
                // any other value does nothing.
                if (imeAction == 6) {
                    ((DefaultConfigProviderImpl) (DefaultConfigProvider) ComposeGridRenderer.readLocal(ownerNode, CompositionLocals.CONFIG_PROVIDER)).select(1);
                } else if (imeAction == 5) {
                    ((DefaultConfigProviderImpl) (DefaultConfigProvider) ComposeGridRenderer.readLocal(ownerNode, CompositionLocals.CONFIG_PROVIDER)).select(2);
                } else if (imeAction == 7) {
                    ((ConnectionStateListener) ownerNode.connectionListener()).releaseResources();
                }
                return unit;
            case 9:
                node.actionPolicy = (ActionPolicy) ComposeGridRenderer.readLocal(node, CompositionLocals.ACTION_POLICY);
                node.applyActionPolicy();
                return unit;
            case 10:
                // Without a session, one is started; with a session, the listener is refreshed
                // instead.
                if (node.session != null) {
                    ((ConnectionStateListener) node.connectionListener()).refreshIfActive();
                } else {
                    node.startSession(true);
                }
                return unit;
            case 11:
                yhe.a(node);
                return null;
            case 12:
                node.modeState.set(selectionMode);
                return unit;
            default:
                i3n.f(node);
                return unit;
        }
    }
}
