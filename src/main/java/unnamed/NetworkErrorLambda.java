/*
 * Compose content lambda bound to a ContentsFragment. Kind 0 draws the network error screen, with
 * a retry action that calls the contents view model's onRetryClicked. Other kinds render the
 * scaffold from the fragment's launcherState. Both branches skip their body when shouldExecute
 * returns false.
 */
package unnamed;

import net.daum.android.daum.R;

public final class NetworkErrorLambda implements BinaryInvoker {
    public final ContentsFragment viewModel;
    public final int kind;

    public NetworkErrorLambda(ContentsFragment viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object uncasted1, Object uncasted2) {
        UiComposer composer = (UiComposer) uncasted1;
        // Unboxed directly, so a null flags argument throws NullPointerException.
        int changedFlags = (Integer) uncasted2;
        KotlinUnit result = KotlinUnit.INSTANCE;

        boolean flag = false;
        ContentsFragment viewModel;
        boolean shouldRender;
        UiComposerImpl composerImpl;
        switch (kind) {
            case 0:
                viewModel = this.viewModel;
                // flag is never set, so this is just the comparison. Low bits equal to exactly 2
                // give false and let shouldExecute decide whether to skip. For example, flags 2
                // give false, while 0, 1 or 3 give true.
                shouldRender = (changedFlags & 3) != 2 ? true : flag;
                composerImpl = (UiComposerImpl) composer;
                // When nothing needs to run, skipToGroupEnd keeps the composer's group structure
                // in step with the earlier composition.
                if (composerImpl.shouldExecute(changedFlags & 1, shouldRender)) {
                    DefaultTimestampSource defaultTimestampSource = SearchUiKt.rememberViewBinding(composerImpl);
                    Modifier2 modifier = androidx.compose.ui.input.nestedscroll.a.a(ColorValue.INSTANCE, defaultTimestampSource, null);
                    Resource resource = new Resource(R.string.error_screen_network_message);
                    MainTabViewModel4 viewModelContents = viewModel.getContentsViewModel();
                    // The retry callback is remembered in the composition. It is rebuilt only when
                    // the view model instance changes or when the slot still holds
                    // SharedHolder.shared, which marks nothing remembered yet.
                    boolean changed = composerImpl.changed(viewModelContents);
                    Object result0 = composerImpl.rememberedValue();

                    if (changed || result0 == SharedHolder.shared) {
                        // Bound reference to MainTabViewModel4.onRetryClicked with signature
                        // "()V". Calling it invokes the method on the captured view model.
                        BoundMethodReference reference = new BoundMethodReference(
                                0,
                                viewModelContents,
                                MainTabViewModel4.class,
                                "onRetryClicked",
                                "onRetryClicked()V",
                                0,
                                19);

                        // Storing the reference lets later recompositions reuse the same object
                        // instead of creating a new one each pass.
                        composerImpl.updateRememberedValue(reference);
                        result0 = reference;
                    }

                    // The resource, remembered callback and modifier are passed explicitly. The
                    // trailing 0 and 248 are passed as given.
                    ErrorStateViews.ErrorStateWithAction(
                            resource,
                            (NullaryInvoker) result0,
                            modifier,
                            null,
                            0L,
                            null,
                            false,
                            false,
                            composerImpl,
                            0,
                            248
                    );
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return result;

            default:
                viewModel = this.viewModel;
                shouldRender = (changedFlags & 3) != 2 ? true : flag;
                composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, shouldRender)) {
                    // Renders from the fragment's launcherState. The remaining arguments,
                    // including 0 and 14, are passed as given.
                    ComposeSupportKt.renderScaffold(
                            viewModel.launcherState,
                            null,
                            false,
                            null,
                            composerImpl,
                            0,
                            14
                    );
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return result;
        }
    }
}
