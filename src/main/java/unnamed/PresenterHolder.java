package unnamed;

/**
 * Marks a holder that supplies its HomeFeedSlotKeyModel presenter.
 */
public interface PresenterHolder extends BaseHolder {
    HomeFeedSlotKeyModel getPresenter();
}
