/*
 * Runs one of many small bodies behind a single two-argument invoke, picked by the index fixed at
 * construction. Indices 0 to 4 treat the arguments as plain values and return a Boolean, a field,
 * a joined string or Unit. Every other index treats the first argument as a composer and the
 * second as an Integer of change flags. It then either emits a piece of UI through that composer
 * or skips the group, and returns Unit. Callbacks handed to child composables are cached in the
 * composer's remembered slots and created only when a slot is still empty.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

import net.daum.android.daum.R;
import net.daum.android.daum.features.community.editor.EditorPlaceholder;

// Composable lambda bodies, selected by caseIndex.
public final class ComposeBlockFunction implements BinaryInvoker {

    /**
     * Chooses the body that invoke runs. Indices 0 through 28 have their own cases, and any other
     * value, negative ones included, runs the default row preview. The field is final, so one
     * instance always runs the same body.
     */
    public final int caseIndex;

    /**
     * The index is not range-checked here; an out-of-range value only shows up as the default
     * branch when invoke runs.
     */
    public ComposeBlockFunction(int index) {
        this.caseIndex = index;
    }

    /**
     * Arguments are cast to the types the chosen case expects. A mismatched argument fails with
     * ClassCastException, and a null one with NullPointerException where it is unboxed or
     * dereferenced, inside the case rather than up front.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                // Both arguments must be DelayScope. The result is true exactly when their state
                // fields compare equal with !=, which means reference identity if that field is an
                // object type.
                DelayScope stack1 = (DelayScope) obj;
                DelayScope stack2 = (DelayScope) obj2;
                return stack1.state != stack2.state ? false : true;
            }
            case 1: {
                ((Integer) obj).intValue();
                // The Integer first argument is unboxed and discarded, so it still has to be a
                // non-null Integer; only the item's value() is returned.
                KeyedItem3 item = (KeyedItem3) obj2;
                return item.value();
            }
            case 2: {
                ((Integer) obj).intValue();
                // Same shape as case 1: the Integer is unboxed as a check, and the callback's info
                // field is returned as is.
                return ((TabListCallback) obj2).info;
            }
            case 3: {
                // Joins values into a comma-separated string. An empty first argument yields just
                // the item's text; otherwise ", " and the item are appended. Example: "" with A
                // gives "A", then "A" with B gives "A, B". A null first argument throws at
                // length().
                String str = (String) obj;
                TextItem text = (TextItem) obj2;
                if (str.length() == 0) {
                    return text.toString();
                }
                return str + ", " + text;
            }
            case 4: {
                OverlayHost host = (OverlayHost) obj;
                OverlayPresenter presenter = (OverlayPresenter) obj2;
                // Both casts run before Unit is returned, so wrong argument types still throw even
                // though neither value is used.
                return KotlinUnit.INSTANCE;
            }
            case 5: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                // This is the test most composable cases share: bit 0 of flags, and whether the
                // low two bits differ from 2, go to shouldCompose. True emits content and false
                // skips the group. Example: flags 2 passes (0, false), flags 3 passes (1, true)
                // and flags 0 passes (0, true).
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Shows the empty-state view with the bookmark list's empty title and summary
                    // string resources.
                    ErrorStateViews.EmptyStateView(new Resource(R.string.bookmark_list_empty), null,
                            new Resource(R.string.bookmark_list_empty_summary), null, false, false, composerImpl, 0, 58);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            case 6: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Emits the editor preview with the shared default editor modifier.
                    EditorPreviewKt.EditorPreview(EditorUtilsKt.defaultEditorModifier(), null, composerImpl, 0);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            case 7: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Renders a button with the share icon.
                    ComposeButtonRenderer.render(null, ButtonIcons.SHARE, composerImpl, 48, 1);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            case 8: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Text comes from the external-execute-history string resource. It is styled
                    // with the default text style, with the colour replaced by the theme's text
                    // colour.
                    DurationConverter.showText(ComposeHelpers3.getStringResource(R.string.cs_external_execute_history, composerImpl), null,
                            TextStyleSpec.copyWith(TextStyleSpec.DEFAULT, ThemeHolder.current(composerImpl).textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                            null, 0, false, 0, 0, composerImpl, 0, 1018);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            case 9: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Identical to case 8 apart from the push-processing-history string.
                    DurationConverter.showText(ComposeHelpers3.getStringResource(R.string.cs_push_processing_history, composerImpl), null,
                            TextStyleSpec.copyWith(TextStyleSpec.DEFAULT, ThemeHolder.current(composerImpl).textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                            null, 0, false, 0, 0, composerImpl, 0, 1018);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            case 10: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Differs from cases 8 and 9 only in where the colour comes from. Here it is
                    // the content colour read from the composition local and unwrapped from
                    // Color2, not the theme holder's text colour.
                    DurationConverter.showText(ComposeHelpers3.getStringResource(R.string.cs_check_for_webview_updates, composerImpl), null,
                            TextStyleSpec.copyWith(TextStyleSpec.DEFAULT, ((Color2) composerImpl.readLocal(ContentColorLocal.KEY)).value, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                            null, 0, false, 0, 0, composerImpl, 0, 1018);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            case 11:
            case 12:
            case 13:
            case 14: {
                // These blocks emit nothing; they only skip when nothing changed.
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                // Indices 11 to 14 share this body, so a change here affects all four; split a
                // case out before giving it its own content.
                if (!composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            case 15: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Draws the long close icon loaded from its vector resource.
                    System3.drawIcon(HomeFeedWidgets.loadVectorResource(R.drawable.ic_close_long, 0, composerImpl), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            case 16: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Cases 16, 18, 19 and 20 preview the same image item and differ only in two
                    // arguments. Case 16 passes 400 by 300 with false, 18 passes 300 by 400 with
                    // true, 19 passes 400 by 300 with true, and 20 passes 300 by 400 with false.
                    EditorImage previewImage = new EditorImage("1", Objects.requireNonNull(Uri.EMPTY), null, new ProcessedImageResult(false, "", 400, 300), false, 52);
                    // Remember pattern: read the next cached slot and, only when it holds the
                    // EMPTY marker, build the callback and store it, so later passes reuse the
                    // same object. The two reads here fill two separate slots even though both
                    // hold a ServiceProvider(9). Keep the reads in this order so that each read
                    // keeps meeting the value stored by the matching write.
                    Object objM = composerImpl.rememberedValue();
                    if (objM == ComposerCompanion.EMPTY) {
                        objM = new ServiceProvider(9);
                        composerImpl.updateRememberedValue(objM);
                    }
                    NoArgCallback function0 = (NoArgCallback) objM;
                    Object objM2 = composerImpl.rememberedValue();
                    if (objM2 == ComposerCompanion.EMPTY) {
                        objM2 = new ServiceProvider(9);
                        composerImpl.updateRememberedValue(objM2);
                    }
                    ComposeParcelKt.EditorImageItem(previewImage, false, 280.0f, function0, (NoArgCallback) objM2, null, composerImpl, 28088, 32);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            case 17: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Editor panel preview with a fresh model, a remembered scroll position and
                    // the counter label "0/10".
                    Model2 state = new Model2(7, null, 0L);
                    ScrollPosition scrollState = CommonUtils.rememberScroll(composerImpl);
                    Object objM3 = composerImpl.rememberedValue();
                    if (objM3 == ComposerCompanion.EMPTY) {
                        // The two select handlers are distinct StateActionFunction instances, 11
                        // and 12, each cached in its own slot and passed in that order.
                        objM3 = new StateActionFunction(11);
                        composerImpl.updateRememberedValue(objM3);
                    }
                    SingleArgCallback onSelectImage = (SingleArgCallback) objM3;
                    Object objM4 = composerImpl.rememberedValue();
                    if (objM4 == ComposerCompanion.EMPTY) {
                        objM4 = new StateActionFunction(12);
                        composerImpl.updateRememberedValue(objM4);
                    }
                    SingleArgCallback onSelectImage2 = (SingleArgCallback) objM4;
                    // The placeholder is the time-based variant; the remaining arguments are fixed
                    // preview values.
                    ComposeParcelKt.EditorPanel(state, EditorLimits.DEFAULT, null, true, "0/10", scrollState, 0, false, false, EditorPlaceholder.TimeBased.INSTANCE,
                            false, onSelectImage, onSelectImage2, null, composerImpl, 920153526, 438, 8192);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            case 18: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    EditorImage previewImage = new EditorImage("1", Objects.requireNonNull(Uri.EMPTY), null, new ProcessedImageResult(false, "", 300, 400), false, 52);
                    Object objM5 = composerImpl.rememberedValue();
                    if (objM5 == ComposerCompanion.EMPTY) {
                        objM5 = new ServiceProvider(9);
                        composerImpl.updateRememberedValue(objM5);
                    }
                    NoArgCallback function0 = (NoArgCallback) objM5;
                    Object objM6 = composerImpl.rememberedValue();
                    if (objM6 == ComposerCompanion.EMPTY) {
                        objM6 = new ServiceProvider(9);
                        composerImpl.updateRememberedValue(objM6);
                    }
                    ComposeParcelKt.EditorImageItem(previewImage, true, 280.0f, function0, (NoArgCallback) objM6, null, composerImpl, 28088, 32);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            case 19: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    EditorImage previewImage2 = new EditorImage("1", Objects.requireNonNull(Uri.EMPTY), null, new ProcessedImageResult(false, "", 400, 300), false, 52);
                    Object objM6 = composerImpl.rememberedValue();
                    if (objM6 == ComposerCompanion.EMPTY) {
                        objM6 = new ServiceProvider(9);
                        composerImpl.updateRememberedValue(objM6);
                    }
                    NoArgCallback function0 = (NoArgCallback) objM6;
                    Object objM7 = composerImpl.rememberedValue();
                    if (objM7 == ComposerCompanion.EMPTY) {
                        objM7 = new ServiceProvider(9);
                        composerImpl.updateRememberedValue(objM7);
                    }
                    ComposeParcelKt.EditorImageItem(previewImage2, true, 280.0f, function0, (NoArgCallback) objM7, null, composerImpl, 28088, 32);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            case 20: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    EditorImage previewImage3 = new EditorImage("1", Objects.requireNonNull(Uri.EMPTY), null, new ProcessedImageResult(false, "", 300, 400), false, 52);
                    Object objM7 = composerImpl.rememberedValue();
                    if (objM7 == ComposerCompanion.EMPTY) {
                        objM7 = new ServiceProvider(9);
                        composerImpl.updateRememberedValue(objM7);
                    }
                    NoArgCallback function0 = (NoArgCallback) objM7;
                    Object objM8 = composerImpl.rememberedValue();
                    if (objM8 == ComposerCompanion.EMPTY) {
                        objM8 = new ServiceProvider(9);
                        composerImpl.updateRememberedValue(objM8);
                    }
                    ComposeParcelKt.EditorImageItem(previewImage3, false, 280.0f, function0, (NoArgCallback) objM8, null, composerImpl, 28088, 32);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            case 21: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Draws the search icon from its vector resource, tinted with the icon colour
                    // from the current theme colours.
                    System3.drawIcon(HomeFeedWidgets.loadVectorResource(R.drawable.special_search, 0, composerImpl), null, null, ThemeLocals.colors(composerImpl).iconColor, composerImpl, 48, 4);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            case 22: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Cases 22, 23 and 24 preview the submit bar. Each caches two
                    // ServiceProvider(9) callbacks and one StateActionFunction, whose index is 15,
                    // 13 and 14 respectively.
                    Object objM8 = composerImpl.rememberedValue();
                    if (objM8 == ComposerCompanion.EMPTY) {
                        objM8 = new ServiceProvider(9);
                        composerImpl.updateRememberedValue(objM8);
                    }
                    NoArgCallback function02 = (NoArgCallback) objM8;
                    Object objM9 = composerImpl.rememberedValue();
                    if (objM9 == ComposerCompanion.EMPTY) {
                        objM9 = new ServiceProvider(9);
                        composerImpl.updateRememberedValue(objM9);
                    }
                    NoArgCallback function03 = (NoArgCallback) objM9;
                    Object objM10 = composerImpl.rememberedValue();
                    if (objM10 == ComposerCompanion.EMPTY) {
                        objM10 = new StateActionFunction(15);
                        composerImpl.updateRememberedValue(objM10);
                    }
                    // The first argument is true here and false in cases 23 and 24. Apart from the
                    // handler index, that is the only difference from case 23.
                    EditorSubmitBarKt.EditorSubmitBar(true, null, false, function02, function03, (SingleArgCallback) objM10, null, null, false, false, false, composerImpl, 224694, 1984);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            case 23: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    Object objM10 = composerImpl.rememberedValue();
                    if (objM10 == ComposerCompanion.EMPTY) {
                        objM10 = new ServiceProvider(9);
                        composerImpl.updateRememberedValue(objM10);
                    }
                    NoArgCallback function04 = (NoArgCallback) objM10;
                    Object objM11 = composerImpl.rememberedValue();
                    if (objM11 == ComposerCompanion.EMPTY) {
                        objM11 = new ServiceProvider(9);
                        composerImpl.updateRememberedValue(objM11);
                    }
                    NoArgCallback function05 = (NoArgCallback) objM11;
                    Object objM12 = composerImpl.rememberedValue();
                    if (objM12 == ComposerCompanion.EMPTY) {
                        objM12 = new StateActionFunction(13);
                        composerImpl.updateRememberedValue(objM12);
                    }
                    EditorSubmitBarKt.EditorSubmitBar(false, null, false, function04, function05, (SingleArgCallback) objM12, null, null, false, false, false, composerImpl, 224694, 1984);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            case 24: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    ContentTitle title = new ContentTitle("");
                    Object objM12 = composerImpl.rememberedValue();
                    if (objM12 == ComposerCompanion.EMPTY) {
                        objM12 = new ServiceProvider(9);
                        composerImpl.updateRememberedValue(objM12);
                    }
                    NoArgCallback function06 = (NoArgCallback) objM12;
                    Object objM13 = composerImpl.rememberedValue();
                    if (objM13 == ComposerCompanion.EMPTY) {
                        objM13 = new ServiceProvider(9);
                        composerImpl.updateRememberedValue(objM13);
                    }
                    NoArgCallback function07 = (NoArgCallback) objM13;
                    Object objM14 = composerImpl.rememberedValue();
                    if (objM14 == ComposerCompanion.EMPTY) {
                        objM14 = new StateActionFunction(14);
                        composerImpl.updateRememberedValue(objM14);
                    }
                    // Unlike cases 22 and 23, this sets the third argument to true and passes a
                    // ContentTitle with empty text. Its last integer is 1856 instead of 1984.
                    EditorSubmitBarKt.EditorSubmitBar(false, null, true, function06, function07, (SingleArgCallback) objM14, null, title, false, false, false, composerImpl, 224694, 1856);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            case 25: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Fixed Korean title about camera permission, drawn with default styling.
                    TextComposables.draw("카메라 권한 필요", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composerImpl, 6, 0, 131070);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            case 26: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Fixed Korean message saying that camera permission is needed to take photos
                    // and should be allowed in settings.
                    TextComposables.draw("사진 촬영을 위해 카메라 권한이 필요합니다. 설정에서 권한을 허용해주세요.",
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            case 27: {
                ComposeContext composer = (ComposeContext) obj;
                // Uses a different skip test from the other cases: it skips only when the low two
                // bits equal 2 and the composer reports that it is skipping, and draws for any
                // other flags. Example: flags 2 while skipping returns early; flags 3 always
                // draws.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipGroup();
                        return KotlinUnit.INSTANCE;
                    }
                }
                long color = Color2.INDICATOR_COLOR;
                // Draws the progress indicator in the fixed indicator colour, with an 18-unit size
                // modifier and 2.0f passed alongside. It takes the uncast composer, so drawing
                // needs no ComposeContextImpl cast.
                AsyncComposables.progressIndicator(androidx.compose.foundation.layout.d.g(ModifierCompanion.INSTANCE, 18.0f), color, 2.0f, 0L, 0, composer, 438, 24);
                return KotlinUnit.INSTANCE;
            }
            case 28: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Emits the breaking-news title with no modifier.
                    HomeFeedComposablesKt2.BreakingNewsTitle(null, composerImpl, 0);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                // Builds a row node directly on the composer. It uses a modifier sized with 1.0f
                // and padded with 16 and 6, and an arrangement spacing children 12 apart with
                // centre bias and top alignment. Two equal-weight thumbnails go inside.
                if (composerImpl.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    Modifier2 padding = androidx.compose.foundation.layout.a.n(
                            androidx.compose.foundation.layout.d.c(ModifierCompanion.INSTANCE, 1.0f), 16.0f, 6.0f);
                    RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(
                            new SpacedAlignedArrangement(12.0f, true, BiasAndAnchor.CENTER), RowAlignments.TOP, composerImpl, 6);
                    // The key, the locals and the materialized modifier are read from the composer
                    // before the node is opened, then written onto it below.
                    int currentCompositionKey = SearchBoxComposables.currentCompositionKey(composerImpl);
                    ScopeHolder3 currentLocals = composerImpl.currentLocals();
                    Modifier2 modifierC = ModifierHelper.materialize(composerImpl, padding);
                    SharedConfigHolder.SHARED_INSTANCE.getClass();
                    NodeFactory factory = Keys.NODE_FACTORY;
                    // startNode has to come before the node is created or reused, and is paired
                    // with endNode at the end. While inserting, a new node is built from the
                    // factory; otherwise the existing node is reused.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are applied to the current
                    // node in this order.
                    JsonErrorsKt.updateState(composerImpl, Keys.SET_MEASURE_POLICY, measurePolicy);
                    JsonErrorsKt.updateState(composerImpl, Keys.SET_LOCALS, currentLocals);
                    BiasAndAnchor setKeyHash = Keys.SET_KEY_HASH;
                    // The key hash is written only when inserting or when the remembered key
                    // differs from the current one, so an unchanged key causes no write.
                    if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), currentCompositionKey)) {
                        Hashing.applyKeyHash(currentCompositionKey, composerImpl, currentCompositionKey, setKeyHash);
                    }
                    JsonErrorsKt.updateState(composerImpl, Keys.SET_MODIFIER, modifierC);
                    DurationBadge duration = new DurationBadge("01:23");
                    long liveColor = Palette.LIVE_COLOR;
                    // Each badge uses one BadgeStyle for both style slots, built from a palette
                    // colour that is also wrapped as Color2.
                    BadgeStyle theme = new BadgeStyle("", liveColor, new Color2(liveColor));
                    // First thumbnail: the duration badge "01:23" with a LIVE badge, weight 1 so
                    // it splits the row's width equally with the second.
                    ThumbnailComposablesKt.DefaultThumbnail(duration, new BadgeSpec(theme, theme, "LIVE"), WeightModifiers.weight(ModifierCompanion.INSTANCE, 1.0f), composerImpl, 0);
                    long issueColor = Palette.ISSUE_COLOR;
                    BadgeStyle theme2 = new BadgeStyle("", issueColor, new Color2(issueColor));
                    BadgeSpec issueBadge = new BadgeSpec(theme2, theme2, "이슈");
                    Modifier2 weight = WeightModifiers.weight(ModifierCompanion.INSTANCE, 1.0f);
                    // The second thumbnail has no duration badge and carries the Korean issue
                    // label; its last argument is 6 rather than the 0 in the first call.
                    ThumbnailComposablesKt.DefaultThumbnail(NoDurationBadge.INSTANCE, issueBadge, weight, composerImpl, 6);
                    // Closes the node opened by startNode above.
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipGroup();
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
