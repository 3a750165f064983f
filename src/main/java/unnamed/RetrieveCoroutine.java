/*
 * Two suspend bodies over one UserListViewModel, chosen by mode. Mode 0 returns the current list
 * count wrapped in pwe, and any other mode asks the discovery loader to load in APPEND mode.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetrieveCoroutine extends ung implements da7 {

    public final int mode;

    public final UserListViewModel viewModel;

    public RetrieveCoroutine(UserListViewModel viewModel, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * The copy keeps this mode and view model; only the continuation changes.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new RetrieveCoroutine(this.viewModel, continuation, 0);
            default:
                return new RetrieveCoroutine(this.viewModel, continuation, 1);
        }
    }

    /**
     * Each call runs a new copy. Mode 0 returns what invokeSuspend produced, and other modes
     * always return unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        aih unit = aih.a;
        switch (this.mode) {
            case 0:
                return ((RetrieveCoroutine) create((hn4) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                ((RetrieveCoroutine) create((SchemeStore) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                g5n.i(result);
                // The count is read once, at the moment of the call.
                int intValue = ((UserListState) this.viewModel.stateHolder.getState().getValue()).count;
                Integer num = new Integer(intValue);
                return new pwe(num);
            default:
                g5n.i(result);
                DiscoveryService discoveryService = this.viewModel.discoveryService;
                ListUpdateMode append = ListUpdateMode.APPEND;
                discoveryService.loader.load(append);
                return aih.a;
        }
    }
}
