/*
 * Pushes view-model output from a bookmark edit screen into BookmarkEditFragment's views, with one
 * suspend-lambda class whose `kind` picks one of six bodies: folder name, action bar title, name
 * field, URL field, a localized label, and one-shot edit events. create copies `kind` and the
 * fragment into a new instance and stores the emitted value in capturedArg. invoke casts the value
 * to the type that kind expects, builds that instance, runs invokeSuspend once with Unit and
 * returns Unit; no body ever suspends. Every body needs the fragment's binding to be set already.
 * The event body ends by atomically marking the handled event as consumed in the view model's
 * state.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.UUID;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;

/**
 * Kinds 0 to 4 are value setters; any other kind is the event handler, so one class serves six
 * separate flow collectors.
 */
public final class BookmarkFolderCoroutine extends SuspendLambdaBase implements BinaryInvoker {
   /**
    * 0 sets the folder name, 1 the action bar title, 2 the name field, 3 the URL field, 4 the
    * label; create turns any value above 4 into 5, the event body.
    */
   public final int kind;
   /**
    * Only instances built by create carry a value here, and invokeSuspend always runs on such an
    * instance, never on the one built directly by the constructor.
    */
   public Object capturedArg;
   public final BookmarkEditFragment fragment;

   /**
    * The 2 passed up is the lambda's arity: the emitted value plus the continuation.
    */
   public BookmarkFolderCoroutine(BookmarkEditFragment fragment, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      BookmarkFolderCoroutine coroutine;
      // Each call builds a new instance, so every emission gets its own capturedArg instead of
      // overwriting one shared field.
      switch (this.kind) {
         case 0:
            coroutine = new BookmarkFolderCoroutine(this.fragment, continuation, 0);
            coroutine.capturedArg = value;
            return coroutine;
         case 1:
            coroutine = new BookmarkFolderCoroutine(this.fragment, continuation, 1);
            coroutine.capturedArg = value;
            return coroutine;
         case 2:
            coroutine = new BookmarkFolderCoroutine(this.fragment, continuation, 2);
            coroutine.capturedArg = value;
            return coroutine;
         case 3:
            coroutine = new BookmarkFolderCoroutine(this.fragment, continuation, 3);
            coroutine.capturedArg = value;
            return coroutine;
         case 4:
            coroutine = new BookmarkFolderCoroutine(this.fragment, continuation, 4);
            coroutine.capturedArg = value;
            return coroutine;
         default:
            coroutine = new BookmarkFolderCoroutine(this.fragment, continuation, 5);
            coroutine.capturedArg = value;
            return coroutine;
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Unit unit = Unit.INSTANCE;
      Continuation cont;
      BookmarkFolderCoroutine coroutine;
      switch (this.kind) {
         case 0:
            cont = (Continuation) continuation;
            coroutine = (BookmarkFolderCoroutine) this.create((String) value, cont);
            coroutine.invokeSuspend(unit);
            return unit;
         case 1:
            cont = (Continuation) continuation;
            coroutine = (BookmarkFolderCoroutine) this.create((String) value, cont);
            coroutine.invokeSuspend(unit);
            return unit;
         case 2:
            cont = (Continuation) continuation;
            coroutine = (BookmarkFolderCoroutine) this.create((String) value, cont);
            coroutine.invokeSuspend(unit);
            return unit;
         case 3:
            cont = (Continuation) continuation;
            coroutine = (BookmarkFolderCoroutine) this.create((String) value, cont);
            coroutine.invokeSuspend(unit);
            return unit;
         case 4:
            cont = (Continuation) continuation;
            coroutine = (BookmarkFolderCoroutine) this.create((LocalizedText) value, cont);
            coroutine.invokeSuspend(unit);
            return unit;
         default:
            cont = (Continuation) continuation;
            coroutine = (BookmarkFolderCoroutine) this.create((EventWrapper) value, cont);
            coroutine.invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int i = this.kind;
      // 0 is View.VISIBLE; the 8 used below is View.GONE.
      int visible = 0;
      Unit unit = Unit.INSTANCE;
      BookmarkEditFragment fragment = this.fragment;
      ActionModeOwner owner = null;
      String text = null;
      Object arg = this.capturedArg;
      switch (i) {
         case 0: {
            String folderName = (String) arg;
            // If the resumed result carries a failure, it is rethrown here, before any view
            // changes.
            ResultUtils.throwOnFailure(result);
            FragmentVoiceRecogBinding binding = fragment.binding;
            // A null binding means the views are not bound; the call throws, naming "viewBinding",
            // so the `throw null` after it is never reached.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            ((TextView) binding.folderNameView).setText(folderName);
            FragmentVoiceRecogBinding binding1 = fragment.binding;
            if (binding1 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            ((LinearLayout) binding1.folderButton)
                  .setContentDescription(fragment.getString(R.string.bookmark_folder_button_desc, folderName));
            return unit;
         }
         case 1: {
            String title = (String) arg;
            ResultUtils.throwOnFailure(result);
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            // The title is set only when the host activity is an ActionModeOwner and has an action
            // bar; in any other case the value is dropped without an error.
            if (activity instanceof ActionModeOwner) {
               owner = (ActionModeOwner) activity;
            }
            if (owner != null) {
               ActionBar actionBar = owner.getSupportActionBar();
               if (actionBar != null) {
                  actionBar.setTitle(title);
               }
            }
            return unit;
         }
         case 2: {
            String name = (String) arg;
            ResultUtils.throwOnFailure(result);
            FragmentVoiceRecogBinding binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            ((EditText) binding.nameInput).setText(name);
            return unit;
         }
         case 3: {
            String url = (String) arg;
            ResultUtils.throwOnFailure(result);
            FragmentVoiceRecogBinding binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            ((EditText) binding.urlInput).setText(url);
            return unit;
         }
         case 4: {
            LocalizedText label = (LocalizedText) arg;
            ResultUtils.throwOnFailure(result);
            FragmentVoiceRecogBinding binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            ((TextView) binding.labelView).setVisibility(label != null ? 0 : 8);
            FragmentVoiceRecogBinding binding1 = fragment.binding;
            if (binding1 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            TextView labelView = (TextView) binding1.labelView;
            labelView.setVisibility(label == null ? 8 : visible);
            if (label != null) {
               Context context = fragment.requireContext();
               context.getClass();
               // The label is resolved against the fragment's context; a null label leaves text
               // null, so the view is set to "" and old text is cleared.
               text = label.resolve(context);
            }
            labelView.setText(text == null ? "" : text);
            return unit;
         }
         default: {
            EventWrapper wrapper = (EventWrapper) arg;
            ResultUtils.throwOnFailure(result);
            // The wrapper's payload must be a BookmarkEditEvent; each branch below handles one
            // subtype, and all handled branches reach the consume step at the end.
            BookmarkEditEvent event = (BookmarkEditEvent) wrapper.event;
            if (event instanceof ShowMessageEvent) {
               Context context = fragment.requireContext();
               LocalizedText message = ((ShowMessageEvent) event).message;
               Context resolveContext = fragment.requireContext();
               resolveContext.getClass();
               // Duration 0 is Toast.LENGTH_SHORT; requireContext throws if the fragment is not
               // attached.
               Toast.makeText(context, message.resolve(resolveContext), 0).show();
            } else if (event instanceof FocusNameEvent) {
               FragmentVoiceRecogBinding binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                  throw null;
               }
               ((EditText) binding.nameInput).requestFocus();
            } else if (event instanceof FocusUrlEvent) {
               FragmentVoiceRecogBinding binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                  throw null;
               }
               ((EditText) binding.urlInput).requestFocus();
            } else if (event instanceof SelectAllEvent) {
               FragmentVoiceRecogBinding binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                  throw null;
               }
               ((EditText) binding.nameInput).selectAll();
               FragmentVoiceRecogBinding binding1 = fragment.binding;
               if (binding1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                  throw null;
               }
               View nameInput = (EditText) binding1.nameInput;
               Application application = AppGlobals.getDaumApplication();
               nameInput.postDelayed(new IndexedRunnable(9, application, nameInput), 300L);
            } else if (event instanceof OpenFolderEvent) {
               // The whole navigation runs inside try, so any throwable turns into a
               // ResultFailure; it is then reported, not rethrown, so this body still goes on to
               // consume the event.
               Object outcome;
               try {
                  FragmentVoiceRecogBinding binding = fragment.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                     throw null;
                  }
                  View focused = ((LinearLayout) binding.rootLayout).findFocus();
                  View focusedInput;
                  // Only an EditText that holds focus is cleared; focus on any other view is left
                  // alone.
                  if (focused instanceof EditText) {
                     focusedInput = (EditText) focused;
                  } else {
                     focusedInput = null;
                  }
                  if (focusedInput != null) {
                     focusedInput.clearFocus();
                  }
                  FragmentVoiceRecogBinding binding1 = fragment.binding;
                  if (binding1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                     throw null;
                  }
                  IBinder windowToken = ((LinearLayout) binding1.rootLayout).getWindowToken();
                  Context context = AppGlobals.getDaumApplication();
                  // The keyboard is hidden only when the root view has a window token and the
                  // input method manager is active; "input_method" is the
                  // Context.INPUT_METHOD_SERVICE name.
                  if (windowToken != null) {
                     Object systemService = context.getSystemService("input_method");
                     systemService.getClass();
                     InputMethodManager manager = (InputMethodManager) systemService;
                     if (manager.isActive()) {
                        manager.hideSoftInputFromWindow(windowToken, 0);
                     }
                  }
                  FolderFragmentFactory companion = BookmarkFolderFragment.Companion;
                  long folderId = ((OpenFolderEvent) event).folderId;
                  BaseBundle arguments = fragment.getArguments();
                  String requestKey;
                  // The request key comes from this fragment's "KEY_FOLDER_REQUEST" argument; if
                  // there are no arguments or no such key, a new random UUID is used, so each such
                  // navigation gets a distinct key.
                  if (arguments == null || (requestKey = arguments.getString("KEY_FOLDER_REQUEST")) == null) {
                     requestKey = UUID.randomUUID().toString();
                     requestKey.getClass();
                  }
                  companion.getClass();
                  androidx.fragment.app.Fragment folderFragment = new BookmarkFolderFragment();
                  Bundle bundle = new Bundle();
                  // The folder fragment gets the folder id and the request key under its own
                  // argument names, not the names this fragment reads.
                  bundle.putLong("key.bookmark.folder.id", folderId);
                  bundle.putString("key_fragment_result_request", requestKey);
                  folderFragment.setArguments(bundle);
                  androidx.fragment.app.FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                  parentFragmentManager.getClass();
                  androidx.fragment.app.BackStackRecord transaction =
                        new androidx.fragment.app.BackStackRecord(parentFragmentManager);
                  // The folder fragment is added to the same container id as this fragment and
                  // pushed on the back stack with no name. It is also made the primary navigation
                  // fragment, so a back press pops it.
                  transaction.doAddOp(fragment.getId(), folderFragment, null, 1);
                  transaction.addToBackStack(null);
                  transaction.setPrimaryNavigationFragment(folderFragment);
                  // The int this returns becomes the success outcome; only a failure outcome is
                  // acted on below.
                  int commitId = transaction.i(false, true);
                  outcome = Integer.valueOf(commitId);
               } catch (Throwable e) {
                  outcome = new ResultFailure(e);
               }
               Throwable error = ResultSupport.exceptionOrNull(outcome);
               if (error != null) {
                  // Failures are only logged, with null as the first argument; the user sees no
                  // message.
                  CrashLogger.report(null, error);
               }
            } else if (event instanceof HideKeyboardEvent) {
               FragmentVoiceRecogBinding binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                  throw null;
               }
               IBinder windowToken = ((LinearLayout) binding.rootLayout).getWindowToken();
               Context context = AppGlobals.getDaumApplication();
               if (windowToken != null) {
                  Object systemService = context.getSystemService("input_method");
                  systemService.getClass();
                  InputMethodManager manager = (InputMethodManager) systemService;
                  if (manager.isActive()) {
                     manager.hideSoftInputFromWindow(windowToken, 0);
                  }
               }
            } else {
               // An event of any type not matched above goes to ErrorLogger.fail, and the body
               // returns null before the consume step, so that event stays in the state.
               if (!(event instanceof NavigateBackEvent)) {
                  ErrorLogger.fail();
                  return null;
               }
               Navigator.navigateBack(fragment.requireActivity());
            }
            // Mark the handled event as consumed in the view model state.
            MutableStateFlow state = fragment.getViewModel().state;
            Object current;
            BookmarkEditState editState;
            // Compare-and-set loop: it re-reads the state and retries when another writer changed
            // it between the read and the write, so neither this consume nor a concurrent update
            // is lost. The new state is a copy whose events have this wrapper consumed.
            do {
               Object value;
               current = value = state.getValue();
               editState = (BookmarkEditState) value;
            } while (!state.compareAndSet(current, BookmarkEditState.copyWith(editState, null, null, null, 0L, null, false, null, false, editState.events.consume(wrapper), 255)));
            return unit;
         }
      }
   }
}
