/*
 * Dispose handle that releases one of many kinds of resource, chosen by the kind code given with
 * the target object at construction. dispose casts the target to the type that code expects and
 * runs that type's teardown. Teardowns include unregistering a launcher, dismissing dialogs and
 * releasing their owners, removing a popup window, cancelling requests, clearing listener or task
 * fields, setting a flag, or hiding a controller. Kind and target must agree, because a mismatched
 * target fails its cast with ClassCastException.
 */
package unnamed;

import android.content.Context;

import net.daum.android.daum.R;

public final class DisposableAction implements DisposeHandle {
    public final int kind;
    public final Object target;

    public DisposableAction(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }


    @Override
    public final void dispose() {
        int i2 = this.kind;
        Object obj = this.target;
        KotlinUnit kotlinUnit;
        switch (i2) {
            case 0:
                // Kind 0 treats a launcher that was never set as an error and reports it through
                // CoroutineErrors.illegalState.
                ActivityLauncher activityLauncher = ((LauncherHolder) obj).launcher;
                if (activityLauncher != null) {
                    activityLauncher.unregister();
                    kotlinUnit = KotlinUnit.INSTANCE;
                } else {
                    kotlinUnit = null;
                }
                if (kotlinUnit == null) {
                    CoroutineErrors.illegalState("Launcher has not been initialized");
                    return;
                }
                return;
            case 1:
                ((ForwardingProvider) obj).listener.invoke();
                return;
            case 2:
                DialogWrapper dialogWrapper = (DialogWrapper) obj;
                dialogWrapper.dismiss();
                // The dialog is dismissed before its owner is released; kind 13 uses the same
                // order for the sheet dialog.
                dialogWrapper.owner.release();
                return;
            case 3:
                PopupLayout popupLayout = (PopupLayout) obj;
                // Order here: dispose the composition, clear the view-tree lifecycle owner tag,
                // then remove the view from its window manager synchronously.
                popupLayout.disposeComposition();
                popupLayout.setTag(R.id.view_tree_lifecycle_owner, null);
                popupLayout.windowManager.removeViewImmediate(popupLayout);
                return;
            case 4:
                ((BackPressCallback) obj).remove();
                return;
            case 5:
                ActionRequest actionRequest = (ActionRequest) obj;
                // After cancelling, callback and listener are both set to null, so the request
                // drops its references to them.
                actionRequest.cancel();
                actionRequest.callback = null;
                actionRequest.listener = null;
                return;
            case 6:
                LoginContinuation loginContinuation = ((ContinuationHolder) obj).continuation;
                if (loginContinuation != null) {
                    // Completes a pending continuation with null; when there is no continuation
                    // this kind does nothing.
                    loginContinuation.complete(null);
                    return;
                }
                return;
            case 7:
                ((SelectionEditor) obj).finish();
                return;
            case 8:
                ((PausablePlayer) obj).pause();
                return;
            case 9:
                ((ListenerSlot) obj).listener = null;
                return;
            case 10:
                ((TaskScheduler2) obj).task = null;
                return;
            case 11:
                ((CancelFlag) obj).cancelled = true;
                return;
            case 12:
                ScopeHost scopeHost = (ScopeHost) obj;
                // Kind 12 is the only kind that checks its target for null; a null target skips
                // the release call.
                if (scopeHost != null) {
                    ViewUtils3.release(scopeHost, 0, 7);
                    return;
                }
                return;

            case 13:
                SheetDialogWrapper dialog = (SheetDialogWrapper) obj;
                dialog.dismiss();
                dialog.owner.release();
                return;
            case 14:
                ((RemovableEntry) obj).remove();
                return;
            case 15:
                VisibilityController controller = (VisibilityController) obj;
                controller.hide();
                StateValue visible = controller.visible;
                ((MutableStateValue) visible).setValue(Boolean.FALSE);
                return;

            case 16:
                LazyValue lazy = ScopeExtensions.lazyInstance;
                // Registers the result of ActivityFinder.find on the target context with the
                // locator returned by ServiceLocators.get.
                ServiceLocators.get().register(ActivityFinder.find((Context) obj));
                return;

            default:
                // Any kind above 16 removes the target from the snapshot items, but only while the
                // started flag is false.
                if (!FluxPlayerComposables.started.get()) {
                    FluxPlayerComposables.snapshotItems.remove(obj);
                    return;
                }
                return;
        }
    }
}
