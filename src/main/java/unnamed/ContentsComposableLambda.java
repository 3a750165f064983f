/*
 * Three Compose content lambdas share this class, and the constructor used fixes caseId and what
 * the six captured fields hold. Case 0 lays out a titled column with a horizontal pager of posts
 * sized from the available width, shows an empty-contents message when there are no posts, and
 * adds a page indicator on narrow widths. Case 1 renders the AI summary item of keyword search
 * results, using account info from the state. Other values lay out text joined with a label,
 * trimmed to fit the width. Each branch skips work when the composer says so and keeps derived
 * values in composer slots, rebuilding them only when their keys change.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import net.daum.android.daum.R;

public final class ContentsComposableLambda implements Function3 {

    /**
     * Set by the constructor to 0, 1 or 2; invoke treats every value other than 0 and 1 like 2.
     */
    public final int caseId;
    /**
     * The six captured slots are untyped and invoke casts them back, so each constructor and its
     * branch must agree on which slot holds which value; a mismatch fails with ClassCastException.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;

    /**
     * caseId 0: captured1 is the pager model, captured2, captured3 and captured4 are the three
     * suspend actions in that order, captured5 is the event callback and captured6 the action
     * params.
     */
    public ContentsComposableLambda(HorizontalPostsPagerUiModel pager, SuspendFunction2 firstAction, SuspendFunction2 secondAction, Function1 onEvent, ActionParams params, SuspendFunction2 thirdAction) {
        this.caseId = 0;
        this.captured1 = pager;
        this.captured2 = firstAction;
        this.captured3 = secondAction;
        this.captured5 = onEvent;
        this.captured6 = params;
        this.captured4 = thirdAction;
    }

    /**
     * caseId 1: captured1 is the state, captured2 the summary, captured3 the text, captured4 the
     * listener, captured5 the event callback and captured6 the click callback.
     */
    public ContentsComposableLambda(Function1 onEvent, KeywordSearchPostResultUiState state, CommunityAiSummaryUiModel summary, String text, EditorEventListener listener, Function1 callback) {
        this.caseId = 1;
        this.captured5 = onEvent;
        this.captured1 = state;
        this.captured2 = summary;
        this.captured3 = text;
        this.captured4 = listener;
        this.captured6 = callback;
    }

    /**
     * caseId 2: captured1 is the text, captured2 the label, captured3 the style, captured4 and
     * captured5 the two a6g values, and captured6 the text measurer.
     */
    public ContentsComposableLambda(String text, String label, TextStyle style, a6g firstSpan, a6g secondSpan, CachedFeedLoader measurer) {
        this.caseId = 2;
        this.captured1 = text;
        this.captured2 = label;
        this.captured3 = style;
        this.captured4 = firstSpan;
        this.captured5 = secondSpan;
        this.captured6 = measurer;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseId) {
            case 0: {
                HorizontalPostsPagerUiModel pager = (HorizontalPostsPagerUiModel) this.captured1;
                androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // If the caller left the scope's change bits (mask 6) unset, the composer is asked
                // and writes 4 for changed or 2 for unchanged into them.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).f(scope) ? 4 : 2;
                }

                ComposerImpl impl = (ComposerImpl) composer;
                // P decides whether the body runs. Its second argument is false only when changed
                // & 19 equals 18: changed = 18 gives false, while changed = 20 (scope changed)
                // gives true. The skip path calls S.
                if (impl.P(changed & 1, (changed & 19) != 18)) {
                    ModifierCompanion modifier = ModifierCompanion.Z;
                    float pageWidth;
                    // Page width is 360 when the scope is wider than 440; otherwise it is the
                    // width minus 32, raised to at least 296. For example, width 400 gives 368,
                    // and width 300 gives 268, which becomes 296.
                    if (Float.compare(scope.c(), 440.0F) > 0) {
                        pageWidth = 360.0F;
                    } else {
                        pageWidth = scope.c() - 32.0F;
                        if (pageWidth < 296.0F) {
                            pageWidth = 296.0F;
                        }
                    }

                    // The indicator is drawn only below width 480, so a width of 460 gets 360-wide
                    // pages plus an indicator, while 500 gets no indicator.
                    boolean showIndicator = Float.compare(scope.c(), 480.0F) < 0;
                    Modifier2 columnModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                    p23 measurePolicy = RememberCache.rememberArgs(ArrangementUtils.c, WebViewHelper.l0, impl, 0);
                    int keyHash = SearchBoxComposables.h(impl);
                    ScopeHolder3 locals = impl.l();
                    Modifier2 materialized = ModifierHelper.g(impl, columnModifier);
                    SharedConfigHolder.SHARED_INSTANCE.getClass();
                    ProviderFactory2 factory = Keys.b;
                    impl.c0();
                    if (impl.S) {
                        impl.k(factory);
                    } else {
                        impl.l0();
                    }

                    Hanchor2.m(impl, Keys.f, measurePolicy);
                    Hanchor2.m(impl, Keys.e, locals);
                    kw setKeyHash = Keys.g;
                    // The key hash is written only when S is set or when the current slot value
                    // differs from keyHash, so an unchanged hash is not rewritten.
                    if (impl.S || !UiComposablesKt.k(impl.M(), keyHash)) {
                        Hashing.x(keyHash, impl, keyHash, setKeyHash);
                    }

                    Hanchor2.m(impl, Keys.d, materialized);
                    String title = pager.title;
                    ItemList2 posts = pager.posts;
                    List items = posts.items;
                    // The title row gets 16 horizontal padding, then a 12 spacer comes before
                    // either the empty message or the pager.
                    SectionTitle.c(48, impl, androidx.compose.foundation.layout.a.o(modifier, 16.0F, 0.0F, 2), title);
                    ComposeUtils7.c(12.0F, impl, 6);
                    // With no posts, only the padded, full-width empty_contents text is shown, and
                    // no pager state, content lambda or indicator is built.
                    if (items.isEmpty()) {
                        impl.Y(1273773601);
                        String emptyText = ComposeHelpers3.g(R.string.empty_contents, impl);
                        TextStyle baseStyle = Fonts.l;
                        long color = MiscUtils.g(impl, -1242048178, impl, 1271307528, impl).e;
                        impl.p(false);
                        int colorValue = Color2.j;
                        // Copies the base text style, replacing only its color with the one from
                        // MiscUtils.g.
                        TextStyle emptyStyle = TextStyle.a(baseStyle, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        impl.p(false);
                        Text.b(emptyText, androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.p(modifier,
                                16.0F, 20.0F, 16.0F, 40.0F), 1.0F),
                                0L, 0L, null, 0L, null, new yug(3), 0L, 0,
                                false, 0, 0, null, emptyStyle, impl, 48, 0, 65020);
                        impl.p(false);
                    } else {
                        impl.Y(1274313373);
                        // The attachment flag is recomputed only when posts changed or the slot is
                        // still empty; otherwise the stored Boolean is reused. For example, with
                        // three posts where the second has attachInfo, the flag is true and the
                        // loop stops there.
                        boolean postsChanged = impl.f(posts);
                        Object hasAttachment = impl.M();
                        if (postsChanged || hasAttachment == EmptyMarker3.shared) {
                            // true when any post carries an attachment
                            boolean found = false;
                            if (!items.isEmpty()) {
                                Iterator iterator = items.iterator();

                                while (iterator.hasNext()) {
                                    if (((PostUiModel) iterator.next()).attachInfo != null) {
                                        found = true;
                                        break;
                                    }
                                }
                            }

                            hasAttachment = found;
                            impl.i0(hasAttachment);
                        }

                        boolean anyAttachment = (Boolean) hasAttachment;
                        boolean pagerChanged = impl.h(pager);
                        Object pageCount = impl.M();
                        // The page-count provider is rebuilt only when the pager changes.
                        if (pagerChanged || pageCount == EmptyMarker3.shared) {
                            pageCount = new SwitchLambda3(pager, 26);
                            impl.i0(pageCount);
                        }

                        // Pager state is built from the remembered provider, and its identity is
                        // one of the keys of the page content lambda below.
                        OrientationSource pagerState = LazyLayoutUtils.b(0, (Function0) pageCount, impl, 3);
                        Modifier2 pagerModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                        // The content lambda is rebuilt when any of nine keys changed. The single
                        // | keeps every check running even after one reports a change, so all
                        // these composer calls happen on every pass.
                        boolean contentChanged = impl.g(anyAttachment) | impl.c(pageWidth) | impl.h(pager)
                                | impl.f(this.captured2) | impl.f(this.captured3) | impl.f(this.captured5)
                                | impl.f(pagerState) | impl.f(this.captured6) | impl.f(this.captured4);
                        Object content = impl.M();
                        if (contentChanged || content == EmptyMarker3.shared) {
                            content = new PagerMeasureLambda(anyAttachment, pageWidth, pager, (SuspendFunction2) this.captured2, (SuspendFunction2) this.captured3,
                                    (Function1) this.captured5, pagerState, (ActionParams) this.captured6, (SuspendFunction2) this.captured4);
                            impl.i0(content);
                        }

                        sig.a(pagerModifier, (SuspendFunction2) content, impl, 6, 0);
                        // Both indicator paths open with Y using their own key and close with
                        // p(false), so the pairing stays the same whether or not the indicator is
                        // shown.
                        if (showIndicator) {
                            impl.Y(1278078137);
                            ComposeUtils7.c(16.0F, impl, 6);
                            // The indicator shows one entry per post and reads the current page
                            // through a provider remembered per pager state.
                            int size = items.size();
                            boolean stateChanged = impl.f(pagerState);
                            Object currentPage = impl.M();
                            if (stateChanged || currentPage == EmptyMarker3.shared) {
                                currentPage = new ValueProvider6(pagerState, 1);
                                impl.i0(currentPage);
                            }

                            ComposeUiUtils.c(size, 384, impl, (Function0) currentPage, androidx.compose.foundation.layout.a.o(
                                    androidx.compose.foundation.layout.d.c(modifier, 1.0F), 16.0F, 0.0F, 2));
                            impl.p(false);
                        } else {
                            impl.Y(1278471186);
                            impl.p(false);
                        }

                        impl.p(false);
                    }

                    impl.p(true);
                } else {
                    impl.S();
                }

                return KotlinUnit.INSTANCE;
            }
            case 1: {
                Function1 onEvent = (Function1) this.captured5;
                KeywordSearchPostResultUiState state = (KeywordSearchPostResultUiState) this.captured1;
                CommunityAiSummaryUiModel summary = (CommunityAiSummaryUiModel) this.captured2;
                String text = (String) this.captured3;
                EditorEventListener listener = (EditorEventListener) this.captured4;
                Function1 callback = (Function1) this.captured6;
                LazyAnimateItemModifier itemScope = (LazyAnimateItemModifier) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // The item scope is only null-checked and not folded into changed, so only mask 17
                // matters below; changed = 16 gives P a false second argument.
                itemScope.getClass();
                ComposerImpl impl = (ComposerImpl) composer;
                if (!impl.P(changed & 1, (changed & 17) != 16)) {
                    impl.S();
                    return KotlinUnit.INSTANCE;
                }

                ModifierCompanion modifier = ModifierCompanion.Z;
                // Two event handlers are remembered in consecutive slots keyed on onEvent, built
                // with codes 9 and 10. Slots are read in call order, so these remember calls must
                // keep their order.
                boolean eventChanged = impl.f(onEvent);
                Object remembered = impl.M();
                if (eventChanged || remembered == EmptyMarker3.shared) {
                    remembered = new SettingsEventLambda(9, onEvent);
                    impl.i0(remembered);
                }

                SuspendFunction2 firstHandler = (SuspendFunction2) remembered;
                eventChanged = impl.f(onEvent);
                remembered = impl.M();
                if (eventChanged || remembered == EmptyMarker3.shared) {
                    remembered = new SettingsEventLambda(10, onEvent);
                    impl.i0(remembered);
                }

                // Both remembered handlers go into the summary modifier tagged ai_summary.
                Modifier2 summaryModifier = ColorMath.m(modifier, "ai_summary", ActionParams.e, firstHandler, (SuspendFunction2) remembered);
                AgoraUserStatusUiModel accountStatus = state.accountStatus;
                // With no account status, the summary gets authenticated = false and empty strings
                // for image URL and nickname. A present status with a null image URL or nickname
                // also maps those to empty strings.
                boolean authenticated = false;
                if (accountStatus != null) {
                    authenticated = accountStatus.isAuthenticatedAgoraProfile;
                }

                String profileImageUrl;
                if (accountStatus != null) {
                    profileImageUrl = accountStatus.profileImageUrl;
                } else {
                    profileImageUrl = null;
                }

                String nickname = null;
                if (profileImageUrl == null) {
                    profileImageUrl = "";
                }

                if (accountStatus != null) {
                    nickname = accountStatus.nickname;
                }

                if (nickname == null) {
                    nickname = "";
                }

                // The click lambda is keyed on listener and text only; callback is captured when
                // the lambda is created.
                eventChanged = impl.h(listener) | impl.f(text);
                remembered = impl.M();
                if (eventChanged || remembered == EmptyMarker3.shared) {
                    remembered = new ClickCallbackLambda(callback, listener, text, 1);
                    impl.i0(remembered);
                }

                Function0 onClick = (Function0) remembered;
                int stability = CommunityAiSummaryUiModel.STABILITY;
                AiSummaryComponents.a(summary, summaryModifier, text, authenticated, profileImageUrl, nickname, onClick, impl, 0);
                ComposeUtils7.c(4.0F, impl, 6);
                return KotlinUnit.INSTANCE;
            }
            default: {
                String text = (String) this.captured1;
                String label = (String) this.captured2;
                TextStyle style = (TextStyle) this.captured3;
                a6g firstSpan = (a6g) this.captured4;
                a6g secondSpan = (a6g) this.captured5;
                CachedFeedLoader measurer = (CachedFeedLoader) this.captured6;
                androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // Uses the same change-bit handling as case 0: mask 6 for the scope, then P with
                // changed & 19 compared to 18.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).f(scope) ? 4 : 2;
                }

                ComposerImpl impl = (ComposerImpl) composer;
                if (!impl.P(changed & 1, (changed & 19) != 18)) {
                    impl.S();
                    return KotlinUnit.INSTANCE;
                }

                // maxWidth is read from the scope's constraints and is one of the cache keys, so a
                // new width recomputes the string.
                int maxWidth = Constraints.h(scope.b);
                // The trimmed string is cached and rebuilt when the text, label, style, either
                // span, the width or the measurer changes.
                boolean invalid = impl.f(text) | impl.f(label) | impl.f(style) | impl.f(firstSpan)
                        | impl.f(secondSpan) | impl.d(maxWidth) | impl.f(measurer);
                Object annotated = impl.M();
                if (invalid || annotated == EmptyMarker3.shared) {
                    AnnotatedString full = ComposeUtils5.i(label, secondSpan, firstSpan, text);
                    // shorten the text when it overflows the available width
                    if (!CachedFeedLoader.b(measurer, full, style, 0, false, 2, ConstraintsUtils.b(0, maxWidth, 0, 13),
                            null, null, null, 1964).d()) {
                        // When the whole string fits within maxWidth, it is stored untrimmed.
                        annotated = full;
                    } else {
                        // Measures the label alone with no width limit and takes its width from
                        // the upper 32 bits of the packed size c.
                        AnnotatedString labelText = ComposeUtils5.j(label, firstSpan, secondSpan);
                        int labelWidth = (int) (CachedFeedLoader.b(measurer, labelText, style, 0, false, 0, 0L, null, null, null, 2044).c >> 32);
                        // Lays out the text alone at maxWidth, then finds the start offset of its
                        // last line from the line count minus one.
                        Value2 layout = CachedFeedLoader.a(measurer, text, style, 2, ConstraintsUtils.b(0, maxWidth, 0, 13), null, 972);
                        int lineStart = layout.h(layout.b.f - 1);
                        String lastLine = text.substring(lineStart);
                        // The last line gets only the width left after the label, floored at 0.
                        // For example, maxWidth 300 and a 120 label leave 180, while a 350 label
                        // leaves 0.
                        int remaining = maxWidth - labelWidth;
                        Value2 lastLineLayout = CachedFeedLoader.a(measurer, lastLine, style, 1,
                                ConstraintsUtils.b(0, remaining < 0 ? 0 : remaining, 0, 13), null, 968);
                        // c(0, true) gives the end of the first line in that narrower layout, and
                        // adding lineStart turns it into an offset in the full text. For example,
                        // lineStart 40 with 25 characters fitting gives end 65.
                        // ComposeUtils5.h(end, text) then replaces the full text when label and
                        // spans are joined again.
                        int end = lastLineLayout.b.c(0, true) + lineStart;
                        annotated = ComposeUtils5.i(label, secondSpan, firstSpan, ComposeUtils5.h(end, text));
                    }

                    impl.i0(annotated);
                }

                // Draws with the captured style; the cached string is reused on passes where no
                // key changed.
                Text.c((AnnotatedString) annotated, null, 0L, 0L, null, 0L, 0L, 2, false, 2, 0, null,
                        null, style, impl, 0, 3120, 120830);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
