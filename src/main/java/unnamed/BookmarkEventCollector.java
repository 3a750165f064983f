/*
 * Handles three kinds of values emitted to a bookmark list fragment, with one class serving all
 * three: $r8$classId picks the branch in create, invoke and invokeSuspend. Kind 0 takes a wrapped
 * bookmark event and acts on it, by navigating, opening a folder, adding a shortcut, showing an
 * edit screen, folder dialog or toast, and then marks the event consumed in the view model's
 * eventState. Kind 1 sets the hosting activity's action bar title from localized text, and kind 2
 * submits a list to the recycler view's BookmarkAdapter. invoke builds a fresh instance through
 * create, which stores the emitted value in L$0, and then runs invokeSuspend on that instance.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.core.ui.model.bookmark.BookmarkListResultUiModel;
import net.daum.android.daum.core.ui.model.bookmark.EditParamsUiModel;
import net.daum.android.daum.core.ui.model.bookmark.ListParamsUiModel;
import net.daum.android.daum.core.ui.model.main.MainParams;
import net.daum.android.daum.features.bookmark.folderedit.FolderDialogParamsUiModel;

public final class BookmarkEventCollector extends SuspendLambdaBase implements BinaryInvoker {
  /**
   * Kind selector: 0 handles events, 1 handles titles, and any other value handles lists; create
   * passes 2 for every value above 1.
   */
  public final /* synthetic */ int $r8$classId;
  /**
   * Value handed to create, read back at the start of invokeSuspend as the event, title or list to
   * handle.
   */
  public Object L$0;
  public final /* synthetic */ BookmarkListFragment2 this$0;

  public BookmarkEventCollector(BookmarkListFragment2 bookmarkListFragment, Continuation continuation, int i) {
    super(2, continuation);
    this.$r8$classId = i;
    this.this$0 = bookmarkListFragment;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Each case returns a new instance bound to the same fragment and the given continuation, so
    // collecting a value never overwrites L$0 on this instance.
    switch (this.$r8$classId) {
      case 0:
        BookmarkEventCollector bookmarkEventCollector = new BookmarkEventCollector(this.this$0, continuation, 0);
        bookmarkEventCollector.L$0 = obj;
        return bookmarkEventCollector;
      case 1:
        BookmarkEventCollector bookmarkEventCollector2 = new BookmarkEventCollector(this.this$0, continuation, 1);
        bookmarkEventCollector2.L$0 = obj;
        return bookmarkEventCollector2;
      default:
        BookmarkEventCollector bookmarkEventCollector3 = new BookmarkEventCollector(this.this$0, continuation, 2);
        bookmarkEventCollector3.L$0 = obj;
        return bookmarkEventCollector3;
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The cast of obj checks the value type for the kind, so a mismatched value throws
    // ClassCastException; the result of invokeSuspend is discarded and Unit is returned.
    switch (this.$r8$classId) {
      case 0:
        ((BookmarkEventCollector) create((EventWrapper) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
        return KotlinUnit.INSTANCE;
      case 1:
        ((BookmarkEventCollector) create((LocalizedText) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
        return KotlinUnit.INSTANCE;
      default:
        ((BookmarkEventCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
        return KotlinUnit.INSTANCE;
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    BookmarkAdapter bookmarkAdapter;
    KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
    BookmarkListFragment2 bookmarkListFragment2 = this.this$0;
    switch (this.$r8$classId) {
      case 0:
        Object obj2 = this.L$0;
        ResultUtils.throwOnFailure(obj);
        EventWrapper eventWrapper = (EventWrapper) obj2;
        BookmarkEvent bookmarkEvent = (BookmarkEvent) eventWrapper.content;
        // When the fragment has no activity nothing is launched, yet the event still falls through
        // and is consumed below.
        if (bookmarkEvent instanceof NavigateToMain) {
          String str = ((NavigateToMain) bookmarkEvent).url;
          BookmarkFragmentFactory companion = BookmarkListFragment2.companion;
          androidx.fragment.app.FragmentActivity activity = bookmarkListFragment2.getActivity();
          if (activity != null) {
            // preferences is checked before every launch and, when null, is reported as the
            // uninitialized property "navigation".
            if (bookmarkListFragment2.preferences == null) {
              NullChecks.throwUninitializedProperty("navigation");
              throw null;
            } else if (SearchHistoryUtils.isParsableUrl(str)) {
              if (bookmarkListFragment2.preferences == null) {
                NullChecks.throwUninitializedProperty("navigation");
                throw null;
              }
              MainScreenLauncher.start(activity, new MainParams(str, false, null, 6));
            } else if (FeedComponents.isCsScheme(str)) {
              if (bookmarkListFragment2.preferences != null) {
                CsLauncher.start(activity, true);
              } else {
                NullChecks.throwUninitializedProperty("navigation");
                throw null;
              }
            } else {
              BookmarkListResultUiModel bookmarkListResultUiModel = new BookmarkListResultUiModel(str);
              Bundle bundle = new Bundle();
              bundle.putParcelable("bookmark_list_result", bookmarkListResultUiModel);
              AndroidUtils.setFragmentResult(bundle, bookmarkListFragment2, "bookmark_request_key");
            }
          }
        } else if (bookmarkEvent instanceof OpenFolder) {
          // Copies the current list params with the new folder id and the other copy arguments as
          // given, then builds a list fragment for that folder.
          long j = ((OpenFolder) bookmarkEvent).folderId;
          BookmarkFragmentFactory companion2 = BookmarkListFragment2.companion;
          ListParamsUiModel listParamsUiModel2 = ListParamsUiModel.copy(bookmarkListFragment2.getViewModel().listParams, j, 0L, false, 22);
          companion2.getClass();
          BookmarkListFragment2 folderFragment = BookmarkFragmentFactory.newInstance(listParamsUiModel2);
          androidx.fragment.app.FragmentManager parentFragmentManager = bookmarkListFragment2.getParentFragmentManager();
          parentFragmentManager.getClass();
          // The transaction adds the folder fragment to this fragment's container under the tag
          // BookmarkListFragment and goes on the back stack, so Back returns to this list, which
          // is capped at STARTED while covered.
          androidx.fragment.app.BackStackRecord aVar = new androidx.fragment.app.BackStackRecord(parentFragmentManager);
          aVar.doAddOp(bookmarkListFragment2.getId(), folderFragment, "BookmarkListFragment", 1);
          aVar.k(bookmarkListFragment2);
          aVar.addToBackStack(null);
          aVar.setMaxLifecycle(bookmarkListFragment2, LifecycleState.STARTED);
          aVar.h();
        } else if (bookmarkEvent instanceof AddShortcutAction) {
          // Adds a shortcut built from the item's url and its resolved title, then ends selection
          // mode when tracker is non-null.
          BookmarkItem bookmarkItem = ((AddShortcutAction) bookmarkEvent).item;
          BookmarkFragmentFactory companion3 = BookmarkListFragment2.companion;
          Context requireContext = bookmarkListFragment2.requireContext();
          requireContext.getClass();
          String str2 = bookmarkItem.url;
          LocalizedText localizedText = bookmarkItem.title;
          Context requireContext2 = bookmarkListFragment2.requireContext();
          requireContext2.getClass();
          UrlUtils.addShortcut(requireContext, str2, localizedText.resolve(requireContext2), null);
          SelectionMode selectionMode = bookmarkListFragment2.tracker;
          if (selectionMode != null) {
            selectionMode.finish();
          }
        } else if (bookmarkEvent instanceof ShowPageModify) {
          // Opens the edit screen for the item's resolved title and url; each opening stores a new
          // random UUID under KEY_FOLDER_REQUEST, so two edit screens never share that key.
          BookmarkItem bookmarkItem2 = ((ShowPageModify) bookmarkEvent).item;
          BookmarkFragmentFactory companion4 = BookmarkListFragment2.companion;
          LocalizedText localizedText2 = bookmarkItem2.title;
          Context requireContext3 = bookmarkListFragment2.requireContext();
          requireContext3.getClass();
          String a = localizedText2.resolve(requireContext3);
          String str3 = bookmarkItem2.url;
          EditParamsUiModel editParamsUiModel = new EditParamsUiModel(a, str3);
          androidx.fragment.app.Fragment bookmarkEditFragment = new BookmarkEditFragment();
          Bundle bundle2 = new Bundle();
          bundle2.putParcelable("bookmark.edit.params", editParamsUiModel);
          bundle2.putString("KEY_FOLDER_REQUEST", UUID.randomUUID().toString());
          bookmarkEditFragment.setArguments(bundle2);
          androidx.fragment.app.FragmentManager parentFragmentManager2 = bookmarkListFragment2.getParentFragmentManager();
          parentFragmentManager2.getClass();
          // Same back-stack pattern as the folder case: the editor is added over this list, and
          // this list is held at STARTED until Back pops it.
          androidx.fragment.app.BackStackRecord aVar2 = new androidx.fragment.app.BackStackRecord(parentFragmentManager2);
          aVar2.doAddOp(bookmarkListFragment2.getId(), bookmarkEditFragment, null, 1);
          aVar2.addToBackStack(null);
          aVar2.setMaxLifecycle(bookmarkListFragment2, LifecycleState.STARTED);
          aVar2.n(bookmarkEditFragment);
          aVar2.h();
          SelectionMode selectionMode2 = bookmarkListFragment2.tracker;
          if (selectionMode2 != null) {
            selectionMode2.finish();
          }
        } else if (bookmarkEvent instanceof ShowFolderModify) {
          // Opens the folder edit dialog on the child fragment manager with the folder's id and
          // resolved title, and passes this fragment's requestKey under
          // key_fragment_result_request.
          FolderParams folderParams = ((ShowFolderModify) bookmarkEvent).folder;
          BookmarkFragmentFactory companion5 = BookmarkListFragment2.companion;
          long j2 = folderParams.id;
          LocalizedText localizedText3 = folderParams.title;
          Context requireContext4 = bookmarkListFragment2.requireContext();
          requireContext4.getClass();
          FolderDialogParamsUiModel folderDialogParamsUiModel = new FolderDialogParamsUiModel(localizedText3.resolve(requireContext4), j2, true);
          Pair2[] pair2Arr = new Pair2[1];
          String requestKey = (String) bookmarkListFragment2.requestKey$delegate.getValue(bookmarkListFragment2, BookmarkListFragment2.$$delegatedProperties[1]);
          requestKey.getClass();
          BookmarkFolderEditDialog bookmarkFolderEditDialog = new BookmarkFolderEditDialog();
          pair2Arr[0] = new Pair2("key_fragment_result_request", requestKey);
          Bundle pairsToBundle = SideSheetOffsets.pairsToBundle(pair2Arr);
          pairsToBundle.putParcelable("bookmark.folder.dialog.params", folderDialogParamsUiModel);
          bookmarkFolderEditDialog.setArguments(pairsToBundle);
          bookmarkFolderEditDialog.show(bookmarkListFragment2.getChildFragmentManager(), (String) null);
        } else if (bookmarkEvent instanceof ShowToastAction) {
          LocalizedText localizedText4 = ((ShowToastAction) bookmarkEvent).message;
          BookmarkFragmentFactory companion6 = BookmarkListFragment2.companion;
          Context context = bookmarkListFragment2.getContext();
          Context requireContext5 = bookmarkListFragment2.requireContext();
          requireContext5.getClass();
          // Duration 1 is Toast.LENGTH_LONG.
          Toast.makeText(context, localizedText4.resolve(requireContext5), 1).show();
        } else {
          // An unrecognized event goes to ErrorLogger.fail; if that returns, the method returns
          // null and the event is not consumed.
          ErrorLogger.fail();
          return null;
        }
        // Atomically replace the event state with the one derived from the handled event
        EventStateFlow eventState = bookmarkListFragment2.getViewModel().eventState;
        Object value;
        // Retries until compareAndSet finds no update between the read and the write, so consume
        // always applies to the latest queue; consume may run more than once when a retry occurs.
        while (!eventState.compareAndSet(value = eventState.getValue(), ((EventQueue) value).consume(eventWrapper))) {
        }
        return kotlinUnit;
      case 1:
        Object obj3 = this.L$0;
        ResultUtils.throwOnFailure(obj);
        LocalizedText localizedText5 = (LocalizedText) obj3;
        androidx.fragment.app.FragmentActivity activity2 = bookmarkListFragment2.getActivity();
        // The title is dropped unless the activity implements ActionModeOwner and has a support
        // action bar.
        ActionModeOwner actionModeOwner2 = activity2 instanceof ActionModeOwner ? (ActionModeOwner) activity2 : null;
        if (actionModeOwner2 != null) {
          SupportActionBar supportActionBar = actionModeOwner2.getSupportActionBar();
          if (supportActionBar != null) {
            Context requireContext6 = bookmarkListFragment2.requireContext();
            requireContext6.getClass();
            supportActionBar.setTitle(localizedText5.resolve(requireContext6));
          }
        }
        return kotlinUnit;
      default:
        Object obj4 = this.L$0;
        ResultUtils.throwOnFailure(obj);
        List list = (List) obj4;
        FragmentShortformBinding fragmentShortformBinding = bookmarkListFragment2.binding;
        // binding must be set before any list arrives; otherwise it is reported as the
        // uninitialized property "binding".
        if (fragmentShortformBinding == null) {
          NullChecks.throwUninitializedProperty("binding");
          throw null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) fragmentShortformBinding.recyclerView).getAdapter();
        // Lists are dropped when the recycler view has no adapter or an adapter other than
        // BookmarkAdapter.
        if (adapter instanceof BookmarkAdapter) {
          bookmarkAdapter = (BookmarkAdapter) adapter;
        } else {
          bookmarkAdapter = null;
        }
        if (bookmarkAdapter != null) {
          bookmarkAdapter.submitList(list);
        }
        return kotlinUnit;
    }
  }
}
