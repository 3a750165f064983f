/*
 * Runs one option from a saved item's menu, chosen by actionType. Type 0 asks for delete
 * confirmation, 1 opens tag editing, and any other value opens sharing. Each branch sends its
 * tracking event first, then acts through the fragment or its view model, and returns the Unit
 * instance.
 */
package unnamed;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel;
import net.daum.android.daum.features.zzim.tagedit.EditTagParamsUiModel;

public final class ZzimListOptionAction implements Producer {
    public final int actionType;
    public final ZzimListFragment fragment;
    public final ZzimUiModel model;

    public ZzimListOptionAction(ZzimListFragment fragment, ZzimUiModel model, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        int type = this.actionType;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        ZzimUiModel model = this.model;
        ZzimListFragment fragment = this.fragment;
        switch(type) {
            case 0: {
                ZzimEvents.DEFAULT.getClass();
                ZzimEvents.itemMoreDel.send();
                // Deletion waits for the dialog. Only the positive button's DialogAction(4,
                // fragment, model) carries the item on; cancel uses SimpleDialogAction(6).
                OptionDialogBuilder dialogBuilder = new OptionDialogBuilder(fragment.requireActivity(), 0);
                dialogBuilder.setTitleResource(R.string.zzim_list_option_delete_dialog_title);
                dialogBuilder.setMessageResource(R.string.zzim_list_option_delete_dialog_message);
                OptionDialogBuilder configuredBuilder = dialogBuilder.positiveButton(R.string.zzim_list_option_delete, new DialogAction(4, fragment, model))
                        .negativeButton(R.string.cancel, new SimpleDialogAction(6));
                UiHelper.show(configuredBuilder);
                return unit;
            }
            case 1: {
                Owner2 viewModel = fragment.getViewModel();
                // getClass acts as a null check on model, throwing before the event is sent or the
                // model is wrapped in EditTagParamsUiModel.
                model.getClass();
                ZzimEvents.DEFAULT.getClass();
                ZzimEvents.itemMoreTagModify.send();
                viewModel.dispatch(new GoToTagEditScreen(new EditTagParamsUiModel(model)));
                return unit;
            }
            default: {
                Owner2 viewModel = fragment.getViewModel();
                model.getClass();
                ZzimEvents.DEFAULT.getClass();
                ZzimEvents.itemMoreShare.send();
                // The share screen receives the item's url, title and thumbnail url, with the
                // fixed value 24 and null as the other arguments.
                ShareParams shareParams = new ShareParams(model.url, 24, model.title, model.thumbnailUrl, null);
                viewModel.dispatch(new GoToShareScreen(shareParams));
                return unit;
            }
        }
    }
}
