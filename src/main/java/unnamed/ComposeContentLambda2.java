/*
 * Dispatches one two-argument callback to one of many composable bodies, chosen by the integer
 * fixed at construction. Most branches treat the first argument as the composer and the second as
 * a change bitmask, ask the controller whether to run, and then either emit one piece of UI or
 * skip to the end of the group. Some branches create further instances of this same class with
 * other ids and keep them in the composer's remembered slots; those ids select the no-op branches,
 * which only check that their argument is non-null. Each branch returns the shared KotlinUnit
 * instance.
 */
package unnamed;


import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.daum.android.daum.R;

/**
 * One class serves every body, and the constructor argument picks the body; any id outside 0 to 28
 * falls into the default branch, which shows the source sheet.
 */
public final class ComposeContentLambda2 implements SuspendFunction2 {
    public final int $id;

    /**
     * No range check is done here; the value only takes effect in invoke, where unknown values
     * reach the default branch.
     */
    public ComposeContentLambda2(int n) {
        this.$id = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int id = this.$id;
        // Used only by the branches that build a layout node and a placeholder.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Compared by reference against rememberedValue results to detect a slot that has never
        // been written.
        EmptyMarker empty = ComposerCompanion.EMPTY;
        // Every branch returns this same instance, so callers get no per-branch result back.
        KotlinUnit unit = KotlinUnit.INSTANCE;
        // $id selects which lambda body runs
        switch (id) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // changedArgs is false only when the low two bits of the flags are exactly 2, and
                // skipFlag is bit 0. For example, changed = 2 gives changedArgs false and skipFlag
                // 0, while changed = 7 gives (7 & 3) = 3, so changedArgs is true and skipFlag is
                // 1. The same two derivations recur in every composer branch.
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                // When the controller says not to run, the else path calls skipToGroupEnd instead
                // of emitting anything; the same split appears in every composer branch.
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    AppTheme.INSTANCE.getClass();
                    TextStyleSpec body = TextStyles.body;
                    ThemeColors colors = AppTheme.colors(controller);
                    // The primary text color is read inside its own replace group, which
                    // end(false) closes right after, so the group holds only that theme read.
                    controller.startReplaceGroup(-1292869097);
                    long color = colors.primaryText;
                    controller.end(false);
                    // The text is a fixed literal, and the style is the body style passed through
                    // copy with the theme color and the remaining arguments as given; the trailing
                    // integers are passed through unchanged.
                    TextComposables.text("\uc77c\uc774\uc0bc\uc0ac\uc624\uc721\uce60\ud314\uad6c\uc2ed\uc77c\uc774\uc0bc\uc0ac\uc624\uc721\uce60\ud314\uad6c\uc2ed\uc77c\uc774\uc0bc\uc0ac\uc624\uc721\uce60\ud314\uad6c\uc2ed",
                            null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 2, null,
                            TextStyleSpec.copy(body, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214), controller, 6, 27696, 38910);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            // Branches 1, 2, 4 and 7 are identical: each draws an icon from the refresh drawable
            // with the same arguments.
            case 1: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    IconComposables.icon(PainterResources.painterResource(R.drawable.ic_refresh, 0, controller), null, null, 0L, controller, 48, 12);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    IconComposables.icon(PainterResources.painterResource(R.drawable.ic_refresh, 0, controller), null, null, 0L, controller, 48, 12);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    // The error screen gets the shared error config from ComposeContent3 and a
                    // list state obtained from rememberListState(0, 0, 3) in this composer.
                    ScreenComponentsKt.ErrorScreen(ComposeContent3.errorConfig, ListStates.rememberListState(0, 0, 3, controller), null, null, false, null, 0.0F, controller, 0, 124);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    IconComposables.icon(PainterResources.painterResource(R.drawable.ic_refresh, 0, controller), null, null, 0L, controller, 48, 12);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            // Branches 5, 6, 24 and 25 emit nothing when they run; they only skip the group when
            // the controller says not to execute.
            case 5: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (!controller.shouldExecute(skipFlag, changedArgs)) {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (!controller.shouldExecute(skipFlag, changedArgs)) {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    IconComposables.icon(PainterResources.painterResource(R.drawable.ic_refresh, 0, controller), null, null, 0L, controller, 48, 12);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    // Same shape as the refresh-icon branches, but with the right chevron
                    // drawable.
                    IconComposables.icon(PainterResources.painterResource(R.drawable.ic_chevron_right, 0, controller), null, null, 0L, controller, 48, 12);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    // The title, texts and padding are read from the shared popular module model
                    // and passed on as they are.
                    PopularModuleUi popular = ComposeContent3.popularModuleUi;
                    String title = popular.title;
                    ItemList texts = popular.texts;
                    HashMap padding = popular.padding;
                    // The item callback is created only when this slot still holds the EMPTY
                    // marker, then stored with updateRememberedValue. It is a new instance of this
                    // class with id 10, a no-op that only checks its text.
                    Object remembered = controller.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ComposeContentLambda2(10);
                        controller.updateRememberedValue(remembered);
                    }
                    // The cast to SuspendFunction2 relies on the slot holding the instance of this
                    // class that was written into it.
                    TextRenderHelper.renderTextModule(title, texts, padding, (SuspendFunction2) remembered, null, null, null, null, null, null, null, null, null, null, null,
                            0.0F, null, controller, 3072, 0, 131056);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                // Reached as the callback from branch 9. The first argument must be a non-null
                // String and the second a Boolean, whose value is unboxed and ignored. A wrong
                // type fails at the cast, a null Boolean fails on unboxing, and a null text fails
                // requireNonNull.
                String text = (String) object;
                ((Boolean) object2).booleanValue();
                Objects.requireNonNull(text);
                return unit;
            }
            case 11: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    // The indicator color is the palette indicator color with alpha set to 0.8F;
                    // the other arguments are zeros and nulls passed as given.
                    LoadingIndicators.indicator(null, 0.0F, 0.0F, ColorUtils.withAlpha(Palette.indicatorColor, 0.8F), 0L, 0, controller, 0, 55);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    IconComposables.icon(PainterResources.painterResource(R.drawable.ic_chevron_down, 0, controller), null, null, 0L, controller, 48, 12);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    // Same pattern as branch 9, but with the realtime model; its callback slot
                    // holds id 14, which behaves like id 10.
                    RealtimeModuleUi realtime = ComposeContent3.realtimeModuleUi;
                    String title = realtime.title;
                    ItemList posts = realtime.posts;
                    boolean hasMore = realtime.hasMore;
                    Object remembered = controller.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ComposeContentLambda2(14);
                        controller.updateRememberedValue(remembered);
                    }
                    // hasMore comes from the model, while the fourth argument is fixed at false.
                    DrawableConverter.render(title, posts, hasMore, false, (SuspendFunction2) remembered, null, null, null, null, controller, 27648, 480);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                // Callback for branch 13, identical in effect to branch 10.
                String text = (String) object;
                ((Boolean) object2).booleanValue();
                Objects.requireNonNull(text);
                return unit;
            }
            case 15: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    // The version text takes only fixed arguments and the controller, so what it
                    // shows does not depend on this callback's inputs.
                    DatabaseComposeUtils.AppVersionText(0, 1, controller, null);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    // The region comes from WeatherSamples.region() on each run, not from the
                    // callback's arguments.
                    WeatherRegionUi.regionContent(WeatherSamples.region(), null, controller, 0);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    ComposeButtonRenderer.render(null, ItemMapper.INSTANCE, controller, 48, 1);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                // Callback for branch 22: a String that must be non-null, plus an Integer that is
                // unboxed and ignored.
                String text = (String) object;
                ((Integer) object2).intValue();
                Objects.requireNonNull(text);
                return unit;
            }
            case 19: {
                // Callback for branch 21: each StringItem passed in is only checked for null, and
                // the Integer is unboxed and ignored.
                StringItem item = (StringItem) object;
                ((Integer) object2).intValue();
                Objects.requireNonNull(item);
                return unit;
            }
            case 20: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    Modifier2 padded = androidx.compose.foundation.layout.a.o(modifier, 12.0F, 0.0F, 2);
                    BoxMeasurePolicy policy = BoxPolicies.boxPolicy(Alignments.defaultAlignment, false);
                    int keyHash = CompositionKeys.currentKeyHash(controller);
                    LocalMap localMap = controller.currentLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(controller, padded);
                    UiNode.Companion.getClass();
                    NodeFactory factory = UiNodeCompanion.constructor;
                    // Node setup keeps this order: startReusableNode, then createNode while the
                    // controller is inserting or useNode otherwise, then the four property writes,
                    // the child text, and finally end(true), which closes what startReusableNode
                    // opened.
                    controller.startReusableNode();
                    if (controller.inserting) {
                        controller.createNode(factory);
                    } else {
                        controller.useNode();
                    }
                    Updaters.set(controller, UiNodeCompanion.setMeasurePolicy, policy);
                    Updaters.set(controller, UiNodeCompanion.setLocalMap, localMap);
                    KeyHashSetter setKeyHash = UiNodeCompanion.setKeyHash;
                    // The key hash is written on insertion, or when the value read from the
                    // remembered slot differs from the current hash; otherwise the write is
                    // skipped.
                    if (controller.inserting || !Equality.areEqual(controller.rememberedValue(), keyHash)) {
                        NodeHelpers.applyKeyHash(keyHash, controller, keyHash, setKeyHash);
                    }
                    Updaters.set(controller, UiNodeCompanion.setModifier, materialized);
                    // The badge label comes from string resources and is styled as in branch 0,
                    // but with the caption style and the accent color read in its own replace
                    // group.
                    String badge = StringResources.stringResource(R.string.search_realtime_trend_badge, controller);
                    AppTheme.INSTANCE.getClass();
                    TextStyleSpec caption = TextStyles.caption;
                    ThemeColors colors = AppTheme.colors(controller);
                    controller.startReplaceGroup(718649176);
                    long color = colors.accentText;
                    controller.end(false);
                    TextComposables.text(badge, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec.copy(caption, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214), controller, 0, 0, 65534);
                    controller.end(true);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    // Builds four fixed entries ranked 1 to 4, covering each of the rank change
                    // values UP, DOWN, NEW and STAY once.
                    StringItem[] stringItemArray = new StringItem[4];
                    RankChange up = RankChange.UP;
                    EmptyExtras extras = EmptyExtras.INSTANCE;
                    stringItemArray[0] = new StringItem(1, "KBO FA \uacc4\uc57d", up, extras);
                    RankChange down = RankChange.DOWN;
                    stringItemArray[1] = new StringItem(2, "\ud574\ub9ac\ud3ec\ud130", down, extras);
                    RankChange added = RankChange.NEW;
                    stringItemArray[2] = new StringItem(3, "\uc5f0\ub9d0\uc815\uc0b0", added, extras);
                    RankChange stay = RankChange.STAY;
                    stringItemArray[3] = new StringItem(4, "\ud06c\ub9ac\uc2a4\ub9c8\uc2a4 \uc120\ubb3c", stay, extras);
                    List list = Lists.listOf(stringItemArray);
                    UpdatedAt updatedAt = new UpdatedAt("\uc624\ub298 10:30");
                    // The info holds two fixed texts and a link; with the list and the update
                    // time, it forms the ArrayItem passed to the trend section.
                    TrendInfo info = new TrendInfo("\uc2e4\uc2dc\uac04 \ud2b8\ub80c\ub4dc \ub370\uc774\ud130\ub294 \ubca0\ud0c0 \uc11c\ube44\uc2a4\ub85c \uc6b4\uc601\ub429\ub2c8\ub2e4.",
                            "\uc790\uc138\ud788 \ubcf4\uae30", "https://example.com");
                    ArrayItem arrayItem = new ArrayItem(list, updatedAt, info);
                    // The item callback is id 19 of this class, created only when the slot holds
                    // the EMPTY marker.
                    Object remembered = controller.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ComposeContentLambda2(19);
                        controller.updateRememberedValue(remembered);
                    }
                    RealtimeTrendUi.trendSection(arrayItem, (SuspendFunction2) remembered, null, null, null, null, controller, 56, 60);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    EmptyExtras extras = EmptyExtras.INSTANCE;
                    RankChange up = RankChange.UP;
                    // A single suggestion with rank 1, change UP and an empty string as its fourth
                    // argument.
                    SuggestItem suggestItem = new SuggestItem(1, "\uc544\uc774\uc720 \uc774\uc885\uc11d", up, "", extras);
                    // Two slots are filled in order, an ActionLambdas(9) click action and then id
                    // 18 of this class, and each is cast to the type the suggest item takes.
                    Object remembered = controller.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ActionLambdas(9);
                        controller.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    Object remembered2 = controller.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new ComposeContentLambda2(18);
                        controller.updateRememberedValue(remembered2);
                    }
                    RealtimeTrendUi.trendSuggestItem(suggestItem, 0, onClick, (SuspendFunction2) remembered2, null, controller, 3512);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    Placeholders.placeholder(controller, androidx.compose.foundation.layout.d.d(modifier, 20.0F));
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (!controller.shouldExecute(skipFlag, changedArgs)) {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (!controller.shouldExecute(skipFlag, changedArgs)) {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    // The dormant label is resolved against the label text style, then drawn with
                    // BadgeStyle.SOLID_SECONDARY and BadgeSize.SM.
                    String label = StringResources.stringResource(R.string.side_mail_dormant, controller);
                    AppTheme.INSTANCE.getClass();
                    TextStyleSpec style = TextStyleResolver.resolve(TextStyles.label, controller);
                    Badges.styledBadge(label, null, BadgeStyle.SOLID_SECONDARY, BadgeSize.SM, style, controller, 3456);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    // Uses the same badge helper family with the new-badge string and size XS,
                    // leaving the other arguments null.
                    Badges.textBadge(StringResources.stringResource(R.string.side_new_badge, controller), null, null, BadgeSize.XS, null, controller, 3072);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    // Draws the suggest fill drawable through FilledIcon.
                    EditorSourceComposablesKt.FilledIcon(PainterResources.painterResource(R.drawable.ic_suggest_fill, 0, controller), null, controller, 0);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
            // Any id not matched above, including negative ones and values above 28, lands here
            // and shows the source sheet with a fixed sample state.
            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean changedArgs = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerController controller = (ComposerController) composer;
                if (controller.shouldExecute(skipFlag, changedArgs)) {
                    // Two sample articles; the second passes null for its last argument, where the
                    // first passes a string.
                    ItemList list = CollectionUtils.listOf(new NewsArticle[]{new NewsArticle("20260817170006867", "https://news.example/v/20260817170006867",
                            "\uc790\uc5f0\u00b7\ud504\ub77c\uc774\ubc84\uc2dc\u00b7\uc6f0\ub2c8\uc2a4 \ub2f4\uc740 \ubc18\uc580\ud2b8\ub9ac \ubd80\uc0b0, \uc544\ub108\uc2a4 \ud68c\uc6d0 \ubaa8\uc9d1",
                            "\ud55c\uad6d\uacbd\uc81cTV", "https://picsum.photos/96/96"),
                            new NewsArticle("HMfNoBb01W", "https://news.example/v/HMfNoBb01W",
                            "\uac74\uac15\ubcf4\ud5d8\uc790\uaca9\ud655\uc778\uc11c \ubc1c\uae09 \uac74\uac15\ubcf4\ud5d8\uc99d \uc0ac\ubcf8 \ucd9c\ub825",
                            "\uc790\ub3d9\ucc28\uc6d4\ub4dc", null)});
                    Integer total = 20;
                    // The load result wraps the two-item list with a total of 20 and true, so the
                    // reported total exceeds the two items present; the 10 and 14 in the two state
                    // constructors are passed as given.
                    LoadSuccess loadSuccess = new LoadSuccess(list, total, true);
                    SourceSearchResultsState sourceSearchResultsState = new SourceSearchResultsState("\uc0dd\ub9e5\uc8fc", loadSuccess, 10);
                    SourceSearchState sourceSearchState = new SourceSearchState("\uc0dd\ub9e5\uc8fc", null, null, null, sourceSearchResultsState, 14);
                    // Eight slots are read in a fixed order, each filled only when it holds the
                    // EMPTY marker: two SourceSheetLambdas, two SourceSheetCallbacks, an
                    // ActionLambdas(9), then three more SourceSheetCallbacks. Each result is cast
                    // to the type of the sheet parameter it feeds, so reordering the reads would
                    // hand a stored object to the wrong cast.
                    Object remembered = controller.rememberedValue();
                    if (remembered == empty) {
                        remembered = new SourceSheetLambdas(28);
                        controller.updateRememberedValue(remembered);
                    }
                    ValueCallback callback = (ValueCallback) remembered;
                    Object remembered2 = controller.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new SourceSheetLambdas(29);
                        controller.updateRememberedValue(remembered2);
                    }
                    ValueCallback callback2 = (ValueCallback) remembered2;
                    Object remembered3 = controller.rememberedValue();
                    if (remembered3 == empty) {
                        remembered3 = new SourceSheetCallbacks(0);
                        controller.updateRememberedValue(remembered3);
                    }
                    ValueCallback callback3 = (ValueCallback) remembered3;
                    Object remembered4 = controller.rememberedValue();
                    if (remembered4 == empty) {
                        remembered4 = new SourceSheetCallbacks(1);
                        controller.updateRememberedValue(remembered4);
                    }
                    ValueCallback callback4 = (ValueCallback) remembered4;
                    Object remembered5 = controller.rememberedValue();
                    if (remembered5 == empty) {
                        remembered5 = new ActionLambdas(9);
                        controller.updateRememberedValue(remembered5);
                    }
                    Function0 action = (Function0) remembered5;
                    Object remembered6 = controller.rememberedValue();
                    if (remembered6 == empty) {
                        remembered6 = new SourceSheetCallbacks(2);
                        controller.updateRememberedValue(remembered6);
                    }
                    ValueCallback callback5 = (ValueCallback) remembered6;
                    Object remembered7 = controller.rememberedValue();
                    if (remembered7 == empty) {
                        remembered7 = new SourceSheetCallbacks(3);
                        controller.updateRememberedValue(remembered7);
                    }
                    ValueCallback callback6 = (ValueCallback) remembered7;
                    Object remembered8 = controller.rememberedValue();
                    if (remembered8 == empty) {
                        remembered8 = new SourceSheetCallbacks(4);
                        controller.updateRememberedValue(remembered8);
                    }
                    // The sheet state is obtained in this composer just before the call, and the
                    // last integer is passed through as given.
                    EditorSourceComposablesKt.SourceSheet(sourceSearchState, callback, callback2, callback3, callback4, action, callback5, callback6,
                            (ValueCallback) remembered8, SheetStates.rememberSheetState(0, 3, controller), null, controller, 115043760);
                } else {
                    controller.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
