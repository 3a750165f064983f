/*
 * Coroutine bodies for a notice web tab fragment, chosen by variant. Variant 0 carries out one UI
 * effect on the web view or as a toast, variant 1 reacts to tab events, and any other variant
 * records the page scroll state. invoke builds a fresh instance through create, with the incoming
 * value stored in input, and runs invokeSuspend on it at once. Effects and scroll state go back
 * into the view model's state flows through compare-and-set retry loops.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

public final class WebTabEventLambda extends ung implements da7 {
    /**
     * The event for this run: an EventWrapper for variants 0 and 1, a PageScrollUiModel otherwise;
     * create sets it.
     */
    public Object input;
    public final int variant;
    public final NoticeWebTabFragment fragment;

    public WebTabEventLambda(NoticeWebTabFragment noticeWebTabFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.fragment = noticeWebTabFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.variant;
        NoticeWebTabFragment noticeWebTabFragment = this.fragment;
        switch (i) {
            case 0:
                WebTabEventLambda lambda0 = new WebTabEventLambda(noticeWebTabFragment, continuation, 0);
                lambda0.input = obj;
                return lambda0;
            case 1:
                WebTabEventLambda lambda1 = new WebTabEventLambda(noticeWebTabFragment, continuation, 1);
                lambda1.input = obj;
                return lambda1;
            default:
                WebTabEventLambda lambda2 = new WebTabEventLambda(noticeWebTabFragment, continuation, 2);
                lambda2.input = obj;
                return lambda2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        aih kotlinUnit = aih.a;
        switch (i) {
            // The casts throw ClassCastException if a caller passes the wrong event type for the
            // variant.
            case 0:
                ((WebTabEventLambda) create((EventWrapper) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 1:
                ((WebTabEventLambda) create((EventWrapper) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            default:
                ((WebTabEventLambda) create((PageScrollUiModel) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        aih kotlinUnit = aih.a;
        NoticeWebTabFragment noticeWebTabFragment = this.fragment;
        Object event = this.input;
        switch (i) {
            case 0:
                EventWrapper wrappedEffect = (EventWrapper) event;
                g5n.i(obj);
                EffectChangeUi effect = (EffectChangeUi) wrappedEffect.value;
                // Each web view effect is skipped when the fragment has no webViewHolder, but the
                // effect is still consumed from the queue afterwards.
                if (effect instanceof LoadRequest) {
                    WebViewHolder holder2 = noticeWebTabFragment.webViewHolder;
                    if (holder2 != null) {
                        holder2.webView.loadUrl(((LoadRequest) effect).url);
                    }
                } else if (effect instanceof RefreshCompleteEffect) {
                    WebViewHolder holder2 = noticeWebTabFragment.webViewHolder;
                    if (holder2 != null) {
                        holder2.webView.reload();
                    }
                } else if (effect instanceof ScrollToTopEffect) {
                    WebViewHolder holder22 = noticeWebTabFragment.webViewHolder;
                    if (holder22 != null) {
                        holder22.scrollToTop();
                    }
                } else {
                    // An effect of any other type is reported, and the body returns null without
                    // consuming it from the queue.
                    if (!(effect instanceof ShowMessageEffect)) {
                        ErrorLogger.report();
                        return null;
                    }
                    Context context = noticeWebTabFragment.requireContext();
                    String message = ((ShowMessageEffect) effect).message.resolve(noticeWebTabFragment.requireContext());
                    ToastUtils.show(context, message);
                }
                // Removes the handled effect from the queue by retrying until n accepts the copy
                // that consume returns from the value read.
                pbg mutableStateFlow = noticeWebTabFragment.getViewModel().effects;
                Object current;
                do {
                } while (!mutableStateFlow.n(current = mutableStateFlow.getValue(), ((EffectQueue) current).consume(wrappedEffect)));
                return kotlinUnit;
            case 1:
                EventWrapper wrappedEvent = (EventWrapper) event;
                g5n.i(obj);
                TabEvent value = (TabEvent) wrappedEvent.value;
                // Reselecting the tab refreshes when the page is already at the top and otherwise
                // scrolls it up; for example, isAtTop false sends ScrollToTopEffect instead of
                // refreshing.
                if (d5a.k(value, TabReselected.INSTANCE)) {
                    NoticeWebTabViewModel viewModel = noticeWebTabFragment.getViewModel();
                    if (((NoticeUiState) viewModel.uiState.getValue()).isAtTop) {
                        viewModel.refresh();
                    } else {
                        viewModel.sendEffect(ScrollToTopEffect.INSTANCE);
                    }
                } else if (!(value instanceof TabSelected) && !(value instanceof TabUnselected)) {
                    ErrorLogger.report();
                    return null;
                }
                ((MainViewModel) noticeWebTabFragment.mainViewModelLazy.getValue()).handleTabEvent(noticeWebTabFragment.getViewModel().tabKey, wrappedEvent);
                return kotlinUnit;
            default:
                // The scroll model replaces one field of the UI state; mask 47 leaves clear only
                // the bit of the fifth argument, which is this scroll model.
                PageScrollUiModel state = (PageScrollUiModel) event;
                g5n.i(obj);
                NoticeWebTabViewModel viewModel2 = noticeWebTabFragment.getViewModel();
                // A null scroll model throws NullPointerException here.
                state.getClass();
                pbg mutableStateFlow2 = viewModel2.uiState;
                Object current2;
                do {
                } while (!mutableStateFlow2.n(current2 = mutableStateFlow2.getValue(), NoticeUiState.copy((NoticeUiState) current2, false, null, false, false, state, 0, 47)));
                return kotlinUnit;
        }
    }
}
