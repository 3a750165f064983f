/*
 * Selects a sub tab in the state that StateSyncStore keeps per main tab, either by an exact key or
 * by first or last position. Both methods walk from the main tab's entry to its message and then
 * to its SubTabsModel, check the target, and call selectTab only when the target differs from the
 * selected key. Every failure inside the try, whether a missing entry, an unknown key or an empty
 * tab list, is thrown and then absorbed by the catch, so callers get no signal.
 */
package unnamed;

import java.util.List;
import javax.inject.Inject;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel;

public final class SubTabSelector {
   public final StateSyncStore tabManager;

   /** The community tab's (the component's repositories.subTabSelector() names no variant; the variant changes nothing). */
   @Inject
   public SubTabSelector(StateSyncStore tabManager) {
      this(tabManager, 0);
   }

   /**
    * Both branches store the same value, so variant changes nothing. A null tabManager throws
    * NullPointerException through getClass.
    */
   public SubTabSelector(StateSyncStore tabManager, int variant) {
      tabManager.getClass();
      if (variant != 1) {
         this.tabManager = tabManager;
      } else {
         this.tabManager = tabManager;
      }

   }

   public void selectSubTab(SubTabKeyUiModel key) {
      StateSyncStore tabManager = this.tabManager;
      try {
         // A null key fails inside the try and is absorbed. A null at any step of entry, message
         // or content falls through to the IllegalStateException below.
         MessageRebindable source = tabManager.getEntry(key.getMainTabKey());
         if (source != null) {
            SubTabsHolder snapshot = source.getMessage();
            if (snapshot != null) {
               SubTabsModel state = snapshot.getContent();
               if (state != null) {
                  // The key must be found among state.tabs by TabLookup.find. Otherwise an
                  // IllegalArgumentException is raised and absorbed.
                  if (TabLookup.find(state.tabs, key) == null) {
                     throw new IllegalArgumentException("not existed key in ".concat(SubTabsModel.class.getSimpleName()));
                  }

                  // Reselecting the tab that is already selected leaves the store untouched.
                  if (!Intrinsics.areEqual(state.selectedTabKey, key)) {
                     tabManager.selectTab(key);
                  }

                  return;
               }
            }
         }

         throw new IllegalStateException("not existed sub tabs: " + key);
      } catch (Throwable e) {
         // selection failures are ignored
         return;
      }
   }

   public void selectSubTabByPosition(MainTabKeyUiModel feedMeta, CacheEntry2 position) {
      StateSyncStore tabManager = this.tabManager;
      // This null check sits outside the try, so a null feedMeta throws to the caller, unlike
      // every other failure here.
      feedMeta.getClass();
      try {
         MessageRebindable source = tabManager.getEntry(feedMeta);
         if (source != null) {
            SubTabsHolder snapshot = source.getMessage();
            if (snapshot != null) {
               SubTabsModel state = snapshot.getContent();
               if (state != null) {
                  List tabs = state.tabs;
                  // Ordinal 0 picks the first tab and 1 the last, so with tabs [A, B, C] ordinal 1
                  // picks C. Any other ordinal throws NoWhenBranchMatchedException, which the
                  // catch absorbs.
                  int ordinal = position.ordinal();
                  SubTab subTab;
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                     }

                     subTab = (SubTab)CollectionsKt.lastOrNull(tabs);
                  } else {
                     subTab = (SubTab)CollectionsKt.firstOrNull(tabs);
                  }

                  // An empty tab list gives null from firstOrNull or lastOrNull and ends in this
                  // exception.
                  if (subTab == null) {
                     throw new IllegalArgumentException("not existed sub tab in ".concat(SubTabsModel.class.getSimpleName()));
                  }

                  // The sub tab is cast to WebSubTabModel to read its key. A ClassCastException
                  // from any other SubTab type is also absorbed.
                  if (!Intrinsics.areEqual(state.selectedTabKey, ((WebSubTabModel)subTab).key)) {
                     tabManager.selectTab(((WebSubTabModel)subTab).key);
                  }

                  return;
               }
            }
         }

         throw new IllegalStateException("not existed sub tabs: " + feedMeta);
      } catch (Throwable e) {
         // selection failures are ignored
         return;
      }
   }
}
