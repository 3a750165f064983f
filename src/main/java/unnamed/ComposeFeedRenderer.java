/*
 * Renders the home feed's slot sections and its news-subscription section with Jetpack Compose,
 * and adds a few static helpers used outside composition. SlotContent splits each page of slots
 * into blocks: single slots and pairs of image cells. It measures title heights across every page
 * and passes the current page to SlotBody. SlotBody hands single slots to SlotItem and pairs to
 * PairRow, which lead on to BreakingNewsSection, TitleText, ArticleHeader, ContentItem and
 * ThumbnailCard. NewsSubscriptionSection shows the sources through SubscriptionList and, for the
 * selected source's latest article, a NewsItemCard. Each composable packs a per-argument result
 * into three-bit groups of a dirty mask, passes shifted slices of that mask to its children,
 * rebuilds callback objects only when a matching group or check reports a change, and finally
 * assigns a lambda holding its own arguments to field d of the scope that impl.s() returns.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

/**
 * Holds only static members, and its only fields are the byte-array constants below, so each
 * method works from its arguments and, for the composables, from the composer it is given.
 */
public abstract class ComposeFeedRenderer {
    public static final byte[] VERSION_015 = {48, 49, 53, 0};
    public static final byte[] VERSION_010 = {48, 49, 48, 0};
    public static final byte[] VERSION_009 = {48, 48, 57, 0};
    public static final byte[] VERSION_005 = {48, 48, 53, 0};
    public static final byte[] VERSION_001 = {48, 48, 49, 0};
    public static final byte[] SECONDARY_VERSION_001 = {48, 48, 49, 0};
    public static final byte[] SECONDARY_VERSION_002 = {48, 48, 50, 0};

    /**
     * Returns without doing anything for a null view or for a script that TextUtils.isEmpty
     * rejects, which covers both null and empty text. The result is not wanted, so
     * evaluateJavascript gets a null callback. If that call throws IllegalStateException, the same
     * text is loaded as a javascript: URL instead, which also discards any result.
     */
    public static final void runJavascript(WebView webView, String script) {
        if (webView == null || TextUtils.isEmpty(script)) return;
        try {
            webView.evaluateJavascript(script, null);
        } catch (IllegalStateException e) {
            webView.loadUrl("javascript: " + script);
        }
    }

    /**
     * Builds one guarded statement so that a page without an omidBridge object just skips the
     * call. For example, methodName "start" with the arguments 5, null and the string a"b produces
     * if(window.omidBridge!==undefined){omidBridge.start(5,null,"a\"b")}, which then runs on the
     * view's handler thread.
     */
    public static void callOmidBridge(WebView webView, String methodName, Object... args) {
        if (webView == null) return;
        StringBuilder sb = new StringBuilder(128);
        sb.append("if(window.omidBridge!==undefined){omidBridge.").append(methodName).append("(");
        // Arguments are appended in order, each followed by a comma. null becomes the bare literal
        // null, Strings are inserted either raw or quoted, and any other object goes in through
        // its toString, so numbers and booleans arrive as JavaScript literals.
        for (Object obj : args) {
            if (obj == null) {
                sb.append("null");
            } else if ((obj instanceof String)) {
                String str = obj.toString();
                // Only the first character is checked. Any String that starts with { is inserted
                // unquoted and unescaped, so such a value has to be a complete JavaScript
                // expression already, or the whole statement fails to parse.
                if (str.startsWith("{")) {
                    // JSON objects are passed through as literals
                    sb.append(str);
                } else {
                    // Backslashes are doubled before quotes are escaped. In the reverse order, the
                    // backslash added in front of each quote would itself be doubled: a"b would
                    // become a\\"b, and the string literal would end early at the quote.
                    sb.append('\"').append(str.replace("\\", "\\\\").replace("\"", "\\\"")).append('\"');
                }
            } else {
                sb.append(obj);
            }
            sb.append(",");
        }
        // Removes the comma left after the last argument, so two arguments give (a,b and not (a,b,
        // before the closing )} is added.
        sb.setLength(sb.length() - 1);
        sb.append(")}");
        String script = sb.toString();
        // getHandler can return null. In that case, or when the caller already runs on the
        // handler's Looper, the script runs at once. Otherwise a JavascriptRunnable carrying the
        // view and the script is posted to that handler, so this method does not touch the WebView
        // from a foreign thread.
        Handler handler = webView.getHandler();
        if (handler == null || Looper.myLooper() == handler.getLooper()) {
            runJavascript(webView, script);
        } else {
            handler.post(new JavascriptRunnable(webView, script));
        }
    }

    /**
     * Draws the "more" button: a box passed 50 through layout.d.k, clipped and bordered with the
     * shape n0f.a, filled with the theme background and given a 1-unit border in the theme's
     * border color. The box is clickable through an ActionDispatcher that wraps onClick, and it
     * holds the ic_arrow_right icon, passed 20 through layout.d.k, tinted with arrowIcon and
     * described by the news_media_more_desc string.
     */
    public static final void MediaMoreButton(int changed, j84 composer, p97 onClick, g2c modifier) {
        q84 impl = (q84) composer;
        impl.a0(1421205249);
        // onClick's group, bits 1-3, is 4 when impl.h reports true and 2 otherwise, and 0x30 fills
        // the modifier group without any check. With onClick reporting false and bit 0 of changed
        // clear, dirty & 0x13 equals 2 | 16 = 18, the second argument to impl.P is false, and the
        // else branch keeps the caller's modifier.
        int dirty = (impl.h(onClick) ? 4 : 2) | changed | 0x30;
        g2c appliedModifier;
        if (impl.P(dirty & 1, (dirty & 0x13) != 18)) {
            appliedModifier = d2c.Z;
            g2c sized = androidx.compose.foundation.layout.d.k(appliedModifier, 50.0F);
            j0f shape = n0f.a;
            g2c background = androidx.compose.foundation.a.b(acm.b(sized, shape), ThemeHolder.colors(impl).background, dcm.a_4);
            xg1 border = hw4.a(ThemeHolder.colors(impl).border, 1.0F);
            g2c bordered = at4.c(background, border.a, border.b, shape);
            // The dispatcher is rebuilt only when onClick's group reads exactly 4 or when impl.M()
            // returns i84.a; in every other case the object stored earlier is reused as the click
            // handler.
            int clickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = impl.M();
            if (clickChanged != 0 || remembered == i84.a) {
                remembered = new ActionDispatcher(3, onClick);
                impl.i0(remembered);
            }
            g2c clickable = androidx.compose.foundation.a.e(bordered, false, null, null, (p97) remembered, 7);
            eqb boxPolicy = xx1.d(iz5.d0, false);
            int hash = okm.h(impl);
            m9d locals = impl.l();
            g2c materialized = vlm.g(impl, clickable);
            bn4 factory = f84.b;
            // Opens a layout node with the sequence used throughout this file: impl.c0, then
            // impl.k(factory) when impl.S is set or impl.l0 otherwise, then h0n.m with f84.f for
            // the policy, f84.e for the locals, sm4.x for the hash and f84.d for the materialized
            // modifier. Every such opening is matched after its children by a later impl.p(true),
            // or in NewsItemCard by a flag passed to hmg.w.
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            h0n.m(impl, f84.f, boxPolicy);
            h0n.m(impl, f84.e, locals);
            kw setHash = f84.g;
            // The hash goes through sm4.x only when impl.S is set or when d5a.k finds the value
            // from impl.M() not matching hash, so an unchanged hash is not written again.
            if (impl.S || !d5a.k(impl.M(), hash)) {
                sm4.x(hash, impl, hash, setHash);
            }
            h0n.m(impl, f84.d, materialized);
            d5d painter = wim.r(R.drawable.ic_arrow_right, 0, impl);
            long tint = ThemeHolder.colors(impl).arrowIcon;
            xo9.a(painter, rdm.g(R.string.news_media_more_desc, impl), androidx.compose.foundation.layout.d.k(appliedModifier, 20.0F),
                    tint, impl, 384, 0);
            impl.p(true);
        } else {
            impl.S();
            appliedModifier = modifier;
        }
        // Runs on both branches. The lambda receives onClick, the modifier actually used and the
        // caller's original changed value, not dirty, so the next call starts again from the
        // caller's bits.
        gje scope = impl.s();
        if (scope != null) {
            scope.d = new FunctionModifierRestartLambda(onClick, appliedModifier, changed, 13);
        }
    }

    /**
     * Shows one row: the breaking-news icon, the home_breaking_news label in the theme's
     * breakingLabel color, and a title that moves between the slot's items, with y8m.a called with
     * 4 and 8 between them. indexState comes from n4n.f with slot as its key and a
     * SlotIndexLambda. currentItem is derived from slot and indexState, and that same indexState
     * feeds the click handler, the title semantics and the effect keyed on slot, so all of them
     * read one shared index.
     */
    public static final void BreakingNewsSection(BreakingNewsSlot slot, float minHeight, FeedItemHandler handler, j84 composer, int changed) {
        q84 impl = (q84) composer;
        impl.a0(-1761809468);
        // Read before anything else, so that the early exit further down can hand the value to
        // impl.v. Which field supplies it depends on impl.S.
        int groupKey = impl.S ? -impl.I.v : impl.G.i;
        int dirty;
        // A parameter's three-bit group is computed only when the caller left that group at zero
        // in changed; otherwise the caller's bits stand. slot uses bits 1-3 (4 or 2), minHeight
        // bits 4-6 (32 or 16) and handler bits 7-9 (256 or 128).
        if ((changed & 6) == 0) {
            dirty = (impl.f(slot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.c(minHeight) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.f(handler) ? 256 : 128;
        }
        gje scope;
        SlotRowRestartLambda restart;
        // Worked case: all three checks false and bit 0 clear give dirty = 2 | 16 | 128 = 146.
        // Then dirty & 0x93 equals 146, the second argument is false, and the else branch calls
        // impl.S() in place of building the row.
        if (impl.P(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) impl.j(AndroidCompositionLocals_androidKt.b);
            Object[] keys = {slot};
            // Kept in its own variable because two rebuild decisions test it: the index lambda
            // just below and the effect lambda at the end both count slot as changed when these
            // bits equal 4.
            int slotBits = dirty & 0xe;
            int slotChanged = slotBits == 4 ? 1 : 0;
            Object remembered = impl.M();
            x4c empty = i84.a;
            if (slotChanged != 0 || remembered == empty) {
                remembered = new SlotIndexLambda(slot, 14);
                impl.i0(remembered);
            }
            l7c indexState = (l7c) n4n.f(keys, (p97) remembered, impl, 0);
            Object rememberedItem = impl.M();
            if (rememberedItem == empty) {
                // Built only when impl.M() returns i84.a. androidx.compose.runtime.d.c receives a
                // DerivedValueLambda over slot and indexState, and currentItem.getValue() further
                // down gives the item whose title is shown, or null.
                rememberedItem = androidx.compose.runtime.d.c(new DerivedValueLambda(12, slot, indexState));
                impl.i0(rememberedItem);
            }
            jbg currentItem = (jbg) rememberedItem;
            x4a intrinsicSize = x4a.Min;
            d2c companion = d2c.Z;
            // Intrinsic min height keeps the rolling title centered against the label
            g2c rowBase = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.g(companion, intrinsicSize), 1.0F);
            pye role = new pye(0);
            // The non-short-circuit | makes impl.f(indexState) run on every pass, even when the
            // handler group already reads 256, so the same sequence of checks happens each time.
            boolean clickChanged = (dirty & 0x380) == 256 | impl.f(indexState);
            Object rememberedClick = impl.M();
            if (clickChanged || rememberedClick == empty) {
                // TripleClickLambda receives the currentItem and indexState objects themselves,
                // not values read from them, together with handler and the number 15.
                rememberedClick = new TripleClickLambda(currentItem, 15, handler, indexState);
                impl.i0(rememberedClick);
            }
            g2c rowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.a.e(rowBase,
                    false, null, role, (p97) rememberedClick, 3), minHeight, 0.0F, 2), 16.0F, 0.0F, 2);
            z31 centerVertically = iz5.j0;
            b1f rowPolicy = z0f.a(za0.a, centerVertically, impl, 48);
            int hash = okm.h(impl);
            m9d locals = impl.l();
            g2c materialized = vlm.g(impl, rowModifier);
            bn4 factory = f84.b;
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            h0n.m(impl, f84.f, rowPolicy);
            h0n.m(impl, f84.e, locals);
            kw setHash = f84.g;
            if (impl.S || !d5a.k(impl.M(), hash)) {
                sm4.x(hash, impl, hash, setHash);
            }
            h0n.m(impl, f84.d, materialized);
            impl.Y(-1455686650);
            dvm.a(wim.r(R.drawable.ic_slot_title_breaking_news, 0, impl), null,
                    androidx.compose.foundation.layout.d.k(companion, 20.0F), null, null, 0.0F, null, impl, 432, 120);
            y8m.a(4.0F, impl, 6);
            String label = rdm.g(R.string.home_breaking_news, impl);
            f0h labelStyle = AppTypography.label;
            Theme colors = ThemeHolder.colors(impl);
            impl.Y(1797695819);
            long labelColor = colors.breakingLabel;
            impl.p(false);
            izg.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    f0h.a(labelStyle, labelColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, 0, 0, 65534);
            y8m.a(8.0F, impl, 6);
            // A null item, for example when there is no current item to show, ends the function
            // here. It calls impl.v(groupKey), gives the scope a lambda whose last argument is 0
            // instead of 1, and returns without the closing impl.p calls, the title or the effect
            // that the normal path makes.
            BreakingNewsItem value = (BreakingNewsItem) currentItem.getValue();
            if (value == null) {
                impl.v(groupKey);
                scope = impl.s();
                if (scope != null) {
                    restart = new SlotRowRestartLambda(slot, minHeight, handler, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // LayoutWeightElement(1.0F, true) gives the title weight 1 with fill enabled, so it
            // takes the row width left over after the icon, the label and the y8m.a gaps.
            g2c titleModifier = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.b.v(new LayoutWeightElement(1.0F,
                    true)), centerVertically, 2);
            // The semantics lambda holds indexState and context. It is rebuilt when
            // impl.f(indexState) or impl.h(context) reports a change; both checks always run
            // because of the non-short-circuit |.
            boolean semanticsChanged = impl.f(indexState) | impl.h(context);
            Object rememberedSemantics = impl.M();
            if (semanticsChanged || rememberedSemantics == empty) {
                rememberedSemantics = new ActionLambda(indexState, context, 2);
                impl.i0(rememberedSemantics);
            }
            g2c semanticsModifier = qff.b(titleModifier, false, (s97) rememberedSemantics);
            Object rememberedTransition = impl.M();
            // Built once per position. Unlike the lambdas around it, ToggleAction(1) captures
            // nothing from the arguments, so no argument check ever causes a rebuild.
            if (rememberedTransition == empty) {
                rememberedTransition = new ToggleAction(1);
                impl.i0(rememberedTransition);
            }
            // Passes the current BreakingNewsItem, the modifier that carries weight and semantics,
            // the ToggleAction, the label string "BreakingNewsTitleRolling" and
            // FeedComposableSingletons.rollingTitleContent to androidx.compose.animation.a.b.
            androidx.compose.animation.a.b(value, semanticsModifier, (s97) rememberedTransition, null, "BreakingNewsTitleRolling", null,
                    FeedComposableSingletons.rollingTitleContent, impl, 1597832, 40);
            // impl.p(false) pairs with impl.Y(-1455686650), and impl.p(true) closes the row opened
            // above, in that order.
            impl.p(false);
            impl.p(true);
            Object[] effectKeys = {slot};
            // The effect is rebuilt when impl.h(context) or impl.f(indexState) reports a change or
            // when the slot group reads 4. u6n.a also receives effectKeys holding slot, so the
            // ContextAction is tied to this slot.
            boolean effectChanged = impl.h(context) | slotBits == 4 | impl.f(indexState);
            Object rememberedEffect = impl.M();
            if (effectChanged || rememberedEffect == empty) {
                ContextAction effect = new ContextAction(context, slot, indexState, null, 12);
                impl.i0(effect);
                rememberedEffect = effect;
            }
            u6n.a(effectKeys, null, null, (da7) rememberedEffect, impl, 0);
        } else {
            impl.S();
        }
        scope = impl.s();
        if (scope == null) {
            return;
        }
        restart = new SlotRowRestartLambda(slot, minHeight, handler, changed, 1);
        scope.d = restart;
    }

    /**
     * Renders the current page of model.pages as a column. pageState, passed model.key as its key,
     * gives the page index through pageState.j(). blockPages is rebuilt from every page when
     * impl.f(pages) reports a change. Title heights for pairs and for single rows are measured
     * over all pages, and a refresh header is added only when there is more than one page. The
     * current page's slots go to SlotBody for visibility tracking, and its blocks are what
     * SlotBody draws.
     */
    public static final void SlotContent(ComposeFeedModel model, Bounds bounds, FeedItemHandler handler, g2c modifier, j84 composer, int changed) {
        ComposeTextState pages = model.pages;
        List pageList = pages.items;
        q84 impl = (q84) composer;
        impl.a0(-241311226);
        // Unlike most functions here, all four groups are computed without looking at changed
        // first, and the caller's bits are OR-ed in: model 4 or 2, bounds 32 or 16, handler 256 or
        // 128, modifier 2048 or 1024.
        int dirty = changed | (impl.f(model) ? 4 : 2) | (impl.f(bounds) ? 32 : 16) | (impl.f(handler) ? 256 : 128) | (impl.f(modifier) ? 2048 : 1024);
        if (impl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            Object[] keys = {model.key};
            Object remembered = impl.M();
            x4c empty = i84.a;
            if (remembered == empty) {
                remembered = new PageStateFactory(8);
                impl.i0(remembered);
            }
            q7c pageState = (q7c) n4n.f(keys, (p97) remembered, impl, 48);
            boolean pagesChanged = impl.f(pages);
            Object rememberedBlocks = impl.M();
            ComposeTextState currentSlots = null;
            // Rebuilt when impl.f(pages) reports a change or nothing is stored yet. Each page
            // becomes a ComposeTextState of blocks. A run of ImageCell or LabeledImageCell slots
            // is buffered in pendingCells and emitted as ImageCellPair blocks, and any other slot
            // becomes a SingleSlotBlock carrying its index.
            if (pagesChanged || rememberedBlocks == empty) {
                ArrayList blockPages = new ArrayList<>();
                rememberedBlocks = blockPages;
                // Slot indices run across pages; breaking news slots take no index
                int startIndex = 0;
                for (IssuePage page : (List<IssuePage>) pageList) {
                    ComposeTextState slots = page.slots;
                    ArrayList blocks = new ArrayList<>();
                    ArrayList pendingCells = new ArrayList<>();
                    Iterator iterator = slots.items.iterator();
                    int index = startIndex;
                    // Worked page starting at index 0: Title, Image, Image, Image, Breaking,
                    // Article. Title becomes Single at 0. The images are buffered with indices 1,
                    // 2 and 3. Breaking flushes them as pairs (1,2) and (3,null), then becomes
                    // Single at 4 without advancing. Article becomes Single at 4 as well. The page
                    // counts 5, so the next page starts at 5.
                    while (iterator.hasNext()) {
                        SlotModel slot = (SlotModel) iterator.next();
                        int nextIndex = !(slot instanceof BreakingNewsSlot) ? index + 1 : index;
                        Object cell;
                        if (slot instanceof ImageCellSlot) {
                            cell = new ImageCell((ImageCellSlot) slot, index);
                        } else if (slot instanceof LabeledImageCellSlot) {
                            cell = new LabeledImageCell((LabeledImageCellSlot) slot, index);
                        } else {
                            cell = null;
                        }
                        if (cell != null) {
                            pendingCells.add(cell);
                        } else {
                            // Pending cells are flushed before the single slot is added, so blocks
                            // keep the slots' original order and no pair spans a non-image slot.
                            flattenPairs(pendingCells, blocks);
                            blocks.add(new SingleSlotBlock(slot, index));
                        }
                        index = nextIndex;
                    }
                    // Flushes cells still buffered at the end of the page, so pairs never cross
                    // into the next page; a page ending in three images gets one full pair and one
                    // with a null partner.
                    flattenPairs(pendingCells, blocks);
                    blockPages.add(new ComposeTextState(blocks));
                    List pageSlots = page.slots.items;
                    int count;
                    if (pageSlots.isEmpty()) {
                        count = 0;
                    } else {
                        // Counts the page's slots that are not BreakingNewsSlot, which matches how
                        // far index advanced, so numbering continues on the next page where this
                        // one stopped; a page of Title, Breaking, Article adds 2. The ++count < 0
                        // test can be true only if count wraps past Integer.MAX_VALUE.
                        count = 0;
                        for (SlotModel item : (List<SlotModel>) pageSlots) {
                            if (!(item instanceof BreakingNewsSlot) && ++count < 0) {
                                u13.t();
                                throw null;
                            }
                        }
                    }
                    startIndex += count;
                }
                impl.i0(rememberedBlocks);
            }
            List blockPages = (List) rememberedBlocks;
            // Picks the block list for the current page index. When t13.P returns null, the empty
            // list is used instead, so SlotBody receives a list and not null.
            ComposeTextState blocks = (ComposeTextState) t13.P(pageState.j(), blockPages);
            if (blocks == null) {
                blocks = ListFactory.empty();
            }
            // The last block decides the paddings. Ending in a pair gives pairInset 4,
            // refreshTopPadding 12 and bottomPadding 20; otherwise the values are 0, 4 and 8.
            boolean endsWithPair = t13.X(blocks) instanceof ImageCellPair;
            float defaultSpacing = 4.0F;
            float pairInset;
            if (endsWithPair) {
                pairInset = 4.0F;
            } else {
                pairInset = 0.0F;
            }
            float refreshTopPadding = t13.X(blocks) instanceof ImageCellPair ? 12.0F : defaultSpacing;
            float bottomPadding;
            if (endsWithPair) {
                bottomPadding = 20.0F;
            } else {
                bottomPadding = 8.0F;
            }
            f0h pairTitleStyle = AppTypography.title;
            tzg pairMeasurer = rkm.f(impl);
            ej5 pairDensity = (ej5) impl.j(p94.h);
            // Measured over the pairs of every page, not only the current one, so the common cell
            // title height stays the same when the page changes. It is recomputed only when impl.f
            // reports a change in blockPages, the title style or the density.
            boolean pairHeightChanged = impl.f(blockPages) | impl.f(pairTitleStyle) | impl.f(pairDensity);
            Object rememberedPairHeight = impl.M();
            if (pairHeightChanged || rememberedPairHeight == empty) {
                ArrayList allBlocks = u13.h((Iterable) blockPages);
                ArrayList pairs = new ArrayList<>();
                for (Object block : allBlocks) {
                    if (block instanceof ImageCellPair) {
                        pairs.add(block);
                    }
                }
                ArrayList cells = new ArrayList<>();
                for (ImageCellPair pair : (ArrayList<ImageCellPair>) pairs) {
                    t13.B(cells, yb0.u(new ImageCellItem[]{pair.first, pair.second}));
                }
                Iterator iterator = cells.iterator();
                Integer maxHeight;
                if (!iterator.hasNext()) {
                    maxHeight = null;
                } else {
                    ImageCellItem cell = (ImageCellItem) iterator.next();
                    ArrayList lines = new ArrayList<>(2);
                    // Each cell's text is repeated on two lines joined by \n and measured with 2
                    // as the line argument, so a short title is measured as tall as two lines of
                    // its own text. The low 32 bits of the result's c field are the integer that
                    // is compared.
                    for (int line = 0; line < 2; line++) {
                        lines.add(getItemText(cell));
                    }
                    maxHeight = (int) (tzg.a(pairMeasurer, t13.U(lines, "\n", null, null, null, 62), pairTitleStyle, 2, 0L, null, 1004).c
                            & 0xffffffffL);
                    while (iterator.hasNext()) {
                        ImageCellItem nextCell = (ImageCellItem) iterator.next();
                        ArrayList nextLines = new ArrayList<>(2);
                        for (int line = 0; line < 2; line++) {
                            nextLines.add(getItemText(nextCell));
                        }
                        Integer height = (int) (tzg.a(pairMeasurer, t13.U(nextLines, "\n", null, null, null, 62), pairTitleStyle, 2, 0L,
                                null, 1004).c & 0xffffffffL);
                        // Keeps the largest measured integer. A tie keeps the earlier value, which
                        // makes no difference since only the number is used.
                        if (((Comparable) maxHeight).compareTo((Object) height) < 0) {
                            maxHeight = height;
                        }
                    }
                }
                // n0 converts the largest integer into the float held by qs5. When no page has a
                // pair, the integer is 0.
                float heightDp = pairDensity.n0(maxHeight != null ? maxHeight.intValue() : 0);
                rememberedPairHeight = new qs5(heightDp);
                impl.i0(rememberedPairHeight);
            }
            float pairTitleHeight = ((qs5) rememberedPairHeight).Z;
            f0h rowTitleStyle = AppTypography.title;
            tzg rowMeasurer = rkm.f(impl);
            ej5 rowDensity = (ej5) impl.j(p94.h);
            // Row height is measured over the single blocks of every page, with 1 as the line
            // argument, and is then clamped to a minimum of 44, so TitleText, ArticleHeader and
            // BreakingNewsSection rows all share one minHeight.
            boolean rowHeightChanged = impl.f(blockPages) | impl.f(rowTitleStyle) | impl.f(rowDensity);
            Object rememberedRowHeight = impl.M();
            if (rowHeightChanged || rememberedRowHeight == empty) {
                ArrayList allBlocks = u13.h((Iterable) blockPages);
                ArrayList singles = new ArrayList<>();
                for (Object block : allBlocks) {
                    if (block instanceof SingleSlotBlock) {
                        singles.add(block);
                    }
                }
                ArrayList titles = new ArrayList<>();
                for (SingleSlotBlock single : (ArrayList<SingleSlotBlock>) singles) {
                    SlotModel slot = single.slot;
                    List slotTitles;
                    // A breaking-news slot adds the title of each of its items, because any of
                    // them can be the one shown. TitleSlot adds getTitle(), and ArticleSlot adds
                    // the text of its title.
                    if (slot instanceof BreakingNewsSlot) {
                        ComposeTextState items = ((BreakingNewsSlot) slot).items;
                        ArrayList itemTitles = new ArrayList<>(u13.f(items, 10));
                        slotTitles = itemTitles;
                        for (BreakingNewsItem item : (List<BreakingNewsItem>) items.items) {
                            itemTitles.add(item.title);
                        }
                    } else if (slot instanceof TitleSlot) {
                        slotTitles = u13.m(((TitleSlot) slot).getTitle());
                    } else {
                        if (!(slot instanceof ArticleSlot)) {
                            gbe.a();
                            return;
                        }
                        slotTitles = u13.m(((ArticleSlot) slot).getTitle().text);
                    }
                    t13.B(titles, (Iterable) slotTitles);
                }
                Iterator iterator = titles.iterator();
                Integer maxHeight;
                if (!iterator.hasNext()) {
                    maxHeight = null;
                } else {
                    maxHeight = (int) (tzg.a(rowMeasurer, (String) iterator.next(), rowTitleStyle, 1, 0L, null, 1004).c & 0xffffffffL);
                    while (iterator.hasNext()) {
                        Integer height = (int) (tzg.a(rowMeasurer, (String) iterator.next(), rowTitleStyle, 1, 0L, null, 1004).c
                                & 0xffffffffL);
                        if (((Comparable) maxHeight).compareTo((Object) height) < 0) {
                            maxHeight = height;
                        }
                    }
                }
                float heightDp = rowDensity.n0(maxHeight != null ? maxHeight.intValue() : 0);
                qs5 measured = new qs5(heightDp);
                // Worked clamp: a converted height of 38 is raised to 44, and one of 50 stays 50.
                // The comparison is done with qs5.compareTo before the float Z is stored.
                qs5 minimum = new qs5(44.0F);
                qs5 clamped = measured.compareTo(minimum) < 0 ? minimum : measured;
                rememberedRowHeight = new qs5(clamped.Z);
                impl.i0(rememberedRowHeight);
            }
            float rowHeight = ((qs5) rememberedRowHeight).Z;
            RefreshConfig refreshConfig = model.refreshConfig;
            // The refresh header and its layout are used only when the model carries a
            // RefreshConfig and has more than one page; with a single page, refreshConfig is set
            // to null.
            if (refreshConfig == null || pageList.size() <= 1) {
                refreshConfig = null;
            }
            // The bottom padding is 20 when the refresh header follows. Without it, the value is
            // bottomPadding - pairInset: 20 - 4 = 16 after a trailing pair, or 8 - 0 = 8
            // otherwise.
            g2c columnModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(modifier,
                    1.0F), ThemeHolder.colors(impl).background, dcm.a_4), 0.0F, 8.0F, 0.0F, refreshConfig != null ? 20.0F : bottomPadding - pairInset, 5);
            p23 columnPolicy = o23.a(za0.c, iz5.l0, impl, 0);
            int hash = okm.h(impl);
            m9d locals = impl.l();
            g2c materialized = vlm.g(impl, columnModifier);
            bn4 factory = f84.b;
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            h0n.m(impl, f84.f, columnPolicy);
            h0n.m(impl, f84.e, locals);
            kw setHash = f84.g;
            if (impl.S || !d5a.k(impl.M(), hash)) {
                sm4.x(hash, impl, hash, setHash);
            }
            h0n.m(impl, f84.d, materialized);
            // The content between impl.W, which receives the current page index, and the
            // impl.p(false) after SlotBody is grouped under that index.
            impl.W(1977679565, pageState.j());
            IssuePage page = (IssuePage) t13.P(pageState.j(), pages);
            if (page != null) {
                currentSlots = page.slots;
            }
            // Falls back to the empty list when the page index has no page, matching the fallback
            // for blocks.
            ComposeTextState slots = currentSlots == null ? ListFactory.empty() : currentSlots;
            g2c companion = d2c.Z;
            // ItemAlign receives the row height, the pair height, every page's blocks and the top
            // padding, and is added only when the refresh header is shown. dirty << 9 & 0x7e000
            // moves the bounds group (bits 4-6) to bits 13-15 and the handler group (bits 7-9) to
            // bits 16-18, which are SlotBody's groups for those arguments.
            SlotBody(slots, blocks, pairTitleHeight, rowHeight, bounds, handler,
                    refreshConfig != null ? androidx.compose.ui.layout.a.b(companion, new ItemAlign(rowHeight, pairTitleHeight, blockPages, refreshTopPadding)) : companion, impl,
                    dirty << 9 & 0x7e000);
            impl.p(false);
            if (refreshConfig == null) {
                impl.Y(1179446312);
                impl.p(false);
            } else {
                impl.Y(1179446313);
                int pageIndex = pageState.j();
                int pageCount = pageList.size();
                // The refresh click lambda holds model, handler and pageState. It is rebuilt when
                // impl.f(pageState) reports a change, the model group reads 4 or the handler group
                // reads 256.
                boolean refreshChanged = impl.f(pageState) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256;
                Object rememberedRefresh = impl.M();
                if (refreshChanged || rememberedRefresh == empty) {
                    rememberedRefresh = new TripleClickLambda(model, 16, handler, pageState);
                    impl.i0(rememberedRefresh);
                }
                // Passes the zero-based pageIndex; IssueSection adds 1 before showing it.
                IssueSection(refreshConfig, refreshTopPadding, pageIndex, pageCount, (p97) rememberedRefresh, null, impl, 0);
                impl.p(false);
            }
            impl.p(true);
        } else {
            impl.S();
        }
        gje scope = impl.s();
        if (scope != null) {
            scope.d = new SlotContentRestartLambda(model, bounds, handler, modifier, changed, 17);
        }
    }

    /**
     * Draws label.text as a badge. The background comes from primaryStyle when d0n.j(impl) is true
     * and from secondaryStyle otherwise, and a style without a backgroundColor falls back to
     * x13.h. The text uses the badge style in the theme's overlayText color.
     */
    public static final void SlotSubtitle(SlotLabel label, g2c modifier, j84 composer, int changed) {
        q84 impl = (q84) composer;
        impl.a0(1745102759);
        // label uses bits 1-3 and modifier bits 4-6. Both are computed regardless of changed, and
        // the caller's bits are OR-ed in.
        int dirty = (impl.f(label) ? 4 : 2) | changed | (impl.f(modifier) ? 32 : 16);
        if (impl.P(dirty & 1, (dirty & 0x13) != 18)) {
            x13 backgroundColor = (d0n.j(impl) ? label.primaryStyle : label.secondaryStyle).backgroundColor;
            long color = backgroundColor != null ? backgroundColor.a : x13.h;
            g2c badgeModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(acm.b(androidx.compose.foundation.layout.a.m(modifier,
                    8.0F), n0f.a), color, dcm.a_4), 6.0F, 3.0F);
            String text = label.text;
            f0h badgeStyle = AppTypography.badge;
            Theme colors = ThemeHolder.colors(impl);
            impl.Y(540973293);
            long textColor = colors.overlayText;
            impl.p(false);
            izg.b(text, badgeModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    f0h.a(badgeStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, 0, 3120, 55292);
        } else {
            impl.S();
        }
        gje scope = impl.s();
        if (scope != null) {
            scope.d = new LabelRestartLambda(label, modifier, changed, 12);
        }
    }

    /**
     * Turns one image cell into a ThumbnailCard. An ImageCell passes its slot's thumbnail and no
     * label; a LabeledImageCell passes its label and no thumbnail. Each click lambda holds
     * handler, slot and item. Any other item type throws whatever sm4.f returns.
     */
    public static final void ContentItem(ImageCellItem item, float titleHeight, FeedItemHandler handler, g2c modifier, j84 composer, int changed) {
        q84 impl = (q84) composer;
        impl.a0(-1159402049);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.c(titleHeight) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.f(handler) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.f(modifier) ? 2048 : 1024;
        }
        boolean itemFlag = true;
        if (impl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean isImageCell = item instanceof ImageCell;
            x4c empty = i84.a;
            if (isImageCell) {
                impl.Y(380779378);
                ImageCellSlot slot = ((ImageCell) item).slot;
                String imageUrl = slot.imageUrl;
                ThumbnailHolder thumbnail = slot.thumbnail;
                // The non-short-circuit | calls impl.f(slot) on every pass. The click lambda is
                // rebuilt when the item group reads 4, the handler group reads 256 or that check
                // reports a change.
                boolean clickChanged = (dirty & 0xe) == 4 | ((dirty & 0x380) == 256 | impl.f(slot));
                Object remembered = impl.M();
                if (clickChanged || remembered == empty) {
                    remembered = new TripleClickLambda(handler, 13, slot, item);
                    impl.i0(remembered);
                }
                // dirty << 3 & 0xe000 moves the modifier group (bits 10-12) to ThumbnailCard's
                // modifier group (bits 13-15). 0x30180 fills the label group and the content
                // group, so ThumbnailCard finds them non-zero and skips its own checks for the
                // null label and the content lambda.
                ThumbnailCard(imageUrl, thumbnail, null, (p97) remembered, modifier, lkm.i(1051379709, new CellContentLambda(titleHeight, slot, 1), impl), impl,
                        dirty << 3 & 0xe000 | 0x30180);
                impl.p(false);
            } else {
                if (!(item instanceof LabeledImageCell)) {
                    throw sm4.f(impl, -1788832467, false);
                }
                impl.Y(381755134);
                LabeledImageCellSlot slot = ((LabeledImageCell) item).slot;
                String imageUrl = slot.imageUrl;
                SlotLabel label = slot.label;
                boolean clickChanged = (dirty & 0x380) == 256 | impl.f(slot) | ((dirty & 0xe) != 4 ? false : itemFlag);
                Object remembered = impl.M();
                if (clickChanged || remembered == empty) {
                    remembered = new TripleClickLambda(handler, 14, slot, item);
                    impl.i0(remembered);
                }
                // Same mapping as the ImageCell branch, but 0x30030 fills the thumbnail group in
                // place of the label group, because here the thumbnail argument is the fixed null.
                ThumbnailCard(imageUrl, null, label, (p97) remembered, modifier, lkm.i(-862471308, new CellContentLambda(titleHeight, slot, 2), impl), impl,
                        dirty << 3 & 0xe000 | 0x30030);
                impl.p(false);
            }
        } else {
            impl.S();
        }
        gje scope = impl.s();
        if (scope != null) {
            scope.d = new ContentItemLambda(item, titleHeight, handler, modifier, changed, 4);
        }
    }

    /**
     * Lays out a column, spaced by 8 through xa0, made clickable from the caller's modifier with
     * role pye(0) and onClick. The column holds a box with the image and, when label is non-null,
     * a SlotSubtitle at the box's top start; after the box comes the caller's content lambda.
     */
    public static final void ThumbnailCard(String imageUrl, ThumbnailHolder thumbnail, SlotLabel label, p97 onClick, g2c modifier, o64 content, j84 composer, int changed) {
        q84 impl = (q84) composer;
        impl.a0(-660811989);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Which check runs for thumbnail depends on bit 0x40 of changed: impl.h when that bit
            // is set, impl.f otherwise.
            dirty |= ((changed & 0x40) == 0 ? impl.f(thumbnail) : impl.h(thumbnail)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.f(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.h(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.f(modifier) ? 16384 : 8192;
        }
        // The content group sits at bits 16-18 (131072 or 65536), and the mask 0x12493 then covers
        // six groups. With every check false and bit 0 clear, the masked value is 74898 and the
        // else branch runs.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (impl.h(content) ? 131072 : 65536) : dirty;
        if (impl.P(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            g2c clickable = androidx.compose.foundation.a.e(modifier, false, null, new pye(0), onClick, 3);
            p23 columnPolicy = o23.a(new xa0(8.0F, true, kw.o0), iz5.l0, impl, 6);
            int hash = okm.h(impl);
            m9d locals = impl.l();
            g2c materialized = vlm.g(impl, clickable);
            bn4 factory = f84.b;
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            kw setPolicy = f84.f;
            h0n.m(impl, setPolicy, columnPolicy);
            kw setLocals = f84.e;
            h0n.m(impl, setLocals, locals);
            kw setHash = f84.g;
            if (impl.S || !d5a.k(impl.M(), hash)) {
                sm4.x(hash, impl, hash, setHash);
            }
            kw setModifier = f84.d;
            h0n.m(impl, setModifier, materialized);
            a41 topStart = iz5.Z;
            eqb boxPolicy = xx1.d(topStart, false);
            int boxHash = okm.h(impl);
            m9d boxLocals = impl.l();
            d2c companion = d2c.Z;
            g2c boxModifier = vlm.g(impl, companion);
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            h0n.m(impl, setPolicy, boxPolicy);
            h0n.m(impl, setLocals, boxLocals);
            if (impl.S || !d5a.k(impl.M(), boxHash)) {
                sm4.x(boxHash, impl, boxHash, setHash);
            }
            h0n.m(impl, setModifier, boxModifier);
            amc ignored = lam.a_4.a;
            // 158 and 88 go to ThumbnailImage.Image, and the aspect value 1.7954545 equals 158 /
            // 88. The bits passed on keep the imageUrl group, add 0x1b0, and move the thumbnail
            // group from bits 4-6 to bits 10-12.
            ThumbnailImage.Image(imageUrl, 158, 88, thumbnail, R.drawable.no_image_thumbnail_height_over_41,
                    androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.c(companion, 1.0F),
                    1.7954545F), impl, dirtyAll & 0xe | 0x1b0 | dirtyAll << 6 & 0x1c00);
            // Keys 352025161 and 352025162 keep the two branches apart, so showing or hiding the
            // label does not reuse the other branch's content.
            if (label == null) {
                impl.Y(352025161);
                impl.p(false);
            } else {
                impl.Y(352025162);
                SlotSubtitle(label, androidx.compose.foundation.layout.b.a.a(companion, topStart), impl, 0);
                impl.p(false);
            }
            impl.p(true);
            // dirtyAll >> 15 & 0xe brings the content group down from bits 16-18 to bits 1-3 for
            // bi6.s.
            bi6.s(dirtyAll >> 15 & 0xe, content, impl, true);
        } else {
            impl.S();
        }
        gje scope = impl.s();
        if (scope != null) {
            scope.d = new ThumbnailLambda(imageUrl, thumbnail, label, onClick, modifier, content, changed);
        }
    }

    /**
     * Places two ContentItems side by side in a row spaced by 12, passed 16 and 4 through
     * layout.a.n. Each side gets c1f.a(companion, 1.0F). When the pair has no second cell, a9m.a
     * takes the same weight modifier, so both sides of the row still receive equal weight.
     */
    public static final void PairRow(ImageCellPair pair, float titleHeight, FeedItemHandler handler, j84 composer, int changed) {
        q84 impl = (q84) composer;
        impl.a0(1644657614);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(pair) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.c(titleHeight) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.f(handler) ? 256 : 128;
        }
        if (impl.P(dirty & 1, (dirty & 0x93) != 146)) {
            d2c companion = d2c.Z;
            g2c rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.c(companion, 1.0F), 16.0F,
                    4.0F);
            b1f rowPolicy = z0f.a(new xa0(12.0F, true, kw.o0), iz5.i0, impl, 6);
            int hash = okm.h(impl);
            m9d locals = impl.l();
            g2c materialized = vlm.g(impl, rowModifier);
            bn4 factory = f84.b;
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            h0n.m(impl, f84.f, rowPolicy);
            h0n.m(impl, f84.e, locals);
            kw setHash = f84.g;
            if (impl.S || !d5a.k(impl.M(), hash)) {
                sm4.x(hash, impl, hash, setHash);
            }
            h0n.m(impl, f84.d, materialized);
            ImageCellItem first = pair.first;
            g2c firstModifier = c1f.a(companion, 1.0F);
            // Keeps the titleHeight group (bits 4-6) and the handler group (bits 7-9) but clears
            // bits 1-3. ContentItem therefore runs its own check for each item, since the pair's
            // group says nothing about either cell.
            int cellChanged = dirty & 0x3f0;
            ContentItem(first, titleHeight, handler, firstModifier, impl, cellChanged);
            if (pair.second != null) {
                impl.Y(707018350);
                ContentItem(pair.second, titleHeight, handler, c1f.a(companion, 1.0F), impl, cellChanged);
                impl.p(false);
            } else {
                impl.Y(707243069);
                a9m.a(impl, c1f.a(companion, 1.0F));
                impl.p(false);
            }
            impl.p(true);
        } else {
            impl.S();
        }
        gje scope = impl.s();
        if (scope != null) {
            scope.d = new SlotRowRestartLambda(pair, titleHeight, handler, changed, 2);
        }
    }

    /**
     * Draws a clickable row, given at least minHeight and 16 through layout.a.o, that shows
     * slot.getTitle() in the title style and the theme's textPrimary color.
     */
    public static final void TitleText(TitleSlot slot, int index, float minHeight, FeedItemHandler handler, j84 composer, int changed) {
        q84 impl = (q84) composer;
        impl.a0(1715591100);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(slot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.d(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.c(minHeight) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.f(handler) ? 2048 : 1024;
        }
        if (impl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            g2c base = androidx.compose.foundation.layout.d.c(d2c.Z, 1.0F);
            // The click lambda holds handler, slot and index. It is rebuilt when the index group
            // reads 32, the slot group reads 4 or the handler group (bits 10-12) reads 2048;
            // minHeight has no effect on it.
            int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | (((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0));
            Object remembered = impl.M();
            if (clickChanged != 0 || remembered == i84.a) {
                remembered = new SlotClickLambda(handler, slot, index, 3);
                impl.i0(remembered);
            }
            g2c rowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.a.e(base,
                    false, null, null, (p97) remembered, 7), minHeight, 0.0F, 2), 16.0F, 0.0F, 2);
            z31 centerVertically = iz5.j0;
            b1f rowPolicy = z0f.a(za0.a, centerVertically, impl, 48);
            int hash = okm.h(impl);
            m9d locals = impl.l();
            g2c materialized = vlm.g(impl, rowModifier);
            bn4 factory = f84.b;
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            h0n.m(impl, f84.f, rowPolicy);
            h0n.m(impl, f84.e, locals);
            kw setHash = f84.g;
            if (impl.S || !d5a.k(impl.M(), hash)) {
                sm4.x(hash, impl, hash, setHash);
            }
            h0n.m(impl, f84.d, materialized);
            String title = slot.getTitle();
            f0h titleStyle = AppTypography.title;
            Theme colors = ThemeHolder.colors(impl);
            impl.Y(1876779412);
            long textColor = colors.textPrimary;
            impl.p(false);
            int colorConstant = x13.j;
            izg.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    f0h.a(titleStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, 0, 3120, 55294);
            impl.p(true);
        } else {
            impl.S();
        }
        gje scope = impl.s();
        if (scope != null) {
            scope.d = new SlotRestartLambda(slot, index, minHeight, handler, changed, 2);
        }
    }

    /**
     * Draws the page's blocks in a column that reports visibility through
     * ImpressionModifiers.trackVisibility with bounds. Single blocks go to SlotItem with rowHeight
     * as their minimum height, and pairs go to PairRow with pairTitleHeight.
     */
    public static final void SlotBody(ComposeTextState slots, ComposeTextState blocks, float pairTitleHeight, float rowHeight, Bounds bounds, FeedItemHandler handler, g2c modifier, j84 composer, int changed) {
        q84 impl = (q84) composer;
        impl.a0(531185014);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(slots) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(blocks) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.c(pairTitleHeight) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.c(rowHeight) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.f(bounds) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.f(handler) ? 131072 : 65536;
        }
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (impl.f(modifier) ? 1048576 : 524288) : dirty;
        if (impl.P(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            g2c filled = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
            // The visibility lambda holds slots and handler. It is rebuilt when the slots group
            // reads 4 or the handler group (bits 16-18) reads 131072; changes to blocks alone keep
            // it.
            int visibilityChanged = ((dirtyAll & 0xe) == 4 ? 1 : 0) | ((0x70000 & dirtyAll) == 131072 ? 1 : 0);
            Object remembered = impl.M();
            if (visibilityChanged != 0 || remembered == i84.a) {
                remembered = new VisibilityLambda(slots, handler, 1);
                impl.i0(remembered);
            }
            g2c tracked = ImpressionModifiers.trackVisibility(filled, bounds, (s97) remembered);
            p23 columnPolicy = o23.a(za0.c, iz5.l0, impl, 0);
            int hash = okm.h(impl);
            m9d locals = impl.l();
            g2c materialized = vlm.g(impl, tracked);
            bn4 factory = f84.b;
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            h0n.m(impl, f84.f, columnPolicy);
            h0n.m(impl, f84.e, locals);
            kw setHash = f84.g;
            if (impl.S || !d5a.k(impl.M(), hash)) {
                sm4.x(hash, impl, hash, setHash);
            }
            h0n.m(impl, f84.d, materialized);
            impl.Y(1317223800);
            // Each block gets its own impl.Y key by type, and any block that is neither
            // SingleSlotBlock nor ImageCellPair throws whatever sm4.f returns.
            for (SlotBlock block : (List<SlotBlock>) blocks.items) {
                if (block instanceof SingleSlotBlock) {
                    impl.Y(-86748397);
                    SingleSlotBlock single = (SingleSlotBlock) block;
                    // dirtyAll >> 3 & 0x380 moves the rowHeight group (bits 10-12) to SlotItem's
                    // minHeight group (bits 7-9). dirtyAll >> 6 & 0x1c00 moves the handler group
                    // (bits 16-18) to bits 10-12. The slot and index groups stay zero, so SlotItem
                    // checks them itself.
                    SlotItem(single.slot, single.index, rowHeight, handler, impl, dirtyAll >> 3 & 0x380 | dirtyAll >> 6 & 0x1c00);
                    impl.p(false);
                    continue;
                }
                if (!(block instanceof ImageCellPair)) {
                    throw sm4.f(impl, -86749743, false);
                }
                impl.Y(-86739682);
                // dirtyAll >> 3 & 0x70 moves pairTitleHeight (bits 7-9) to PairRow's titleHeight
                // group (bits 4-6), and dirtyAll >> 9 & 0x380 moves handler (bits 16-18) to bits
                // 7-9.
                PairRow((ImageCellPair) block, pairTitleHeight, handler, impl, dirtyAll >> 3 & 0x70 | dirtyAll >> 9 & 0x380);
                impl.p(false);
            }
            impl.p(false);
            impl.p(true);
        } else {
            impl.S();
        }
        gje scope = impl.s();
        if (scope != null) {
            scope.d = new SlotBodyLambda(slots, blocks, pairTitleHeight, rowHeight, bounds, handler, modifier, changed);
        }
    }

    /**
     * Draws a bordered, clickable refresh button: a refresh icon, label, and an inner row with the
     * page number and the total text. page is shown as given, and IssueSection passes it already
     * one-based, so pageIndex 0 of 3 shows 1 next to home_issue_page_total formatted with 3.
     */
    public static final void RefreshHeader(String label, int page, int pageCount, p97 onClick, j84 composer, int changed) {
        q84 impl = (q84) composer;
        impl.a0(1696502820);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.d(page) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.d(pageCount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.h(onClick) ? 2048 : 1024;
        }
        if (impl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            d2c companion = d2c.Z;
            // 44 goes to layout.d.f as its first value, the same number used as the row-height
            // floor in SlotContent.
            g2c minSize = androidx.compose.foundation.layout.d.f(companion, 44.0F, 0.0F, 2);
            j0f shape = n0f.a;
            g2c buttonModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.e(at4.b(acm.b(minSize, shape),
                    1.0F, ThemeHolder.colors(impl).buttonBorder, shape), false, null, new pye(0), onClick, 3), 20.0F, 0.0F, 2);
            m3i horizontalAlignment = new m3i(2, 1);
            xa0 arrangement = new xa0(8.0F, true, horizontalAlignment);
            z31 centerVertically = iz5.j0;
            b1f rowPolicy = z0f.a(arrangement, centerVertically, impl, 54);
            int hash = okm.h(impl);
            m9d locals = impl.l();
            g2c materialized = vlm.g(impl, buttonModifier);
            bn4 factory = f84.b;
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            kw setPolicy = f84.f;
            h0n.m(impl, setPolicy, rowPolicy);
            kw setLocals = f84.e;
            h0n.m(impl, setLocals, locals);
            kw setHash = f84.g;
            if (impl.S || !d5a.k(impl.M(), hash)) {
                sm4.x(hash, impl, hash, setHash);
            }
            kw setModifier = f84.d;
            h0n.m(impl, setModifier, materialized);
            g2c iconModifier = androidx.compose.foundation.layout.d.k(companion, 16.0F);
            xo9.a(wim.r(R.drawable.ic_refresh, 0, impl), null, iconModifier, ThemeHolder.colors(impl).refreshIcon, impl, 432, 0);
            f0h buttonStyle = AppTypography.button;
            Theme colors = ThemeHolder.colors(impl);
            impl.Y(-1161620678);
            long labelColor = colors.textPrimary;
            impl.p(false);
            int colorConstant = x13.j;
            izg.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    f0h.a(buttonStyle, labelColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, dirty & 0xe, 3120, 55294);
            b1f pagePolicy = z0f.a(za0.a, centerVertically, impl, 48);
            int pageHash = okm.h(impl);
            m9d pageLocals = impl.l();
            g2c pageModifier = vlm.g(impl, companion);
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            h0n.m(impl, setPolicy, pagePolicy);
            h0n.m(impl, setLocals, pageLocals);
            if (impl.S || !d5a.k(impl.M(), pageHash)) {
                sm4.x(pageHash, impl, pageHash, setHash);
            }
            h0n.m(impl, setModifier, pageModifier);
            String pageText = String.valueOf(page);
            Theme pageColors = ThemeHolder.colors(impl);
            impl.Y(669912519);
            long pageColor = pageColors.textPrimary;
            impl.p(false);
            izg.b(pageText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    f0h.a(buttonStyle, pageColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, 0, 0, 65534);
            // pageCount is handed to rdm.h as the single format argument of the
            // home_issue_page_total string, in the theme's textSecondary color.
            String totalText = rdm.h(R.string.home_issue_page_total, new Object[]{pageCount}, impl);
            Theme totalColors = ThemeHolder.colors(impl);
            impl.Y(-1394717416);
            long totalColor = totalColors.textSecondary;
            impl.p(false);
            int totalColorConstant = x13.j;
            izg.b(totalText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    f0h.a(buttonStyle, totalColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, 0, 3072, 57342);
            impl.p(true);
            impl.p(true);
        } else {
            impl.S();
        }
        gje scope = impl.s();
        if (scope != null) {
            scope.d = new RefreshHeaderLambda(label, page, pageCount, onClick, changed);
        }
    }

    /**
     * Wraps RefreshHeader in a box given topPadding and 16 on both sides through layout.a.q, and
     * turns the zero-based pageIndex into the one-based number the header shows.
     */
    public static final void IssueSection(RefreshConfig refreshConfig, float topPadding, int pageIndex, int pageCount, p97 onRefresh, g2c modifier, j84 composer, int changed) {
        q84 impl = (q84) composer;
        impl.a0(36162612);
        // All groups are computed regardless of changed, and 0x30000 fills the modifier group. The
        // mask 0x12493 covers six groups; all checks false with bit 0 clear gives 74898 and the
        // else branch.
        int dirty = changed | (impl.f(refreshConfig) ? 4 : 2) | (impl.c(topPadding) ? 32 : 16) | (impl.d(pageIndex) ? 256 : 128) | (impl.d(pageCount) ? 2048 : 1024)
                | (impl.h(onRefresh) ? 16384 : 8192) | 0x30000;
        g2c appliedModifier;
        if (impl.P(dirty & 1, (0x12493 & dirty) != 74898)) {
            d2c companion = d2c.Z;
            g2c boxModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(companion, 1.0F), 16.0F,
                    topPadding, 16.0F, 0.0F, 8);
            eqb boxPolicy = xx1.d(iz5.d0, false);
            int hash = okm.h(impl);
            m9d locals = impl.l();
            g2c materialized = vlm.g(impl, boxModifier);
            bn4 factory = f84.b;
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            h0n.m(impl, f84.f, boxPolicy);
            h0n.m(impl, f84.e, locals);
            kw setHash = f84.g;
            if (impl.S || !d5a.k(impl.M(), hash)) {
                sm4.x(hash, impl, hash, setHash);
            }
            h0n.m(impl, f84.d, materialized);
            // dirty >> 3 & 0x1f80 moves pageCount (bits 10-12) to bits 7-9 and onRefresh (bits
            // 13-15) to bits 10-12. The pageIndex group is dropped because the header receives
            // pageIndex + 1, a different value; label's group is left for RefreshHeader to check.
            RefreshHeader(refreshConfig.label, pageIndex + 1, pageCount, onRefresh, impl, dirty >> 3 & 0x1f80);
            impl.p(true);
            // The restart lambda gets companion on this branch and the caller's modifier on the
            // else branch, matching what each branch used.
            appliedModifier = companion;
        } else {
            impl.S();
            appliedModifier = modifier;
        }
        gje scope = impl.s();
        if (scope != null) {
            scope.d = new IssueSectionLambda(refreshConfig, topPadding, pageIndex, pageCount, onRefresh, appliedModifier, changed);
        }
    }

    /**
     * Draws one article card for the selected source: the news image, a panel over it with the
     * source name, an optional outlink button and popup, the publish date, a MoreMenu button, and
     * the formatted title in a box of fixed height. The title height is measured across all
     * sources, so switching the selected source does not change the card's height.
     */
    public static final void NewsItemCard(NewsSourceList sourceList, SubscriptionItem subscription, NewsContent news, p97 onClick, p97 onSourceClick, FeedItemHandler handler, g2c modifier, j84 composer, int changed) {
        String title = news.title;
        kw arrangeStart = kw.o0;
        q84 impl = (q84) composer;
        impl.a0(12165153);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(sourceList) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.f(subscription) : impl.h(subscription)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.f(news) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.h(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.h(onSourceClick) ? 16384 : 8192;
        }
        // The handler group occupies bits 16-18, and 0x180000 fills the modifier group, which is
        // not checked. The mask 0x92493 then covers seven groups.
        int dirtyAll = ((0x30000 & changed) == 0 ? dirty | (impl.f(handler) ? 131072 : 65536) : dirty) | 0x180000;
        g2c appliedModifier;
        if (impl.P(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            Object remembered = impl.M();
            x4c empty = i84.a;
            if (remembered == empty) {
                // popupVisible starts as false and is created once. The outlink toggle lambda and
                // the popup's dismiss lambda both hold this same object, and the popup shows only
                // while it reads true.
                remembered = androidx.compose.runtime.d.i(Boolean.FALSE);
                impl.i0(remembered);
            }
            p8c popupVisible = (p8c) remembered;
            int sourceListBits = dirtyAll & 0xe;
            tzg measurer = rkm.f(impl);
            f0h captionStyle = captionTextStyle(impl);
            ej5 density = (ej5) impl.j(p94.h);
            // The height depends on sourceList.key, the caption style and the density, not on the
            // selected subscription, so it is recomputed only when the list identity or the text
            // setup changes.
            boolean heightChanged = impl.f(sourceList.key) | impl.f(captionStyle) | impl.f(density);
            Object rememberedHeight = impl.M();
            LinkMenuItem linkItem = null;
            if (heightChanged || rememberedHeight == empty) {
                ComposeTextState items = sourceList.items;
                ArrayList titles = new ArrayList<>();
                // Collects the latest article title of every source that has one. Sources without
                // latestNews or without news add nothing, and if none qualify the height falls
                // back to 0 before the clamp.
                for (SubscriptionItem item : (List<SubscriptionItem>) items.items) {
                    MainNewsUiModel latest = item.latestNews;
                    NewsContent content;
                    String itemTitle;
                    if (latest != null && (content = latest.news) != null) {
                        itemTitle = content.title;
                    } else {
                        itemTitle = null;
                    }
                    if (itemTitle != null) {
                        titles.add(itemTitle);
                    }
                }
                // Title area fits the tallest two-line title of all sources
                Iterator iterator = titles.iterator();
                Integer maxHeight;
                if (!iterator.hasNext()) {
                    maxHeight = null;
                } else {
                    // Each title is measured with 1 as the line argument and the result is
                    // doubled, to reserve two lines for the tallest title. For example, a one-line
                    // measure of 27 counts as 54.
                    maxHeight = (int) (tzg.a(measurer, (String) iterator.next(), captionStyle, 1, 0L, null, 1004).c & 0xffffffffL) * 2;
                    while (iterator.hasNext()) {
                        Integer height = (int) (tzg.a(measurer, (String) iterator.next(), captionStyle, 1, 0L, null, 1004).c
                                & 0xffffffffL) * 2;
                        if (((Comparable) maxHeight).compareTo((Object) height) < 0) {
                            maxHeight = height;
                        }
                    }
                }
                float heightDp = density.n0(maxHeight != null ? maxHeight.intValue() : 0);
                qs5 measured = new qs5(heightDp);
                // After n0, values under 60 are raised to 60; a converted 54 becomes 60, and 72
                // stays 72.
                qs5 minimum = new qs5(60.0F);
                float clamped = (measured.compareTo(minimum) < 0 ? minimum : measured).Z;
                rememberedHeight = new qs5(clamped);
                impl.i0(rememberedHeight);
            }
            float titleHeight = ((qs5) rememberedHeight).Z;
            Context context = (Context) impl.j(AndroidCompositionLocals_androidKt.b);
            d2c companion = d2c.Z;
            g2c cardBase = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.c(companion,
                    1.0F), 1.0F), 16.0F, 0.0F, 2);
            l0f cardShape = zqf.a;
            g2c clipped = acm.b(cardBase, cardShape);
            xg1 border = hw4.a(ThemeHolder.colors(impl).imageBorder, 1.0F);
            g2c bordered = at4.c(clipped, border.a, border.b, cardShape);
            // The card's click dispatcher is rebuilt only when the onClick group (bits 10-12)
            // reads 2048.
            int clickChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedClick = impl.M();
            if (clickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new ActionDispatcher(4, onClick);
                impl.i0(rememberedClick);
            }
            g2c clickable = androidx.compose.foundation.a.e(bordered, false, null, null, (p97) rememberedClick, 7);
            a41 topStart = iz5.Z;
            eqb boxPolicy = xx1.d(topStart, false);
            int hash = okm.h(impl);
            m9d locals = impl.l();
            g2c materialized = vlm.g(impl, clickable);
            bn4 factory = f84.b;
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            kw setPolicy = f84.f;
            h0n.m(impl, setPolicy, boxPolicy);
            kw setLocals = f84.e;
            h0n.m(impl, setLocals, locals);
            kw setHash = f84.g;
            if (impl.S || !d5a.k(impl.M(), hash)) {
                sm4.x(hash, impl, hash, setHash);
            }
            kw setModifier = f84.d;
            h0n.m(impl, setModifier, materialized);
            z1m.b(news.imageUrl, news.title, androidx.compose.foundation.layout.d.c, null, null,
                    lkm.i(1226368100, new ImageContentLambda(news, 6), impl), null, null, null, mh4.a, 0.0F, 0, impl, 1573248, 48, 63416);
            a41 topEnd = iz5.f0;
            g2c panelBase = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.b.a.a(companion, topEnd),
                    139.0F, 0.0F, 2);
            // The panel uses the source's backgroundColor when a source exists, and otherwise
            // x13.b applied to x13.b and 0.72F.
            MediaSource panelSource = subscription.source;
            MediaSource source = subscription.source;
            long panelColor = panelSource != null ? panelSource.backgroundColor : x13.b(x13.b, 0.72F);
            y92 rectangle = dcm.a_4;
            g2c panelModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(panelBase, panelColor, rectangle), 0.0F,
                    10.0F, 1);
            y31 alignStart = iz5.l0;
            p23 panelPolicy = o23.a(za0.e, alignStart, impl, 6);
            int panelHash = okm.h(impl);
            m9d panelLocals = impl.l();
            g2c panelMaterialized = vlm.g(impl, panelModifier);
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            h0n.m(impl, setPolicy, panelPolicy);
            h0n.m(impl, setLocals, panelLocals);
            if (impl.S || !d5a.k(impl.M(), panelHash)) {
                sm4.x(panelHash, impl, panelHash, setHash);
            }
            h0n.m(impl, setModifier, panelMaterialized);
            g2c contentPadding = androidx.compose.foundation.layout.a.o(companion, 20.0F, 0.0F, 2);
            p23 contentPolicy = o23.a(new xa0(16.0F, true, arrangeStart), alignStart, impl, 6);
            int contentHash = okm.h(impl);
            m9d contentLocals = impl.l();
            g2c contentMaterialized = vlm.g(impl, contentPadding);
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            h0n.m(impl, setPolicy, contentPolicy);
            h0n.m(impl, setLocals, contentLocals);
            if (impl.S || !d5a.k(impl.M(), contentHash)) {
                sm4.x(contentHash, impl, contentHash, setHash);
            }
            h0n.m(impl, setModifier, contentMaterialized);
            g2c headerBase = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            z31 centerVertically = iz5.j0;
            b1f headerPolicy = z0f.a(za0.a, centerVertically, impl, 48);
            int headerHash = okm.h(impl);
            m9d headerLocals = impl.l();
            g2c headerMaterialized = vlm.g(impl, headerBase);
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            h0n.m(impl, setPolicy, headerPolicy);
            h0n.m(impl, setLocals, headerLocals);
            if (impl.S || !d5a.k(impl.M(), headerHash)) {
                sm4.x(headerHash, impl, headerHash, setHash);
            }
            h0n.m(impl, setModifier, headerMaterialized);
            xa0 nameSpacing = new xa0(6.0F, true, arrangeStart);
            g2c nameRowBase = c1f.a(companion, 1.0F);
            b1f nameRowPolicy = z0f.a(nameSpacing, centerVertically, impl, 54);
            int nameRowHash = okm.h(impl);
            m9d nameRowLocals = impl.l();
            g2c nameRowMaterialized = vlm.g(impl, nameRowBase);
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            h0n.m(impl, setPolicy, nameRowPolicy);
            h0n.m(impl, setLocals, nameRowLocals);
            if (impl.S || !d5a.k(impl.M(), nameRowHash)) {
                sm4.x(nameRowHash, impl, nameRowHash, setHash);
            }
            h0n.m(impl, setModifier, nameRowMaterialized);
            ej5 popupDensity = (ej5) impl.j(p94.h);
            // With no source, nothing is drawn for the name, popup or outlink button, and the
            // MoreMenu block further down is skipped as well, since it tests the same value.
            if (source == null) {
                impl.Y(1083579215);
                impl.p(false);
            } else {
                impl.Y(1083579216);
                if (!(1.0F > 0.0)) {
                    vx9.a("invalid weight; must be greater than zero");
                }
                float weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE;
                LayoutWeightElement element = new LayoutWeightElement(weight, false);
                eqb nameBoxPolicy = xx1.d(topStart, false);
                int nameBoxHash = okm.h(impl);
                m9d nameBoxLocals = impl.l();
                g2c nameBoxMaterialized = vlm.g(impl, element);
                impl.c0();
                if (impl.S) {
                    impl.k(factory);
                } else {
                    impl.l0();
                }
                h0n.m(impl, setPolicy, nameBoxPolicy);
                h0n.m(impl, setLocals, nameBoxLocals);
                if (impl.S || !d5a.k(impl.M(), nameBoxHash)) {
                    sm4.x(nameBoxHash, impl, nameBoxHash, setHash);
                }
                h0n.m(impl, setModifier, nameBoxMaterialized);
                String name = source.name;
                f0h sourceNameStyle = AppTypography.sourceName;
                Theme colors = ThemeHolder.colors(impl);
                impl.Y(-806441158);
                long nameColor = colors.overlayText;
                impl.p(false);
                int colorConstant = x13.j;
                f0h nameStyle = f0h.a(sourceNameStyle, nameColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                // The source-name click dispatcher is rebuilt only when the onSourceClick group
                // (bits 13-15) reads 16384.
                int sourceClickChanged = (dirtyAll & 0xe000) == 16384 ? 1 : 0;
                Object rememberedSourceClick = impl.M();
                if (sourceClickChanged != 0 || rememberedSourceClick == empty) {
                    rememberedSourceClick = new ActionDispatcher(5, onSourceClick);
                    impl.i0(rememberedSourceClick);
                }
                izg.b(name, androidx.compose.foundation.a.e(companion, false, null, null, (p97) rememberedSourceClick, 7), 0L, 0L, null, 0L, null,
                        null, 0L, 2, false, 1, 0, null, nameStyle, impl, 0, 3120, 55292);
                // The popup is anchored at topStart with an offset from the low 32 bits of
                // popupDensity.S(24.0F). Its content lambda holds handler, sourceList and
                // popupVisible, and its dismiss lambda, created once, holds popupVisible.
                if ((Boolean) popupVisible.getValue()) {
                    impl.Y(1445595933);
                    long offset = popupDensity.S(24.0F) & 0xffffffffL;
                    Object rememberedDismiss = impl.M();
                    if (rememberedDismiss == empty) {
                        rememberedDismiss = new DismissLambda(popupVisible, 1);
                        impl.i0(rememberedDismiss);
                    }
                    lu.b(topStart, offset, (p97) rememberedDismiss, new rhd(true, 8), lkm.i(1685911502, new PopupContentLambda(handler, 6, sourceList, popupVisible), impl), impl, 28038,
                            0);
                    impl.p(false);
                } else {
                    impl.Y(1449146828);
                    impl.p(false);
                }
                impl.p(true);
                // The outlink button is shown only when the source has hasOutlink set. It receives
                // the current popup state as expanded, plus a toggle lambda created once over
                // popupVisible.
                if (source.hasOutlink) {
                    impl.Y(1255020086);
                    boolean expanded = (Boolean) popupVisible.getValue();
                    Object rememberedToggle = impl.M();
                    if (rememberedToggle == empty) {
                        rememberedToggle = new ToggleStateLambda(popupVisible, 27);
                        impl.i0(rememberedToggle);
                    }
                    s97 onToggle = (s97) rememberedToggle;
                    // The outlink lambda holds handler and sourceList. It is rebuilt when the
                    // sourceList group reads 4 or the handler group reads 131072.
                    int outlinkChanged = (sourceListBits == 4 ? 1 : 0) | ((dirtyAll & 0x70000) == 131072 ? 1 : 0);
                    Object rememberedOutlink = impl.M();
                    if (outlinkChanged != 0 || rememberedOutlink == empty) {
                        rememberedOutlink = new SourceActionLambda(handler, sourceList, 1);
                        impl.i0(rememberedOutlink);
                    }
                    // The 6 fills OutlinkButton's onToggle group, since the toggle lambda is
                    // created only once.
                    OutlinkButton(onToggle, (p97) rememberedOutlink, null, expanded, impl, 6);
                    impl.p(false);
                } else {
                    impl.Y(1255661042);
                    impl.p(false);
                }
                impl.p(false);
            }
            g2c dividerBase = acm.b(androidx.compose.foundation.layout.d.k(companion, 2.0F), n0f.a);
            long baseColor = x13.e;
            xx1.a(androidx.compose.foundation.a.b(dividerBase, x13.b(baseColor, 0.32F), rectangle), impl, 0);
            MainNewsUiModel latest = subscription.latestNews;
            // The date is shown only when the subscription has latestNews; DateFormatter.format
            // turns publishedAt into text using context.
            if (latest == null) {
                impl.Y(1088957591);
                impl.p(false);
            } else {
                impl.Y(1088957592);
                String date = DateFormatter.format(context, latest.publishedAt);
                f0h dateStyle = AppTypography.date;
                Theme dateColors = ThemeHolder.colors(impl);
                impl.Y(1486979467);
                long dateColor = dateColors.overlayTextSecondary;
                impl.p(false);
                izg.b(date, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        f0h.a(dateStyle, dateColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, 0, 0, 65534);
                impl.p(false);
            }
            impl.p(true);
            y8m.a(8.0F, impl, 6);
            if (source == null) {
                impl.Y(1851541644);
                impl.p(false);
            } else {
                impl.Y(1851541645);
                HomeFeedSlotKeyUiModel slotKey = news.slotKey;
                String linkUrl;
                ArticleMenuItem articleItem;
                // The article menu entry needs both a title and a linkUrl; if either is null it is
                // left as null in the array passed to MoreMenu.
                if (title != null && (linkUrl = news.linkUrl) != null) {
                    articleItem = new ArticleMenuItem(title, linkUrl);
                } else {
                    articleItem = null;
                }
                String homeUrl = source.homeUrl;
                // The home link entry needs a homeUrl and homeLinkEnabled; otherwise linkItem
                // keeps its initial null. The subscription entry is always added.
                if (homeUrl != null) {
                    if (!subscription.homeLinkEnabled) {
                        homeUrl = null;
                    }
                    if (homeUrl != null) {
                        linkItem = new LinkMenuItem(homeUrl);
                    }
                }
                String subscriptionId = subscription.subscriptionId;
                // The MoreMenu tint is x13.b applied to baseColor and 0.64F. dirtyAll >> 6 &
                // 0x1c00 moves the handler group (bits 16-18) to bits 10-12 of the value passed.
                MoreMenu.Button(slotKey, null, yb0.u(new MoreMenuItem[]{articleItem, linkItem, new SubscriptionMenuItem(subscriptionId)}), handler, x13.b(baseColor, 0.64F), source.name, impl,
                        0x6008 | dirtyAll >> 6 & 0x1c00, 2);
                impl.p(false);
            }
            impl.p(true);
            // The title box gets exactly titleHeight, so every card reserves the same space for
            // its title whatever the length of this title.
            g2c titleModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(companion, 1.0F), titleHeight);
            izg.b(TitleFormatter.format(title), titleModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, captionTextStyle(impl), impl, 0, 3120, 55292);
            // Three nodes are still open here: the content column, the panel and the card box.
            // hmg.w receives three true flags in their place.
            hmg.w(impl, true, true, true);
            appliedModifier = companion;
        } else {
            impl.S();
            appliedModifier = modifier;
        }
        gje scope = impl.s();
        if (scope != null) {
            scope.d = new NewsItemCardLambda(sourceList, subscription, news, onClick, onSourceClick, handler, appliedModifier, changed);
        }
    }

    /**
     * Draws a clickable box, passed 56 through layout.d.k, with a source logo inside, passed 50
     * and clipped and bordered with n0f.a. When selected, a second 56 element is added with a
     * 2-unit selectedBorder of the same shape, leaving (56 - 50) / 2 = 3 on each side between the
     * logo and the ring.
     */
    public static final void UserProfileItem(MediaSource source, boolean selected, p97 onPress, g2c modifier, j84 composer, int changed) {
        q84 impl = (q84) composer;
        impl.a0(1834515499);
        // 0xc00 fills the modifier group without a check. The click dispatcher is rebuilt only
        // when the onPress group reads 256.
        int dirty = changed | (impl.f(source) ? 4 : 2) | (impl.g(selected) ? 32 : 16) | (impl.h(onPress) ? 256 : 128) | 0xc00;
        g2c appliedModifier;
        if (impl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            d2c companion = d2c.Z;
            g2c sized = androidx.compose.foundation.layout.d.k(companion, 56.0F);
            Object remembered = impl.M();
            x4c empty = i84.a;
            // When impl.M() returns i84.a, pr0.b(impl) supplies the interaction source; otherwise
            // the stored object is used.
            r7c interactionSource = (r7c) (remembered == empty ? pr0.b(impl) : remembered);
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedClick = impl.M();
            if (clickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new ActionDispatcher(2, onPress);
                impl.i0(rememberedClick);
            }
            g2c clickable = androidx.compose.foundation.a.d(sized, interactionSource, null, false, null, (p97) rememberedClick, 28);
            eqb boxPolicy = xx1.d(iz5.d0, false);
            int hash = okm.h(impl);
            m9d locals = impl.l();
            g2c materialized = vlm.g(impl, clickable);
            bn4 factory = f84.b;
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            h0n.m(impl, f84.f, boxPolicy);
            h0n.m(impl, f84.e, locals);
            kw setHash = f84.g;
            if (impl.S || !d5a.k(impl.M(), hash)) {
                sm4.x(hash, impl, hash, setHash);
            }
            h0n.m(impl, f84.d, materialized);
            String logoUrl = source.logoUrl;
            String name = source.name;
            g2c logoSize = androidx.compose.foundation.layout.d.k(companion, 50.0F);
            j0f shape = n0f.a;
            g2c clipped = acm.b(logoSize, shape);
            xg1 border = hw4.a(ThemeHolder.colors(impl).imageBorder, 1.0F);
            g2c bordered = at4.c(clipped, border.a, border.b, shape);
            o64 placeholder = lkm.i(214580846, new ImageContentLambda(source, 5), impl);
            kdb scale = mh4.a;
            appliedModifier = companion;
            z1m.b(logoUrl, name, bordered, null, null, placeholder, null, null, null, scale, 0.0F, 0, impl, 1572864, 48, 63416);
            if (selected) {
                impl.Y(-1545993325);
                g2c ring = androidx.compose.foundation.layout.d.k(appliedModifier, 56.0F);
                xg1 selectedBorder = hw4.a(ThemeHolder.colors(impl).selectedBorder, 2.0F);
                xx1.a(at4.c(ring, selectedBorder.a, selectedBorder.b, shape), impl, 0);
                impl.p(false);
            } else {
                impl.Y(-1545718479);
                impl.p(false);
            }
            impl.p(true);
        } else {
            impl.S();
            appliedModifier = modifier;
        }
        gje scope = impl.s();
        if (scope != null) {
            scope.d = new ItemRestartLambda(source, selected, onPress, appliedModifier, changed, 4);
        }
    }

    /**
     * Shows the sources through r4n.f, with 16 passed to layout.a.a for the content padding and 6
     * for the xa0 spacing. The ItemListLambda holds items, selectionVisible, selected, onSelect
     * and onAction.
     */
    public static final void SubscriptionList(ComposeTextState items, SubscriptionItem selected, boolean selectionVisible, s97 onSelect, p97 onAction, g2c modifier, j84 composer, int changed) {
        q84 impl = (q84) composer;
        impl.a0(1325173188);
        int dirty = changed | (impl.f(items) ? 4 : 2) | (impl.f(selected) ? 32 : 16) | (impl.g(selectionVisible) ? 256 : 128) | (impl.h(onSelect) ? 2048 : 1024)
                | (impl.h(onAction) ? 16384 : 8192) | 0x30000;
        int onBit = 1;
        g2c appliedModifier;
        if (impl.P(dirty & 1, (0x12493 & dirty) != 74898)) {
            d2c companion = d2c.Z;
            g2c rowModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(companion, 1.0F), 0.0F,
                    2.0F, 0.0F, 0.0F, 13);
            xa0 spacing = new xa0(6.0F, true, kw.o0);
            z1d contentPadding = androidx.compose.foundation.layout.a.a(16.0F, 2);
            z31 centerVertically = iz5.j0;
            // The item lambda is rebuilt when any of the five argument groups reads its changed
            // value: items 4, selected 32, selectionVisible 256, onSelect 2048 or onAction 16384.
            int contentChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : onBit);
            Object remembered = impl.M();
            if (contentChanged != 0 || remembered == i84.a) {
                remembered = new ItemListLambda(items, selectionVisible, selected, onSelect, onAction);
                impl.i0(remembered);
            }
            r4n.f(rowModifier, null, contentPadding, spacing, centerVertically, null, false, null, (s97) remembered, impl, 221568, 458);
            appliedModifier = companion;
        } else {
            impl.S();
            appliedModifier = modifier;
        }
        gje scope = impl.s();
        if (scope != null) {
            scope.d = new SubscriptionListLambda(items, selected, selectionVisible, onSelect, onAction, appliedModifier, changed);
        }
    }

    /**
     * Shows the section title, the source list and, when the selected source has a latest article,
     * a NewsItemCard for that article, in a column spaced by 12. The whole section is given a
     * background and, when that article carries an impression key, impression tracking over
     * bounds.
     */
    public static final void NewsSubscriptionSection(NewsSourceList sourceList, Bounds bounds, FeedItemHandler handler, g2c modifier, j84 composer, int changed) {
        ComposeTextState items = sourceList.items;
        q84 impl = (q84) composer;
        impl.a0(580083362);
        int dirty = changed | (impl.f(sourceList) ? 4 : 2) | (impl.f(bounds) ? 32 : 16) | (impl.f(handler) ? 256 : 128) | (impl.f(modifier) ? 2048 : 1024);
        gje scope;
        SubscriptionSectionLambda restart;
        if (impl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            // Two early exits, an empty list or no selection, return before any node is opened, so
            // no closing calls are needed. Each gives the scope a lambda with a different final
            // number: 0 for an empty list, 1 for no selection.
            if (items.items.isEmpty()) {
                scope = impl.s();
                if (scope != null) {
                    restart = new SubscriptionSectionLambda(sourceList, bounds, handler, modifier, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            SubscriptionItem selected = sourceList.selected;
            if (selected == null) {
                scope = impl.s();
                if (scope != null) {
                    restart = new SubscriptionSectionLambda(sourceList, bounds, handler, modifier, changed, 1);
                    scope.d = restart;
                    return;
                }
                return;
            }
            MainNewsUiModel latest = selected.latestNews;
            NewsContent news;
            if (latest != null) {
                news = latest.news;
            } else {
                news = null;
            }
            g2c sectionModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(modifier, 1.0F), ThemeHolder.colors(impl).background,
                    dcm.a_4);
            // Impression tracking needs both news and its impressionKey. If trackImpression
            // returns null, the untracked modifier is kept.
            if (news != null) {
                ImpressionLogKey impressionKey = news.impressionKey;
                if (impressionKey != null) {
                    g2c tracked = ImpressionModifiers.trackImpression(sectionModifier, bounds, impressionKey, handler);
                    if (tracked != null) {
                        sectionModifier = tracked;
                    }
                }
            }
            g2c padded = androidx.compose.foundation.layout.a.o(sectionModifier, 0.0F, 16.0F, 1);
            kw arrangeStart = kw.o0;
            p23 columnPolicy = o23.a(new xa0(12.0F, true, arrangeStart), iz5.l0, impl, 6);
            int hash = okm.h(impl);
            m9d locals = impl.l();
            g2c materialized = vlm.g(impl, padded);
            bn4 factory = f84.b;
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            h0n.m(impl, f84.f, columnPolicy);
            h0n.m(impl, f84.e, locals);
            kw setHash = f84.g;
            if (impl.S || !d5a.k(impl.M(), hash)) {
                sm4.x(hash, impl, hash, setHash);
            }
            h0n.m(impl, f84.d, materialized);
            g2c titleModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(modifier, 1.0F), 16.0F,
                    0.0F, 2);
            String sectionTitle = rdm.g(R.string.news_subscription_title, impl);
            f0h sectionStyle = AppTypography.sectionTitle;
            Theme colors = ThemeHolder.colors(impl);
            impl.Y(1506913031);
            long titleColor = colors.sectionTitle;
            impl.p(false);
            int colorConstant = x13.j;
            izg.b(sectionTitle, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    f0h.a(sectionStyle, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, 0, 0, 65532);
            boolean selectionVisible = sourceList.selectionVisible;
            int handlerBits = dirty & 0x380;
            int sourceListBits = dirty & 0xe;
            // onSelect holds handler and sourceList and is rebuilt when the sourceList group reads
            // 4 or the handler group reads 256. The action lambda below uses the same test.
            int selectChanged = (sourceListBits == 4 ? 1 : 0) | (handlerBits == 256 ? 1 : 0);
            Object remembered = impl.M();
            x4c empty = i84.a;
            if (selectChanged != 0 || remembered == empty) {
                remembered = new VisibilityLambda(29, handler, sourceList);
                impl.i0(remembered);
            }
            s97 onSelect = (s97) remembered;
            int actionChanged = (sourceListBits == 4 ? 1 : 0) | (handlerBits == 256 ? 1 : 0);
            Object rememberedAction = impl.M();
            if (actionChanged != 0 || rememberedAction == empty) {
                rememberedAction = new SourceActionLambda(handler, sourceList, 0);
                impl.i0(rememberedAction);
            }
            SubscriptionList(items, selected, selectionVisible, onSelect, (p97) rememberedAction, null, impl, 0);
            NewsContent selectedNews;
            if (latest != null) {
                selectedNews = latest.news;
            } else {
                selectedNews = null;
            }
            if (selectedNews == null) {
                impl.Y(110215581);
                impl.p(false);
            } else {
                impl.Y(110215582);
                boolean newsClickChanged = handlerBits == 256 | impl.f(selectedNews);
                Object rememberedNewsClick = impl.M();
                if (newsClickChanged || rememberedNewsClick == empty) {
                    rememberedNewsClick = new NewsClickLambda(5, handler, selectedNews);
                    impl.i0(rememberedNewsClick);
                }
                p97 onNewsClick = (p97) rememberedNewsClick;
                // The source-click lambda holds selected, handler and selectedNews.
                // impl.h(selected) and impl.f(selectedNews) both run on every pass because of the
                // non-short-circuit |.
                boolean sourceClickChanged = impl.h(selected) | handlerBits == 256 | impl.f(selectedNews);
                Object rememberedSourceClick = impl.M();
                if (sourceClickChanged || rememberedSourceClick == empty) {
                    rememberedSourceClick = new TripleClickLambda(selected, 27, handler, selectedNews);
                    impl.i0(rememberedSourceClick);
                }
                // The sourceList group passes through unchanged, and dirty << 9 & 0x70000 moves
                // the handler group (bits 7-9) to NewsItemCard's handler group (bits 16-18).
                NewsItemCard(sourceList, selected, selectedNews, onNewsClick, (p97) rememberedSourceClick, handler, null, impl, sourceListBits | dirty << 9 & 0x70000);
                impl.p(false);
            }
            impl.p(true);
        } else {
            impl.S();
        }
        scope = impl.s();
        if (scope == null) {
            return;
        }
        restart = new SubscriptionSectionLambda(sourceList, bounds, handler, modifier, changed, 2);
        scope.d = restart;
    }

    /**
     * Draws a clickable row, given at least minHeight and 16 through layout.a.o. The row holds an
     * optional label, with an icon when the style's iconUrl passes peg.W, followed by the title
     * parsed by TitleMarkup.parse. The label style is primaryStyle when d0n.j(impl) is true and
     * secondaryStyle otherwise, and its textColor colors the label text.
     */
    public static final void ArticleHeader(ArticleSlot slot, int index, float minHeight, FeedItemHandler handler, j84 composer, int changed) {
        q84 impl = (q84) composer;
        impl.a0(2023235270);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(slot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.d(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.c(minHeight) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.f(handler) ? 2048 : 1024;
        }
        if (impl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            d2c companion = d2c.Z;
            g2c base = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            pye role = new pye(0);
            int slotBits = dirty & 0xe;
            // The click lambda holds handler, slot and index. It is rebuilt when the index group
            // reads 32, the handler group reads 2048 or the slot group reads 4.
            int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | (((dirty & 0x1c00) == 2048 ? 1 : 0) | (slotBits == 4 ? 1 : 0));
            Object remembered = impl.M();
            x4c empty = i84.a;
            if (clickChanged != 0 || remembered == empty) {
                remembered = new SlotClickLambda(handler, slot, index, 2);
                impl.i0(remembered);
            }
            g2c rowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.a.e(base,
                    false, null, role, (p97) remembered, 3), minHeight, 0.0F, 2), 16.0F, 0.0F, 2);
            z31 centerVertically = iz5.j0;
            b1f rowPolicy = z0f.a(za0.a, centerVertically, impl, 48);
            int hash = okm.h(impl);
            m9d locals = impl.l();
            g2c materialized = vlm.g(impl, rowModifier);
            bn4 factory = f84.b;
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            h0n.m(impl, f84.f, rowPolicy);
            h0n.m(impl, f84.e, locals);
            kw setHash = f84.g;
            if (impl.S || !d5a.k(impl.M(), hash)) {
                sm4.x(hash, impl, hash, setHash);
            }
            h0n.m(impl, f84.d, materialized);
            SlotLabel label = slot.getLabel();
            if (label == null) {
                impl.Y(1670159662);
                impl.p(false);
            } else {
                impl.Y(1670159663);
                SlotLabelStyle style;
                if (d0n.j(impl)) {
                    style = label.primaryStyle;
                } else {
                    style = label.secondaryStyle;
                }
                String iconUrl = style.iconUrl;
                long textColor = style.textColor;
                if (!peg.W(iconUrl)) {
                    impl.Y(-423458066);
                    rkm.a(iconUrl, null, androidx.compose.foundation.layout.d.k(companion, 20.0F), null, null, null, null, null,
                            null, null, 0.0F, null, 0, impl, 432, 0, 16376);
                    y8m.a(4.0F, impl, 6);
                    impl.p(false);
                } else {
                    impl.Y(-423216855);
                    impl.p(false);
                }
                String text = label.text;
                izg.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        f0h.a(AppTypography.label, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, 0, 3120, 55294);
                y8m.a(8.0F, impl, 6);
                impl.p(false);
            }
            // The semantics lambda depends only on slot and is rebuilt when the slot group reads
            // 4.
            int semanticsChanged = slotBits == 4 ? 1 : 0;
            Object rememberedSemantics = impl.M();
            if (semanticsChanged != 0 || rememberedSemantics == empty) {
                rememberedSemantics = new TitleSemanticsLambda(slot, 9);
                impl.i0(rememberedSemantics);
            }
            g2c titleModifier = qff.b(companion, false, (s97) rememberedSemantics);
            wz4 annotatedTitle = TitleMarkup.parse(slot.getTitle());
            f0h titleStyle = AppTypography.title;
            Theme colors = ThemeHolder.colors(impl);
            impl.Y(-1097512228);
            long titleColor = colors.textPrimary;
            impl.p(false);
            int colorConstant = x13.j;
            hkm.c(annotatedTitle, titleModifier, 0L, 0L, 0L, 0L, 2, false, 1, 0, null, null,
                    f0h.a(titleStyle, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, 0, 3120, 382972);
            impl.p(true);
        } else {
            impl.S();
        }
        gje scope = impl.s();
        if (scope != null) {
            scope.d = new SlotRestartLambda(slot, index, minHeight, handler, changed, 0);
        }
    }

    /**
     * Draws the ic_outlink icon, passed 16 through layout.d.k, tinted x13.i and described by
     * news_outlink_desc, inside a box. A click goes to an OutlinkClickLambda holding onToggle,
     * expanded and onLink.
     */
    public static final void OutlinkButton(s97 onToggle, p97 onLink, g2c modifier, boolean expanded, j84 composer, int changed) {
        q84 impl = (q84) composer;
        impl.a0(-1194159574);
        // No check runs for onToggle; its group is taken from changed as given, and NewsItemCard
        // passes 6 there. 0x180 fills the modifier group, onLink uses bits 4-6 and expanded bits
        // 10-12.
        int dirty = changed | (impl.h(onLink) ? 32 : 16) | 0x180 | (impl.g(expanded) ? 2048 : 1024);
        int offBit = 0;
        g2c appliedModifier;
        if (impl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            eqb boxPolicy = xx1.d(iz5.Z, false);
            int hash = okm.h(impl);
            m9d locals = impl.l();
            d2c companion = d2c.Z;
            g2c materialized = vlm.g(impl, companion);
            bn4 factory = f84.b;
            impl.c0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            h0n.m(impl, f84.f, boxPolicy);
            h0n.m(impl, f84.e, locals);
            kw setHash = f84.g;
            if (impl.S || !d5a.k(impl.M(), hash)) {
                sm4.x(hash, impl, hash, setHash);
            }
            h0n.m(impl, f84.d, materialized);
            d5d painter = wim.r(R.drawable.ic_outlink, 0, impl);
            String description = rdm.g(R.string.news_outlink_desc, impl);
            long tint = x13.i;
            g2c iconSize = androidx.compose.foundation.layout.d.k(companion, 16.0F);
            Object remembered = impl.M();
            x4c empty = i84.a;
            r7c interactionSource = (r7c) (remembered == empty ? pr0.b(impl) : remembered);
            // The click lambda is rebuilt when the expanded group reads 2048 or the onLink group
            // reads 32; a new onToggle on its own does not cause a rebuild.
            int clickChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : offBit);
            Object rememberedClick = impl.M();
            if (clickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new OutlinkClickLambda(onToggle, expanded, onLink);
                impl.i0(rememberedClick);
            }
            xo9.a(painter, description, androidx.compose.foundation.a.d(iconSize, interactionSource, null, false, null, (p97) rememberedClick, 28), tint, impl, 3072,
                    0);
            impl.p(true);
            appliedModifier = companion;
        } else {
            impl.S();
            appliedModifier = modifier;
        }
        gje scope = impl.s();
        if (scope != null) {
            scope.d = new ItemRestartLambda(onToggle, onLink, appliedModifier, expanded, changed, 3);
        }
    }

    /**
     * Shows a ThumbnailCard with no image URL, FeedComposableSingletons.emptyThumbnailContent as
     * its content, and an EmptyClickLambda created once as its click handler.
     */
    public static final void DefaultThumbnail(ThumbnailHolder thumbnail, SlotLabel label, g2c modifier, j84 composer, int changed) {
        q84 impl = (q84) composer;
        impl.a0(411375397);
        int dirty = ((changed & 6) == 0 ? changed | (impl.f(thumbnail) ? 4 : 2) : changed) | (impl.f(label) ? 32 : 16) | (impl.f(modifier) ? 256 : 128);
        if (impl.P(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = impl.M();
            if (remembered == i84.a) {
                remembered = new EmptyClickLambda(9);
                impl.i0(remembered);
            }
            p97 onClick = (p97) remembered;
            // shifted & 0x70 moves thumbnail (bits 1-3) to bits 4-6, shifted & 0x380 moves label
            // (bits 4-6) to bits 7-9, and dirty << 6 & 0xe000 moves modifier (bits 7-9) to bits
            // 13-15. 0x30c06 fills the groups for the fixed URL, the click lambda and the content.
            int shifted = dirty << 3;
            ThumbnailCard("", thumbnail, label, onClick, modifier, FeedComposableSingletons.emptyThumbnailContent, impl,
                    shifted & 0x380 | (shifted & 0x70 | 0x30c06) | dirty << 6 & 0xe000);
        } else {
            impl.S();
        }
        gje scope = impl.s();
        if (scope != null) {
            scope.d = new DefaultThumbnailLambda(thumbnail, label, modifier, changed, 27);
        }
    }

    /**
     * Sends a single slot to its renderer by type: BreakingNewsSlot to BreakingNewsSection only
     * when isSlotValid passes, TitleSlot to TitleText and ArticleSlot to ArticleHeader. Any other
     * type throws whatever sm4.f returns.
     */
    public static final void SlotItem(SlotModel slot, int index, float minHeight, FeedItemHandler handler, j84 composer, int changed) {
        q84 impl = (q84) composer;
        impl.a0(-1949385828);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(slot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.d(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.c(minHeight) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.f(handler) ? 2048 : 1024;
        }
        if (impl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            if (slot instanceof BreakingNewsSlot) {
                impl.Y(-1900170553);
                // A breaking-news slot with fewer items than its minimumCount draws nothing, but
                // still gets its own impl.Y key.
                if (isSlotValid(slot)) {
                    impl.Y(-1900131462);
                    BreakingNewsSlot breaking = (BreakingNewsSlot) slot;
                    int shifted = dirty >> 3;
                    // BreakingNewsSection takes no index, so its bits are rebuilt: slot stays at
                    // bits 1-3, minHeight moves from bits 7-9 to 4-6 and handler from bits 10-12
                    // to 7-9.
                    BreakingNewsSection(breaking, minHeight, handler, impl, shifted & 0x380 | (dirty & 0xe | shifted & 0x70));
                    impl.p(false);
                } else {
                    impl.Y(-1899935418);
                    impl.p(false);
                }
                impl.p(false);
            } else if (slot instanceof TitleSlot) {
                impl.Y(-1899871248);
                // TitleText and ArticleHeader take the same parameters in the same order, so dirty
                // & 0x1ffe passes groups 1-12 through unchanged and only clears bit 0.
                TitleText((TitleSlot) slot, index, minHeight, handler, impl, dirty & 0x1ffe);
                impl.p(false);
            } else {
                if (!(slot instanceof ArticleSlot)) {
                    throw sm4.f(impl, -754033875, false);
                }
                impl.Y(-1899611282);
                ArticleHeader((ArticleSlot) slot, index, minHeight, handler, impl, dirty & 0x1ffe);
                impl.p(false);
            }
        } else {
            impl.S();
        }
        gje scope = impl.s();
        if (scope != null) {
            scope.d = new SlotRestartLambda(slot, index, minHeight, handler, changed, 1);
        }
    }

    /**
     * Builds a StaticLayout over characters 0 to end of charSequence. Each argument check reports
     * through yx9.a: end outside 0..length, or a negative maxLines, width or ellipsizedWidth. For
     * example, end 12 on a 10-character text fails the end check.
     */
    public static StaticLayout buildStaticLayout(CharSequence charSequence, TextPaint textPaint, int width, int end, TextDirectionHeuristic textDirectionHeuristic, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, int justificationMode, boolean includePadding, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        StaticLayout build;
        if (end < 0) {
            yx9.a("invalid start value");
        }
        int length = charSequence.length();
        if (end < 0 || end > length) {
            yx9.a("invalid end value");
        }
        if (maxLines < 0) {
            yx9.a("invalid maxLines value");
        }
        if (width < 0) {
            yx9.a("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            yx9.a("invalid ellipsizedWidth value");
        }
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
        obtain.setTextDirection(textDirectionHeuristic);
        obtain.setAlignment(alignment);
        obtain.setMaxLines(maxLines);
        obtain.setEllipsize(truncateAt);
        obtain.setEllipsizedWidth(ellipsizedWidth);
        // Line spacing is fixed to no extra spacing and a multiplier of 1, and indents are
        // cleared, so callers cannot change either one.
        obtain.setLineSpacing(0.0f, 1.0f);
        obtain.setIncludePad(includePadding);
        obtain.setBreakStrategy(breakStrategy);
        obtain.setHyphenationFrequency(hyphenationFrequency);
        obtain.setIndents(null, null);

        obtain.setJustificationMode(justificationMode);

        obtain.setUseLineSpacingFromFallbacks(true);

        // lineBreakStyle and lineBreakWordStyle are applied only on API 33 and above and are
        // ignored on older devices; pz5.s runs only on API 35 and above.
        if (Build.VERSION.SDK_INT >= 33) {
            pn5.v(obtain, pn5.h().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
        }

        if (Build.VERSION.SDK_INT >= 35) {

            pz5.s(obtain);
        }
        build = obtain.build();
        return build;
    }

    /**
     * Returns the body style in the theme's overlayText color. A new style is built only when
     * impl.e(color) reports a change or nothing is stored yet; otherwise the stored style is
     * returned.
     */
    public static final f0h captionTextStyle(j84 composer) {
        long color = ThemeHolder.colors(composer).overlayText;
        q84 impl = (q84) composer;
        boolean changed = impl.e(color);
        Object rememberedValue = impl.M();
        if (changed || rememberedValue == i84.a) {
            rememberedValue = f0h.a(AppTypography.body, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            impl.i0(rememberedValue);
        }
        return (f0h) rememberedValue;
    }

    /**
     * Returns the text measured for an image cell: the slot's title for ImageCell and the title's
     * text for LabeledImageCell. Any other type calls gbe.a() and then returns null.
     */
    public static final String getItemText(ImageCellItem item) {
        if (item instanceof ImageCell) {
            return ((ImageCell) item).slot.title;
        }
        if (item instanceof LabeledImageCell) {
            return ((LabeledImageCell) item).slot.title.text;
        }
        gbe.a();
        return null;
    }

    /**
     * Only breaking-news slots can fail. For example, minimumCount 3 with 2 items returns false,
     * and with 3 or more items returns true. Every other slot type returns true.
     */
    public static final boolean isSlotValid(SlotModel slot) {
        if (slot instanceof BreakingNewsSlot) {
            BreakingNewsSlot breaking = (BreakingNewsSlot) slot;
            // A breaking news slot needs at least minimumCount items
            if (breaking.minimumCount > breaking.items.items.size()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Bit 2 of defaults forces enabled to true and bit 8 drops the role, whatever the arguments
     * say. For example, defaults 10 gives enabled true and role null.
     */
    public static g2c withClickable(g2c modifier, boolean enabled, pye role, p97 onClick, int defaults) {
        boolean resolvedEnabled = (defaults & 2) != 0 ? true : enabled;
        pye resolvedRole = (defaults & 8) != 0 ? null : role;
        return androidx.compose.foundation.a.c(modifier, null, null, resolvedEnabled, null, resolvedRole, onClick);
    }

    /**
     * Returns a click lambda that holds a LastClickHolder, the interval and a state object that
     * androidx.compose.runtime.d.k builds from onClick. It passes the lambda the state rather than
     * onClick itself, so a new onClick does not require a rebuild.
     */
    public static final p97 rememberClickHandler(int changed, long interval, j84 composer, p97 onClick) {
        p8c currentOnClick = androidx.compose.runtime.d.k(onClick, composer);
        // & binds before ^, so this tests (changed & 0xe) ^ 6. A group of 0 gives 6 > 4, and then
        // impl.e(interval) decides. A group of 2, 4 or 6 gives 4, 2 or 0 and skips that check.
        // Separately, bits 1-2 reading 4 count as changed outright.
        int intervalChanged = (changed & 0xe ^ 6) > 4 && ((q84) composer).e(interval) || (changed & 6) == 4 ? 1 : 0;
        q84 impl = (q84) composer;
        Object remembered = impl.M();
        if (intervalChanged != 0 || remembered == i84.a) {
            // Each rebuild starts from a new LastClickHolder(0), so changing the interval also
            // forgets the previous click.
            LastClickHolder lastClick = new LastClickHolder(0);
            remembered = new ThrottledClickLambda(lastClick, interval, currentOnClick);
            impl.i0(remembered);
        }
        return (p97) remembered;
    }

    /**
     * Turns buffered image cells into pairs in order. t13.D(imageSlots, 2) gives chunks of two, so
     * cells a, b and c give (a,b) and (c,null).
     */
    public static final void flattenPairs(ArrayList imageSlots, ArrayList result) {
        for (List pair : (ArrayList<List>) t13.D(imageSlots, 2)) {
            // An odd trailing cell gets a null partner
            result.add(new ImageCellPair((ImageCellItem) pair.get(0), (ImageCellItem) t13.P(1, pair)));
        }
        // Clearing the input lets SlotContent reuse one pendingCells list across a page, so cells
        // already emitted are not paired again at the next flush.
        imageSlots.clear();
    }
}
