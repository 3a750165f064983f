/*
 * Builds a comment editor UI and adds unrelated static helpers. EditorSection draws a divider in a
 * full-width column and, by item type, hands off to EditorPlaceholder (no typing possible) or
 * EditorStateContent (reply modes). EditorStateContent shows the one-line PlaceholderRow while the
 * keyboard is hidden and its opened flag is false, and otherwise the multi-line EditorFooter. Each
 * composable folds its argument changes into a $dirty mask, skips when nothing changed, and
 * registers a restart block that re-invokes it with the same arguments. The helpers read a typed
 * Parcelable from a Bundle, validate a share feed template, build a cache entry from HTTP headers
 * and make a qualified class name relative to another.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.kakao.sdk.partner.share.PartnerShareApi;
import com.kakao.sdk.template.model.DefaultTemplate;
import com.kakao.sdk.template.model.FeedTemplate;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.WeakHashMap;

import net.daum.android.daum.R;

/**
 * Abstract with only static members, so it works purely as a holder of composables and helpers.
 */
public abstract class CommentEditorUi {
   public static final ComposableLambda2 lambda1;
   public static final ComposableLambda2 lambda2;

   static {
      // Both lambdas are built once when the class loads and are shared by every caller; each gets
      // its own integer key.
      lambda1 = new ComposableLambda2(1021134189, new HeaderCallback(7), false);
      lambda2 = new ComposableLambda2(1123288899, new KindHolder(5), false);
   }

   /**
    * Renders the expanded editor: a column holding a text field bound to uiState, then a footer
    * row with the camera and expand icon buttons on one side and a submit pill on the other. Each
    * parameter owns three bits of $changed and $dirty starting at bit 1 (uiState bits 1-3,
    * placeholder 4-6, and so on up to modifier 22-24), and bit 0 forces execution. The submit
    * pill's click calls onEmojiClick, which EditorStateContent fills from its own content click.
    */
   public static final void EditorFooter(final EditorDraftState uiState, final String placeholder, final FocusHandle emojiData, final ClickAction onEmojiClick, final ClickAction onImageClick, final ClickAction onVideoClick, final ActionHandler onAction, final UiModifier modifier, Composer $composer, final int $changed) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(391193192);
      int $dirty = $changed;
      // A slot left at zero by the caller is compared now: 4 marks uiState as changed and 2 as
      // unchanged. Each later parameter repeats this with values shifted left by three bits.
      if ((6 & $changed) == 0) {
         $dirty = ($composer_changed(composer, uiState)?4:2) | $changed;
      }

      if ((48 & $changed) == 0) {
         $dirty |= composer.changed(placeholder)?32:16;
      }

      if ((384 & $changed) == 0) {
         $dirty |= composer.changed(emojiData)?256:128;
      }

      // Callback parameters use changedInstance, which compares by identity rather than equals.
      if ((3072 & $changed) == 0) {
         $dirty |= composer.changedInstance(onEmojiClick)?2048:1024;
      }

      if ((24576 & $changed) == 0) {
         $dirty |= composer.changedInstance(onImageClick)?16384:8192;
      }

      if ((196608 & $changed) == 0) {
         $dirty |= composer.changedInstance(onVideoClick)?131072:65536;
      }

      if ((1572864 & $changed) == 0) {
         $dirty |= composer.changedInstance(onAction)?1048576:524288;
      }

      if ((12582912 & $changed) == 0) {
         $dirty |= composer.changed(modifier)?8388608:4194304;
      }

      // 4793490 is the sum of the unchanged bit of all eight slots (2 + 16 + 128 + 1024 + 8192 +
      // 65536 + 524288 + 4194304). The body is skipped only when every one of those bits is set
      // and force bit 0 is clear.
      if (!composer.shouldExecute(1 & $dirty, (4793491 & $dirty) != 4793490)) {
         composer.skipToGroupEnd();
      } else {
         // Scroll state and its indicator are remembered across recompositions, and both are
         // shared by the text field and EditorDecoration.
         final ScrollPosition scrollState = ScrollStates.remember(composer);
         final ScrollIndicator scrollbarAlpha = ScrollIndicators.remember(scrollState, composer);
         UiModifier columnModifier = androidx.compose.foundation.layout.a.n(modifier, 16.0F, 8.0F);
         ColumnPolicy columnMeasurePolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(8.0F, true, SetterLambda.SPACED_ALIGNMENT), Alignments.COLUMN_HORIZONTAL, composer, 6);
         int compositeKeyHash = CompositeKeys.currentHash(composer);
         LocalValuesMap localMap = composer.currentCompositionLocalMap();
         UiModifier materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
         NodeFactory factory = UiNodeOps.CONSTRUCTOR;
         // A layout node is started, created on first composition (inserting) or reused
         // afterwards, and then gets its measure policy, composition locals, key hash and
         // modifier. Every layout below repeats these same steps.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         SetterLambda setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
         NodeUpdater.set(composer, setMeasurePolicy, columnMeasurePolicy);
         SetterLambda setLocals = UiNodeOps.SET_LOCALS;
         NodeUpdater.set(composer, setLocals, localMap);
         SetterLambda setCompositeKeyHash = UiNodeOps.SET_KEY_HASH;
         // The key hash is written only on first insert or when the remembered hash differs, so an
         // unchanged node is not updated on every run.
         if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }

         SetterLambda setModifier = UiNodeOps.SET_MODIFIER;
         NodeUpdater.set(composer, setModifier, materializedColumn);
         // onAction's slot (bits 19-21) equals 1048576 only when it was reported changed. The
         // forwarder is rebuilt then or on first composition, and otherwise the remembered one is
         // reused.
         boolean actionChanged = (1572864 & $dirty) == 1048576;
         // Each rememberedValue call reads the next remembered slot, so the order of remember
         // reads in this body must be the same on every run.
         Object forwarderValue = composer.rememberedValue();
         EmptyMarker empty = Composers.EMPTY;
         if (actionChanged || forwarderValue == empty) {
            forwarderValue = new ActionForwarder(onAction);
            composer.updateRememberedValue(forwarderValue);
         }

         ActionForwarder actionForwarder = (ActionForwarder)forwarderValue;
         // The cursor takes the theme's cursor icon color, and the body text style is copied with
         // the theme's primary text color.
         SolidBrush cursorBrush = new SolidBrush(Theme.iconColors(composer).cursor);
         TextStyleSpec inputStyle = TextStyleSpec.copy(TextStyles.BODY, Theme.textColors(composer).primary, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
         InputOptions inputOptions = new InputOptions();
         EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
         // Only uiState's change bits ($dirty & 14) are forwarded. emojiData is attached to the
         // field through the modifier chain as its focus handle, and EditorDecoration receives
         // placeholder together with both scroll objects.
         TextFields.basicTextField(uiState,
               androidx.compose.ui.focus.a.a(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.c(emptyModifier,
               1.0F), 42.0F, 138.0F), emojiData), false, actionForwarder, inputStyle, null, inputOptions, cursorBrush,
               new EditorDecoration(scrollState, scrollbarAlpha, uiState, placeholder), scrollState,
               composer, $dirty & 14 | 100663296, 5836);
         UiModifier footerModifier = androidx.compose.foundation.layout.d.c(emptyModifier, 1.0F);
         VerticalAlignment rowAlignment = Alignments.ROW_VERTICAL;
         // The footer row has two children: the icon group and the submit box.
         RowPolicy footerMeasurePolicy = RowLayouts.measurePolicy(Arrangements.ROW_SPREAD, rowAlignment, composer, 54);
         int footerKeyHash = CompositeKeys.currentHash(composer);
         LocalValuesMap footerLocalMap = composer.currentCompositionLocalMap();
         UiModifier materializedFooter = ModifierMaterializer.materialize(composer, footerModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, setMeasurePolicy, footerMeasurePolicy);
         NodeUpdater.set(composer, setLocals, footerLocalMap);
         if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), footerKeyHash)) {
            ComposeHelpers.updateCompositeKeyHash(footerKeyHash, composer, footerKeyHash, setCompositeKeyHash);
         }

         NodeUpdater.set(composer, setModifier, materializedFooter);
         RowPolicy iconsMeasurePolicy = RowLayouts.measurePolicy(Arrangements.ROW_DEFAULT, rowAlignment, composer, 48);
         int iconsKeyHash = CompositeKeys.currentHash(composer);
         LocalValuesMap iconsLocalMap = composer.currentCompositionLocalMap();
         UiModifier materializedIcons = ModifierMaterializer.materialize(composer, emptyModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, setMeasurePolicy, iconsMeasurePolicy);
         NodeUpdater.set(composer, setLocals, iconsLocalMap);
         if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), iconsKeyHash)) {
            ComposeHelpers.updateCompositeKeyHash(iconsKeyHash, composer, iconsKeyHash, setCompositeKeyHash);
         }

         NodeUpdater.set(composer, setModifier, materializedIcons);
         PainterRef cameraPainter = Painters.painterResource(R.drawable.ic_community_camera, 0, composer);
         // onVideoClick's bits 16-18, shifted right by 9, land in bits 7-9 (mask 896), the click
         // slot of iconButton, and 48 is a fixed flag. The camera icon triggers onVideoClick and
         // the expand icon triggers onImageClick.
         IconButtons.iconButton($dirty >> 9 & 896 | 48, 104, Theme.iconColors(composer).tint, composer, onVideoClick, null, null, cameraPainter, null, false);
         Spacers.horizontalSpace(10.0F, composer, 6);
         PainterRef expandPainter = Painters.painterResource(R.drawable.expand, 0, composer);
         IconButtons.iconButton($dirty >> 6 & 896 | 48, 104, Theme.iconColors(composer).tint, composer, onImageClick, null, null, expandPainter, null, false);
         // Closes only the icon row; the footer row stays open for the submit box.
         composer.end(true);
         // Read from uiState's current text each time the body runs. It decides both whether the
         // pill is clickable and which label color it gets.
         boolean inputBlank = TextChecks.isBlank(uiState.currentValue().text);
         boolean enabled = !inputBlank;
         long submitBackground = Palette.SUBMIT_BACKGROUND;
         UiModifier rectModifier = androidx.compose.foundation.a.b(ClipModifiers.clip(emptyModifier, RoundedShapes.CIRCLE), submitBackground, BasicShapes.RECTANGLE);
         // onEmojiClick's slot (bits 10-12) equals 2048 only when it was reported changed; the
         // wrapper is rebuilt then or on first composition.
         boolean submitChanged = ($dirty & 7168) == 2048;
         Object submitValue = composer.rememberedValue();
         if (submitChanged || submitValue == empty) {
            submitValue = new Function0Holder(27, onEmojiClick);
            composer.updateRememberedValue(submitValue);
         }

         // The wrapper is installed as a click handler gated by enabled, so blank input, for
         // example only spaces, leaves the pill inert.
         UiModifier submitInnerModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.e(rectModifier, enabled, null, null,
               (ClickAction)submitValue, 6), 12.0F, 8.0F);
         BoxPolicy submitMeasurePolicy = BoxLayout.measurePolicy(Alignments.BOX_CONTENT, false);
         int submitKeyHash = CompositeKeys.currentHash(composer);
         LocalValuesMap submitLocalMap = composer.currentCompositionLocalMap();
         UiModifier submitFinalModifier = ModifierMaterializer.materialize(composer, submitInnerModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, setMeasurePolicy, submitMeasurePolicy);
         NodeUpdater.set(composer, setLocals, submitLocalMap);
         if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), submitKeyHash)) {
            ComposeHelpers.updateCompositeKeyHash(submitKeyHash, composer, submitKeyHash, setCompositeKeyHash);
         }

         NodeUpdater.set(composer, setModifier, submitFinalModifier);
         String string = StringResources.stringResource(R.string.editor_submit, composer);
         TextStyleSpec labelStyle = TextStyles.LABEL;
         long submitColor;
         if (!inputBlank) {
            // Each branch uses its own group key, so switching between blank and non-blank input
            // swaps the group instead of reading the other branch's slots.
            composer.startReplaceGroup(742288052);
            submitColor = Theme.textColors(composer).submitEnabled;
         } else {
            composer.startReplaceGroup(742288979);
            submitColor = Theme.textColors(composer).submitDisabled;
         }

         composer.end(false);
         TextComponents.text(
            string, null, submitColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530
         );
         // Closes the three nodes still open: the submit box, the footer row and the column.
         GroupEnds.endNodes(composer, true, true, true);
      }

      // A non-null scope means this body can be recomposed on its own. The updater re-invokes
      // EditorFooter with the same arguments and the original $changed.
      RestartScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateBlock = new FooterUpdater(uiState, placeholder, emojiData, onEmojiClick, onImageClick, onVideoClick, onAction, modifier, $changed);
      }
   }

   /**
    * Used for uiState's slot; the result is the same as calling composer.changed directly.
    */
   private static boolean $composer_changed(ComposerImpl composer, Object value) {
      return composer.changed(value);
   }

   /**
    * Hosts one editor section: a full-width column painted with the section background and topped
    * by a divider. ExtendedInterface items go to EditorPlaceholder. EditorMode items get a draft
    * state and three click handlers and go to EditorStateContent. Any other item throws from
    * invalidBranch. Separately, a launched effect keyed on tooltipRes runs AlertHandler with the
    * draft state.
    */
   public static final void EditorSection(final BaseInterface item, final String placeholder, final ActionHandler onAction, final UiModifier modifier, final boolean showToolTip, final int tooltipRes, Composer $composer, final int $changed) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(2130711792);
      int $dirty = $changed;
      if ((6 & $changed) == 0) {
         // Bit 8 of $changed selects identity comparison (changedInstance) instead of equality
         // (changed) for item.
         $dirty = (((8 & $changed) == 0 ? composer.changed(item) : composer.changedInstance(item))?4:2) | $changed;
      }

      if ((48 & $changed) == 0) {
         $dirty |= composer.changed(placeholder)?32:16;
      }

      if ((384 & $changed) == 0) {
         $dirty |= composer.changedInstance(onAction)?256:128;
      }

      if ((3072 & $changed) == 0) {
         $dirty |= composer.changed(modifier)?2048:1024;
      }

      if ((24576 & $changed) == 0) {
         $dirty |= composer.changed(showToolTip)?16384:8192;
      }

      if ((196608 & $changed) == 0) {
         $dirty |= composer.changed(tooltipRes)?131072:65536;
      }

      // 74898 sums the unchanged bits of the six slots (2, 16, 128, 1024, 8192, 65536). The body
      // is skipped only when all of them are set and bit 0 is clear.
      if (!composer.shouldExecute(1 & $dirty, (74899 & $dirty) != 74898)) {
         composer.skipToGroupEnd();
      } else {
         // The draft state is created here and handed to both the alert effect and
         // EditorStateContent, so both see the same text.
         EditorDraftState uiState = EditorStates.rememberDraftState(null, composer, 0, 3);
         Integer tooltipKey = tooltipRes;
         // 458752 masks tooltipRes's slot (bits 16-18), where 131072 means changed. The effect
         // object is rebuilt when tooltipRes or uiState changes. The effect is keyed on
         // tooltipRes, so it restarts whenever that resource changes.
         boolean alertInvalid = ($dirty & 458752) == 131072 | composer.changed(uiState);
         Object alertValue = composer.rememberedValue();
         EmptyMarker empty = Composers.EMPTY;
         if (alertInvalid || alertValue == empty) {
            alertValue = new AlertHandler(tooltipRes, uiState, null);
            composer.updateRememberedValue(alertValue);
         }

         EffectHelper.launchedEffect(composer, (BinaryInvoker)alertValue, tooltipKey);
         UiModifier sectionModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(modifier, 1.0F), Theme.backgroundColors(composer).section,
               BasicShapes.RECTANGLE);
         ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.COLUMN_DEFAULT, Alignments.COLUMN_HORIZONTAL, composer, 0);
         int compositeKeyHash = CompositeKeys.currentHash(composer);
         LocalValuesMap localMap = composer.currentCompositionLocalMap();
         UiModifier secInnerModifier = ModifierMaterializer.materialize(composer, sectionModifier);
         NodeFactory factory = UiNodeOps.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, UiNodeOps.SET_MEASURE_POLICY, columnPolicy);
         NodeUpdater.set(composer, UiNodeOps.SET_LOCALS, localMap);
         SetterLambda setCompositeKeyHash = UiNodeOps.SET_KEY_HASH;
         if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }

         NodeUpdater.set(composer, UiNodeOps.SET_MODIFIER, secInnerModifier);
         // The divider is emitted first, so it sits above whichever editor content follows.
         Dividers.divider(null, 0.0F, Theme.lineColors(composer).divider, composer, 0, 3);
         // The ExtendedInterface check runs first, so an item that also implements EditorMode
         // still gets the placeholder branch.
         if (item instanceof ExtendedInterface) {
            composer.startReplaceGroup(-1614610591);
            // $dirty & 1022 keeps bits 1-9 (item, placeholder, onAction) where they are, matching
            // EditorPlaceholder's first three parameters.
            EditorPlaceholder((ExtendedInterface)item, placeholder, onAction, null, composer, $dirty & 1022);
            composer.end(false);
         } else {
            if (!(item instanceof EditorMode)) {
               throw ComposeHelpers.invalidBranch(composer, -1614611775, false);
            }

            composer.startReplaceGroup(-1614603167);
            EditorMode mode = (EditorMode)item;
            // onAction's slot is bits 7-9, where 256 means changed. Each of the three handlers
            // below is rebuilt when onAction or uiState changes. They differ only in the kind
            // number 0, 1 or 2 and become the content, emoji and attach clicks.
            int actionBits = $dirty & 896;
            boolean contentActionChanged = actionBits == 256;
            boolean contentInvalid = composer.changed(uiState) | contentActionChanged;
            Object contentValue = composer.rememberedValue();
            if (contentInvalid || contentValue == empty) {
               contentValue = new EditorStateAction(onAction, uiState, 0);
               composer.updateRememberedValue(contentValue);
            }

            ClickAction contentClick = (ClickAction)contentValue;
            boolean emojiActionChanged = actionBits == 256;
            boolean emojiInvalid = composer.changed(uiState) | emojiActionChanged;
            Object emojiValue = composer.rememberedValue();
            if (emojiInvalid || emojiValue == empty) {
               emojiValue = new EditorStateAction(onAction, uiState, 1);
               composer.updateRememberedValue(emojiValue);
            }

            ClickAction emojiClick = (ClickAction)emojiValue;
            boolean attachInvalid = actionBits == 256 | composer.changed(uiState);
            Object attachValue = composer.rememberedValue();
            if (attachInvalid || attachValue == empty) {
               attachValue = new EditorStateAction(onAction, uiState, 2);
               composer.updateRememberedValue(attachValue);
            }

            ClickAction attachClick = (ClickAction)attachValue;
            // Remaps flags into EditorStateContent's layout. Item bits 1-3 stay in place,
            // placeholder bits 4-6 move up three to 7-9, onAction bits 7-9 move up twelve to
            // 19-21, and showToolTip bits 13-15 move up twelve to 25-27. editorItem and the three
            // handlers get no bits, so EditorStateContent compares them itself.
            int shifted = $dirty << 12;
            EditorStateContent(mode, uiState, placeholder, contentClick, emojiClick, attachClick, onAction, null, showToolTip, composer,
                  shifted & 234881024 | ($dirty & 14 | $dirty << 3 & 896 | 3670016 & shifted));
            composer.end(false);
         }

         // Closes the section column opened above.
         composer.end(true);
      }

      RestartScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateBlock = new ItemUpdater(item, placeholder, onAction, modifier, showToolTip, tooltipRes, $changed);
      }
   }

   /**
    * Picks the hint text from the reply mode and switches between a collapsed PlaceholderRow and
    * the expanded EditorFooter. The footer is shown when either the on-screen keyboard is visible
    * or a remembered openedState flag, which starts false, is true. Three launched effects tie
    * this together. One is keyed on keyboard visibility and receives that value with openedState.
    * One is keyed on openedState's value and receives the focus handle. The third is keyed on
    * showToolTip and runs ToolTipEffect. Every user click is wrapped in an IndexedAction that also
    * carries forwardAction.
    */
   public static final void EditorStateContent(final EditorMode uiMode, final EditorDraftState editorItem, final String placeholder, final ClickAction onContentClick, final ClickAction onEmojiClick, final ClickAction onAttachClick, final ActionHandler onAction, final UiModifier modifier, final boolean showToolTip, Composer $composer, final int $changed) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(1938098661);
      int $dirty = $changed;
      if ((6 & $changed) == 0) {
         $dirty = (((8 & $changed) == 0 ? composer.changed(uiMode) : composer.changedInstance(uiMode))?4:2) | $changed;
      }

      if ((48 & $changed) == 0) {
         $dirty |= composer.changed(editorItem)?32:16;
      }

      if ((384 & $changed) == 0) {
         $dirty |= composer.changed(placeholder)?256:128;
      }

      if ((3072 & $changed) == 0) {
         $dirty |= composer.changedInstance(onContentClick)?2048:1024;
      }

      if ((24576 & $changed) == 0) {
         $dirty |= composer.changedInstance(onEmojiClick)?16384:8192;
      }

      if ((196608 & $changed) == 0) {
         $dirty |= composer.changedInstance(onAttachClick)?131072:65536;
      }

      // the modifier parameter is always treated as its default value
      $dirty = ((1572864 & $changed) == 0 ? $dirty | (composer.changedInstance(onAction)?1048576:524288) : $dirty) | 12582912;
      if ((100663296 & $changed) == 0) {
         $dirty |= composer.changed(showToolTip)?67108864:33554432;
      }

      UiModifier restartModifier;
      // 38347922 sums the unchanged bits of all nine slots. The modifier slot is forced to
      // 12582912, which contains its unchanged bit 4194304, so the modifier never prevents
      // skipping.
      if (!composer.shouldExecute(1 & $dirty, (38347923 & $dirty) != 38347922)) {
         composer.skipToGroupEnd();
         restartModifier = modifier;
      } else {
         int hintRes;
         // Only these three modes are handled; any other mode reaches noWhenBranchMatched followed
         // by return.
         if (uiMode.equals(FirstReplyMode.INSTANCE)) {
            hintRes = R.string.mini_editor_placeholder_first_reply;
         } else if (uiMode.equals(MyReplyMode.INSTANCE)) {
            hintRes = R.string.mini_editor_placeholder_my;
         } else {
            if (!uiMode.equals(NormalReplyMode.INSTANCE)) {
               Errors.noWhenBranchMatched();
               return;
            }
            hintRes = R.string.mini_editor_placeholder_normal;
         }

         String editorHint = StringResources.stringResource(hintRes, composer);
         Object focusValue = composer.rememberedValue();
         EmptyMarker empty = Composers.EMPTY;
         // The focus handle is created once and never rebuilt, since only the empty marker is
         // checked. The footer's text field and the focus effect share it.
         if (focusValue == empty) {
            focusValue = new FocusHandle();
            composer.updateRememberedValue(focusValue);
         }

         FocusHandle focusHandle = (FocusHandle)focusValue;
         WeakHashMap insetViews = InsetsRegistry.VIEWS;
         // The keyboard visibility is read from a snapshot value during composition, so showing or
         // hiding the keyboard recomposes this body.
         Boolean imeVisible = (Boolean)((SnapshotValue)InsetsHolder.current(composer).ime.visible).getValue();
         boolean isOpened = imeVisible;
         Object stateValue = composer.rememberedValue();
         if (stateValue == empty) {
            // openedState starts false and keeps its value across recompositions.
            stateValue = androidx.compose.runtime.d.i(Boolean.FALSE);
            composer.updateRememberedValue(stateValue);
         }

         MutableValue openedState = (MutableValue)stateValue;
         Object forwardValue = composer.rememberedValue();
         if (forwardValue == empty) {
            // Only the empty marker is checked, so this keeps the onAction seen on first
            // composition.
            forwardValue = new StateForwardingFunction(5, onAction);
            composer.updateRememberedValue(forwardValue);
         }

         ActionHandler forwardAction = (ActionHandler)forwardValue;
         boolean openedChanged = composer.changed(isOpened);
         Object imeEffect = composer.rememberedValue();
         // Rebuilt when isOpened changed. Because the effect is keyed on imeVisible, it restarts
         // with the new value each time the keyboard shows or hides.
         if (openedChanged || imeEffect == empty) {
            imeEffect = new ImeVisibilityEffect(isOpened, openedState, null, 2);
            composer.updateRememberedValue(imeEffect);
         }

         EffectHelper.launchedEffect(composer, (BinaryInvoker)imeEffect, imeVisible);
         Boolean stateOpened = (Boolean)openedState.getValue();
         Object focusEffect = composer.rememberedValue();
         if (focusEffect == empty) {
            // Created once; the effect restarts whenever openedState's value changes, because that
            // value is its key.
            focusEffect = new SuspendLambdaDispatcher(focusHandle, openedState, null, 12);
            composer.updateRememberedValue(focusEffect);
         }

         EffectHelper.launchedEffect(composer, (BinaryInvoker)focusEffect, stateOpened);
         Boolean valueOpt = showToolTip;
         int actionBits = $dirty & 3670016;
         // Rebuilt when onAction (bits 19-21 equal to 1048576) or showToolTip (bits 25-27 equal to
         // 67108864) was reported changed.
         int toolTipInvalid = (actionBits == 1048576 ? 1 : 0) | ((234881024 & $dirty) == 67108864 ? 1 : 0);
         Object toolTipEffect = composer.rememberedValue();
         if (toolTipInvalid != 0 || toolTipEffect == empty) {
            toolTipEffect = new ToolTipEffect(showToolTip, onAction, openedState, null, 6);
            composer.updateRememberedValue(toolTipEffect);
         }

         EffectHelper.launchedEffect(composer, (BinaryInvoker)toolTipEffect, valueOpt);
         EmptyUiModifier modifier2 = EmptyUiModifier.INSTANCE;
         // With the keyboard hidden and openedState false, the collapsed row is shown. If the
         // keyboard is shown or openedState is true, the footer is shown.
         if (!isOpened && !(Boolean)openedState.getValue()) {
            composer.startReplaceGroup(654234679);
            // The current draft text becomes the row's hint, so a partly typed comment stays
            // visible while collapsed.
            String currentInput = editorItem.currentValue().text.toString();
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
               // Built once from forwardAction and openedState and used as the row's content
               // click.
               openValue = new ClickHandler(forwardAction, openedState, 2);
               composer.updateRememberedValue(openValue);
            }

            ClickAction openClick = (ClickAction)openValue;
            boolean attachChanged = ($dirty & 458752) == 131072;
            Object attachValue = composer.rememberedValue();
            if (attachChanged || attachValue == empty) {
               // Kinds 6 and 2 pair the caller's handler with forwardAction. Each is rebuilt when
               // its handler's slot reports a change: 131072 for attach in bits 16-18, 16384 for
               // emoji in bits 13-15.
               attachValue = new IndexedAction(6, onAttachClick, forwardAction);
               composer.updateRememberedValue(attachValue);
            }

            ClickAction attachClick = (ClickAction)attachValue;
            boolean emojiChanged = ($dirty & 57344) == 16384;
            Object emojiValue = composer.rememberedValue();
            if (emojiChanged || emojiValue == empty) {
               emojiValue = new IndexedAction(2, onEmojiClick, forwardAction);
               composer.updateRememberedValue(emojiValue);
            }

            ClickAction emojiClick = (ClickAction)emojiValue;
            int shifted = $dirty >> 3;
            // Argument trace: editorHint becomes the row's placeholder, and this method's
            // placeholder becomes serviceName, which ServiceLogo loads as an image because enabled
            // is false. attachClick fills onImageClick and emojiClick fills onVideoClick. $default
            // 256 makes showMediaIcons default to true despite the false passed, while hint keeps
            // currentInput. For flags, placeholder bits 7-9 drop to 4-6, 196992 (384 + 196608)
            // fills the onContentClick and enabled slots, and modifier bits 22-24 drop to 19-21.
            PlaceholderRow(editorHint, placeholder, openClick, attachClick, emojiClick, false, currentInput, false, composer, shifted & 112 | 196992 | shifted & 3670016, 256);
            composer.end(false);
         } else {
            composer.startReplaceGroup(653481782);
            boolean contentChanged = ($dirty & 7168) == 2048;
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == empty) {
               // Kinds 3, 4 and 5 are separate from the collapsed branch's 6 and 2, and each
               // branch keeps its own remembered slots inside its replace group.
               contentValue = new IndexedAction(3, onContentClick, forwardAction);
               composer.updateRememberedValue(contentValue);
            }

            ClickAction contentClick = (ClickAction)contentValue;
            boolean emojiChanged = ($dirty & 57344) == 16384;
            Object emojiValue = composer.rememberedValue();
            if (emojiChanged || emojiValue == empty) {
               emojiValue = new IndexedAction(4, onEmojiClick, forwardAction);
               composer.updateRememberedValue(emojiValue);
            }

            ClickAction emojiClick = (ClickAction)emojiValue;
            boolean attachChanged = ($dirty & 458752) == 131072;
            Object attachValue = composer.rememberedValue();
            if (attachChanged || attachValue == empty) {
               attachValue = new IndexedAction(5, onAttachClick, forwardAction);
               composer.updateRememberedValue(attachValue);
            }

            // contentClick goes in as EditorFooter's onEmojiClick and so drives the submit pill.
            // emojiClick drives the expand icon (onImageClick), and the attach wrapper drives the
            // camera icon (onVideoClick). For flags, editorItem bits 4-6 drop to 1-3, 384 fills
            // the emojiData slot, onAction keeps bits 19-21, and modifier bits 22-24 pass through.
            EditorFooter(editorItem, editorHint, focusHandle, contentClick, emojiClick, (ClickAction)attachValue, onAction, modifier2, composer,
                  $dirty >> 3 & 14 | 384 | actionBits | 29360128 & $dirty);
            composer.end(false);
         }

         // The restart block records the empty modifier actually used, not the argument.
         restartModifier = modifier2;
      }

      RestartScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateBlock = new EditorUpdater(uiMode, editorItem, placeholder, onContentClick, onEmojiClick, onAttachClick, onAction, restartModifier, showToolTip, $changed);
      }
   }

   /**
    * Renders a one-line row: a rounded, clickable area in the input color holding the service logo
    * and one text, optionally followed by camera and expand icon buttons. $default bit 128 turns
    * hint into the empty string and bit 256 turns showMediaIcons into true. A defaulted slot gets
    * 12582912 or 100663296 in $dirty, which contains its unchanged bit, so defaults never prevent
    * skipping. The modifier is always the empty modifier.
    */
   public static final void PlaceholderRow(final String placeholder, final String serviceName, final ClickAction onContentClick, final ClickAction onImageClick, final ClickAction onVideoClick, final boolean enabled, String hint, boolean showMediaIcons, Composer $composer, final int $changed, final int $default) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(1333278321);
      int $dirty = $changed;
      if ((6 & $changed) == 0) {
         $dirty = (composer.changed(placeholder)?4:2) | $changed;
      }

      if ((48 & $changed) == 0) {
         $dirty |= composer.changed(serviceName)?32:16;
      }

      if ((384 & $changed) == 0) {
         $dirty |= composer.changedInstance(onContentClick)?256:128;
      }

      if ((3072 & $changed) == 0) {
         $dirty |= composer.changedInstance(onImageClick)?2048:1024;
      }

      if ((24576 & $changed) == 0) {
         $dirty |= composer.changedInstance(onVideoClick)?16384:8192;
      }

      if ((196608 & $changed) == 0) {
         $dirty |= composer.changed(enabled)?131072:65536;
      }

      EmptyUiModifier modifier = EmptyUiModifier.INSTANCE;
      if ((1572864 & $changed) == 0) {
         $dirty |= composer.changed(modifier)?1048576:524288;
      }

      int hintDefault = $default & 128;
      if (hintDefault != 0) {
         $dirty |= 12582912;
      } else if ((12582912 & $changed) == 0) {
         $dirty |= composer.changed(hint)?8388608:4194304;
      }

      int iconsDefault = $default & 256;
      if (iconsDefault != 0) {
         $dirty |= 100663296;
      } else if ((100663296 & $changed) == 0) {
         $dirty |= composer.changed(showMediaIcons)?67108864:33554432;
      }

      // Same nine-slot check as EditorStateContent: 38347922 is the sum of every slot's unchanged
      // bit.
      if (!composer.shouldExecute(1 & $dirty, (38347923 & $dirty) != 38347922)) {
         composer.skipToGroupEnd();
      } else {
         if (hintDefault != 0) {
            hint = "";
         }

         if (iconsDefault != 0) {
            showMediaIcons = true;
         }

         UiModifier rowModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.c(modifier, 1.0F), 16.0F,
               7.0F, 16.0F, 8.0F);
         VerticalAlignment rowAlignment = Alignments.ROW_VERTICAL;
         HorizontalArrangement rowArrangement = Arrangements.ROW_DEFAULT;
         RowPolicy rowMeasurePolicy = RowLayouts.measurePolicy(rowArrangement, rowAlignment, composer, 48);
         int compositeKeyHash = CompositeKeys.currentHash(composer);
         LocalValuesMap localMap = composer.currentCompositionLocalMap();
         UiModifier materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
         NodeFactory factory = UiNodeOps.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         SetterLambda setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
         NodeUpdater.set(composer, setMeasurePolicy, rowMeasurePolicy);
         SetterLambda setLocals = UiNodeOps.SET_LOCALS;
         NodeUpdater.set(composer, setLocals, localMap);
         SetterLambda setCompositeKeyHash = UiNodeOps.SET_KEY_HASH;
         if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }

         SetterLambda setModifier = UiNodeOps.SET_MODIFIER;
         NodeUpdater.set(composer, setModifier, materializedRow);
         // The clip comes before the click handler and the background, so both are bounded by the
         // rounded shape. The area takes the remaining width and calls onContentClick.
         UiModifier contentModifier = WeightModifiers.weight(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(androidx.compose.foundation.a.e(ClipModifiers.clip(modifier,
               RoundedShapes.rounded(12.0F)), false, null, null, onContentClick, 7), Theme.backgroundColors(composer).input, BasicShapes.RECTANGLE), 12.0F, 9.0F), 1.0F);
         RowPolicy contentMeasurePolicy = RowLayouts.measurePolicy(rowArrangement, rowAlignment, composer, 48);
         int contentKeyHash = CompositeKeys.currentHash(composer);
         LocalValuesMap contentLocalMap = composer.currentCompositionLocalMap();
         UiModifier materializedContent = ModifierMaterializer.materialize(composer, contentModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, setMeasurePolicy, contentMeasurePolicy);
         NodeUpdater.set(composer, setLocals, contentLocalMap);
         if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), contentKeyHash)) {
            ComposeHelpers.updateCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setCompositeKeyHash);
         }

         NodeUpdater.set(composer, setModifier, materializedContent);
         int shifted = $dirty >> 3;
         // serviceName bits 4-6 drop to 1-3, and enabled bits 16-18 drop twelve to 4-6, matching
         // ServiceLogo's two slots.
         ServiceLogo(serviceName, enabled, composer, shifted & 14 | $dirty >> 12 & 112);
         Spacers.horizontalSpace(8.0F, composer, 6);
         UiModifier textModifier = WeightModifiers.weight(modifier, 1.0F);
         // For example, a hint of "abc" is shown in the primary color, while a blank or empty hint
         // falls back to placeholder in the hint color.
         String text = !TextChecks.isBlank(hint) ? hint : placeholder;
         TextStyleSpec textStyle = TextStyles.BODY;
         long textColor;
         if (!TextChecks.isBlank(hint)) {
            composer.startReplaceGroup(-870425409);
            textColor = Theme.textColors(composer).primary;
         } else {
            composer.startReplaceGroup(-870424673);
            textColor = Theme.textColors(composer).hint;
         }

         composer.end(false);
         TextComponents.text(
            text, textModifier, textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55288
         );
         composer.end(true);
         // The camera icon calls onImageClick (bits 10-12 shifted down 3 to 7-9), and the expand
         // icon calls onVideoClick (bits 13-15 shifted down 6).
         if (showMediaIcons) {
            composer.startReplaceGroup(636331155);
            Spacers.horizontalSpace(8.0F, composer, 6);
            PainterRef cameraPainter = Painters.painterResource(R.drawable.ic_community_camera, 0, composer);
            IconButtons.iconButton(shifted & 896 | 48, 104, Theme.iconColors(composer).tint, composer, onImageClick, null, null, cameraPainter, null, false);
            Spacers.horizontalSpace(8.0F, composer, 6);
            PainterRef expandPainter = Painters.painterResource(R.drawable.expand, 0, composer);
            IconButtons.iconButton($dirty >> 6 & 896 | 48, 104, Theme.iconColors(composer).tint, composer, onVideoClick, null, null, expandPainter, null, false);
            composer.end(false);
         } else {
            // An empty group with its own key keeps the two branches apart when showMediaIcons
            // toggles.
            composer.startReplaceGroup(636878925);
            composer.end(false);
         }

         composer.end(true);
      }

      RestartScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateBlock = new RowUpdater(placeholder, serviceName, onContentClick, onImageClick, onVideoClick, enabled, hint, showMediaIcons, $changed, $default);
      }
   }

   /**
    * Draws a logo at size 24. When enabled, it uses the bundled drawable. Otherwise it shows an
    * async image loaded from serviceName, with a remembered corner shape passed to IconLambda. The
    * mask 19 covers bit 0 and the unchanged bits 2 and 16, and skipping needs both unchanged bits
    * set with bit 0 clear.
    */
   public static final void ServiceLogo(final String serviceName, final boolean enabled, Composer $composer, final int $changed) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(78910386);
      int $dirty = $changed;
      if ((6 & $changed) == 0) {
         $dirty = $changed | (composer.changed(serviceName)?4:2);
      }

      if ((48 & $changed) == 0) {
         $dirty |= composer.changed(enabled)?32:16;
      }

      if (!composer.shouldExecute(1 & $dirty, (19 & $dirty) != 18)) {
         composer.skipToGroupEnd();
      } else {
         EmptyUiModifier baseModifier = EmptyUiModifier.INSTANCE;
         if (enabled) {
            composer.startReplaceGroup(1472333917);
            Images.image(Painters.painterResource(R.drawable.service_logo, 0, composer), null, androidx.compose.foundation.layout.d.k(baseModifier, 24.0F), null, null, 0.0F, null, composer, 432, 120);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1472537680);
            Object shapeValue = composer.rememberedValue();
            if (shapeValue == Composers.EMPTY) {
               // The shape is built once and reused, since it depends on no argument.
               shapeValue = CornerShapes.percent(24);
               composer.updateRememberedValue(shapeValue);
            }

            CornerShape logoShape = (CornerShape)shapeValue;
            RemoteImages.asyncImage(serviceName, null, androidx.compose.foundation.layout.d.k(baseModifier, 24.0F), null,
                  ComposableLambdas.rememberLambda(981257829, new IconLambda(logoShape, 4), composer), ComposableLambdas.rememberLambda(1292502921, new LabelLambda(19), composer), null, null, null,
                  ContentScales.DEFAULT_SCALE, 0.0F, 0, composer, $dirty & 14 | 221616, 6, 15304);
            composer.end(false);
         }
      }

      RestartScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateBlock = new ServiceLogoUpdater(serviceName, enabled, $changed);
      }
   }

   /**
    * Shows a non-editable PlaceholderRow whose hint and click depend on the state. Login-required
    * and profile-required open navigation through the local router (NavigationAction kinds 6 and
    * 7) and show the bundled logo. Reply-disabled does nothing on click, and ActionMode emits
    * through onAction. Reply-disabled and ActionMode use the same hint string under different
    * group keys. Any other item throws from invalidBranch. The media icon handlers are no-ops and
    * the icons are hidden.
    */
   public static final void EditorPlaceholder(final ExtendedInterface item, final String placeholder, final ActionHandler onAction, final UiModifier modifier, Composer $composer, final int $changed) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(-410224641);
      int $dirty = $changed;
      if ((6 & $changed) == 0) {
         $dirty = (((8 & $changed) == 0 ? composer.changed(item) : composer.changedInstance(item))?4:2) | $changed;
      }

      if ((48 & $changed) == 0) {
         $dirty |= composer.changed(placeholder)?32:16;
      }

      // the modifier parameter is always treated as its default value
      $dirty = ((384 & $changed) == 0 ? $dirty | (composer.changedInstance(onAction)?256:128) : $dirty) | 3072;
      UiModifier restartModifier;
      // 1170 sums the unchanged bits of the four slots (2, 16, 128, 1024); the modifier slot is
      // forced to 3072, which includes 1024.
      if (!composer.shouldExecute(1 & $dirty, (1171 & $dirty) != 1170)) {
         composer.skipToGroupEnd();
         restartModifier = modifier;
      } else {
         LoginRequiredMode loginRequired = LoginRequiredMode.INSTANCE;
         boolean isLoginRequired = item.equals(loginRequired);
         ProfileRequiredMode profileRequired = ProfileRequiredMode.INSTANCE;
         // True only for login-required and profile-required, so only those draw the bundled logo;
         // the other states load the placeholder string as an image.
         boolean showServiceLogo = isLoginRequired || item.equals(profileRequired);
         ReplyDisabledMode replyDisabled = ReplyDisabledMode.INSTANCE;
         int groupKey;
         int hintRes;
         if (item.equals(loginRequired)) {
            groupKey = 911124862;
            hintRes = R.string.mini_editor_placeholder_login_required;
         } else if (item.equals(profileRequired)) {
            groupKey = 911128448;
            hintRes = R.string.mini_editor_placeholder_profile_required;
         } else {
            boolean isReplyDisabled = item.equals(replyDisabled);
            hintRes = R.string.editor_placeholder_reply_disabled;
            if (isReplyDisabled) {
               groupKey = 911132057;
            } else {
               if (!(item instanceof ActionMode)) {
                  throw ComposeHelpers.invalidBranch(composer, 911123065, false);
               }
               groupKey = 911135769;
            }
         }

         // Each state reads its string under its own group key, so a state change replaces that
         // group instead of reusing the previous state's slot.
         String hint = GroupStrings.stringInGroup(composer, groupKey, hintRes, composer, false);
         // The router comes from a composition local; the navigation handlers are rebuilt whenever
         // its instance changes.
         Router router = (Router)composer.consume(RouterLocals.LOCAL_ROUTER);
         EmptyMarker empty = Composers.EMPTY;
         ClickAction onClick;
         if (item.equals(loginRequired)) {
            composer.startReplaceGroup(-1819342193);
            boolean routerChanged = composer.changedInstance(router);
            Object clickValue = composer.rememberedValue();
            if (routerChanged || clickValue == empty) {
               clickValue = new NavigationAction(router, 6);
               composer.updateRememberedValue(clickValue);
            }

            onClick = (ClickAction)clickValue;
            composer.end(false);
         } else if (item.equals(profileRequired)) {
            composer.startReplaceGroup(-1819240048);
            boolean routerChanged = composer.changedInstance(router);
            Object clickValue = composer.rememberedValue();
            if (routerChanged || clickValue == empty) {
               clickValue = new NavigationAction(router, 7);
               composer.updateRememberedValue(clickValue);
            }

            onClick = (ClickAction)clickValue;
            composer.end(false);
         } else if (item.equals(replyDisabled)) {
            composer.startReplaceGroup(-1819110871);
            Object clickValue = composer.rememberedValue();
            if (clickValue == empty) {
               clickValue = new NoOpAction(9);
               composer.updateRememberedValue(clickValue);
            }

            onClick = (ClickAction)clickValue;
            composer.end(false);
         } else {
            if (!(item instanceof ActionMode)) {
               throw ComposeHelpers.invalidBranch(composer, 911141085, false);
            }

            composer.startReplaceGroup(-1819024753);
            boolean actionChanged = ($dirty & 896) == 256;
            Object clickValue = composer.rememberedValue();
            if (actionChanged || clickValue == empty) {
               clickValue = new ActionEmitter(13, onAction);
               composer.updateRememberedValue(clickValue);
            }

            onClick = (ClickAction)clickValue;
            composer.end(false);
         }

         // Each remember read takes its own slot, so the image and video no-ops are stored
         // separately even though they are alike.
         Object imageValue = composer.rememberedValue();
         if (imageValue == empty) {
            imageValue = new NoOpAction(9);
            composer.updateRememberedValue(imageValue);
         }

         ClickAction onImageClick = (ClickAction)imageValue;
         Object videoValue = composer.rememberedValue();
         if (videoValue == empty) {
            videoValue = new NoOpAction(9);
            composer.updateRememberedValue(videoValue);
         }

         // For flags, placeholder bits 4-6 stay as serviceName's slot, and 100690944 (100663296 +
         // 24576 + 3072) fills the onImageClick, onVideoClick and showMediaIcons slots. Modifier
         // bits 10-12 move up nine to 19-21. $default 128 turns the null hint into "", so the row
         // shows the state's hint string in the hint color, and showMediaIcons stays false.
         PlaceholderRow(hint, placeholder, onClick, onImageClick, (ClickAction)videoValue, showServiceLogo, null, false, composer,
               $dirty & 112 | 100690944 | $dirty << 9 & 3670016, 128);
         restartModifier = EmptyUiModifier.INSTANCE;
      }

      RestartScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateBlock = new PlaceholderUpdater(item, placeholder, onAction, restartModifier, $changed);
      }
   }

   /**
    * Returns the Parcelable stored under key only if it is an instance of type, otherwise null.
    * API 34 and above use a type-aware lookup through BundleApi34. Older releases read the value
    * untyped and filter it with isInstance, so both a missing key (null) and a different class
    * yield null.
    */
   public static Object getParcelableCompat(Bundle bundle, String key, Class type) {
      Object result;
      if (Build.VERSION.SDK_INT >= 34) {
         result = BundleApi34.getParcelable(bundle, key, type);
      } else {
         Parcelable parcelable = bundle.getParcelable(key);
         result = null;
         if (type.isInstance(parcelable)) {
            result = parcelable;
         }
      }

      return result;
   }

   /**
    * Encodes the feed template as JSON with DefaultTemplate's serializer and sends it to
    * validateDefault together with the app key string. The result arrives asynchronously at
    * ValidationCallback, which carries callback, session and context. The API service is created
    * from the factory's value on every call.
    */
   public static void validateFeedTemplate(ShareSession session, Context context, FeedTemplate template, ShareCallback callback) {
      Object service = ((ServiceFactory)KakaoApis.API_FACTORY.getValue()).create(PartnerShareApi.class);
      PartnerShareApi api = (PartnerShareApi)service;
      JsonCodec json = JsonFormats.DEFAULT;
      String templateJson = json.encodeToString((ValueSerializer)DefaultTemplate.Companion.serializer(), template);
      api.validateDefault("YOUR_KAKAO_APP_KEY", templateJson, null).subscribe(new ValidationCallback(callback, session, context));
   }

   /**
    * Turns response headers into a cache entry holding response data, ETag, server dates and two
    * expiry times in epoch milliseconds: softTtl and ttl, where ttl can extend past softTtl by
    * stale-while-revalidate. Returns null when there are no headers or when no-cache or no-store
    * appears.
    */
   public static CacheEntry parseCacheEntry(NetworkResponse response) {
      long now = System.currentTimeMillis();
      Map<String, String> headers = response.headers;
      if (headers == null) {
         return null;
      } else {
         // All times start at 0, meaning unknown; with no usable expiry headers, both softTtl and
         // ttl stay 0.
         long serverDate = 0;
         long lastModified = 0;
         long serverExpires = 0;
         long softExpire = 0;
         long finalExpire = 0;
         long maxAge = 0;
         long staleWhileRevalidate = 0;
         boolean hasCacheControl = false;
         boolean mustRevalidate = false;

         String headerValue = headers.get("Date");
         if (headerValue != null) {
            serverDate = parseHttpDate(headerValue);
         }

         headerValue = headers.get("Cache-Control");
         if (headerValue != null) {
            hasCacheControl = true;

            // Tokens are trimmed and matched exactly, so case and spacing matter; for example,
            // "max-age = 60" matches nothing and is ignored.
            String[] tokens = headerValue.split(",");

            for (int i = 0; i < tokens.length; i++) {
               String token = tokens[i].trim();
               // Either directive anywhere in the list drops the entry entirely, even after
               // max-age was already read.
               if (token.equals("no-cache") || token.equals("no-store")) {
                  return null;
               } else if (token.startsWith("max-age=")) {
                  try {
                     // 8 is the length of "max-age=". A non-numeric value leaves maxAge at its
                     // previous value: 0, or whatever an earlier max-age token set.
                     maxAge = Long.parseLong(token.substring(8));
                  } catch (Exception e) {
                  }
               } else if (token.startsWith("stale-while-revalidate=")) {
                  try {
                     // 23 is the length of "stale-while-revalidate=".
                     staleWhileRevalidate = Long.parseLong(token.substring(23));
                  } catch (Exception e) {
                  }
               } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                  mustRevalidate = true;
               }
            }
         }

         headerValue = headers.get("Expires");
         if (headerValue != null) {
            serverExpires = parseHttpDate(headerValue);
         }

         headerValue = headers.get("Last-Modified");
         if (headerValue != null) {
            lastModified = parseHttpDate(headerValue);
         }

         // headerValue now holds the ETag and is stored below as the entry's etag, so this must
         // remain the last assignment to it.
         headerValue = headers.get("ETag");

         // Example: with now N, max-age=60 and stale-while-revalidate=30, softTtl is N+60000 and
         // ttl is N+90000; with must-revalidate, ttl is N+60000. Cache-Control without max-age
         // gives softTtl equal to now, and Cache-Control always wins over Expires.
         if (hasCacheControl) {
            softExpire = now + maxAge * 1000;
            finalExpire = mustRevalidate
                    ? softExpire
                    : softExpire + staleWhileRevalidate * 1000;
         } else if (serverDate > 0 && serverExpires >= serverDate) {
            softExpire = now + (serverExpires - serverDate);
            finalExpire = softExpire;
         }

         CacheEntry entry = new CacheEntry();
         entry.data = response.data;
         entry.etag = headerValue;
         entry.softTtl = softExpire;
         entry.ttl = finalExpire;
         entry.serverDate = serverDate;
         entry.lastModified = lastModified;
         // Both the single-value header map and the full header list are kept on the entry.
         entry.responseHeaders = headers;
         entry.allResponseHeaders = response.allHeaders;

         return entry;
      }
   }

   /**
    * Parses a date such as the HTTP Date header format, using US month and day names in GMT, into
    * epoch milliseconds; it returns 0 when parsing fails. A new SimpleDateFormat is built per
    * call, so concurrent callers share no formatter state. Only ParseException is caught.
    */
   public static long parseHttpDate(String dateStr) {
      try {
         DateFormat format = new SimpleDateFormat(
            "EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US
         );
         format.setTimeZone(TimeZone.getTimeZone("GMT"));
         return format.parse(dateStr).getTime();
      } catch (ParseException e) {
         // The values "0" and "-1" are logged only as warnings; any other unparseable string is
         // logged as an error together with the exception.
         if (!dateStr.equals("0") && !dateStr.equals("-1")) {
            Log.e("Volley", LogFormatter.format("Unable to parse dateStr: %s, falling back to 0", dateStr), e);
         } else {
            LogFormatter.warn("Unable to parse dateStr: %s, falling back to 0", dateStr);
         }

         return 0L;
      }
   }

   /**
    * Strips other's qualified name and the following dot from classifier when classifier lies
    * under other. Returns ROOT when the two are equal, and classifier unchanged when other is root
    * or classifier is not under it. For example, a.b.C relative to a.b gives C, while a.bc.D
    * relative to a.b stays unchanged because the character after the prefix is 'c', not '.'.
    */
   public static final KClassifierRef relativeName(KClassifierRef classifier, KClassifierRef other) {
      FqNameRef fqName = classifier.fqName;
      FqNameRef otherFqName = other.fqName;
      if (!classifier.equals(other) && !otherFqName.isRoot()) {
         String value = fqName.value;
         String otherValue = otherFqName.value;
         // The dot check stops a name that merely shares a textual prefix from counting as nested.
         if (!StringChecks.startsWith(value, otherValue, false) || value.charAt(otherValue.length()) != '.') {
            return classifier;
         }
      }

      if (!otherFqName.isRoot()) {
         if (classifier.equals(other)) {
            return KClassifierRef.ROOT;
         }
         // Drops the prefix plus one character for the dot: for a.b.C under a.b, substring(4)
         // gives C.
         classifier = new KClassifierRef(fqName.value.substring(otherFqName.value.length() + 1));
      }

      return classifier;
   }
}
