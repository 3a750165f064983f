/*
 * One-argument callback whose kind, fixed by the constructor used, selects the behavior. Kind 0
 * takes a Boolean and applies it as the selection state of every item in the model's results. Kind
 * 1 takes a SearchItem and reports an action with the model's query and the item's title and URL.
 * Both return Unit.
 */
package unnamed;

import java.util.List;

public final class StateCollectorLambda implements UnaryFunction {
    public final int kind;
    public final ComposeSearchModel owner;
    public final FeedItemHandler target;

    public StateCollectorLambda(ComposeSearchModel owner, FeedItemHandler target) {
        this.kind = 0;
        this.owner = owner;
        this.target = target;
    }

    public StateCollectorLambda(FeedItemHandler target, ComposeSearchModel owner) {
        this.kind = 1;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        KotlinUnit result = KotlinUnit.INSTANCE;
        ComposeSearchModel model = this.owner;
        FeedItemHandler target = this.target;
        switch (kind) {
            case 0:
                boolean selected = ((Boolean) value).booleanValue();
                for (SearchItem item : (List<SearchItem>) model.results.items) {
                    target.setSelected(item.id, selected);
                }
                return result;
            default:
                SearchItem item = (SearchItem) value;
                // Throws NullPointerException for a null item before the handler is called.
                item.getClass();
                target.onItemAction(model.query, item.title, item.url);
                return result;
        }
    }
}
