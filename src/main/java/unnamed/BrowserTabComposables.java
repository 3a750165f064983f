/*
 * Draws one browser tab card in Jetpack Compose. BrowserTabItem builds a bordered card that drags
 * horizontally and holds a header row, a divider and a cropped thumbnail, and it sends clicks and
 * drag-stops to the BrowserTabListActivity with the tab's data. TabHeader lays out the site
 * avatar, the title and a close button. SiteAvatar reduces a URL to a site name, which gives a
 * one-letter badge and a colour: a fixed one for listed sites, otherwise one picked by hash. All
 * three composables use the same restart-group protocol: they compute dirty bits, skip when
 * nothing changed, and register a lambda that recomposes them with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.daum.R;
import net.daum.android.daum.ui.browser.tab.BrowserTabListActivity;

/**
 * Holds only static members; SiteAvatar reads the colour table and the site index below.
 */
public abstract class BrowserTabComposables {

    /**
     * Thirteen avatar colours. SiteAvatar picks one either by a fixed site index or by
     * Math.abs(hashCode % 13), so every index from 0 to 12 can be reached, and reordering the list
     * changes both paths. hostIndexByName indexes into this list, so its values must stay below
     * the list's size.
     */
    public static final List avatarColors = CollectionUtils.asList(new Color2[]{new Color2(ColorMath.toHighBits(4288492462L)), new Color2(ColorMath.toHighBits(4292420244L)), new Color2(ColorMath.toHighBits(4292166724L)), new Color2(ColorMath.toHighBits(4293827104L)), new Color2(ColorMath.toHighBits(4286273613L)), new Color2(ColorMath.toHighBits(4293378601L)), new Color2(ColorMath.toHighBits(4280664387L)), new Color2(ColorMath.toHighBits(4278229387L)), new Color2(ColorMath.toHighBits(4280759634L)), new Color2(ColorMath.toHighBits(4281948058L)), new Color2(ColorMath.toHighBits(4287598228L)), new Color2(ColorMath.toHighBits(4282400835L)), new Color2(ColorMath.toHighBits(4281177845L))});
    // Maps a known site name to its fixed index in avatarColors.
    public static final HashMap hostIndexByName = MapUtils.hashMapOf(new Pair2[]{new Pair2("nate", 2), new Pair2("youtube", 2), new Pair2("kakao", 5), new Pair2("naver", 6), new Pair2("daum", 8), new Pair2("facebook", 9), new Pair2("twitter", 12)});

    /**
     * Emits the card for one tab. The changed argument holds three bits per parameter. When a slot
     * is still zero, the method asks the composer and writes 4 (changed) or 2 (unchanged) into it;
     * for example, a changed scope gives dirty = changed | 4. Bit 512 of the tab slot makes the
     * tab compare by instance instead of through changed().
     */
    public static final void BrowserTabItem(androidx.compose.foundation.layout.c scope, boolean selected, TabListCallback tabInfo, BrowserTabListActivity activity, long screenSize, Modifier2 modifier, Composer2 composer, int changed) {
        ComposerImpl2 composerImpl = (ComposerImpl2) composer;
        composerImpl.startRestartGroup(554372474);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composerImpl.changed(tabInfo) : composerImpl.changedInstance(tabInfo)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(activity) ? 2048 : 1024;
        }
        // Checks screenSize in the fifth slot, then ORs in 196608 (bits 16 and 17), so the
        // modifier slot always passes the skip test below.
        int dirtyFlags = ((changed & 24576) == 0 ? dirty | (composerImpl.changedLong(screenSize) ? 16384 : 8192) : dirty) | 196608;
        Modifier2 restartModifier;
        // 74898 is the 'unchanged' bit of all six slots (2, 16, 128, 1024, 8192, 65536). The body
        // runs unless every one of those bits is set and bit 0 is clear; otherwise the method
        // skips to the group end.
        if (composerImpl.shouldExecute(dirtyFlags & 1, (74899 & dirtyFlags) != 74898)) {
            float density = ((Density2) composerImpl.consume(CompositionLocals.LocalDensity)).density();
            // portrait is 1 only when Configuration.orientation equals ORIENTATION_PORTRAIT (1).
            int portrait = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.a)).orientation == 1 ? 1 : 0;
            // On the first composition rememberedValue returns the Empty marker, so a state
            // holding Size4(0L) is created once and reused on later passes; every callback below
            // shares this one state.
            Object objM = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.Empty;
            if (objM == emptyMarker) {
                objM = androidx.compose.runtime.d.i(new Size4(0L));
                composerImpl.updateRememberedValue(objM);
            }
            MutableState2 mutableState = (MutableState2) objM;
            // Example: scope.c() of 166 gives a card 160 wide. In portrait its height is 160 *
            // 1.0649351 ≈ 170.4. Otherwise the card takes the screen's width-to-height ratio, so a
            // 2400 by 1080 screenSize gives 160 * 2.222 ≈ 355.6.
            float cardWidth = scope.c() - 6.0f;
            float cardHeight = cardWidth * (portrait != 0 ? 1.0649351f : SizeMath.width(screenSize) / SizeMath.height(screenSize));
            // The threshold is 40% of scope.c() converted from dp to pixels; for example, 166 at
            // density 2.5 is 415 px, which gives 166 px.
            float dragThreshold = UnitConversions.dpToPx(scope.c(), composerImpl) * 0.4f;
            EmptyModifier modifier2 = EmptyModifier.INSTANCE;
            Modifier2 modifier4;
            // A selected card gets a 4-wide border with 19-radius corners; an unselected card is
            // first inset by 3 and then gets a 1-wide border with 16-radius corners.
            if (selected) {
                composerImpl.startReplaceGroup(1161818773);
                modifier4 = BorderModifiers.border(modifier2, 4.0f, ThemeColors.current(composerImpl).selectedBorder, CornerSpecs.rounded(19.0f));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1162066122);
                modifier4 = BorderModifiers.border(androidx.compose.foundation.layout.a.m(modifier2, 3.0f), 1.0f, ThemeColors.current(composerImpl).unselectedBorder, CornerSpecs.rounded(16.0f));
                composerImpl.end(false);
            }
            float contentInset;
            // Selected cards pad their content by 3 on every side, inside the thicker border.
            if (selected) {
                contentInset = 3.0f;
            } else {
                contentInset = 0.0f;
            }
            PaddingSpec contentPadding = new PaddingSpec(contentInset, contentInset, contentInset, contentInset);
            Object objM2 = composerImpl.rememberedValue();
            if (objM2 == emptyMarker) {
                objM2 = new StateSetterLambda(mutableState, 8);
                composerImpl.updateRememberedValue(objM2);
            }
            Modifier2 sizedModifier = androidx.compose.foundation.layout.a.i(modifier2, (Callback1) objM2);
            // The layer callback captures dragThreshold, so it is rebuilt whenever that value
            // changes. The other two state callbacks capture only the remembered state, so they
            // are created once with no keys.
            boolean thresholdChanged = composerImpl.changedFloat(dragThreshold);
            Object objM3 = composerImpl.rememberedValue();
            if (thresholdChanged || objM3 == emptyMarker) {
                objM3 = new ValueScaleCallback(dragThreshold, mutableState);
                composerImpl.updateRememberedValue(objM3);
            }
            Modifier2 layeredModifier = androidx.compose.ui.graphics.a.a(sizedModifier, (Callback1) objM3).then(modifier4);
            Object objM4 = composerImpl.rememberedValue();
            if (objM4 == emptyMarker) {
                objM4 = new StateSetterLambda(mutableState, 9);
                composerImpl.updateRememberedValue(objM4);
            }
            DragState2 dragState = DragModifiers.rememberState((Callback1) objM4, composerImpl, 6);
            // The drag-stop handler captures density, threshold, activity and tab. It is rebuilt
            // when either float changes, when the activity slot reads 2048 (changed), or when the
            // tab is reported changed, either by its slot reading 256 or, under bit 512, by
            // instance comparison.
            boolean sizesChanged = composerImpl.changedFloat(density) | composerImpl.changedFloat(dragThreshold);
            int activityFlags = dirtyFlags & 7168;
            int tabFlags = dirtyFlags & 896;
            boolean dragStopChanged = sizesChanged | activityFlags == 2048 | (tabFlags == 256 || (dirtyFlags & 512) != 0 && composerImpl.changedInstance(tabInfo));
            Object objM5 = composerImpl.rememberedValue();
            if (dragStopChanged || objM5 == emptyMarker) {
                TabDragStoppedLambda dragStoppedLambda = new TabDragStoppedLambda(density, dragThreshold, activity, tabInfo, mutableState, null);
                composerImpl.updateRememberedValue(dragStoppedLambda);
                objM5 = dragStoppedLambda;
            }
            Callback3 onDragStopped = (Callback3) objM5;
            // The card drags only horizontally and reports the end of each drag to onDragStopped.
            // Because padding is chained after the draggable, the content inset lies inside the
            // drag area.
            Modifier2 modifierL = androidx.compose.foundation.layout.a.l(DragModifiers.draggable(layeredModifier, dragState, Orientation2.Horizontal, false, false, onDragStopped, 188), contentPadding);
            // Emits the outer box node, aligned top-start. While inserting, a new node is created;
            // otherwise the existing one is reused. Then the measure policy, locals, key hash and
            // modifier are set, in that order.
            IntrinsicMeasurePolicy intrinsicMeasurePolicyLookupToken = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
            int iCurrentCompositionKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 scopeHolder3L = composerImpl.currentLocalMap();
            Modifier2 modifierG = ModifierHelper.materialize(composerImpl, modifierL);
            ProviderFactory2 materialized = Keys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(materialized);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = Keys.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, intrinsicMeasurePolicyLookupToken);
            NodeSetter setLocalMap = Keys.setLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, scopeHolder3L);
            NodeSetter setKeyHash = Keys.setKeyHash;
            // The key hash is written only when inserting or when the stored value differs from
            // the current composition key, which avoids needless node updates.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), iCurrentCompositionKey)) {
                Hashing.applyKeyHash(iCurrentCompositionKey, composerImpl, iCurrentCompositionKey, setKeyHash);
            }
            NodeSetter setModifier = Keys.setModifier;
            NodeUpdater.set(composerImpl, setModifier, modifierG);
            long shadowColor;
            // The card is fixed to cardWidth, shadowed with elevation 10 and clipped to 16-radius
            // corners before its background is painted, so the background follows the rounded
            // clip.
            Modifier2 cardModifier = androidx.compose.foundation.a.b(ClipModifiers.clip(ShadowModifiers.shadow(androidx.compose.foundation.layout.d.p(modifier2, cardWidth), 10.0f, CornerSpecs.rounded(16.0f), shadowColor = ShadowDefaults.color, shadowColor, 4), CornerSpecs.rounded(16.0f)), ThemeColors.current(composerImpl).cardBackground, BasicShapes.rectangle);
            Role2 role = new Role2(4);
            // Uses the same activity and tab keys as the drag-stop handler, without the floats, so
            // the click lambda (mode 0) is rebuilt only when the activity or the tab changes.
            int selectChanged = (activityFlags == 2048 ? 1 : 0) | (tabFlags != 256 && ((dirtyFlags & 512) == 0 || !composerImpl.changedInstance(tabInfo)) ? 0 : 1);
            Object objM6 = composerImpl.rememberedValue();
            if (selectChanged != 0 || objM6 == emptyMarker) {
                objM6 = new TabActionLambda(activity, tabInfo, 0);
                composerImpl.updateRememberedValue(objM6);
            }
            Modifier2 clickableModifier = androidx.compose.foundation.a.e(cardModifier, false, null, role, (Callback0) objM6, 3);
            // The column places header, divider and thumbnail with the space-between arrangement
            // inside the clickable card, and it reuses the node setters of the outer box.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START_HALF_BIAS, composerImpl, 0);
            int iCurrentCompositionKey2 = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 scopeHolder3L2 = composerImpl.currentLocalMap();
            Modifier2 modifierG2 = ModifierHelper.materialize(composerImpl, clickableModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(materialized);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, scopeHolder3L2);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), iCurrentCompositionKey2)) {
                Hashing.applyKeyHash(iCurrentCompositionKey2, composerImpl, iCurrentCompositionKey2, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, modifierG2);
            // The header semantics depend only on selected, so that lambda is rebuilt only when
            // the selected slot reads 32.
            int selectedChanged = (dirtyFlags & 112) == 32 ? 1 : 0;
            Object objM7 = composerImpl.rememberedValue();
            if (selectedChanged != 0 || objM7 == emptyMarker) {
                objM7 = new ActionFunction(selected, 2);
                composerImpl.updateRememberedValue(objM7);
            }
            Modifier2 headerModifier = SemanticsModifiers.semantics(modifier2, false, (Callback1) objM7);
            String url = tabInfo.url;
            String title = tabInfo.title;
            // The close lambda (mode 1) uses the same activity and tab keys as the card click.
            int closeChanged = (activityFlags == 2048 ? 1 : 0) | (tabFlags == 256 || (dirtyFlags & 512) != 0 && composerImpl.changedInstance(tabInfo) ? 1 : 0);
            Object objM8 = composerImpl.rememberedValue();
            if (closeChanged != 0 || objM8 == emptyMarker) {
                objM8 = new TabActionLambda(activity, tabInfo, 1);
                composerImpl.updateRememberedValue(objM8);
            }
            TabHeader(url, title, (Callback0) objM8, headerModifier, composerImpl, 0);
            Dividers.horizontal(null, 1.0f, ThemeColors.current(composerImpl).divider, composerImpl, 48, 1);
            // The thumbnail fills the card's width and is cardHeight tall.
            Modifier2 modifierD = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifier2, 1.0f), cardHeight);
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b));
            String thumbnailPath = tabInfo.thumbnailPath;
            requestBuilder.data = thumbnailPath;
            // Appending thumbnailVersion to the path changes the cache key whenever the version
            // changes, so a new thumbnail written to the same path is loaded rather than taken
            // from the image cache; for example, path p and version 3 give the key "p3".
            requestBuilder.cacheKey = thumbnailPath + tabInfo.thumbnailVersion;
            ImageRequest2 request = requestBuilder.build();
            BiasAlignment2 imageAlignment = WebViewHelper.TOP_CENTER;
            ContentScale2 imageScale = ContentScales.crop;
            // After a run, the restart lambda receives EmptyModifier instead of the modifier
            // argument.
            restartModifier = modifier2;
            AsyncImages.image(request, null, modifierD, null, null, null, null, null, imageAlignment, imageScale, 0.0f, null, 0, composerImpl, 805306416, 6, 14840);
            // The two end(true) calls close the column node and then the outer box node, in the
            // reverse of the order they were opened.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        // When endRestartGroup returns a binding, its listener re-runs this item with the same
        // arguments and the original changed bits.
        BindingState bindingStateS = composerImpl.endRestartGroup();
        if (bindingStateS != null) {
            bindingStateS.listener = new BrowserTabItemRestartLambda(scope, selected, tabInfo, activity, screenSize, restartModifier, changed);
        }
    }

    /**
     * Lays out one row 36 high: a 10 gap, the site avatar for str (the URL), a 6 gap, the title
     * str2 taking the remaining width through weight 1, a 6 gap, a 12-size close button that calls
     * function0, and a 12 end gap. Unlike the other two composables, it ORs each parameter's
     * changed or unchanged bit into i without checking the slot first.
     */
    public static final void TabHeader(String str, String str2, Callback0 function0, Modifier2 modifier2, Composer2 composer, int i) {
        ComposerImpl2 composerImpl = (ComposerImpl2) composer;
        composerImpl.startRestartGroup(1814215396);
        int i2 = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(str2) ? 32 : 16) | (composerImpl.changedInstance(function0) ? 256 : 128) | (composerImpl.changed(modifier2) ? 2048 : 1024);
        // 1170 is the unchanged bit of all four slots (2 + 16 + 128 + 1024); any changed
        // parameter, or bit 0, makes the body run.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            Modifier2 modifierD = androidx.compose.foundation.layout.d.d(modifier2, 36.0f);
            VerticalBias centerBias = WebViewHelper.CENTER_BIAS;
            TextStyleHolder textStyleHolderRememberValue = RememberCache2.rememberValue(ArrangementUtils.centerArranger, centerBias, composerImpl, 48);
            int iCurrentCompositionKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 scopeHolder3L = composerImpl.currentLocalMap();
            Modifier2 modifierG = ModifierHelper.materialize(composerImpl, modifierD);
            ProviderFactory2 materialized = Keys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(materialized);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, Keys.setMeasurePolicy, textStyleHolderRememberValue);
            NodeUpdater.set(composerImpl, Keys.setLocalMap, scopeHolder3L);
            NodeSetter setKeyHash = Keys.setKeyHash;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), iCurrentCompositionKey)) {
                Hashing.applyKeyHash(iCurrentCompositionKey, composerImpl, iCurrentCompositionKey, setKeyHash);
            }
            NodeUpdater.set(composerImpl, Keys.setModifier, modifierG);
            ComposeUtils7.spacerWithPadding(10.0f, composerImpl, 6);
            // i2 & 14 passes the URL's slot on to SiteAvatar as that method's first slot.
            SiteAvatar(i2 & 14, composerImpl, null, str);
            ComposeUtils7.spacerWithPadding(6.0f, composerImpl, 6);
            // The title is 12 sp at weight 400 in the theme's title colour; i2 >> 3 & 14 moves the
            // title's slot into the first position for the text call.
            Texts.text(str2, new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyles.scaled(TextStyle2.copy(TextStyle2.DEFAULT, ThemeColors.current(composerImpl).titleText, TextUnits.sp(12), new FontWeight2(400), null, 0L, 0, 0L, null, null, 16777208), false), composerImpl, i2 >> 3 & 14, 3120, 55292);
            ComposeUtils7.spacerWithPadding(6.0f, composerImpl, 6);
            Painter2 closeIcon = HomeFeedWidgets.loadVectorResource(R.drawable.ic_close_long, 0, composerImpl);
            // The close button receives the browser_tab_close string formatted with the tab title,
            // and i2 & 896 passes on the callback's slot.
            String formattedString = ComposeHelpers3.getFormattedString(R.string.browser_tab_close, new Object[]{str2}, composerImpl);
            Modifier2 modifierK = androidx.compose.foundation.layout.d.k(EmptyModifier.INSTANCE, 12.0f);
            ItemComposables.drawTextChip(i2 & 896 | 3072, 96, ThemeColors.current(composerImpl).closeIconTint, composerImpl, function0, modifierK, null, closeIcon, formattedString, false);
            ComposeUtils7.spacerWithPadding(12.0f, composerImpl, 6);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState bindingStateS = composerImpl.endRestartGroup();
        if (bindingStateS != null) {
            bindingStateS.listener = new StringPairRestartLambda(str, str2, function0, modifier2, i, 1);
        }
    }

    /**
     * Draws a 16-size rounded badge showing one upper-case letter for url, on a colour taken from
     * avatarColors. The URL's host is reduced to a site name. That name supplies the letter and,
     * if it is listed in hostIndexByName, a fixed colour; otherwise the colour comes from the hash
     * of the host string.
     */
    public static final void SiteAvatar(int changed, Composer2 composer, Modifier2 modifier, String url) {
        ComposerImpl2 composerImpl = (ComposerImpl2) composer;
        composerImpl.startRestartGroup(1458699601);
        // The modifier slot is always ORed with 48, so in the test (dirty & 19) != 18 only a
        // changed url, or bit 0, makes the body run.
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.changed(url) ? 4 : 2) : changed) | 48;
        Modifier2 restartModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            int length = url.length();
            Color2 knownColor = null;
            int hashCode;
            String siteName;
            // An empty url skips parsing: hashCode becomes 10, there is no site name, the label is
            // empty, and the colour is avatarColors[10 % 13], which is avatarColors[10].
            if (length > 0) {
                // If the parsed URL has no host, the raw url string stands in for it. The
                // special-cased host with the path /nate becomes "nate", which is then looked up
                // as "nate" and gets index 2.
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                if (host != null && host.length() != 0) {
                    if (StringChecks.matches(host, "search.daum.net", false) && UiComposablesKt.areEqual(uri.getPath(), "/nate")) {
                        host = "nate";
                    }
                } else {
                    host = url;
                }
                // The hash is taken from the whole host before the regex trims it. So unlisted
                // hosts that share a site name, such as two subdomains of one site, get the same
                // letter but can get different colours.
                hashCode = host.hashCode();
                // Keeps the label left of the top-level domain, e.g. "example" in "www.example.com".
                Matcher matcher = Pattern.compile("(?:.+\\.)?(.+)(?:\\.(?:net|com|org)|\\..+\\..+)$", 32).matcher(host);
                // Flag 32 is Pattern.DOTALL. When there is no match, for example a bare
                // "localhost" with no dots, the host is kept whole.
                if (matcher.find()) {
                    host = matcher.group(1);
                }
                if (host != null) {
                    // Trims whitespace and control characters from both ends.
                    int end = host.length() - 1;
                    int start = 0;
                    int startFound = 0;
                    // A single loop first moves start forward past blank characters, then sets
                    // startFound and moves end backward. For example, " ab " ends with start 1 and
                    // end 2, giving "ab". An all-blank host ends with start past end and yields
                    // "".
                    while (start <= end) {
                        int isBlank;
                        if (host.charAt(startFound == 0 ? start : end) <= ' ') {
                            isBlank = 1;
                        } else {
                            isBlank = 0;
                        }
                        if (startFound == 0) {
                            if (isBlank == 0) {
                                startFound = 1;
                                continue;
                            }
                            start++;
                            continue;
                        }
                        if (isBlank == 0) {
                            break;
                        }
                        end--;
                    }
                    siteName = host.subSequence(start, end + 1).toString();
                } else {
                    siteName = null;
                }
            } else {
                hashCode = 10;
                siteName = null;
            }
            String label;
            if (siteName != null) {
                // The label is take(1) of the site name, upper-cased with Locale.ROOT so the
                // result does not depend on the device locale; for example, "example" gives "E".
                label = StringSlices.take(1, siteName).toUpperCase(Locale.ROOT);
            } else {
                label = null;
            }
            // An empty site name gives an empty label, which is set to null here and turned back
            // into "" below.
            if (label == null || label.length() == 0) {
                label = null;
            }
            List colors = BrowserTabComposables.avatarColors;
            long color;
            if (siteName != null) {
                // The lookup lower-cases the site name, so "Naver" and "naver" both map to index
                // 6.
                String lowerName = siteName.toLowerCase(Locale.ROOT);
                Number index = (Integer) BrowserTabComposables.hostIndexByName.get(lowerName);
                if (index != null) {
                    long indexedColor = ((Color2) colors.get(index.intValue())).value;
                    knownColor = new Color2(indexedColor);
                }
                if (knownColor != null) {
                    color = knownColor.value;
                } else {
                    // Taking % before Math.abs keeps the index between 0 and 12, even for
                    // Integer.MIN_VALUE; for example, a hash of -27 gives -27 % 13 = -1, and so
                    // index 1.
                    color = ((Color2) colors.get(Math.abs(hashCode % colors.size()))).value;
                }
            } else {
                color = ((Color2) colors.get(Math.abs(hashCode % colors.size()))).value;
            }
            if (label == null) {
                label = "";
            }
            // The badge is clipped and bordered with the same 16-percent rounded shape, then
            // filled with the chosen colour.
            RoundedShape2 shape = CornerShapes.percent(16);
            EmptyModifier modifier2 = EmptyModifier.INSTANCE;
            Modifier2 avatarModifier = androidx.compose.foundation.a.b(BorderModifiers.border(ClipModifiers.clip(androidx.compose.foundation.layout.d.k(modifier2, 16.0f), shape), 1.0f, ThemeColors.current(composerImpl).avatarBorder, shape), color, BasicShapes.rectangle);
            Object objM = composerImpl.rememberedValue();
            if (objM == ComposerConstants.Empty) {
                objM = new IndexedSemanticsLambda(10);
                composerImpl.updateRememberedValue(objM);
            }
            // Clearing the badge's semantics stops the letter from being read as separate text;
            // the remembered lambda has no keys and is created once.
            Modifier2 clearedModifier = SemanticsModifiers.clearAndSetSemantics(avatarModifier, (Callback1) objM);
            IntrinsicMeasurePolicy intrinsicMeasurePolicyLookupToken = ComposeHelpers6.lookupToken(WebViewHelper.CENTER, false);
            int iCurrentCompositionKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 scopeHolder3L = composerImpl.currentLocalMap();
            Modifier2 modifierG = ModifierHelper.materialize(composerImpl, clearedModifier);
            ProviderFactory2 materialized = Keys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(materialized);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, Keys.setMeasurePolicy, intrinsicMeasurePolicyLookupToken);
            NodeUpdater.set(composerImpl, Keys.setLocalMap, scopeHolder3L);
            NodeSetter setKeyHash = Keys.setKeyHash;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), iCurrentCompositionKey)) {
                Hashing.applyKeyHash(iCurrentCompositionKey, composerImpl, iCurrentCompositionKey, setKeyHash);
            }
            NodeUpdater.set(composerImpl, Keys.setModifier, modifierG);
            TextStyle2 baseStyle = TextStyle2.DEFAULT;
            long fontSize = UnitConversions.dpToSp(10.0f, composerImpl);
            Texts.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.scaled(TextStyle2.copy(baseStyle, ThemeColors.current(composerImpl).avatarText, fontSize, null, null, 0L, 0, 0L, null, null, 16777212), false), composerImpl, 0, 0, 65534);
            composerImpl.end(true);
            // After a run, the restart lambda receives EmptyModifier; after a skip, it receives
            // the modifier argument.
            restartModifier = modifier2;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        BindingState bindingStateS = composerImpl.endRestartGroup();
        if (bindingStateS != null) {
            bindingStateS.listener = new StringRestartLambda(url, restartModifier, changed, 1);
        }
    }

    /**
     * Returns the long packed inside the Size4 held by the state, which is the kind of state
     * BrowserTabItem remembers and passes to its callbacks.
     */
    public static final long readStateColor(MutableState2 mutableState) {
        return ((Size4) mutableState.getValue()).packedValue;
    }
}
