package unnamed;

import java.util.List;

public final class SubTabSelector {
   public final StateSyncStore tabManager;

   public SubTabSelector(StateSyncStore tabManager, int variant) {
      // A null manager throws NullPointerException before any field is set.
      tabManager.getClass();
      if (variant != 1) {
         this.tabManager = tabManager;
      } else {
         this.tabManager = tabManager;
      }

   }

   /**
    * Selects key only if it exists in the current sub tab list, and calls selectTab only when key
    * is not already selected. Every failure is swallowed, so callers get no signal.
    */
   public void selectSubTab(TabKey key) {
      StateSyncStore tabManager = this.tabManager;
      try {
         SubTabsSource source = tabManager.getSubTabs(key.feedMeta);
         if (source != null) {
            ValueSnapshot snapshot = source.snapshot();
            if (snapshot != null) {
               SubTabsState state = (SubTabsState)snapshot.value;
               if (state != null) {
                  if (TabLookup.find(state.tabs, key) == null) {
                     throw new IllegalArgumentException("not existed key in ".concat(SubTabsState.class.getSimpleName()));
                  }

                  if (!UiComposablesKt.areEqual(state.selectedKey, key)) {
                     tabManager.selectTab(key);
                  }

                  return;
               }
            }
         }

         // Reached when the source, snapshot or state is null. The catch below absorbs it.
         throw new IllegalStateException("not existed sub tabs: " + key);
      } catch (Throwable e) {
         // selection failures are ignored
         return;
      }
   }

   /**
    * Ordinal 0 selects the first tab and 1 the last. Any other ordinal, an empty list or missing
    * sub tabs are silently ignored.
    */
   public void selectSubTabByPosition(FeedMeta feedMeta, CacheEntry2 position) {
      StateSyncStore tabManager = this.tabManager;
      // Checked outside the try, so a null feedMeta throws to the caller instead of being
      // swallowed.
      feedMeta.getClass();
      try {
         SubTabsSource source = tabManager.getSubTabs(feedMeta);
         if (source != null) {
            ValueSnapshot snapshot = source.snapshot();
            if (snapshot != null) {
               SubTabsState state = (SubTabsState)snapshot.value;
               if (state != null) {
                  List tabs = state.tabs;
                  int ordinal = position.ordinal();
                  SubTab subTab;
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        throw new UnexpectedBranchException();
                     }

                     subTab = (SubTab)ListUtils.lastOrNull(tabs);
                  } else {
                     subTab = (SubTab)ListUtils.firstOrNull(tabs);
                  }

                  // An empty tab list yields null here.
                  if (subTab == null) {
                     throw new IllegalArgumentException("not existed sub tab in ".concat(SubTabsState.class.getSimpleName()));
                  }

                  if (!UiComposablesKt.areEqual(state.selectedKey, ((SubTabItem)subTab).key)) {
                     tabManager.selectTab(((SubTabItem)subTab).key);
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
