/*
 * Click handler for ContentsFragment buttons, where $r8$classId picks the action. Value 0 opens
 * TabEditActivity through the fragment's activityLauncher, with the current tab key under
 * "main.tab.key". Any other value starts SearchActivity on a page address built from the server
 * base URL and the tab's session key. Both branches queue a tracking event after starting the
 * activity.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import net.daum.android.daum.core.ui.model.search.SearchIntentExtras;
import net.daum.android.daum.features.entrypage.SearchActivity;
import net.daum.android.daum.ui.main.contents.edit.TabEditActivity;
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;

public final class TabClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ContentsFragment this$0;

    public TabClickListener(ContentsFragment contentsFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = contentsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        ContentsFragment contentsFragment = this.this$0;
        switch (i) {
            case 0:
                int i2 = TabEditActivity.DEFAULT_INDEX;
                // requireContext throws when the fragment is not attached, so this handler relies
                // on clicks arriving while it is attached.
                Context safeRequireContext = contentsFragment.requireContext();
                safeRequireContext.getClass();
                MainTabKeyUiModel mainTabKeyUiModel = contentsFragment.getContentsViewModel().tabKey;
                mainTabKeyUiModel.getClass();
                Intent intent = new Intent(safeRequireContext, (Class<?>) TabEditActivity.class);
                intent.putExtra("main.tab.key", mainTabKeyUiModel).getClass();
                contentsFragment.activityLauncher.launch(intent);
                // The two tracking events differ only in their action, "edit" here and "search"
                // below.
                FragmentEffectUtils.enqueue(new TrackingEvent3("edit", "contents_main", null, null, "contentstab", null, null, 460));
                return;
            default:
                Context safeRequireContext2 = contentsFragment.requireContext();
                safeRequireContext2.getClass();
                Context safeRequireContext3 = contentsFragment.requireContext();
                safeRequireContext3.getClass();
                MainTabKeyUiModel mainTabKeyUiModel2 = contentsFragment.getContentsViewModel().tabKey;
                mainTabKeyUiModel2.getClass();
                // The session key value of the current tab forms the last path part, after the
                // base URL and "/page/".
                String str = TabKeyMapper.toTabInfo(mainTabKeyUiModel2).sessionKey.value;
                String strConcat = StringBuilderUtils.concatPath(ContextUtils2.getServerInfo(safeRequireContext3).baseUrl, "/page/", str);
                SearchIntentExtras searchIntentExtras = new SearchIntentExtras(100663296, 3, null, strConcat);
                int requestCode = SearchActivity.REQUEST_CODE;
                Intent intent2 = new Intent(safeRequireContext2, (Class<?>) SearchActivity.class).setFlags(537001984);
                intent2.getClass();
                Intent intentPutExtra = intent2.putExtra("search.intent.extras", searchIntentExtras);
                intentPutExtra.getClass();
                // A missing activity, a denied permission or a null failure during launch is
                // logged instead of crashing, and the tracking event is still queued.
                try {
                    safeRequireContext2.startActivity(intentPutExtra);
                } catch (ActivityNotFoundException e) {
                    BookmarkFragmentFactory.logError(null, e);
                } catch (SecurityException e2) {
                    BookmarkFragmentFactory.logError(null, e2);
                } catch (NullPointerException e3) {
                    BookmarkFragmentFactory.logError(null, e3);
                }
                FragmentEffectUtils.enqueue(new TrackingEvent3("search", "contents_main", null, null, "contentstab", null, null, 460));
                return;
        }
    }
}
