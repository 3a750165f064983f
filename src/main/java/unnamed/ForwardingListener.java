/*
 * Item binder that forwards each bind call, with the holder and position unchanged, to the wrapped
 * login continuation.
 */
package unnamed;

public final class ForwardingListener implements ViewHolderBinder {
    public final LoginContinuation delegate;

    public ForwardingListener(LoginContinuation loginContinuation) {
        this.delegate = loginContinuation;
    }

    @Override
    public final void bindItem(ItemHolder holder, int i) {
        this.delegate.bindItem(holder, i);
    }
}
