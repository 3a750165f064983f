package unnamed;

/**
 * Refreshes the zzim list through its owner. Moved whole from SwitchingCallback (an R8-merged
 * callback; ruling 19:40 (c)): nothing of the start ring or the community closure builds it. The
 * target must be the type the method casts it to.
 */
public final class ZzimListRefreshCallback implements TransactionBody {
    public final int kind;

    public final Object target;

    public ZzimListRefreshCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onStart() {
        Owner2 owner = ((ZzimListFragment) this.target).getOwner();
        owner.refresh(new RefreshAction(owner, 0), new RefreshAction(owner, 1));
    }
}
