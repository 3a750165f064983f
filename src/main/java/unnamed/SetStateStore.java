/*
 * Implements each player callback by wrapping the argument in a handler object and passing it to
 * the inherited dispatch. The set given to the constructor goes straight to the superclass.
 */
package unnamed;

import java.util.Set;

public final class SetStateStore extends KeyedExecutorCache implements PlayerCallbacks {

    public SetStateStore(Set set) {
        super(set);
    }

    @Override
    public final void addCallback(ItemListMessage itemListMessage) {
        dispatch(new BindingHandler(itemListMessage, 15));
    }

    @Override
    public final void removeCallback(ItemListMessage itemListMessage) {
        dispatch(new DataHandler(itemListMessage, 13));
    }

    @Override
    public final void setCallback(ItemListMessage itemListMessage) {
        dispatch(new BookHandler(itemListMessage, 17));
    }

    @Override
    public final void setMuted(boolean z) {
        // setMuted and setPlaying both build a Dp and differ only in the codes 11 and 10.
        dispatch(new Dp(z, 11, (byte) 0));
    }

    @Override
    public final void setPlaying(boolean z) {
        dispatch(new Dp(z, 10, (byte) 0));
    }

    @Override
    public final void stop() {
        dispatch(new DelegateFactory(29));
    }
}
