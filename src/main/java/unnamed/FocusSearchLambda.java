/*
 * One-argument callback for a beyond-bounds focus search, where kind 0 selects the two-dimensional
 * child search and any other value the one-dimensional one. Each branch first checks whether
 * focusedNode is still the owner's active node and returns true if focus has moved. Otherwise it
 * searches from startNode and returns the Boolean result when a node is found or the scope has no
 * more content. It returns null to go on.
 */
package unnamed;

public final class FocusSearchLambda extends ArityLambda implements UnaryFunction {

    public final int kind;
    public final FocusNode focusedNode;
    public final FocusNode startNode;
    /**
     * Must be a FocusNode when kind is 0 and an ActionParams otherwise, or the cast in invoke
     * fails.
     */
    public final Object extra;
    public final int focusDirection;
    public final SearchOptions searchOptions;

    public FocusSearchLambda(FocusNode focusedNode, FocusNode startNode, Object extra, int focusDirection, SearchOptions searchOptions, int kind) {
        super(1);
        this.kind = kind;
        this.focusedNode = focusedNode;
        this.startNode = startNode;
        this.extra = extra;
        this.focusDirection = focusDirection;
        this.searchOptions = searchOptions;
    }

    @Override
    public final Object invoke(Object argument) {
        BeyondBoundsScope scope = (BeyondBoundsScope)argument;
        switch(kind) {
            case 0:
                if (this.focusedNode != ((FocusManagerState) ((ComposeOwner) NodeOwners.requireOwner(this.startNode)).getFocusOwner()).activeNode) {
                    return true;
                }

                boolean found = TwoDimensionalFocusSearch.searchChildren(this.startNode, (FocusNode)this.extra, this.focusDirection, this.searchOptions);
                Boolean foundResult = found;
                // A miss while the scope still has more content falls through to return null.
                if (found || !scope.hasMoreContent()) {
                    return foundResult;
                }
                break;
            default:
                if (this.focusedNode != ((FocusManagerState) ((ComposeOwner) NodeOwners.requireOwner(this.startNode)).getFocusOwner()).activeNode) {
                    return true;
                }

                boolean searched = OneDimensionalFocusSearch.searchChildren(this.focusDirection, this.searchOptions, this.startNode, (ActionParams)this.extra);
                Boolean searchedResult = searched;
                if (searched || !scope.hasMoreContent()) {
                    return searchedResult;
                }
                break;
        }

        return null;
    }
}
