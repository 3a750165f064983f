/*
 * Immutable snapshot of one web view's UI: ids, selection, URL, title, load progress, page
 * metadata, navigation flags, saved state, custom-view flag, status and an optional action. The
 * constructor derives inProgress from progress, copy$default builds a changed copy by taking
 * masked fields from an existing state, and equals, hashCode and toString cover the thirteen
 * constructor values but not the derived inProgress.
 */
package unnamed;

import android.os.Bundle;

public final class WebUiState {

   public final WebUiAction action;
   public final boolean canGoBack;
   public final boolean canGoForward;
   public final boolean hasCustomView;
   public final boolean inProgress;
   public final boolean isSelected;
   public final int progress;
   public final ShareData pageMeta;
   public final String parentId;
   public final Bundle savedState;
   public final AbstractMarker status;
   public final String title;
   public final String uiId;
   public final String url;


   public WebUiState(String uiId, String parentId, boolean isSelected, String url, String title, int progress, ShareData pageMeta, boolean canGoBack, boolean canGoForward, Bundle savedState, boolean hasCustomView, AbstractMarker status, WebUiAction action) {
      // Only uiId and status are checked here, yet equals needs url, title and pageMeta non-null
      // and hashCode needs pageMeta.
      uiId.getClass();
      status.getClass();
      this.uiId = uiId;
      this.parentId = parentId;
      this.isSelected = isSelected;
      this.url = url;
      this.title = title;
      this.progress = progress;
      this.pageMeta = pageMeta;
      this.canGoBack = canGoBack;
      this.canGoForward = canGoForward;
      this.savedState = savedState;
      this.hasCustomView = hasCustomView;
      this.status = status;
      this.action = action;
      // Only 1 through 99 count as in progress, so 42 gives true while 0 and 100 give false.
      this.inProgress = 1 <= progress && progress < 100;
   }

   // Each set bit of mask takes the matching value from state instead of the argument.
   public static WebUiState copy$default(WebUiState state, String parentId, boolean isSelected, String url, String title, int progress, ShareData pageMeta, boolean canGoBack, boolean canGoForward, Bundle savedState, boolean hasCustomView, AbstractMarker status, WebUiAction action, int mask) {
      // uiId has no argument and always comes from state, so bit 1 is never tested; bits 2 through
      // 4096 map parentId through action in parameter order, and mask 32 | 4096 keeps progress and
      // action from state.
      String newParentId = parentId;
      String uiId = state.uiId;
      if((mask & 2) != 0) {
         newParentId = state.parentId;
      }

      if((mask & 4) != 0) {
         isSelected = state.isSelected;
      }

      if((mask & 8) != 0) {
         url = state.url;
      }

      if((mask & 16) != 0) {
         title = state.title;
      }

      if((mask & 32) != 0) {
         progress = state.progress;
      }

      if((mask & 64) != 0) {
         pageMeta = state.pageMeta;
      }

      if((mask & 128) != 0) {
         canGoBack = state.canGoBack;
      }

      if((mask & 256) != 0) {
         canGoForward = state.canGoForward;
      }

      if((mask & 512) != 0) {
         savedState = state.savedState;
      }

      if((mask & 1024) != 0) {
         hasCustomView = state.hasCustomView;
      }

      if((mask & 2048) != 0) {
         status = state.status;
      }

      WebUiAction newAction = (mask & 4096) != 0 ? state.action : action;
      state.getClass();
      uiId.getClass();
      // status may come from the argument, so a null status with bit 2048 clear throws here.
      status.getClass();
      return new WebUiState(uiId, newParentId, isSelected, url, title, progress, pageMeta, canGoBack, canGoForward, savedState, hasCustomView, status, newAction);
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof WebUiState) {
            WebUiState state = (WebUiState)other;
            // Nullable fields go through UiComposablesKt.areEqual while url, title and pageMeta
            // use direct equals; inProgress is skipped because it follows from progress.
            if(UiComposablesKt.areEqual(this.uiId, state.uiId) && UiComposablesKt.areEqual(this.parentId, state.parentId)
                  && this.isSelected == state.isSelected && this.url.equals(state.url) && this.title.equals(state.title)
                  && this.progress == state.progress && this.pageMeta.equals(state.pageMeta)
                  && this.canGoBack == state.canGoBack && this.canGoForward == state.canGoForward
                  && UiComposablesKt.areEqual(this.savedState, state.savedState)
                  && this.hasCustomView == state.hasCustomView && UiComposablesKt.areEqual(this.status, state.status)
                  && UiComposablesKt.areEqual(this.action, state.action)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int idHash = this.uiId.hashCode() * 31;
      String parentId = this.parentId;
      // Folds parentId, isSelected, url and title into the running hash through HashUtils helpers,
      // each step using multiplier 31.
      int withTitle = HashUtils.mixString(HashUtils.mixString(HashUtils.mixBoolean((idHash + (parentId == null ? 0 : parentId.hashCode())) * 31, 31, this.isSelected), 31, this.url), 31, this.title);
      int withProgress = StringBuilderUtils.mixInt(this.progress, withTitle, 31);
      int withNavigation = HashUtils.mixBoolean(HashUtils.mixBoolean((this.pageMeta.hashCode() + withProgress) * 31, 31, this.canGoBack), 31, this.canGoForward);
      Bundle savedState = this.savedState;
      int withCustomView = HashUtils.mixBoolean((withNavigation + (savedState == null ? 0 : savedState.hashCode())) * 31, 31, this.hasCustomView);
      // action adds only a fixed constant when present, so states that differ only in a non-null
      // action hash alike while equals still tells them apart.
      return (this.status.hashCode() + withCustomView) * 31 + (this.action != null ? -1150178291 : 0);
   }

   @Override
   public final String toString() {
      // uiId is printed under the label "id".
      StringBuilder builder = StringConcat.builderOf("WebUiState(id=", this.uiId, ", parentId=", this.parentId, ", isSelected=");
      builder.append(this.isSelected);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", title=");
      StringBuilderUtils.appendStringThenInt(this.progress, this.title, ", progress=", ", pageMeta=", builder);
      return builder.append(this.pageMeta).append(", canGoBack=").append(this.canGoBack).append(", canGoForward=").append(this.canGoForward)
            .append(", savedState=").append(this.savedState).append(", hasCustomView=").append(this.hasCustomView).append(", status=").append(this.status)
            .append(", action=").append(this.action).append(")").toString();
   }
}
