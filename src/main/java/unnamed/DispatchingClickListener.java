/*
 * A single click listener serves many views, choosing its action from an integer type fixed at
 * construction and casting the stored target to the class that branch expects. Most branches pass
 * the target and clicked view to a static helper or instance method on that class. Some invoke a
 * stored callback without the view. One branch opens a search screen for the short-form tab. Any
 * type without its own case treats the target as a list item view, handling selection toggling or
 * opening a debugger log.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.naver.gfpsdk.internal.debugger.ui.adlogs.GfpAdDebuggerAdLogActivity;
import com.tnkfactory.ad.basic.TnkAdCpsFilterDialog;
import com.tnkfactory.ad.basic.TnkAdListBasicItem;
import com.tnkfactory.ad.basic.TnkAdListItemNormal;
import com.tnkfactory.ad.basic.TnkAdListNews;
import com.tnkfactory.ad.basic.TnkAdListPopupItem;
import com.tnkfactory.ad.basic.TnkAdListTermsErrorItem;
import com.tnkfactory.ad.basic.TnkAdMultiJoinListItem2;
import com.tnkfactory.ad.basic.TnkCpsMyDialog;
import com.tnkfactory.ad.basic.TnkCpsMyDialogV2;
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;
import com.tnkfactory.ad.basic.TnkFilterDialog;
import com.tnkfactory.ad.rwd.YouTubeVideoView;
import com.tnkfactory.ad.rwddaum.item.TnkDaumBottom;
import com.tnkfactory.ad.rwddaum.item.TnkDaumLoginOff;
import com.tnkfactory.ad.rwddaum.item.TnkDaumLoginOn;
import com.tnkfactory.ad.rwddaum.item.TnkPlacementScrollViewLayoutDaum;
import com.tnkfactory.ad.rwddaum.item.TnkPlacementViewListLayoutDaum;
import com.tnkfactory.ad.rwddaum.item.TnkPlacementViewPagerLayoutDaum;
import com.tnkfactory.ad.rwddaum.scene.TnkAdListToolbarDaumCustom;
import com.tnkfactory.ad.rwdplus.kakao.scene.RwdPlusWebViewDialogFragment;
import com.tnkfactory.ad.rwdplus.kakao.scene.TnkAlertPopup;

import java.util.Set;

import net.daum.android.daum.core.ui.model.search.SearchIntentExtras;
import net.daum.android.daum.features.entrypage.SearchActivity;
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Values 0 through 28 have their own branch; any other value falls to the default branch,
     * which requires an ItemView target.
     */
    public final int type;
    /**
     * Its required class depends on type and is only checked by the cast at click time, so a
     * mismatched pair fails with ClassCastException on the first click, not at construction.
     */
    public final Object target;

    /**
     * Arguments come target first, then type, the reverse of the field order.
     */
    public DispatchingClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                RwdPlusWebViewDialogFragment.x((RwdPlusWebViewDialogFragment) target, view);
                return;
            case 1:
                ShortFormFragment shortFormFragment = (ShortFormFragment) target;
                // A fragment that is not attached returns null here, and the click then does
                // nothing.
                Context context = shortFormFragment.getContext();
                if (context != null) {
                    MainTabKeyUiModel mainTabKeyUiModel = shortFormFragment.getShortFormViewModel().mainTabKey;
                    // The page id comes from the tab resolved from the view model's main-tab key
                    // and is joined onto the configured base URL to form the page address passed
                    // to the search screen.
                    String pageId = SuspendHelper.resolve(mainTabKeyUiModel).tab.pageId;
                    String baseUrl = ContextUtils2.getConfig(context).baseUrl;
                    String pageViewUrl = StringBuilderUtils.join(baseUrl, "/page/", pageId);
                    SearchIntentExtras searchIntentExtras = new SearchIntentExtras(201326592, 3, null, pageViewUrl);
                    int requestCode = SearchActivity.REQUEST_CODE;
                    Intent searchIntent = new Intent(context, SearchActivity.class).setFlags(537001984).putExtra("search.intent.extras", searchIntentExtras);
                    // Each of these three exceptions is logged and swallowed, so a failed launch
                    // still reaches the tracking event below.
                    try {
                        context.startActivity(searchIntent);
                    } catch (ActivityNotFoundException e) {
                        ErrorLogger.log(null, e);
                    } catch (SecurityException e) {
                        ErrorLogger.log(null, e);
                    } catch (NullPointerException e) {
                        ErrorLogger.log(null, e);
                    }
                    // The tracking event is queued after every launch attempt, successful or not,
                    // but never when the context was null.
                    FragmentEffectUtils.enqueue(new TrackingEvent3("search", "shortform_main", null, null, "shortformtab", null, null, 460));
                    return;
                }
                return;
            case 2:
                // Cases 2 through 21 and 23 differ only in the target class and the helper they
                // forward the view to.
                TnkAdCpsFilterDialog.CpsFilterItem.a((TnkAdCpsFilterDialog.CpsFilterItem) target, view);
                return;
            case 3:
                TnkAdListBasicItem.a((TnkAdListBasicItem) target, view);
                return;
            case 4:
                TnkAdListItemNormal.a((TnkAdListItemNormal) target, view);
                return;
            case 5:
                TnkAdListNews.a((TnkAdListNews) target, view);
                return;
            case 6:
                TnkAdListPopupItem.a((TnkAdListPopupItem) target, view);
                return;
            case 7:
                TnkAdListTermsErrorItem.a((TnkAdListTermsErrorItem) target, view);
                return;
            case 8:
                // This branch's target is an Activity, not a toolbar instance.
                TnkAdListToolbarDaumCustom.b((Activity) target, view);
                return;
            case 9:
                TnkAdMultiJoinListItem2.a((TnkAdMultiJoinListItem2) target, view);
                return;
            case 10:
                // This branch's target is a TextView, handled by a static helper on the popup
                // class.
                TnkAlertPopup.a((TextView) target, view);
                return;
            case 11:
                TnkAlertPopup.b((TnkAlertPopup) target, view);
                return;
            case 12:
                ((TnkCpsMyDialog) target).onTabSelected(view);
                return;
            case 13:
                ((TnkCpsMyDialogV2) target).onTabSelected(view);
                return;
            case 14:
                TnkCpsSearchWithFilterDialog.CpsFilterItem.a((TnkCpsSearchWithFilterDialog.CpsFilterItem) target, view);
                return;
            case 15:
                TnkDaumBottom.a((TnkDaumBottom) target, view);
                return;
            case 16:
                TnkDaumLoginOff.a((TnkDaumLoginOff) target, view);
                return;
            case 17:
                TnkDaumLoginOn.f((TnkDaumLoginOn) target, view);
                return;
            case 18:
                TnkFilterDialog.CpsFilterItem.a((TnkFilterDialog.CpsFilterItem) target, view);
                return;
            case 19:
                TnkPlacementScrollViewLayoutDaum.a((TnkPlacementScrollViewLayoutDaum) target, view);
                return;
            case 20:
                TnkPlacementViewListLayoutDaum.a((TnkPlacementViewListLayoutDaum) target, view);
                return;
            case 21:
                TnkPlacementViewPagerLayoutDaum.a((TnkPlacementViewPagerLayoutDaum) target, view);
                return;
            case 22:
                ((ClickAction) target).invoke();
                return;
            case 23:
                YouTubeVideoView.a((YouTubeVideoView) target, view);
                return;
            case 24:
                ((Action) ((CallbackHolder) target).callback).invoke();
                return;
            case 25:
                ((ActionViewHolder) target).callback.invoke();
                return;
            case 26:
                TagViewHolder tagViewHolder = (TagViewHolder) target;
                TagItem tagItem = tagViewHolder.item;
                // A holder with no bound item ignores the click; otherwise the item's data, not
                // the item, goes to the listener.
                if (tagItem != null) {
                    tagViewHolder.clickListener.invoke(tagItem.data);
                    return;
                }
                return;
            case 27:
                ((ZzimTagListFragment) target).getTagListViewModel().onEvent(CloseEvent.INSTANCE);
                return;
            case 28:
                SwitchingCallback switchingCallback = ((SwitchableItem) target).callback;
                // Without a callback the click is ignored; with one, the callback's target is cast
                // to SwitchTarget and told to switch.
                if (switchingCallback != null) {
                    ((SwitchTarget) switchingCallback.target).onSwitch();
                    return;
                }
                return;
            default:
                // Reached for every type outside 0 to 28.
                ItemView itemView = (ItemView) target;
                ItemListAdapter itemListAdapter = itemView.adapter;
                boolean selectionMode = itemListAdapter.selectionMode;
                String itemId = itemView.itemId;
                if (selectionMode) {
                    // In selection mode a click toggles the item's checked state
                    if (itemId != null) {
                        // Toggles membership: an id "a" not yet in the set is added and its
                        // checkbox becomes checked, a second click removes it and unchecks it. The
                        // checkbox is set from the set after the toggle, so it always matches the
                        // adapter's state.
                        Set set = itemListAdapter.checkedIds;
                        if (set.contains(itemId)) {
                            set.remove(itemId);
                        } else {
                            set.add(itemId);
                        }
                        // The holder's value must be a CheckBox for the cast below.
                        Object value = itemView.checkBoxHolder.getValue();
                        ((CheckBox) value).setChecked(set.contains(itemId));
                        return;
                    }
                    // In selection mode an item without an id is ignored.
                    return;
                }
                // The adapter is refreshed only when the query actually changes, avoiding a full
                // rebind on repeat clicks.
                if (!ObjectUtils.areEqual(itemListAdapter.query, itemId)) {
                    itemListAdapter.query = itemId;
                    itemListAdapter.notifyDataSetChanged();
                }
                String eventId = itemView.itemId;
                if (eventId != null) {
                    int debuggerState = GfpAdDebuggerAdLogActivity.Z;
                    Context itemContext = itemView.getContext();
                    // The ad-log screen opens only while the shared debugger flag is on, carrying
                    // the item id as the EVENT_ID extra.
                    if (DebuggerState.enabled.get()) {
                        Intent intent = new Intent(itemContext, GfpAdDebuggerAdLogActivity.class);
                        intent.putExtra("EVENT_ID", eventId);
                        ActivityLauncher.start(itemContext, intent);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
