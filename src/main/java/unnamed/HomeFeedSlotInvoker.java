/*
 * Callback taking an Availability. When enabled and given an AvailabilityValue, it reports an
 * ItemState for slotKey to viewModel. Otherwise it dismisses the dialog held in the two state
 * holders and reports config's slot as dismissed. It always returns the Unit instance.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class HomeFeedSlotInvoker implements OneArgFunction {

    public final boolean enabled;
    public final ShareActionHandler viewModel;
    public final HomeFeedSlotKeyUiModel slotKey;
    public final boolean trackable;
    public final SlotConfig config;
    public final StateHolder primaryTarget;
    public final StateHolder secondaryTarget;

    public HomeFeedSlotInvoker(boolean enabled, ShareActionHandler viewModel, HomeFeedSlotKeyUiModel slotKey, boolean trackable, SlotConfig config, StateHolder primaryTarget, StateHolder secondaryTarget) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.slotKey = slotKey;
        this.trackable = trackable;
        this.config = config;
        this.primaryTarget = primaryTarget;
        this.secondaryTarget = secondaryTarget;
    }

    @Override
    public Object invoke(final Object o) {
        final Availability availability = (Availability)o;
        // Throws NullPointerException for a null argument before either branch runs.
        availability.getClass();
        // Example: with enabled false, even an AvailabilityValue takes the dismiss path. The
        // ItemState combines the value's ratio, this trackable flag and the value's own enabled
        // flag.
        if (this.enabled && availability instanceof AvailabilityValue) {
            this.viewModel.onSlotState(this.slotKey, new ItemState(((AvailabilityValue)availability).ratio, this.trackable, ((AvailabilityValue)availability).enabled));
        }
        else {
            HomeFeedSlotRenderer.dismissDialog(this.primaryTarget, this.secondaryTarget);
            this.viewModel.onSlotDismissed(this.config.slotId);
        }
        return KotlinUnit.INSTANCE;
    }
}
