/*
 * Supplies a fixed tab tree and a selector over one data source. The no-argument constructor sets
 * that source to the shared fade-in animation spec, mode to 2 and both years to 1970. buildTabs
 * reads the source's access and name once and gives the same pair to every item it creates.
 */
package unnamed;

import java.util.List;

public final class ArithmeticTabsProvider implements TabsProvider {
    public final BaseItem source;
    public final int mode;
    public final int startYear;
    public final int baseYear;

    @Override
    public Selector createSelector() {
        BaseItem dataSource = getDataSource();
        dataSource.getClass();
        return new Selector();
    }

    @Override
    public NodeGroup buildTabs() {
        BaseItem dataSource = getDataSource();
        ReflectedFieldAccess access = dataSource.getAccess();
        String name = dataSource.getName();
        access.getClass();
        name.getClass();
        List months = CollectionUtils.listOf(new MonthItem(this.mode, this.startYear, access, name));
        // The root group has an empty first list and three child groups, in this order: a list
        // holding one MonthItem, a "+" operator followed by an ArithmeticItem with false as its
        // last argument, and a "-" operator followed by one with true.
        return new NodeGroup(EmptyNodeList.INSTANCE, CollectionUtils.listOfAll(new NodeGroup[]{new NodeGroup(CollectionUtils.listOf(new ListNode(months)), EmptyNodeList.INSTANCE), new NodeGroup(CollectionUtils.listOfAll(new TabEntry[]{new OperatorItem("+"), new ListNode(CollectionUtils.listOf(new ArithmeticItem(null, null, access, name, false)))}), EmptyNodeList.INSTANCE), new NodeGroup(CollectionUtils.listOfAll(new TabEntry[]{new OperatorItem("-"), new ListNode(CollectionUtils.listOf(new ArithmeticItem(null, null, access, name, true)))}), EmptyNodeList.INSTANCE)}));
    }

    @Override
    public BaseItem getDataSource() {
        return this.source;
    }

    @Override
    public boolean equals(Object obj) {
        // Only baseYear decides equality, so providers with different sources, modes or start
        // years still compare equal.
        if (obj instanceof ArithmeticTabsProvider) {
            if (this.baseYear == ((ArithmeticTabsProvider) obj).baseYear) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode(false) is 1237, so the default baseYear of 1970 gives 1237 + 61070 =
        // 62307.
        return Boolean.hashCode(false) + Integer.hashCode(this.baseYear) * 31;
    }

    public ArithmeticTabsProvider() {
        FloatAnimationSpec floatAnimationSpec = AnimationSpecs.fadeInSpec;
        floatAnimationSpec.getClass();
        this.source = floatAnimationSpec;
        this.mode = 2;
        this.startYear = 1970;
        this.baseYear = 1970;
    }
}
