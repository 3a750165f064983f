/*
 * Compose functions for a topic search sheet: showSearchContent opens a modal bottom sheet, and
 * showSearchResults lays out a search bar, a hint and a content box chosen by the subtype of
 * TopicSearchState.content, while smaller functions draw user rows, topic cards and a new-topic
 * button. Each composable folds a 4-or-2 marker per parameter into 3-bit slots of an int. It emits
 * layout nodes only when P returns true and calls S() otherwise, then stores a listener holding
 * its arguments on the BindingState from s(). Parents hand children their bits by shifting whole
 * slots. Three helpers convert strings, key values and image events.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collection;

import net.daum.android.daum.R;

/**
 * Every member is static, so the class serves only as a namespace for the composables and
 * converters below.
 */
public abstract class TopicSearchUi {
    public static final ServiceFactory defaultArrangement = new ServiceFactory(2);

    /**
     * Shows one line of secondary-colored body text that states why a topic query was rejected.
     * Only errorType.ordinal() is checked. The modifier has no check of its own, so changed must
     * already describe it; the only caller here passes 48, which sets the 0x30 bits.
     */
    public static final void showTopicErrorMessage(TopicErrorType errorType, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.a0(-585166223);
        // The ordinal check contributes 4 when it returns true and 2 when it returns false. These
        // values sit in slot 0x6, next to whatever the caller put in changed.
        int dirty = (composer2.d(errorType.ordinal()) ? 4 : 2) | changed;
        // 0x13 keeps bit 0, the 2 marker of slot 0 and the 16 bit of slot 1. Worked example with
        // changed 48: a false check gives 2|48 = 50, and 50 & 0x13 = 18, so the second argument is
        // false. A true check gives 52, and 52 & 0x13 = 16, so the argument is true.
        if (composer2.P(dirty & 1, (dirty & 0x13) != 18)) {
            int ordinal = errorType.ordinal();
            int groupKey;
            int textRes;
            // Each ordinal from 0 to 3 picks a string resource and a distinct group key: 0 is
            // length exceeded, 1 is consecutive spaces, 2 is special characters only and 3 is
            // topic_error_incomplete_hangul. Any ordinal of 4 or more reaches
            // ComposeSupport.createError and is thrown, so a new TopicErrorType constant throws
            // here until it gets a branch.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw ComposeSupport.createError(composer2, 295979948, false);
                        }
                        groupKey = 295991815;
                        textRes = R.string.topic_error_incomplete_hangul;
                    } else {
                        groupKey = 295988332;
                        textRes = R.string.topic_error_special_character_only;
                    }
                } else {
                    groupKey = 295984840;
                    textRes = R.string.topic_error_consecutive_spaces;
                }
            } else {
                groupKey = 295981541;
                textRes = R.string.topic_error_length_exceeded;
            }
            // The group key chosen in the branch goes with textRes into
            // FragmentEffectUtils.formatState, which returns the message string.
            String message = FragmentEffectUtils.formatState(composer2, groupKey, textRes, composer2, false);
            // The caller's modifier is extended through the layout helpers, first with 1.0F and
            // then with 0.0F and 24.0F. The box built from it uses the WebViewHelper.CENTER
            // policy.
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(modifier, 1.0F), 0.0F,
                    24.0F, 1);
            IntrinsicMeasurePolicy policy = BoxLayout.rememberPolicy(WebViewHelper.CENTER, false);
            // This node sequence repeats for every container in this class. It reads the composite
            // key hash and the local map and materializes the modifier. It then builds the node
            // from Keys.CONSTRUCTOR through k when S is set, or calls l0 when S is clear. The
            // updates that follow always run in the order measure policy, local map, key hash,
            // modifier.
            int compositeKeyHash = SearchBoxComposables.currentKeyHash(composer2);
            ScopeHolder3 localMap = composer2.l();
            Modifier2 materialized = ModifierHelper.materialize(composer2, paddedModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 factory = Keys.CONSTRUCTOR;
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            NodeUpdater.updateState(composer2, Keys.SET_MEASURE_POLICY, policy);
            NodeUpdater.updateState(composer2, Keys.SET_LOCAL_MAP, localMap);
            LayoutLambda setKeyHash = Keys.SET_KEY_HASH;
            // ComposeSupport.createNode receives the key hash only when S is set or when the value
            // read back through M differs from compositeKeyHash. An unchanged hash therefore
            // causes no call.
            if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), compositeKeyHash)) {
                ComposeSupport.createNode(compositeKeyHash, composer2, compositeKeyHash, setKeyHash);
            }
            NodeUpdater.updateState(composer2, Keys.SET_MODIFIER, materialized);
            // The text uses the secondary text color and Fonts.body. The last mask, 65530, is
            // 0xFFFA, with bits 0 and 2 clear. The drawText calls that also pass a modifier use
            // 65528 (0xFFF8), which clears bit 1 as well.
            Text.drawText(message, null, ThemeLocals.texts(composer2).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Fonts.body, composer2, 0, 0, 65530);
            composer2.p(true);
        } else {
            composer2.S();
        }
        // s() is called on both paths, after the emitted or skipped content. When it returns a
        // BindingState, its listener gets a ComposeLambda3 holding errorType, modifier and the
        // caller's raw changed, not dirty.
        BindingState endRestartGroup = composer2.s();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ComposeLambda3(errorType, modifier, changed, 26);
        }
    }

    /**
     * Draws the same centered secondary-text box as showTopicErrorMessage, with the text formatted
     * from topic_error_forbidden_keyword. The parameters come in the order changed, composer,
     * modifier, keyword, which differs from the other composables here, so positional call sites
     * must follow it.
     */
    public static final void showForbiddenKeywordError(int changed, Composer composer, Modifier2 modifier, String forbiddenKeyword) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.a0(510827983);
        // Only the keyword is checked, and it lands in slot 0x6 as 4 or 2. The modifier's bits
        // come from changed alone.
        int dirty = changed | (composer2.f(forbiddenKeyword) ? 4 : 2);
        if (composer2.P(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(modifier, 1.0F), 0.0F,
                    24.0F, 1);
            IntrinsicMeasurePolicy policy = BoxLayout.rememberPolicy(WebViewHelper.CENTER, false);
            int compositeKeyHash = SearchBoxComposables.currentKeyHash(composer2);
            ScopeHolder3 localMap = composer2.l();
            Modifier2 materialized = ModifierHelper.materialize(composer2, paddedModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 factory = Keys.CONSTRUCTOR;
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            NodeUpdater.updateState(composer2, Keys.SET_MEASURE_POLICY, policy);
            NodeUpdater.updateState(composer2, Keys.SET_LOCAL_MAP, localMap);
            LayoutLambda setKeyHash = Keys.SET_KEY_HASH;
            if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), compositeKeyHash)) {
                ComposeSupport.createNode(compositeKeyHash, composer2, compositeKeyHash, setKeyHash);
            }
            NodeUpdater.updateState(composer2, Keys.SET_MODIFIER, materialized);
            // ResourceHelpers3.formatString receives the keyword as the single element of the
            // format argument array.
            Text.drawText(ResourceHelpers3.formatString(R.string.topic_error_forbidden_keyword, new Object[]{forbiddenKeyword}, composer2),
                    null, ThemeLocals.texts(composer2).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, Fonts.body,
                    composer2, 0, 0, 65530);
            composer2.p(true);
        } else {
            composer2.S();
        }
        // ThemeDispatch receives keyword, modifier and changed, an order that differs from this
        // method's own parameter order.
        BindingState endRestartGroup = composer2.s();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ThemeDispatch(forbiddenKeyword, modifier, changed, 11);
        }
    }

    /**
     * Renders the search row: an icon, a text field that edits a locally remembered copy of the
     * query, and a clear chip while that copy is non-empty. Typing goes to a StateCallbackHandler
     * built from onQueryChange and the local state, and the chip calls a ClearAllAction built from
     * onClearAll. Two effects run, SearchTextEffect keyed on query and BottomSheetEffect keyed on
     * sheetState. Both effects share the BannerLoader that the field's modifier is built with.
     */
    public static final void showSearchBar(String query, Function1 onQueryChange, Function0 onClearAll, ModalSheetState sheetState,
            Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.a0(701916066);
        int dirty;
        // Each parameter owns three bits: query 0x6 (values 4 or 2), onQueryChange 0x30 (32 or
        // 16), onClearAll 0x180 (256 or 128), sheetState 0xc00 (2048 or 1024) and modifier 0x6000
        // (16384 or 8192). A slot is checked only when the caller left it zero. For example,
        // showSearchResults passes 0x6000, so the modifier check never runs for that call.
        if ((changed & 6) == 0) {
            dirty = (composer2.f(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.h(onQueryChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.h(onClearAll) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.f(sheetState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.f(modifier) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low marker bit of each of the five slots (2, 16, 128, 1024,
        // 8192), and 9362 is the sum of those markers. The comparison is false only when every
        // slot carries its low marker and bit 0 is clear. A 4 in the query slot, for example,
        // drops the 2 and leaves 9360.
        if (composer2.P(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The BannerLoader is created only when M returns SharedHolder.shared, and it is then
            // handed to i0. Later passes use whatever M returns, so the field modifier and
            // BottomSheetEffect receive the same object.
            Object focusRequester = composer2.M();
            EmptyMarker3 shared = SharedHolder.shared;
            if (focusRequester == shared) {
                focusRequester = new BannerLoader();
                composer2.i0(focusRequester);
            }
            BannerLoader focusRequester2 = (BannerLoader) focusRequester;
            // queryState is created from the query value of the pass on which M first returns the
            // shared marker. Later query values do not replace it on this path; they reach it only
            // through SearchTextEffect, which receives both.
            Object rememberedState = composer2.M();
            if (rememberedState == shared) {
                rememberedState = androidx.compose.runtime.d.i(query);
                composer2.i0(rememberedState);
            }
            MutableState queryState = (MutableState) rememberedState;
            // queryChanged is 1 only when the query slot holds exactly 4, for example after the f
            // check on query returned true. In that case, or when nothing is stored yet, a new
            // SearchTextEffect is built and handed to i0.
            int queryChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object syncEffect = composer2.M();
            if (queryChanged != 0 || syncEffect == shared) {
                syncEffect = new SearchTextEffect(query, queryState, null, 1);
                composer2.i0(syncEffect);
            }
            // EffectHelper.runEffect receives query as its key, next to the effect object.
            EffectHelper.runEffect(composer2, (BinaryInvoker) syncEffect, query);
            // The bar's modifier starts from the caller's modifier and adds 1.0F and 42.0F through
            // the layout helpers. It then adds a background in the field color, shaped by
            // CornerSpecs.rounded(12.0F), and finally 12.0F.
            Modifier2 barModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifier,
                    1.0F), 42.0F), ThemeLocals.backgrounds(composer2).field, CornerSpecs.rounded(12.0F)), 12.0F, 0.0F, 2);
            Bias1D bias = WebViewHelper.CENTER_BIAS;
            // The row's children are arranged with ArrangementUtils.START and
            // WebViewHelper.CENTER_BIAS, the same pair used by the user and detail rows below.
            TextStyleHolder policy = RememberCache2.rememberValue(ArrangementUtils.START, bias, composer2, 48);
            int compositeKeyHash = SearchBoxComposables.currentKeyHash(composer2);
            ScopeHolder3 localMap = composer2.l();
            Modifier2 materialized = ModifierHelper.materialize(composer2, barModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 factory = Keys.CONSTRUCTOR;
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            NodeUpdater.updateState(composer2, Keys.SET_MEASURE_POLICY, policy);
            NodeUpdater.updateState(composer2, Keys.SET_LOCAL_MAP, localMap);
            LayoutLambda setKeyHash = Keys.SET_KEY_HASH;
            if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), compositeKeyHash)) {
                ComposeSupport.createNode(compositeKeyHash, composer2, compositeKeyHash, setKeyHash);
            }
            NodeUpdater.updateState(composer2, Keys.SET_MODIFIER, materialized);
            PainterResource iconPainter = PainterResources.load(R.drawable.ic_search_bar, 0, composer2);
            long iconTint = ThemeLocals.icons(composer2).primary;
            ColorValue modifierCompanion = ColorValue.Companion;
            // The search icon is sized with 20.0F and tinted with the primary icon color, and a
            // 4.0F spacer follows it.
            IconKt.Icon(iconPainter, null, androidx.compose.foundation.layout.d.k(modifierCompanion, 20.0F), iconTint, composer2, 432, 0);
            SpacerBox.Spacer(composer2, androidx.compose.foundation.layout.d.p(modifierCompanion, 4.0F));
            // The field's value is read from queryState, not from the query parameter.
            String value = (String) queryState.getValue();
            // LayoutWeightElement(1.0F, true) gives the field the row space left after the icon
            // and chip. The BannerLoader is attached through androidx.compose.ui.focus.a.a.
            Modifier2 fieldModifier = androidx.compose.ui.focus.a.a(new LayoutWeightElement(1.0F, true), focusRequester2);
            TextStyle textStyle = TextStyle.a(Fonts.input, ThemeLocals.texts(composer2).title, 0L, null, null, 0L, 0, 0L, null, null,
                    16777214);
            SolidColor cursorBrush = new SolidColor(ThemeLocals.icons(composer2).cursor);
            InteractionSourceFactory interactionSource = InteractionSourceFactory.create();
            // callbackChanged is 1 when the onQueryChange slot is exactly 32. In that case, or on
            // the first pass, a new StateCallbackHandler linking onQueryChange to queryState is
            // created. On the reuse path, textState is still set to queryState, so both branches
            // leave it assigned before the field and the chip read it.
            int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onValueChange = composer2.M();
            MutableState textState;
            if (callbackChanged == 0 && onValueChange != shared) {
                textState = queryState;
            } else {
                onValueChange = new StateCallbackHandler(onQueryChange, textState = queryState, 4);
                composer2.i0(onValueChange);
            }
            // The trailing slot of the field gets a KeywordSearchBarContent built with textState,
            // wrapped by HomeScreenComposables.rememberUpdatedEffect under key 2085996257. The
            // cursor brush is a SolidColor in the theme's cursor color.
            TextInputs.textField(value, (Function1) onValueChange, fieldModifier, false, textStyle, interactionSource, null, true, 1, 0,
                    null, null, cursorBrush,
                    HomeScreenComposables.rememberUpdatedEffect(2085996257, new KeywordSearchBarContent(textState, 10), composer2),
                    composer2, 905969664, 15512);
            // The clear chip appears whenever the local text is non-empty, even if the query
            // parameter is still empty. Each branch passes its own key to Y.
            if (((String) textState.getValue()).length() > 0) {
                composer2.Y(1626419611);
                SpacerBox.Spacer(composer2, androidx.compose.foundation.layout.d.p(modifierCompanion, 4.0F));
                PainterResource clearIcon = PainterResources.load(R.drawable.ico_input, 0, composer2);
                String clearAllText = ResourceHelpers3.string(R.string.search_clear_all, composer2);
                long clearTint = ThemeLocals.icons(composer2).primary;
                Modifier2 clearModifier = androidx.compose.foundation.layout.d.k(modifierCompanion, 24.0F);
                // A new ClearAllAction holding onClearAll and textState is built when the
                // onClearAll slot is exactly 256 or when nothing is stored yet.
                int clearChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object onClear = composer2.M();
                if (clearChanged != 0 || onClear == shared) {
                    onClear = new ClearAllAction(onClearAll, textState, 8);
                    composer2.i0(onClear);
                }
                // drawTextChip receives the ico_input painter, the search_clear_all string, a
                // modifier built with 24.0F and the primary icon tint.
                ItemComposables.drawTextChip(3072, 96, clearTint, composer2, (Function0) onClear, clearModifier, null, clearIcon,
                        clearAllText, false);
                composer2.p(false);
            } else {
                composer2.Y(1626889540);
                composer2.p(false);
            }
            composer2.p(true);
            // After the row, BottomSheetEffect is rebuilt when the sheetState slot is exactly
            // 2048, and it runs with sheetState as its key. It receives the same BannerLoader as
            // the text field.
            int sheetChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object sheetEffect = composer2.M();
            if (sheetChanged != 0 || sheetEffect == shared) {
                sheetEffect = new BottomSheetEffect(sheetState, focusRequester2, null, 1);
                composer2.i0(sheetEffect);
            }
            EffectHelper.runEffect(composer2, (BinaryInvoker) sheetEffect, sheetState);
        } else {
            composer2.S();
        }
        BindingState endRestartGroup = composer2.s();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new PopupRecomposer(query, onQueryChange, onClearAll, sheetState, modifier, changed, 15);
        }
    }

    /**
     * Wraps the key that HujCodec.toKey derives from str in a new TopicKey.
     */
    public static final TopicKey toTopicKey(String str) {
        return new TopicKey(HujCodec.toKey(str));
    }

    /**
     * Draws a clickable user row: the avatar, an 8.0F spacer, then the details column. The click
     * listener is a UserRowClickListener holding onClick, userKey and user. It goes to
     * HomeFeedComposablesKt2.withClickable together with enabled, which is true only when hidden
     * is false and user.isUnknown is false.
     */
    public static final void showUserRow(String userKey, UserUiModel user, String str, Modifier2 modifier, boolean hidden,
            Function1 onClick, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.a0(-972822058);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.f(userKey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The slots are userKey 0x6, user 0x30, str 0x180, modifier 0xc00, hidden 0x6000 and
            // onClick 0x30000. For user, bit 0x40 of changed decides whether f or h performs the
            // check.
            dirty |= ((changed & 0x40) == 0 ? composer2.f(user) : composer2.h(user)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.f(str) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.g(hidden) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer2.h(onClick) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low markers of the six slots, and 74898 = 65536 + 8192 +
        // 1024 + 128 + 16 + 2.
        if (composer2.P(dirty & 1, (0x12493 & dirty) != 74898)) {
            boolean enabled = !hidden && !user.isUnknown;
            // invalid is 1 when the userKey slot is exactly 4, when the onClick slot (mask
            // 0x70000) is exactly 131072, or when the user slot is 32. It is also 1 when bit 0x40
            // is set and h(user) returns true. The outer | operators evaluate every part, but the
            // user part short-circuits, so h(user) runs only when the slot is not 32 and bit 0x40
            // is set.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0)
                    | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer2.h(user)) ? 0 : 1);
            Object clickListener = composer2.M();
            if (invalid != 0 || clickListener == SharedHolder.shared) {
                clickListener = new UserRowClickListener(onClick, userKey, user, 0);
                composer2.i0(clickListener);
            }
            Modifier2 rowModifier = HomeFeedComposablesKt2.withClickable(modifier, enabled, null, (Function0) clickListener, 13);
            Bias1D bias = WebViewHelper.CENTER_BIAS;
            TextStyleHolder policy = RememberCache2.rememberValue(ArrangementUtils.START, bias, composer2, 48);
            int compositeKeyHash = SearchBoxComposables.currentKeyHash(composer2);
            ScopeHolder3 localMap = composer2.l();
            Modifier2 materialized = ModifierHelper.materialize(composer2, rowModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 factory = Keys.CONSTRUCTOR;
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            NodeUpdater.updateState(composer2, Keys.SET_MEASURE_POLICY, policy);
            NodeUpdater.updateState(composer2, Keys.SET_LOCAL_MAP, localMap);
            LayoutLambda setKeyHash = Keys.SET_KEY_HASH;
            if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), compositeKeyHash)) {
                ComposeSupport.createNode(compositeKeyHash, composer2, compositeKeyHash, setKeyHash);
            }
            NodeUpdater.updateState(composer2, Keys.SET_MODIFIER, materialized);
            UserUiModel empty = UserUiModel.EMPTY;
            int shifted = dirty >> 3;
            // The avatar's flags are shifted out of dirty. dirty >> 3 & 0xe moves the user slot
            // from 0x70 to 0xe, and dirty >> 6 & 0x380 moves the hidden slot from 0xe000 to 0x380.
            // 0x30 fills the avatar's modifier slot so that check is skipped. Example: a true
            // hidden check gives 16384, which becomes 256, the avatar's own true value for hidden.
            showUserAvatar(user, hidden, composer2, dirty >> 6 & 0x380 | (0x30 | shifted & 0xe));
            Spacers.spacerWithPadding(8.0F, composer2, 6);
            // For showUserDetails, shifted & 0x1c7e keeps user at 0xe, moves str from 0x380 to
            // 0x70 and moves hidden from 0xe000 to 0x1c00. The modifier argument is null, and the
            // details function draws with ColorValue.Companion instead.
            showUserDetails(user, str, null, hidden, composer2, shifted & 0x1c7e);
            composer2.p(true);
        } else {
            composer2.S();
        }
        BindingState endRestartGroup = composer2.s();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new DelegatingInvoker(userKey, user, str, modifier, hidden, onClick, changed);
        }
    }

    /**
     * For a visible user, draws a profile avatar with 24.0F. When hidden is true or user.isUnknown
     * is set, it draws a box filled with the placeholder background, shaped by
     * ObjectCache.getOrCreate(24). Both shapes are built from the same 2.0F and 24.0F arguments.
     */
    public static final void showUserAvatar(UserUiModel user, boolean hidden, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.a0(1356287345);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses f or h for the user check. This matches showUserRow's own
            // 0x40 choice after that function's >> 3 shift.
            dirty = (((changed & 8) == 0 ? composer2.f(user) : composer2.h(user)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot is checked against ColorValue.Companion, the only modifier this
        // function uses; it takes no modifier parameter.
        int modifierBits = changed & 0x30;
        ColorValue modifierCompanion = ColorValue.Companion;
        if (modifierBits == 0) {
            dirty |= composer2.f(modifierCompanion) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.g(hidden) ? 256 : 128;
        }
        int visible = 1;
        // 0x93 keeps bit 0 and the markers 2, 16 and 128, and 146 is their sum.
        if (composer2.P(dirty & 1, (dirty & 0x93) != 146)) {
            // visible starts at 1, and the ternary yields 0 when hidden is true or the user is
            // unknown. Each outcome passes its own key to Y.
            if ((hidden || user.isUnknown ? 0 : visible) != 0) {
                composer2.Y(-1895817675);
                ProfileUiHelper.drawProfileAvatar(user.profileImageUrl, user.name,
                        androidx.compose.foundation.layout.a.m(modifierCompanion, 2.0F), 24.0F, composer2, 3072, 0);
                composer2.p(false);
            } else {
                composer2.Y(-1895591840);
                BoxLayout.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.m(modifierCompanion,
                        2.0F), 24.0F), ThemeLocals.backgrounds(composer2).placeholder, ObjectCache.getOrCreate(24)), composer2, 0);
                composer2.p(false);
            }
        } else {
            composer2.S();
        }
        BindingState endRestartGroup = composer2.s();
        if (endRestartGroup != null) {
            // UserAvatarUpdate receives user, hidden and changed; no modifier is captured because
            // none is taken.
            endRestartGroup.listener = new UserAvatarUpdate(user, hidden, changed);
        }
    }

    /**
     * Lays out a row of user text. A visible user gets UserName weighted 1.0F, an optional badge
     * and description, then an inner row with a 12.0F indicator and the str text. A hidden or
     * unknown user gets the unknown_user_name string instead. The modifier parameter is not
     * applied: the layout uses ColorValue.Companion.
     */
    public static final void showUserDetails(UserUiModel user, String str, Modifier2 modifier, boolean hidden, Composer composer,
            int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.a0(2056606464);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer2.f(user) : composer2.h(user)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 is always ORed in, so the modifier slot is never checked and always holds 0x180.
        // The str check runs only when changed left 0x30 empty.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer2.f(str) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty2 |= composer2.g(hidden) ? 2048 : 1024;
        }
        Modifier2 usedModifier;
        // 0x493 keeps bit 0 and the markers 2, 16, 128 and 1024, and 1170 is their sum. Because
        // 0x180 is forced, the 128 bit is always present, so the outcome rests on user, str,
        // hidden and bit 0.
        if (composer2.P(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            int visible;
            if (!hidden && !user.isUnknown) {
                visible = 1;
            } else {
                visible = 0;
            }
            Bias1D bias = WebViewHelper.CENTER_BIAS;
            HorizontalArrangement start = ArrangementUtils.START;
            TextStyleHolder policy = RememberCache2.rememberValue(start, bias, composer2, 48);
            int compositeKeyHash = SearchBoxComposables.currentKeyHash(composer2);
            ScopeHolder3 localMap = composer2.l();
            ColorValue modifierCompanion = ColorValue.Companion;
            Modifier2 materialized = ModifierHelper.materialize(composer2, modifierCompanion);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 factory = Keys.CONSTRUCTOR;
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            LayoutLambda setPolicy = Keys.SET_MEASURE_POLICY;
            NodeUpdater.updateState(composer2, setPolicy, policy);
            LayoutLambda setLocalMap = Keys.SET_LOCAL_MAP;
            NodeUpdater.updateState(composer2, setLocalMap, localMap);
            LayoutLambda setKeyHash = Keys.SET_KEY_HASH;
            if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), compositeKeyHash)) {
                ComposeSupport.createNode(compositeKeyHash, composer2, compositeKeyHash, setKeyHash);
            }
            LayoutLambda setModifier = Keys.SET_MODIFIER;
            NodeUpdater.updateState(composer2, setModifier, materialized);
            if (visible != 0) {
                composer2.Y(-1996660047);
                String userName = user.name;
                String description = user.description;
                UserNameKt.UserName(userName, new LayoutWeightElement(1.0F, false), composer2, 0, 0);
                BadgeUiModel badge = user.badge;
                String badgeUrl;
                if (badge != null) {
                    badgeUrl = badge.iconUrl;
                } else {
                    badgeUrl = null;
                }
                // The badge is drawn only when badge is non-null and its iconUrl is neither null
                // nor blank by StringUtils2.isBlank. The ternary yields 0 in that case, so the ==
                // 0 test selects drawing: a 2.0F spacer, then BadgeIcon with 16.0F.
                if ((badgeUrl != null && !StringUtils2.isBlank(badgeUrl) ? 0 : 1) == 0) {
                    composer2.Y(-1996442644);
                    Spacers.spacerWithPadding(2.0F, composer2, 6);
                    BadgeIconKt.BadgeIcon(48, composer2, androidx.compose.foundation.layout.d.k(modifierCompanion, 16.0F), badgeUrl);
                    composer2.p(false);
                } else {
                    composer2.Y(-1996240834);
                    composer2.p(false);
                }
                // description follows the same rule (non-null and not blank) and is drawn with
                // SubText after a 2.0F spacer.
                if ((description != null && !StringUtils2.isBlank(description) ? 0 : 1) == 0) {
                    composer2.Y(-1996184507);
                    Spacers.spacerWithPadding(2.0F, composer2, 6);
                    SubTextKt.SubText(0, composer2, null, description);
                    composer2.p(false);
                } else {
                    composer2.Y(-1996068226);
                    composer2.p(false);
                }
                // The inner row reuses START and CENTER_BIAS with the companion modifier. It is
                // nested in the outer row after the name, badge and description.
                TextStyleHolder innerPolicy = RememberCache2.rememberValue(start, bias, composer2, 48);
                int innerKeyHash = SearchBoxComposables.currentKeyHash(composer2);
                ScopeHolder3 innerLocalMap = composer2.l();
                Modifier2 innerMaterialized = ModifierHelper.materialize(composer2, modifierCompanion);
                composer2.c0();
                if (composer2.S) {
                    composer2.k(factory);
                } else {
                    composer2.l0();
                }
                NodeUpdater.updateState(composer2, setPolicy, innerPolicy);
                NodeUpdater.updateState(composer2, setLocalMap, innerLocalMap);
                if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), innerKeyHash)) {
                    ComposeSupport.createNode(innerKeyHash, composer2, innerKeyHash, setKeyHash);
                }
                NodeUpdater.updateState(composer2, setModifier, innerMaterialized);
                IndicatorIcons.indicator(6, 0L, composer2, androidx.compose.foundation.layout.d.k(modifierCompanion, 12.0F));
                // dirty2 >> 3 & 0xe moves str's 0x70 slot into the first slot of
                // ContentItemText.text, whose last argument is str.
                ContentItemText.text(dirty2 >> 3 & 0xe, 6, 0L, composer2, null, str);
                composer2.p(true);
                composer2.p(false);
            } else {
                // For hidden or unknown users, the name is replaced by the unknown_user_name
                // string. Its style is built by TextStyle.a from Fonts.subtitle and the title
                // color returned by ThemeGroups.textColors.
                composer2.Y(-1995850296);
                String unknownName = ResourceHelpers3.string(R.string.unknown_user_name, composer2);
                TextStyle baseStyle = Fonts.subtitle;
                long nameColor = ThemeGroups.textColors(composer2, -1242048178, composer2, 1900432278).title;
                composer2.p(false);
                int defaultValue = TimeValue.DEFAULT;
                TextStyle nameStyle = TextStyle.a(baseStyle, nameColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composer2.p(false);
                // dirty2 >> 3 & 0x70 turns the forced 0x180 bits into 0x30, the modifier slot of
                // drawText, where the companion is passed.
                Text.drawText(unknownName, modifierCompanion, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle,
                        composer2, dirty2 >> 3 & 0x70, 3120, 55292);
                composer2.p(false);
            }
            composer2.p(true);
            // usedModifier is the companion after drawing and the caller's modifier when skipped.
            // UserDetailsUpdate receives whichever applies.
            usedModifier = modifierCompanion;
        } else {
            composer2.S();
            usedModifier = modifier;
        }
        BindingState endRestartGroup = composer2.s();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new UserDetailsUpdate(user, str, usedModifier, hidden, changed, 7);
        }
    }

    /**
     * Draws a topic through ListItemComponents.topicCard with an 8.0F CornerShape, 12.0F and
     * trailing content from TopicRowLambda. onLongClick reaches the card only through that
     * trailing content. The companion, not the modifier parameter, is drawn.
     */
    public static final void showTopicCard(Topic3 topic, Function0 onClick, Function0 onLongClick, Modifier2 modifier,
            Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.a0(735581848);
        // No slot here is guarded by changed: topic, onClick and onLongClick are always checked,
        // and 0xc00 marks the modifier slot so it never is.
        int dirty = changed | (composer2.f(topic) ? 4 : 2) | (composer2.h(onClick) ? 32 : 16) | (composer2.h(onLongClick) ? 256 : 128)
                | 0xc00;
        Modifier2 usedModifier;
        if (composer2.P(dirty & 1, (dirty & 0x493) != 1170)) {
            CornerShape shape = new CornerShape(8.0F);
            ComposableBlock trailing = HomeScreenComposables.rememberUpdatedEffect(1618475553, new TopicRowLambda(8, onLongClick),
                    composer2);
            ColorValue modifierCompanion = ColorValue.Companion;
            // For topicCard, dirty & 0xe keeps topic in slot 0. dirty << 9 & 0xe000 moves the
            // onClick slot three slots up, into the fifth argument's slot where onClick sits; for
            // example, 32 becomes 16384. 0xdb0c30 fills the slots for the companion, false, shape,
            // 12.0F and trailing.
            ListItemComponents.topicCard(topic, modifierCompanion, null, false, onClick, shape, 12.0F, trailing, composer2,
                    dirty & 0xe | 0xdb0c30 | dirty << 9 & 0xe000, 4);
            usedModifier = modifierCompanion;
        } else {
            composer2.S();
            usedModifier = modifier;
        }
        BindingState endRestartGroup = composer2.s();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ComposeLambda(topic, onClick, onLongClick, usedModifier, changed, 10);
        }
    }

    /**
     * Draws the recent topics block. A header row shows the recent_topics title and, only when
     * items.entries is non-empty, an accent clear-all label. Below it comes either a centered
     * empty guide or a LazyRow of entries built by ScaffoldLambda with onItemClick and onSelect,
     * and a trailing spacer.
     */
    public static final void showRecentTopics(ItemList2 items, BinaryInvoker onItemClick, Function1 onSelect, Function0 onClearAll,
            Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.a0(-2071286123);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.f(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.h(onItemClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.h(onSelect) ? 256 : 128;
        }
        // The slots are items 0x6, onItemClick 0x30, onSelect 0x180 and onClearAll 0xc00. 0x6000
        // is forced for modifier, which is never checked or drawn.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer2.h(onClearAll) ? 2048 : 1024) : dirty) | 0x6000;
        Modifier2 usedModifier;
        // This uses the same 0x2493 and 9362 test as showSearchBar. The forced 0x6000 always
        // contributes 8192, so only the four real slots and bit 0 decide.
        if (composer2.P(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            ColorValue modifierCompanion = ColorValue.Companion;
            Modifier2 columnModifier = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F);
            RowMeasurePolicy columnPolicy = RememberCache.columnPolicy(ArrangementUtils.TOP, WebViewHelper.START_HALF_BIAS, composer2, 0);
            int compositeKeyHash = SearchBoxComposables.currentKeyHash(composer2);
            ScopeHolder3 localMap = composer2.l();
            Modifier2 materialized = ModifierHelper.materialize(composer2, columnModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 factory = Keys.CONSTRUCTOR;
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            LayoutLambda setPolicy = Keys.SET_MEASURE_POLICY;
            NodeUpdater.updateState(composer2, setPolicy, columnPolicy);
            LayoutLambda setLocalMap = Keys.SET_LOCAL_MAP;
            NodeUpdater.updateState(composer2, setLocalMap, localMap);
            LayoutLambda setKeyHash = Keys.SET_KEY_HASH;
            if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), compositeKeyHash)) {
                ComposeSupport.createNode(compositeKeyHash, composer2, compositeKeyHash, setKeyHash);
            }
            LayoutLambda setModifier = Keys.SET_MODIFIER;
            NodeUpdater.updateState(composer2, setModifier, materialized);
            // The header modifier is built from the companion with 1.0F and then 16.0F. The title
            // takes LayoutWeightElement(1.0F, true), so the clear label follows it in the
            // remaining space.
            Modifier2 headerModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F),
                    16.0F, 0.0F, 2);
            Bias1D bias = WebViewHelper.CENTER_BIAS;
            TextStyleHolder rowPolicy = RememberCache2.rememberValue(ArrangementUtils.START, bias, composer2, 48);
            int rowKeyHash = SearchBoxComposables.currentKeyHash(composer2);
            ScopeHolder3 rowLocalMap = composer2.l();
            Modifier2 rowMaterialized = ModifierHelper.materialize(composer2, headerModifier);
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            NodeUpdater.updateState(composer2, setPolicy, rowPolicy);
            NodeUpdater.updateState(composer2, setLocalMap, rowLocalMap);
            if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), rowKeyHash)) {
                ComposeSupport.createNode(rowKeyHash, composer2, rowKeyHash, setKeyHash);
            }
            NodeUpdater.updateState(composer2, setModifier, rowMaterialized);
            String title = ResourceHelpers3.string(R.string.recent_topics, composer2);
            TextStyle titleStyle = Fonts.subtitle;
            long titleColor = ThemeLocals.texts(composer2).title;
            Text.drawText(title, new LayoutWeightElement(1.0F, true), titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer2, 0, 0, 65528);
            // The clear label appears only when entries is non-empty. Both branches set
            // usedModifier to the companion, which then serves as the base for the spacers and the
            // list below.
            if (!items.entries.isEmpty()) {
                composer2.Y(1249622773);
                String clearAll = ResourceHelpers3.string(R.string.recent_topics_clear_all, composer2);
                TextStyle clearStyle = Fonts.label;
                long clearColor = ThemeLocals.texts(composer2).accent;
                // onClearAll is attached through androidx.compose.foundation.a.e with a
                // ClickListenerHolder(0); this label is the only place onClearAll is used.
                Modifier2 clearModifier = androidx.compose.foundation.a.e(modifierCompanion, false, null, new ClickListenerHolder(0),
                        onClearAll, 3);
                usedModifier = modifierCompanion;
                Text.drawText(clearAll, clearModifier, clearColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, clearStyle,
                        composer2, 0, 0, 65528);
                composer2.p(false);
            } else {
                usedModifier = modifierCompanion;
                composer2.Y(1249992231);
                composer2.p(false);
            }
            composer2.p(true);
            // The 8.0F spacer below the header is emitted in both list states.
            SpacerBox.Spacer(composer2, androidx.compose.foundation.layout.d.d(usedModifier, 8.0F));
            // Emptiness is tested again after the header. An empty list shows
            // recent_topics_empty_guide in a centered box built with 1.0F and 26.0F.
            if (items.entries.isEmpty()) {
                composer2.Y(-89986952);
                Modifier2 emptyModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.c(usedModifier, 1.0F),
                        0.0F, 26.0F);
                IntrinsicMeasurePolicy boxPolicy = BoxLayout.rememberPolicy(WebViewHelper.CENTER, false);
                int boxKeyHash = SearchBoxComposables.currentKeyHash(composer2);
                ScopeHolder3 boxLocalMap = composer2.l();
                Modifier2 boxMaterialized = ModifierHelper.materialize(composer2, emptyModifier);
                composer2.c0();
                if (composer2.S) {
                    composer2.k(factory);
                } else {
                    composer2.l0();
                }
                NodeUpdater.updateState(composer2, setPolicy, boxPolicy);
                NodeUpdater.updateState(composer2, setLocalMap, boxLocalMap);
                if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), boxKeyHash)) {
                    ComposeSupport.createNode(boxKeyHash, composer2, boxKeyHash, setKeyHash);
                }
                NodeUpdater.updateState(composer2, setModifier, boxMaterialized);
                String emptyGuide = ResourceHelpers3.string(R.string.recent_topics_empty_guide, composer2);
                TextStyle emptyStyle = Fonts.body;
                Text.drawText(emptyGuide, null, ThemeLocals.texts(composer2).secondary, 0L, null, 0L, null, new SpacerSize(3), 0L, 0,
                        false, 0, 0, null, emptyStyle, composer2, 0, 0, 65018);
                composer2.p(true);
                composer2.p(false);
            } else {
                composer2.Y(-89446746);
                // When entries is non-empty, a LazyRow is drawn with two 8.0F arguments and 16.0F
                // on both sides. Its content is a ScaffoldLambda holding items, onItemClick and
                // onSelect, wrapped under key 462757378.
                RowLayouts.LazyRow(androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(usedModifier, 1.0F), 16.0F,
                        0.0F, 16.0F, 0.0F, 10), null, null, 8.0F, null, 8.0F, null, 0,
                        HomeScreenComposables.rememberUpdatedEffect(462757378, new ScaffoldLambda(items, 28, onItemClick, onSelect),
                                composer2), composer2, 100862982, 214);
                composer2.p(false);
            }
            // A 24.0F spacer ends the block in both states.
            SpacerBox.Spacer(composer2, androidx.compose.foundation.layout.d.d(usedModifier, 24.0F));
            composer2.p(true);
        } else {
            composer2.S();
            usedModifier = modifier;
        }
        BindingState endRestartGroup = composer2.s();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new PopupRecomposer(items, onItemClick, onSelect, onClearAll, usedModifier, changed, 14);
        }
    }

    /**
     * Draws the query as a TopicCard only when query is non-null; a null query emits just an empty
     * Y group. The card holds a Topic3 built around query alone, and onClose and onClick are
     * passed through to it.
     */
    public static final void showTopicLabel(String query, Function0 onClick, Function0 onClose, Modifier2 modifier,
            Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.a0(-1125461203);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.f(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.h(onClick) ? 32 : 16;
        }
        // 0xc00 is forced for modifier. The drawing path ignores the parameter and uses the
        // companion.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer2.h(onClose) ? 256 : 128) : dirty) | 0xc00;
        Modifier2 usedModifier;
        if (composer2.P(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            ColorValue modifierCompanion = ColorValue.Companion;
            if (query != null) {
                composer2.Y(-2099779597);
                Modifier2 labelModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(modifierCompanion,
                        1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                IntrinsicMeasurePolicy policy = BoxLayout.rememberPolicy(WebViewHelper.CENTER_START, false);
                int compositeKeyHash = SearchBoxComposables.currentKeyHash(composer2);
                ScopeHolder3 localMap = composer2.l();
                Modifier2 materialized = ModifierHelper.materialize(composer2, labelModifier);
                SharedConfigHolder.SHARED_INSTANCE.getClass();
                ProviderFactory2 factory = Keys.CONSTRUCTOR;
                composer2.c0();
                if (composer2.S) {
                    composer2.k(factory);
                } else {
                    composer2.l0();
                }
                NodeUpdater.updateState(composer2, Keys.SET_MEASURE_POLICY, policy);
                NodeUpdater.updateState(composer2, Keys.SET_LOCAL_MAP, localMap);
                LayoutLambda setKeyHash = Keys.SET_KEY_HASH;
                if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), compositeKeyHash)) {
                    ComposeSupport.createNode(compositeKeyHash, composer2, compositeKeyHash, setKeyHash);
                }
                NodeUpdater.updateState(composer2, Keys.SET_MODIFIER, materialized);
                // dirty2 << 3 & 0x1c00 moves the onClose slot from 0x380 into TopicCard's fourth
                // slot, where onClose is passed. dirty2 << 9 & 0xe000 moves the onClick slot from
                // 0x70 into the fifth. 0x180 marks the literal true in the third. Example: a true
                // onClose check gives 256, which shifts to 2048.
                TopicCardKt.TopicCard(new Topic3(null, query, null, null, null, false, 61), null, true, onClose, onClick, composer2,
                        dirty2 << 3 & 0x1c00 | 0x180 | dirty2 << 9 & 0xe000, 2);
                composer2.p(true);
                composer2.p(false);
            } else {
                composer2.Y(-2099316395);
                composer2.p(false);
            }
            usedModifier = modifierCompanion;
        } else {
            composer2.S();
            usedModifier = modifier;
        }
        BindingState endRestartGroup = composer2.s();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ScreenContentLambdaHolder(query, onClick, onClose, usedModifier, changed, 4);
        }
    }

    /**
     * Draws a clickable row that offers a topic for query: a 30.0F circle with a plus icon, then
     * the query with keyword highlighted by HighlightBuilder.highlight. isNew switches three
     * things. The circle becomes a 1.0F border instead of a placeholder fill, the tint becomes
     * ColorsHolder.ACCENT instead of the secondary icon color, and a new_topic label is added in a
     * column.
     */
    public static final void showNewTopicButton(String query, String keyword, boolean isNew, Function0 onClick, Modifier2 modifier,
            Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.a0(-324390732);
        // All four checks run whatever changed holds; modifier has no check and relies on changed.
        int dirty = changed | (composer2.f(query) ? 4 : 2) | (composer2.f(keyword) ? 32 : 16) | (composer2.g(isNew) ? 256 : 128)
                | (composer2.h(onClick) ? 2048 : 1024);
        if (composer2.P(dirty & 1, (dirty & 0x2493) != 9362)) {
            // onClick is attached to the caller's modifier through
            // androidx.compose.foundation.a.e. The 20.0F and 52.0F arguments are then added
            // through the layout helpers.
            Modifier2 rowModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.e(modifier,
                    false, null, new ClickListenerHolder(0), onClick, 3), 20.0F, 0.0F, 2), 52.0F, 0.0F, 2);
            Bias1D bias = WebViewHelper.CENTER_BIAS;
            // The row uses SpacedAlignedArrangement with 8.0F between the circle and the text. It
            // is passed 54, where the other rows in this class pass 48.
            TextStyleHolder rowPolicy = RememberCache2.rememberValue(new SpacedAlignedArrangement(8.0F, true, LayoutLambda.SPACED_ALIGNMENT),
                    bias, composer2, 54);
            int compositeKeyHash = SearchBoxComposables.currentKeyHash(composer2);
            ScopeHolder3 localMap = composer2.l();
            Modifier2 materialized = ModifierHelper.materialize(composer2, rowModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 factory = Keys.CONSTRUCTOR;
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            LayoutLambda setPolicy = Keys.SET_MEASURE_POLICY;
            NodeUpdater.updateState(composer2, setPolicy, rowPolicy);
            LayoutLambda setLocalMap = Keys.SET_LOCAL_MAP;
            NodeUpdater.updateState(composer2, setLocalMap, localMap);
            LayoutLambda setKeyHash = Keys.SET_KEY_HASH;
            if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), compositeKeyHash)) {
                ComposeSupport.createNode(compositeKeyHash, composer2, compositeKeyHash, setKeyHash);
            }
            LayoutLambda setModifier = Keys.SET_MODIFIER;
            NodeUpdater.updateState(composer2, setModifier, materialized);
            ColorValue modifierCompanion = ColorValue.Companion;
            Modifier2 iconModifier = androidx.compose.foundation.layout.d.k(modifierCompanion, 30.0F);
            Modifier2 circleModifier;
            if (isNew) {
                composer2.Y(80506360);
                circleModifier = StreamTextBuilder.border(modifierCompanion, 1.0F, ThemeLocals.lines(composer2).border, CornerSpecs.CIRCLE);
                composer2.p(false);
            } else {
                composer2.Y(80751291);
                circleModifier = androidx.compose.foundation.a.b(modifierCompanion, ThemeLocals.backgrounds(composer2).placeholder,
                        CornerSpecs.CIRCLE);
                composer2.p(false);
            }
            // The size modifier comes first, and the modifier picked by isNew is appended with
            // then.
            Modifier2 boxModifier = iconModifier.then(circleModifier);
            IntrinsicMeasurePolicy boxPolicy = BoxLayout.rememberPolicy(WebViewHelper.CENTER, false);
            int boxKeyHash = SearchBoxComposables.currentKeyHash(composer2);
            ScopeHolder3 boxLocalMap = composer2.l();
            Modifier2 boxMaterialized = ModifierHelper.materialize(composer2, boxModifier);
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            NodeUpdater.updateState(composer2, setPolicy, boxPolicy);
            NodeUpdater.updateState(composer2, setLocalMap, boxLocalMap);
            if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), boxKeyHash)) {
                ComposeSupport.createNode(boxKeyHash, composer2, boxKeyHash, setKeyHash);
            }
            NodeUpdater.updateState(composer2, setModifier, boxMaterialized);
            PainterResource plusIcon = PainterResources.load(R.drawable.ic_plus_10, 0, composer2);
            long tint;
            // In the new branch, Y and p run before tint is assigned, and tint is a constant
            // rather than a theme lookup.
            if (isNew) {
                composer2.Y(712753125);
                composer2.p(false);
                tint = ColorsHolder.ACCENT;
            } else {
                composer2.Y(712753892);
                tint = ThemeLocals.icons(composer2).secondary;
                composer2.p(false);
            }
            IconKt.Icon(plusIcon, null, null, tint, composer2, 48, 4);
            composer2.p(true);
            if (isNew) {
                composer2.Y(81299867);
                RowMeasurePolicy columnPolicy = RememberCache.columnPolicy(ArrangementUtils.TOP, WebViewHelper.START_HALF_BIAS, composer2, 0);
                int columnKeyHash = SearchBoxComposables.currentKeyHash(composer2);
                ScopeHolder3 columnLocalMap = composer2.l();
                Modifier2 columnMaterialized = ModifierHelper.materialize(composer2, modifierCompanion);
                composer2.c0();
                if (composer2.S) {
                    composer2.k(factory);
                } else {
                    composer2.l0();
                }
                NodeUpdater.updateState(composer2, setPolicy, columnPolicy);
                NodeUpdater.updateState(composer2, setLocalMap, columnLocalMap);
                if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), columnKeyHash)) {
                    ComposeSupport.createNode(columnKeyHash, composer2, columnKeyHash, setKeyHash);
                }
                NodeUpdater.updateState(composer2, setModifier, columnMaterialized);
                // When isNew is true, a column holds the highlighted query above the accent
                // new_topic label.
                AnnotatedString highlighted = HighlightBuilder.highlight(query, keyword);
                TextStyle bodyStyle = Fonts.body;
                Text.drawAnnotatedText(highlighted, null, ThemeLocals.texts(composer2).primary, 0L, null, 0L, 0L, 2, false, 1, 0, null,
                        null, bodyStyle, composer2, 0, 3120, 120826);
                String newTopic = ResourceHelpers3.string(R.string.new_topic, composer2);
                TextStyle labelStyle = Fonts.label;
                Text.drawText(newTopic, null, ThemeLocals.texts(composer2).accent, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer2, 0, 0, 65530);
                composer2.p(true);
                composer2.p(false);
            } else {
                // Otherwise, the highlighted text stands alone, weighted 1.0F with fill. Its mask
                // 120824 differs from the other branch's 120826 by bit 1, matching the modifier it
                // adds.
                composer2.Y(81898291);
                AnnotatedString highlighted = HighlightBuilder.highlight(query, keyword);
                TextStyle bodyStyle = Fonts.body;
                long textColor = ThemeLocals.texts(composer2).primary;
                Text.drawAnnotatedText(highlighted, new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, 0L, 2, false, 1, 0,
                        null, null, bodyStyle, composer2, 0, 3120, 120824);
                composer2.p(false);
            }
            composer2.p(true);
        } else {
            composer2.S();
        }
        BindingState endRestartGroup = composer2.s();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new NewTopicButtonUpdate(query, keyword, isNew, onClick, modifier, changed);
        }
    }

    /**
     * Hosts the search UI in ModalSheetKt.ModalBottomSheet. It reads Configuration.orientation and
     * runs an OrientationEffect holding the orientation and onDismiss. It then passes onDismiss, a
     * sheet state from rememberModalSheetState(6, 2) and a ContentLambdaHolder holding every
     * argument but modifier. The surface color fills the container and ColorsHolder.SCRIM is the
     * scrim.
     */
    public static final void showSearchContent(String query, TopicSearchState state, Function1 onQueryChange,
            BinaryInvoker onItemClick, Function0 onTopicClick, Function1 onRecentSelect, Function0 onRecentClearAll,
            Function0 onRetry, Function0 onReload, Function0 onDismiss, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.a0(938403760);
        // Ten parameters are checked unconditionally, query with f and the rest with h. The pair
        // for index i is 1 << (3i+1) when the check is false and 1 << (3i+2) when it is true;
        // onReload, at index 8, gives 33554432 or 67108864.
        int dirty = changed | (composer2.f(query) ? 4 : 2) | (composer2.h(state) ? 32 : 16) | (composer2.h(onQueryChange) ? 256 : 128)
                | (composer2.h(onItemClick) ? 2048 : 1024) | (composer2.h(onTopicClick) ? 16384 : 8192)
                | (composer2.h(onRecentSelect) ? 131072 : 65536) | (composer2.h(onRecentClearAll) ? 1048576 : 524288)
                | (composer2.h(onRetry) ? 8388608 : 4194304) | (composer2.h(onReload) ? 67108864 : 33554432);
        // onDismiss, at index 9, lands at 268435456 or 536870912 in the same int. modifier, at
        // index 10, has no slot.
        int dirty2 = (composer2.h(onDismiss) ? 536870912 : 268435456) | dirty;
        boolean unchanged = false;
        Modifier2 usedModifier;
        // 0x12492493 keeps bit 0 and the false markers of indices 0 through 9, and 306783378 is
        // their sum. A single true check, or bit 0, makes the comparison true.
        if (composer2.P(dirty2 & 1, (0x12492493 & dirty2) != 306783378)) {
            // orientation comes from the Configuration that j returns for
            // AndroidCompositionLocals_androidKt.a.
            int orientation = ((Configuration) composer2.j(AndroidCompositionLocals_androidKt.a)).orientation;
            Integer orientationKey = orientation;
            // The effect is rebuilt when d(orientation) returns true or when the onDismiss slot,
            // masked with 0x70000000, equals 536870912.
            boolean invalid = composer2.d(orientation) | ((dirty2 & 0x70000000) == 536870912 ? true : unchanged);
            Object orientationEffect = composer2.M();
            if (invalid || orientationEffect == SharedHolder.shared) {
                orientationEffect = new OrientationEffect(orientation, onDismiss, null, 1);
                composer2.i0(orientationEffect);
            }
            // runEffect receives the boxed orientation as its key.
            EffectHelper.runEffect(composer2, (BinaryInvoker) orientationEffect, orientationKey);
            // The sheet state is created here and reaches the sheet content only through
            // ContentLambdaHolder.
            ModalSheetState sheetState = ModalSheetKt.rememberModalSheetState(6, 2, composer2);
            long scrimColor = ColorsHolder.SCRIM;
            long containerColor = ThemeLocals.backgrounds(composer2).surface;
            ColorValue modifierCompanion = ColorValue.Companion;
            // dirty2 >> 27 & 0xe moves the onDismiss slot into the sheet's first slot, where
            // onDismiss is passed; for example, 536870912 >> 27 = 4. 0x30000c00 supplies the other
            // slot bits. The modifier is built from the companion with 72.0F.
            ModalSheetKt.ModalBottomSheet(onDismiss, androidx.compose.foundation.layout.a.q(modifierCompanion, 0.0F, 72.0F, 0.0F, 0.0F, 13),
                    sheetState, Float.NaN, null, containerColor, 0L, scrimColor, null, null, null,
                    HomeScreenComposables.rememberUpdatedEffect(-328219123, new ContentLambdaHolder(query, state, onQueryChange,
                            onItemClick, onTopicClick, onRetry, onReload, onDismiss, sheetState, onRecentSelect, onRecentClearAll),
                            composer2), composer2,
                    dirty2 >> 27 & 0xe | 0x30000c00);
            usedModifier = modifierCompanion;
        } else {
            composer2.S();
            usedModifier = modifier;
        }
        BindingState endRestartGroup = composer2.s();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new SearchScreenUpdate(query, state, onQueryChange, onItemClick, onTopicClick, onRecentSelect,
                    onRecentClearAll, onRetry, onReload, onDismiss, usedModifier, changed);
        }
    }

    /**
     * Lays out the sheet body in a full-height column. From the top: a 6.0F spacer, a handle box
     * built with 36.0F and 4.0F, another 6.0F spacer, the topic_search_hint headline, a 12.0F
     * spacer, the search bar, and a weighted box whose content depends on the class of
     * state.content. The bar shows state.query, while the label and list builder receive the query
     * parameter, so the two can differ.
     */
    public static final void showSearchResults(String query, TopicSearchState state, Function1 onQueryChange,
            BinaryInvoker onItemClick, Function0 onTopicClick, Function0 onRetry, Function0 onReload, Function0 onTopicClose,
            ModalSheetState sheetState, Modifier2 modifier, Function1 onRecentSelect, Function0 onRecentClearAll, Composer composer,
            int changed) {
        BiasAlignment2D centerEnd = WebViewHelper.CENTER_END;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.a0(1132531277);
        // Nine slots are checked unconditionally, with f for query and sheetState and h for the
        // rest, and 0x30000000 fills slot 9 for modifier. onRecentSelect and onRecentClearAll do
        // not fit in this int and go into dirty2 as slots 0 and 1.
        int dirty = changed | (composer2.f(query) ? 4 : 2) | (composer2.h(state) ? 32 : 16) | (composer2.h(onQueryChange) ? 256 : 128)
                | (composer2.h(onItemClick) ? 2048 : 1024) | (composer2.h(onTopicClick) ? 16384 : 8192)
                | (composer2.h(onRetry) ? 131072 : 65536) | (composer2.h(onReload) ? 1048576 : 524288)
                | (composer2.h(onTopicClose) ? 8388608 : 4194304) | (composer2.f(sheetState) ? 67108864 : 33554432) | 0x30000000;
        int dirty2 = (composer2.h(onRecentSelect) ? 4 : 2) | (composer2.h(onRecentClearAll) ? 32 : 16);
        Modifier2 usedModifier;
        // P's second argument is true when either comparison differs: dirty against the ten-slot
        // sum 306783378, or dirty2 & 0x13 against 18. The forced 0x30000000 always contributes
        // 268435456, and dirty2 & 0x13 equals 18 only when both of its checks are false.
        if (composer2.P(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty2 & 0x13) != 18)) {
            ColorValue modifierCompanion = ColorValue.Companion;
            // The column joins a full-width modifier with the FillElement held in fillMaxHeight,
            // and it centers its children with WebViewHelper.CENTER_HALF_BIAS.
            Modifier2 widthModifier = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F);
            FillElement fillMaxHeight = androidx.compose.foundation.layout.d.b;
            Modifier2 columnModifier = widthModifier.then(fillMaxHeight);
            HorizontalBias centerHorizontally = WebViewHelper.CENTER_HALF_BIAS;
            VerticalArrangement top = ArrangementUtils.TOP;
            RowMeasurePolicy columnPolicy = RememberCache.columnPolicy(top, centerHorizontally, composer2, 48);
            int compositeKeyHash = SearchBoxComposables.currentKeyHash(composer2);
            ScopeHolder3 localMap = composer2.l();
            Modifier2 materialized = ModifierHelper.materialize(composer2, columnModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 factory = Keys.CONSTRUCTOR;
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            LayoutLambda setPolicy = Keys.SET_MEASURE_POLICY;
            NodeUpdater.updateState(composer2, setPolicy, columnPolicy);
            LayoutLambda setLocalMap = Keys.SET_LOCAL_MAP;
            NodeUpdater.updateState(composer2, setLocalMap, localMap);
            LayoutLambda setKeyHash = Keys.SET_KEY_HASH;
            if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), compositeKeyHash)) {
                ComposeSupport.createNode(compositeKeyHash, composer2, compositeKeyHash, setKeyHash);
            }
            LayoutLambda setModifier = Keys.SET_MODIFIER;
            NodeUpdater.updateState(composer2, setModifier, materialized);
            SpacerBox.Spacer(composer2, androidx.compose.foundation.layout.d.d(modifierCompanion, 6.0F));
            // drag handle of the sheet
            BoxLayout.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.p(modifierCompanion,
                    36.0F), 4.0F), ThemeLocals.lines(composer2).handle, CornerSpecs.rounded(2.0F)), composer2, 0);
            SpacerBox.Spacer(composer2, androidx.compose.foundation.layout.d.d(modifierCompanion, 6.0F));
            Modifier2 hintModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F),
                    16.0F, 16.0F, 0.0F, 0.0F, 12);
            IntrinsicMeasurePolicy hintPolicy = BoxLayout.rememberPolicy(WebViewHelper.CENTER_START, false);
            int hintKeyHash = SearchBoxComposables.currentKeyHash(composer2);
            ScopeHolder3 hintLocalMap = composer2.l();
            Modifier2 hintMaterialized = ModifierHelper.materialize(composer2, hintModifier);
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            NodeUpdater.updateState(composer2, setPolicy, hintPolicy);
            NodeUpdater.updateState(composer2, setLocalMap, hintLocalMap);
            if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), hintKeyHash)) {
                ComposeSupport.createNode(hintKeyHash, composer2, hintKeyHash, setKeyHash);
            }
            NodeUpdater.updateState(composer2, setModifier, hintMaterialized);
            String hint = ResourceHelpers3.string(R.string.topic_search_hint, composer2);
            TextStyle hintStyle = Fonts.headline;
            Text.drawText(hint, null, ThemeLocals.texts(composer2).title, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                    composer2, 0, 0, 65530);
            composer2.p(true);
            SpacerBox.Spacer(composer2, androidx.compose.foundation.layout.d.d(modifierCompanion, 12.0F));
            String currentQuery = state.query;
            // onClearQuery is a SearchCallback wrapping onQueryChange. It is rebuilt when the
            // onQueryChange slot is exactly 256 or when nothing is stored.
            int queryChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object onClear = composer2.M();
            EmptyMarker3 shared = SharedHolder.shared;
            if (queryChanged != 0 || onClear == shared) {
                onClear = new SearchCallback(25, onQueryChange);
                composer2.i0(onClear);
            }
            Function0 onClearQuery = (Function0) onClear;
            Modifier2 searchBarModifier = androidx.compose.foundation.layout.a.o(modifierCompanion, 16.0F, 0.0F, 2);
            // shifted is reused below for onRetry and onTopicClose as well as here.
            int shifted = dirty >> 15;
            // shifted & 0x1c00 moves sheetState's bits into the bar's 0xc00 slot; for example,
            // 67108864 >> 15 = 2048. dirty >> 3 & 0x70 moves onQueryChange from 0x380 to 0x70, and
            // 0x6000 skips the modifier check. The query slot stays zero, so the bar checks
            // state.query itself.
            showSearchBar(currentQuery, onQueryChange, onClearQuery, sheetState, searchBarModifier, composer2,
                    shifted & 0x1c00 | (dirty >> 3 & 0x70 | 0x6000));
            // The content box is weighted 1.0F with fill, so it takes the column space below the
            // bar, and it uses a TOP_START policy.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            BiasAlignment2D topStart = WebViewHelper.TOP_START;
            IntrinsicMeasurePolicy contentPolicy = BoxLayout.rememberPolicy(topStart, false);
            int contentKeyHash = SearchBoxComposables.currentKeyHash(composer2);
            ScopeHolder3 contentLocalMap = composer2.l();
            Modifier2 contentMaterialized = ModifierHelper.materialize(composer2, weight);
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            NodeUpdater.updateState(composer2, setPolicy, contentPolicy);
            NodeUpdater.updateState(composer2, setLocalMap, contentLocalMap);
            if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), contentKeyHash)) {
                ComposeSupport.createNode(contentKeyHash, composer2, contentKeyHash, setKeyHash);
            }
            NodeUpdater.updateState(composer2, setModifier, contentMaterialized);
            // One branch is taken per pass, picked by instanceof in this order: LoadingContent,
            // ErrorContent, RecentContent, ListContent, FailedContent, ForbiddenContent,
            // EmptyContent. Any other subtype is thrown through ComposeSupport.createError.
            TopicSearchContent content = state.content;
            boolean loading = content instanceof LoadingContent;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // For LoadingContent, a column holds a 20.0F margin spacer above
            // LoadingIndicators.indicator, which is called with a last argument of 63.
            if (loading) {
                composer2.Y(417668190);
                Modifier2 loadingModifier = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F);
                RowMeasurePolicy loadingPolicy = RememberCache.columnPolicy(top, centerHorizontally, composer2, 48);
                int loadingKeyHash = SearchBoxComposables.currentKeyHash(composer2);
                ScopeHolder3 loadingLocalMap = composer2.l();
                Modifier2 loadingMaterialized = ModifierHelper.materialize(composer2, loadingModifier);
                composer2.c0();
                if (composer2.S) {
                    composer2.k(factory);
                } else {
                    composer2.l0();
                }
                NodeUpdater.updateState(composer2, setPolicy, loadingPolicy);
                NodeUpdater.updateState(composer2, setLocalMap, loadingLocalMap);
                if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), loadingKeyHash)) {
                    ComposeSupport.createNode(loadingKeyHash, composer2, loadingKeyHash, setKeyHash);
                }
                NodeUpdater.updateState(composer2, setModifier, loadingMaterialized);
                Spacers.spacerWithMargin(20.0F, composer2, 6);
                LoadingIndicators.indicator(null, 0.0F, 0.0F, 0L, 0L, 0, composer2, 0, 63);
                composer2.p(true);
                composer2.p(false);
            } else if (content instanceof ErrorContent) {
                composer2.Y(418034238);
                // 48 fills the modifier slot of showTopicErrorMessage, which checks only the
                // ordinal; the worked example there uses this value.
                showTopicErrorMessage(((ErrorContent) content).errorType, androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F),
                        composer2, 48);
                composer2.p(false);
            } else if (content instanceof RecentContent) {
                composer2.Y(418373316);
                ScrollState scrollState = CommonUtils.rememberScroll(composer2);
                FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
                IntrinsicMeasurePolicy recentBoxPolicy = BoxLayout.rememberPolicy(topStart, false);
                int recentBoxKeyHash = SearchBoxComposables.currentKeyHash(composer2);
                ScopeHolder3 recentBoxLocalMap = composer2.l();
                Modifier2 recentBoxMaterialized = ModifierHelper.materialize(composer2, fillMaxSize);
                composer2.c0();
                if (composer2.S) {
                    composer2.k(factory);
                } else {
                    composer2.l0();
                }
                NodeUpdater.updateState(composer2, setPolicy, recentBoxPolicy);
                NodeUpdater.updateState(composer2, setLocalMap, recentBoxLocalMap);
                if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), recentBoxKeyHash)) {
                    ComposeSupport.createNode(recentBoxKeyHash, composer2, recentBoxKeyHash, setKeyHash);
                }
                NodeUpdater.updateState(composer2, setModifier, recentBoxMaterialized);
                Modifier2 scrollModifier = CommonUtils.verticalScroll(fillMaxSize, scrollState, true);
                RowMeasurePolicy recentColumnPolicy = RememberCache.columnPolicy(top, WebViewHelper.START_HALF_BIAS, composer2, 0);
                int recentColumnKeyHash = SearchBoxComposables.currentKeyHash(composer2);
                ScopeHolder3 recentColumnLocalMap = composer2.l();
                Modifier2 recentColumnMaterialized = ModifierHelper.materialize(composer2, scrollModifier);
                composer2.c0();
                if (composer2.S) {
                    composer2.k(factory);
                } else {
                    composer2.l0();
                }
                NodeUpdater.updateState(composer2, setPolicy, recentColumnPolicy);
                NodeUpdater.updateState(composer2, setLocalMap, recentColumnLocalMap);
                if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), recentColumnKeyHash)) {
                    ComposeSupport.createNode(recentColumnKeyHash, composer2, recentColumnKeyHash, setKeyHash);
                }
                NodeUpdater.updateState(composer2, setModifier, recentColumnMaterialized);
                SpacerBox.Spacer(composer2, androidx.compose.foundation.layout.d.d(modifierCompanion, 12.0F));
                // For showTopicLabel, the query slot stays at 0xe. dirty >> 9 & 0x70 moves
                // onTopicClick from 0xe000 to 0x70, and shifted & 0x380 moves onTopicClose from
                // 0xe00000 to 0x180; for example, 8388608 >> 15 = 256.
                showTopicLabel(query, onTopicClick, onTopicClose, null, composer2, dirty & 0xe | dirty >> 9 & 0x70 | shifted & 0x380);
                ItemList2 recentTopics = state.recentTopics;
                int shiftedRecent = dirty2 << 6;
                // For showRecentTopics, dirty >> 6 & 0x70 moves onItemClick from 0x1c00 to 0x70.
                // dirty2 << 6 lifts onRecentSelect from 0xe to 0x380 and onRecentClearAll from
                // 0x70 to 0x1c00. The items slot is left zero, so the callee checks
                // state.recentTopics itself.
                showRecentTopics(recentTopics, onItemClick, onRecentSelect, onRecentClearAll, null, composer2,
                        dirty >> 6 & 0x70 | shiftedRecent & 0x380 | shiftedRecent & 0x1c00);
                // The trending header row is built with START and START_BIAS and flag 0, unlike
                // the 48 used by the other rows. It holds a 16.0F spacer, then trending_topics in
                // the subtitle style and title color.
                TextStyleHolder titleRowPolicy = RememberCache2.rememberValue(ArrangementUtils.START, WebViewHelper.START_BIAS, composer2, 0);
                int titleRowKeyHash = SearchBoxComposables.currentKeyHash(composer2);
                ScopeHolder3 titleRowLocalMap = composer2.l();
                Modifier2 titleRowMaterialized = ModifierHelper.materialize(composer2, modifierCompanion);
                composer2.c0();
                if (composer2.S) {
                    composer2.k(factory);
                } else {
                    composer2.l0();
                }
                NodeUpdater.updateState(composer2, setPolicy, titleRowPolicy);
                NodeUpdater.updateState(composer2, setLocalMap, titleRowLocalMap);
                if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), titleRowKeyHash)) {
                    ComposeSupport.createNode(titleRowKeyHash, composer2, titleRowKeyHash, setKeyHash);
                }
                NodeUpdater.updateState(composer2, setModifier, titleRowMaterialized);
                SpacerBox.Spacer(composer2, androidx.compose.foundation.layout.d.p(modifierCompanion, 16.0F));
                String trending = ResourceHelpers3.string(R.string.trending_topics, composer2);
                TextStyle trendingStyle = Fonts.subtitle;
                long trendingColor = ThemeLocals.texts(composer2).title;
                Text.drawText(trending, androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F), trendingColor, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, trendingStyle, composer2, 48, 0, 65528);
                composer2.p(true);
                SpacerBox.Spacer(composer2, androidx.compose.foundation.layout.d.d(modifierCompanion, 8.0F));
                // The trending LazyRow draws from the RecentContent itself through ComposeLambda3
                // with onItemClick, while the recent block above draws from state.recentTopics.
                RowLayouts.LazyRow(androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F),
                        16.0F, 0.0F, 16.0F, 4.0F, 2), null, null, 8.0F, null, 8.0F, null, 0,
                        HomeScreenComposables.rememberUpdatedEffect(1456576022, new ComposeLambda3(25, (RecentContent) content,
                                onItemClick), composer2), composer2, 100862976, 214);
                composer2.p(true);
                // The scrollbar receives the same scrollState object as the scrolled column.
                ScrollIndicators.verticalScrollbar(scrollState,
                        boxScope.a(androidx.compose.foundation.layout.d.p(fillMaxHeight, 4.0F), centerEnd), 0.0F, null, null,
                        composer2, 0);
                composer2.p(true);
                composer2.p(false);
            } else if (content instanceof ListContent) {
                composer2.Y(421328298);
                Holder listState = LayoutDefaults.rememberState(0, 0, 3, composer2);
                FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
                IntrinsicMeasurePolicy listBoxPolicy = BoxLayout.rememberPolicy(topStart, false);
                int listBoxKeyHash = SearchBoxComposables.currentKeyHash(composer2);
                ScopeHolder3 listBoxLocalMap = composer2.l();
                Modifier2 listBoxMaterialized = ModifierHelper.materialize(composer2, fillMaxSize);
                composer2.c0();
                if (composer2.S) {
                    composer2.k(factory);
                } else {
                    composer2.l0();
                }
                NodeUpdater.updateState(composer2, setPolicy, listBoxPolicy);
                NodeUpdater.updateState(composer2, setLocalMap, listBoxLocalMap);
                if (composer2.S || !UiComposablesKt.areEqual(composer2.M(), listBoxKeyHash)) {
                    ComposeSupport.createNode(listBoxKeyHash, composer2, listBoxKeyHash, setKeyHash);
                }
                NodeUpdater.updateState(composer2, setModifier, listBoxMaterialized);
                ListPadding2 contentPadding = androidx.compose.foundation.layout.a.c(0.0F, 12.0F, 0.0F, 0.0F, 13);
                // The ScreenContentLambda5 builder is rebuilt when the onTopicClick slot is 16384,
                // the query slot is 4, the onTopicClose slot (mask 0x1c00000) is 8388608 or the
                // onItemClick slot is 2048. It is also rebuilt when h(content) returns true, or
                // when the state slot is 32 or h(state) returns true. The non-short-circuit |
                // always runs h(content), while h(state) runs only when the slot is not 32.
                boolean invalid = (dirty & 0xe000) == 16384 | (dirty & 0xe) == 4 | (dirty & 0x1c00000) == 8388608 | composer2.h(content)
                        | ((dirty & 0x70) == 32 || composer2.h(state)) | (dirty & 0x1c00) == 2048;
                Object listContent = composer2.M();
                if (invalid || listContent == shared) {
                    ScreenContentLambda5 builder = new ScreenContentLambda5(query, (ListContent) content, onTopicClick, onTopicClose,
                            state, onItemClick);
                    composer2.i0(builder);
                    listContent = builder;
                }
                LazyColumnKt.LazyColumn(fillMaxSize, listState, contentPadding, null, null, null, false, null, (Function1) listContent,
                        composer2, 390, 504);
                ScrollbarKt.Scrollbar(listState, boxScope.a(androidx.compose.foundation.layout.d.p(fillMaxHeight, 4.0F), centerEnd),
                        0.0F, null, null, composer2, 0, 60);
                composer2.p(true);
                composer2.p(false);
            } else if (content instanceof FailedContent) {
                composer2.Y(423443707);
                // For FailedContent, shifted & 0xe moves the onRetry slot from 0x70000 into the
                // low bits of the flags (131072 >> 15 = 4), and 0x30 is ORed in.
                EditorUtilsKt.loadFailedView(shifted & 0xe | 0x30, composer2, onRetry, androidx.compose.foundation.layout.d.c);
                composer2.p(false);
            } else if (content instanceof ForbiddenContent) {
                composer2.Y(423704634);
                String keyword = ((ForbiddenContent) content).keyword;
                showForbiddenKeywordError(48, composer2, androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F), keyword);
                composer2.p(false);
            } else {
                if (!(content instanceof EmptyContent)) {
                    throw ComposeSupport.createError(composer2, 706212936, false);
                }
                composer2.Y(423961593);
                // For EmptyContent, the same loadFailedView is called with onReload, whose
                // 0x380000 slot reaches the low bits through >> 18 (1048576 >> 18 = 4).
                EditorUtilsKt.loadFailedView(dirty >> 18 & 0xe | 0x30, composer2, onReload, androidx.compose.foundation.layout.d.c);
                composer2.p(false);
            }
            // A strip built with 12.0F, filled with the surface color and shaped by
            // OverlayShapes.TOP_FADE, is emitted after every branch and aligned TOP_START. This
            // makes it the content box's last child, at its top edge.
            SpacerBox.Spacer(composer2, boxScope.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifierCompanion,
                    1.0F), 12.0F), ThemeLocals.backgrounds(composer2).surface, OverlayShapes.TOP_FADE), topStart));
            composer2.p(true);
            composer2.p(true);
            usedModifier = modifierCompanion;
        } else {
            composer2.S();
            usedModifier = modifier;
        }
        BindingState endRestartGroup = composer2.s();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ContentUpdate(query, state, onQueryChange, onItemClick, onTopicClick, onRetry, onReload,
                    onTopicClose, sheetState, usedModifier, onRecentSelect, onRecentClearAll, changed);
        }
    }

    /**
     * Turns an image event into a painter. A BitmapEvent becomes a BitmapPainterResource with the
     * bitmap's packed size and the given filterQuality. A VectorEvent becomes a
     * VectorPainterResource over the result of DrawableConverter.convert after mutate(). Any other
     * event is wrapped in a FallbackPainterResource. filterQuality and context each affect only
     * one branch.
     */
    public static final PainterResource createImagePainter(Event2 image, Context context, int filterQuality) {
        if (image instanceof BitmapEvent) {
            Bitmap bitmap = ((BitmapEvent) image).bitmap;
            // Packing example for a 300 by 200 bitmap: 300L << 32 is 0x12C00000000 and 200 &
            // 0xffffffffL is 0xC8, which gives 0x12C000000C8. The mask stops a negative int from
            // filling the width bits when widened to long.
            BitmapWrapper wrapper = new BitmapWrapper(bitmap);
            // width in the high 32 bits, height in the low 32 bits
            long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
            BitmapPainterResource painter = new BitmapPainterResource(wrapper, size);
            painter.filterQuality = filterQuality;
            return painter;
        }
        if (image instanceof VectorEvent) {
            // context is read only here, to supply the Resources that the converter receives.
            return new VectorPainterResource(DrawableConverter.convert(image, context.getResources()).mutate());
        }
        return new FallbackPainterResource(image);
    }

    /**
     * Casts keyCollection to TopicKey and its values to Collection, so any other KeyCollection
     * throws ClassCastException. toArray(new String[0]) returns a String array of the collection's
     * size, empty for an empty collection, and a non-String element raises ArrayStoreException.
     */
    public static final String[] toStringArray(KeyCollection keyCollection) {
        return (String[]) ((Collection) ((TopicKey) keyCollection).values).toArray(new String[0]);
    }
}
