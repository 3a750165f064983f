/*
 * Handles the multi-campaign join list result for the my-menu screen. It first hides the loading
 * indicator, then posts one main-thread task per item. If the list is empty, it launches a
 * coroutine on the main dispatcher in the activity's lifecycle scope to show a dummy item.
 * addJoinItem is the helper that appends one entry to the menu's adapter as a new join list item
 * view.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.TnkContext;
import com.tnkfactory.ad.TnkSession;
import com.tnkfactory.ad.basic.TnkAdMultiJoinListItem2;
import com.tnkfactory.ad.basic.TnkAdMyMenu;
import com.tnkfactory.ad.off.TnkOffNavi;
import com.tnkfactory.ad.rwd.data.MultiCampaignJoinListItem;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.AppCoroutines;
import unnamed.CoroutineDispatcher2;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherProvider;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.LifecycleHolder2;
import unnamed.LifecycleJobCanceller;
import unnamed.MainThreadTask;
import unnamed.SanctionComposables;

public final class JoinListHandler extends Lambda implements Function1 {

    public final TnkAdMyMenu menu;

    public JoinListHandler(TnkAdMyMenu menu) {
        super(1);
        this.menu = menu;
    }

    public final void handleJoinList(ArrayList<MultiCampaignJoinListItem> p0) {
        // A null list throws before the loading indicator is touched.
        Objects.requireNonNull(p0);
        TnkOffNavi tnkNavi = menu.getTnkNavi();
        tnkNavi.getClass();
        tnkNavi.showLoading(false);

        for (MultiCampaignJoinListItem item : p0) {
            // One task is posted per item, built from code 9, the menu and the item; an empty list
            // posts none.
            TnkSession.INSTANCE.runOnMainThread(
                new MainThreadTask(
                    9,
                    menu,
                    item
                )
            );
        }

        // Only a list of size 0 gets the placeholder; one or more items never show it.
        if (p0.size() < 1) {
            LifecycleHolder2 holder = menu.getAppCompatActivity();
            holder.getClass();
            LifecycleJobCanceller orInit = SanctionComposables.getOrInit(holder.getLifecycle());
            CoroutineDispatcher2 io = DispatcherProvider.dispatcher;
            CoroutineLauncher.launch(
                orInit,
                AppCoroutines.main,
                null,
                new ShowDummyItemCoroutine(menu, null),
                2
            );
        }
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument that is not a list throws ClassCastException.
        handleJoinList((ArrayList)p0);
        return Unit.INSTANCE;
    }


    /**
     * A null menu or item throws NullPointerException. The menu's activity must also be non-null
     * to build the item's context.
     */
    public static final void addJoinItem(TnkAdMyMenu menu, MultiCampaignJoinListItem item) {
        menu.getClass();
        Objects.requireNonNull(item);
        menu.getMAdapter()
                .add(new TnkAdMultiJoinListItem2(item,
                new TnkContext(Objects.requireNonNull(menu.getAppCompatActivity()))));
    }
}
