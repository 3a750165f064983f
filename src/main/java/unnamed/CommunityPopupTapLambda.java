package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import unnamed.FollowerAction.ItemAction;
import unnamed.FollowerAction.OpenLinkAction;

/**
 * The community popup's option tap (CommunityTabContent's PopupDialog onSelect): a LINK option with
 * a url opens it, any other sends the popup's item action. Moved out of MultiLambda2, where R8 had
 * merged it as type 3; the body is that type's.
 */
public final class CommunityPopupTapLambda implements Function1 {
    public final Object first, second;

    public CommunityPopupTapLambda(CommunityTabViewModel viewModel, Object item) {
        this.first = viewModel;
        this.second = item;
    }

    @Override
    public final Object invoke(Object arg) {
        var viewModel = (CommunityTabViewModel)this.first;
        var item = (ListItem2)this.second;
        var event = (PopupOption)arg;
        event.getClass();
        var feedKey = event.url;
        // Only a LINK event with a non-blank url opens the link; a LINK event with a null
        // or blank url falls back to the plain item action.
        var isLink = event.type == ItemKind.LINK && feedKey != null && !StringsKt.isBlank(feedKey);
        if (isLink) {
            var itemId = item.id;
            viewModel.handleEvent(new OpenLinkAction(itemId, feedKey));
        } else {
            var itemId = item.id;
            viewModel.handleEvent(new ItemAction(itemId));
        }
        return Unit.INSTANCE;
    }
}
