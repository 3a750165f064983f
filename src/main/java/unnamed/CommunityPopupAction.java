package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The community popup's two dismiss callbacks, CommunityTabContent's third and fourth PopupDialog arguments. Variant 0 is the
 * dismiss hint's tap: the popup goes and stays away as its dismiss option says (ServiceSyncAction kind 1 keeps the date). Variant 1
 * is the close button and the dialog's own dismiss: the popup goes for this time (kind 0).
 */
public final class CommunityPopupAction implements Function0<Unit> {
    public final CommunityTabViewModel viewModel;
    public final ListItem2 item;
    public final int variant;

    public CommunityPopupAction(CommunityTabViewModel viewModel, ListItem2 item, int variant) {
        this.viewModel = viewModel;
        this.item = item;
        this.variant = variant;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.handleEvent(new PopupDismissAction(this.item.id, this.variant == 0));
        return Unit.INSTANCE;
    }
}
