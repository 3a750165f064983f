/*
 * Builds a Compose community popup. PopupDialog opens a platform dialog whose content is
 * PopupContent. PopupContent lays out a fixed-width card with a scrollable area (title, message,
 * BodyText, DescriptionText image), then the option buttons from OptionList and OptionItem, an
 * optional dismiss hint and an optional close button. Data flows down from a ListItem2 into these
 * composables, and user actions come back only through the three callbacks: onSelect gets the
 * tapped PopupOption, onTextClick the hint tap, and onCloseClick the close button or the dialog's
 * dismiss request. Every composable opens a restart group, folds each argument's change state into
 * an int bitmask, emits nodes or skips to the group end, then closes the group and registers a
 * lambda that calls itself again for recomposition.
 */
package unnamed;

import net.daum.android.daum.core.ui.compose.theme.StyleKtKt;

import android.content.res.Configuration;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import net.daum.android.daum.R;

public abstract class CommunityPopup {
	/**
	 * The community screens' event listener local under the name that AppUtilsKt reads (EditorLocals.LocalEditorListener).
	 */
	public static final ProvidableCompositionLocal popupShape = EditorLocals.LocalEditorListener;
	/**
	 * Width in dp of PopupContent's root box; the card inside fills this width.
	 */
	public static final float popupWidth = 300.0f;
	/**
	 * Padding in dp of the card, used in two of its four padding positions in PopupContent.
	 */
	public static final float popupSpacing = 20.0f;
	/**
	 * Height in dp shared by LoadingIndicator and ImageLoadFailure, so swapping the loading slot
	 * for the failure slot keeps the image area the same height.
	 */
	public static final float imageBoxSize = 160.0f;

	/**
	 * Emits the whole popup for one ListItem2 as nested layout nodes: a 300 dp root box, inside it
	 * a card column capped at 80% of screen height, and inside that a weighted vertical-scroll
	 * column holding the title, message, BodyText and DescriptionText. OptionList and the dismiss
	 * hint follow outside the scroll area, and the close button sits in the root box at its top
	 * end. A changed value of 0 makes this method probe every argument itself, which is what
	 * PopupDialog's content lambda passes.
	 */
	public static final void PopupContent(final ListItem2 item, final Function1 onSelect, final Function0 onTextClick,
			final Function0 onCloseClick, Composer composer, final int changed) {
		Composer n = composer;
		n.startRestartGroup(1461601249);
		// Each argument owns a 3-bit slot in flag: item reports 4 when changed and 2 when
		// unchanged in bits 1-3. Each callback is probed below only when the caller left its slot
		// at zero.
		int flag = (n.changed(item) ? 4 : 2) | changed;
		if ((changed & 0x30) == 0) {
			flag |= n.changedInstance(onSelect) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			flag |= n.changedInstance(onTextClick) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			flag |= n.changedInstance(onCloseClick) ? 2048 : 1024;
		}

		// 1171 masks bit 0 plus the low "unchanged" bit of each of the four slots. flag & 1171
		// equals 1170 only when all four arguments came back unchanged, e.g. 2 | 16 | 128 | 1024 =
		// 1170, and then the whole body is skipped unless bit 0 forces a run.
		if (n.shouldExecute((flag & 1171) != 1170, flag & 1)) {
			Modifier popupModifier = ComposeJavaBridge.width(Modifier.Companion, popupWidth);
			// The pointer handler is written to the slot only while it still holds the
			// Composer.Companion.getEmpty() sentinel. Later passes reuse the stored instance.
			Object currentValue = n.rememberedValue();
			if (currentValue == Composer.Companion.getEmpty()) {
				currentValue = PopupPointerHandler.INSTANCE;
				n.updateRememberedValue(currentValue);
			}
			// Keying pointerInput on the constant Unit keeps one handler running across
			// recompositions instead of restarting it each pass.
			popupModifier = SuspendingPointerInputFilterKt.pointerInput(popupModifier, Unit.INSTANCE, (PointerInputEventHandler) currentValue);

			// Top-start box policy for the root box; its children are the card column and, when
			// closeable, the close button, which aligns itself to the top end.
			MeasurePolicy cornerAlignment = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int key = ComposablesKt.getCurrentCompositeKeyHash(n, 0);
			CompositionLocalMap properties = n.getCurrentCompositionLocalMap();
			Modifier finalizedModifier = ComposedModifierKt.materializeModifier(n, popupModifier);
			Function0 initFactory = ComposeUiNode.Companion.getConstructor();

			// Node emission pattern used for every layout here: on first composition a new layout
			// node is built from the constructor factory, on later passes the existing node is
			// reused. Its measure policy, composition locals, key hash and modifier are then
			// pushed before children are emitted, and a matching endNode closes it.
			n.startReusableNode();
			if (n.getInserting()) {
				n.createNode(initFactory);
			} else {
				n.useNode();
			}

			ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetMeasurePolicy(), cornerAlignment);
			ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), properties);
			// The composite key hash is written only on insertion or when it differs from the
			// remembered one, so an unchanged node gets no update on each recomposition.
			if (n.getInserting() || !java.util.Objects.equals(n.rememberedValue(), key)) {
				ComposeJavaBridge.updateCompositeKeyHash(n, key, ComposeUiNode.Companion.getSetCompositeKeyHash());
			}
			ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetModifier(), finalizedModifier);

			Modifier contentContainerModifier = Modifier.Companion;
			// Card surface: full width of the root box, bgPopup color behind a 16 dp rounded
			// shape.
			contentContainerModifier = ComposeJavaBridge.background(
					SizeKt.fillMaxWidth(contentContainerModifier, 1.0f),
					ThemeLocals.getColors(n).bgPopup,
					ComposeJavaBridge.roundedCornerShape(16.0f)
			);
			// Caps the card's height at 80% of the configuration's screenHeightDp; e.g. an 800 dp
			// screen gives a 640 dp maximum. Taller content then scrolls inside the weighted
			// column below instead of growing the card.
			contentContainerModifier = ComposeJavaBridge.heightIn(contentContainerModifier,
					0.0f,
					((Configuration) n.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.8f,
					1);
			contentContainerModifier = ComposeJavaBridge.padding(contentContainerModifier, popupSpacing, 32.0f,
					popupSpacing, 16.0f);

			// SpaceBetween with horizontally centered children for the card column, whose children
			// are the scroll column, a 16 dp spacer, OptionList and the dismiss hint.
			MeasurePolicy contentArrangement = ColumnKt.columnMeasurePolicy(
					Arrangement.INSTANCE.getSpaceBetween(),
					Alignment.Companion.getCenterHorizontally(),
					n,
					48
			);
			int contentKey = ComposablesKt.getCurrentCompositeKeyHash(n, 0);
			CompositionLocalMap contentProperties = n.getCurrentCompositionLocalMap();
			Modifier contentModifier = ComposedModifierKt.materializeModifier(n, contentContainerModifier);
			Function0 contentInitFactory = ComposeUiNode.Companion.getConstructor();

			n.startReusableNode();
			if (n.getInserting()) {
				n.createNode(contentInitFactory);
			} else {
				n.useNode();
			}

			ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetMeasurePolicy(), contentArrangement);
			ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), contentProperties);
			if (n.getInserting() || !java.util.Objects.equals(n.rememberedValue(), contentKey)) {
				ComposeJavaBridge.updateCompositeKeyHash(n, contentKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
			}

			// contentModifier is set on the content column here; the column gets
			// no other setModifier update.
			ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetModifier(), contentModifier);
			// weight 1 with fill false lets the scrolling part take at most the height left after
			// the options and hint are measured, while still shrinking to its content when short.
			// The scroll state is remembered, so the scroll position survives recomposition.
			Modifier scrollableModifier = ScrollKt.verticalScroll(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, false),
					ScrollKt.rememberScrollState(0, n, 0, 1), true, null, false);
			MeasurePolicy colArrangement = ColumnKt.columnMeasurePolicy(
					Arrangement.INSTANCE.getSpaceBetween(),
					Alignment.Companion.getCenterHorizontally(),
					n,
					48
			);
			int colKey = ComposablesKt.getCurrentCompositeKeyHash(n, 0);
			CompositionLocalMap colProperties = n.getCurrentCompositionLocalMap();
			Modifier colModifier = ComposedModifierKt.materializeModifier(n, scrollableModifier);
			Function0 colInitFactory = ComposeUiNode.Companion.getConstructor();

			n.startReusableNode();
			if (n.getInserting()) {
				n.createNode(colInitFactory);
			} else {
				n.useNode();
			}

			ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetMeasurePolicy(), colArrangement);
			ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), colProperties);
			if (n.getInserting() || !java.util.Objects.equals(n.rememberedValue(), colKey)) {
				ComposeJavaBridge.updateCompositeKeyHash(n, colKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
			}
			ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetModifier(), colModifier);

			String text = item.title;
			String description = item.message;
			boolean isDismissible = item.closeable;

			// The title shows only when non-null and not whitespace-only. Its 8 dp spacer is
			// inside the same branch, so a missing title leaves no gap above the message.
			if (text != null && !StringsKt.isBlank(text)) {
				// Each branch opens its own replace group with a distinct key. Switching between a
				// present and an absent title then replaces just that group instead of shifting
				// the slots of everything composed after it.
				n.startReplaceGroup(-1566541043);
				TextStyle baseStyle = StyleKtKt.createTextStyle(Fonts.title);
				// The nested groups around the theme lookup keep the slot layout fixed. The
				// resolved primary color is copied into the title style.
				n.startReplaceGroup(-1242048178);
				long targetColor = ThemeLocals.getDimens(n).primary;
				n.startReplaceGroup(-695544953);
				n.endReplaceGroup();
				baseStyle = ComposeJavaBridge.copy(baseStyle, targetColor);
				n.endReplaceGroup();
				ComposeJavaBridge.text(
						text,
						null,
						0L,
						0L,
						null,
						null,
						null,
						0L,
						null,
						ComposeJavaBridge.textAlign(3),
						0L,
						0,
						false,
						0,
						0,
						null,
						baseStyle,
						n,
						0,
						0,
						65022
				);

				SpacerKt.Spacer(ComposeJavaBridge.height(Modifier.Companion, 8.0f), n, 6);
				n.endReplaceGroup();
			} else {
				n.startReplaceGroup(-1566258509);
				n.endReplaceGroup();
			}

			// The message is tested with isBlank alone: a whitespace-only message draws nothing,
			// anything else is drawn in the body style with the primary color.
			if (!StringsKt.isBlank(description)) {
				n.startReplaceGroup(-1566183427);
				TextStyle baseStyle2 = StyleKtKt.createTextStyle(Fonts.body);
				n.startReplaceGroup(-1242048178);
				long targetColor2 = ThemeLocals.getDimens(n).primary;
				n.startReplaceGroup(-412580979);
				n.endReplaceGroup();
				baseStyle2 = ComposeJavaBridge.copy(baseStyle2, targetColor2);
				n.endReplaceGroup();
				ComposeJavaBridge.text(
						description,
						null,
						0L,
						0L,
						null,
						null,
						null,
						0L,
						null,
						ComposeJavaBridge.textAlign(3),
						0L,
						0,
						false,
						0,
						0,
						null,
						baseStyle2,
						n,
						0,
						0,
						65022
				);
				n.endReplaceGroup();
			} else {
				n.startReplaceGroup(-1565959917);
				n.endReplaceGroup();
			}

			// BodyText and DescriptionText decide for themselves whether to draw; each emits
			// nothing for a null or blank string, so these calls need no guard here.
			BodyText(0, n, null, item.body);

			DescriptionText(0, n, null, item.imageUrl);
			// Closes the scroll column; everything after this stays pinned below the scrolling
			// area inside the card.
			n.endNode();

			// 16 dp gap between the scrolling content and the option buttons.
			SpacerKt.Spacer(ComposeJavaBridge.height(Modifier.Companion, 16.0f), n, 6);
			// flag & 0x70 forwards only onSelect's change bits, which sit at the same position in
			// OptionList's changed. OptionList probes its item argument (item.options) itself.
			OptionList(flag & 0x0070, n, onSelect, item.options, null);

			// Hint text chosen by how long the popup stays dismissed
			String dismissText = null;
			// Ordinal 0 gives no hint, 1 the "never" string, 2 the "today" string, and 3 the days
			// string formatted with item.dismissDays. Any other ordinal throws
			// NoWhenBranchMatchedException. Each case opens and closes its own keyed replace
			// group, so the stringResource reads keep separate slots.
			switch (item.dismissType.ordinal()) {
				case 0:
					n.startReplaceGroup(331723281);
					n.endReplaceGroup();
					dismissText = null;
					break;
				case 1:
					n.startReplaceGroup(1119081058);
					dismissText = StringResources_androidKt.stringResource(R.string.community_popup_dismiss_never, n, 0);
					n.endReplaceGroup();
					break;
				case 2:
					n.startReplaceGroup(1119084258);
					dismissText = StringResources_androidKt.stringResource(R.string.community_popup_dismiss_today, n, 0);
					n.endReplaceGroup();
					break;
				case 3:
					n.startReplaceGroup(1119087431);
					dismissText = StringResources_androidKt.stringResource(R.string.community_popup_dismiss_days, new Object[]{item.dismissDays}, n, 0);
					n.endReplaceGroup();
					break;
				default:
					n.startReplaceGroup(1119077916);
					n.endReplaceGroup();
					throw new NoWhenBranchMatchedException();
			}

			// A non-closeable item drops any hint, so the hint appears only when closeable is true
			// and the ordinal is 1, 2 or 3.
			if (!isDismissible) {
				dismissText = null;
			}

			// The 8 dp spacer above the hint is emitted only when the hint is shown.
			if (dismissText != null) {
				n.startReplaceGroup(-1972778634);
				SpacerKt.Spacer(ComposeJavaBridge.height(Modifier.Companion, 8.0f), n, 6);
				TextStyle baseStyle3 = StyleKtKt.createTextStyle(Fonts.caption);
				n.startReplaceGroup(-1242048178);
				long targetColor3 = ThemeLocals.getDimens(n).tertiary;
				n.startReplaceGroup(496804091);
				n.endReplaceGroup();
				baseStyle3 = ComposeJavaBridge.copy(baseStyle3, targetColor3);
				n.endReplaceGroup();

				// onTextClick's slot reads 256 only when the runtime reported that callback
				// changed. Then the click lambda is rebuilt; otherwise the remembered one is
				// reused, so clickable receives the same instance across passes.
				int changedTextClick = (flag & 0x380) == 256 ? 1 : 0;
				Object textClick = n.rememberedValue();
				if (changedTextClick != 0 || textClick == Composer.Companion.getEmpty()) {
					textClick = (Function0<Unit>) () -> {
						onTextClick.invoke();
						return Unit.INSTANCE;
					};
					n.updateRememberedValue(textClick);
				}
				Modifier dismissModifier = ComposeJavaBridge.padding(
						ComposeJavaBridge.clickable(Modifier.Companion, false, null, null, (Function0) textClick, 7),
						0.0f,
						7.0f,
						1
				);

				// Underlined caption in the tertiary color; the whole text is the tap target that
				// calls onTextClick.
				ComposeJavaBridge.text(
						dismissText,
						dismissModifier,
						0L,
						0L,
						null,
						null,
						null,
						0L,
						TextDecoration.Companion.getUnderline(),
						ComposeJavaBridge.textAlign(3),
						0L,
						0,
						false,
						0,
						0,
						null,
						baseStyle3,
						n,
						100663296,
						0,
						64764
				);
				n.endReplaceGroup();
			} else {
				n.startReplaceGroup(-1972310627);
				n.endReplaceGroup();
			}
			n.endNode();

			// The close button belongs to the root box, not the card, so it can align to the box's
			// top end. It is padded, sized 32 dp and clipped to a circle.
			if (isDismissible) {
				n.startReplaceGroup(-37200164);
				MeasurePolicy closeAlignment = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
				Modifier closeButtonModifier = ComposeJavaBridge.padding(
						BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getTopEnd()),
						0.0f,
						8.0f,
						8.0f,
						0.0f,
						9
				);
				closeButtonModifier = ComposeJavaBridge.size(closeButtonModifier, 32.0f);
				closeButtonModifier = ClipKt.clip(closeButtonModifier, RoundedCornerShapeKt.getCircleShape());

				// Same rebuild rule as the hint: the lambda is recreated only when onCloseClick's
				// slot reads 2048 (changed) or nothing is remembered yet.
				int changedCloseClick = (flag & 0x1c00) == 2048 ? 1 : 0;
				Object closeClick = n.rememberedValue();
				if (changedCloseClick != 0 || closeClick == Composer.Companion.getEmpty()) {
					closeClick = (Function0<Unit>) () -> {
						onCloseClick.invoke();
						return Unit.INSTANCE;
					};
					n.updateRememberedValue(closeClick);
				}

				closeButtonModifier = ComposeJavaBridge.clickable(
						closeButtonModifier,
						false,
						null,
						null,
						(Function0) closeClick,
						7
				);

				int closeKey = ComposablesKt.getCurrentCompositeKeyHash(n, 0);
				CompositionLocalMap closeProperties = n.getCurrentCompositionLocalMap();
				Modifier finalizedCloseModifier = ComposedModifierKt.materializeModifier(n, closeButtonModifier);
				Function0 closeInitFactory = ComposeUiNode.Companion.getConstructor();

				n.startReusableNode();
				if (n.getInserting()) {
					n.createNode(closeInitFactory);
				} else {
					n.useNode();
				}

				ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetMeasurePolicy(), closeAlignment);
				ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), closeProperties);
				if (n.getInserting() || !java.util.Objects.equals(n.rememberedValue(), closeKey)) {
					ComposeJavaBridge.updateCompositeKeyHash(n, closeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
				}
				ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetModifier(), finalizedCloseModifier);

				// 24 dp close icon tinted icon100, with the close string as its content
				// description for accessibility services.
				Painter closeIcon = PainterResources_androidKt.painterResource(R.drawable.ic_community_close_24, n, 0);
				String closeDesc = StringResources_androidKt.stringResource(R.string.close, n, 0);
				long iconColor = ThemeLocals.getTypography(n).icon100;
				ComposeJavaBridge.icon(
						closeIcon,
						closeDesc,
						ComposeJavaBridge.size(Modifier.Companion, 24.0f),
						iconColor,
						n,
						384,
						0
				);
				n.endNode();
				n.endReplaceGroup();
			} else {
				n.startReplaceGroup(-36533881);
				n.endReplaceGroup();
			}

			// Closes the root box opened at the top. Every start/end call in this method must stay
			// paired in each branch taken, or the runtime's group structure breaks.
			n.endNode();
		} else {
			n.skipToGroupEnd();
		}

		// Registers a restart lambda so Compose can rerun just this function later. ORing 1 into
		// changed forces the body to execute, and the captured arguments are passed again.
		ScopeUpdateScope endRestartGroup = n.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope((restartComposer, ignored) -> {
				PopupContent(item, onSelect, onTextClick, onCloseClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				return Unit.INSTANCE;
			});
		}
	}

	/**
	 * Wraps PopupContent in a platform Dialog. onCloseClick doubles as the dialog's dismiss
	 * request, and item.closeable controls back-press dismissal. Unlike PopupContent, every
	 * callback is probed here whatever the caller's changed bits hold.
	 */
	public static final void PopupDialog(final ListItem2 item, final Function1 onSelect, final Function0 onTextClick,
			final Function0 onCloseClick, Composer composer, final int changed) {
		Composer composer2 = composer;
		composer2.startRestartGroup(-1676156304);
		int flag = composer2.changed(item) ? 4 : 2;
		flag |= changed;
		flag |= composer2.changedInstance(onSelect) ? 32 : 16;
		flag |= composer2.changedInstance(onTextClick) ? 256 : 128;
		flag |= composer2.changedInstance(onCloseClick) ? 2048 : 1024;

		if (composer2.shouldExecute((flag & 1171) != 1170, flag & 1)) {
			// The dialog's content: the popup body with the same item and callbacks.
			Function2<Composer, Integer, Unit> content = (contentComposer, contentChanged) -> {
				// The content lambda skips when Dialog reports no change and no forced run.
				// PopupContent then gets changed 0, so it probes its captured arguments itself.
				if (contentComposer.shouldExecute((contentChanged & 3) != 2, contentChanged & 1)) {
					PopupContent(item, onSelect, onTextClick, onCloseClick, contentComposer, 0);
				} else {
					contentComposer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			};

			// The first flag allows back-press dismissal only for closeable items; the second
			// turns off dismissal by tapping outside the dialog.
			DialogProperties dialogProperties = new DialogProperties(item.closeable, false, false);
			// Moves onCloseClick's slot (bits 10-12) down by 9 into bits 1-3, Dialog's first
			// parameter slot, and ORs 0x180 into the content slot. E.g. a changed onCloseClick
			// contributes 2048, giving 4 | 0x180 = 388.
			int dialogFlags = flag >> 9 & 0xE | 0x180;

			// The content lambda is remembered under a fixed key, so Dialog receives a stable
			// composable across recompositions while the captured item and callbacks stay current.
			AndroidDialog_androidKt.Dialog(onCloseClick, dialogProperties,
					(Function2) ComposableLambdaKt.rememberComposableLambda(625509703, true, content, composer2, 54),
					composer2, dialogFlags, 0);
		} else {
			composer2.skipToGroupEnd();
		}

		ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope((restartComposer, ignored) -> {
				PopupDialog(item, onSelect, onTextClick, onCloseClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				return Unit.INSTANCE;
			});
		}
	}

	/**
	 * Draws the body string as a full-width panel: a 12 dp spacer, then bodySmall text in the
	 * tertiary color on bgOnSlot with 8 dp corners and 16 dp padding. A null or blank string emits
	 * nothing.
	 */
	public static final void BodyText(final int changed, Composer composer, Modifier inputModifier, final String text) {
		Modifier modifier;
		Composer composer2 = composer;
		composer2.startRestartGroup(-1721355375);
		int flag = composer2.changed(text) ? 4 : 2;
		// ORing 0x30 fills the modifier slot so it is never probed. With mask 19 against 18, the
		// body skips only when text reports unchanged (2) and bit 0 is clear.
		flag |= (changed | 0x30);
		if (composer2.shouldExecute((flag & 19) != 18, flag & 1)) {
			// Early exit for empty text: the restart group is ended and a restart lambda
			// registered here because the return bypasses the shared endRestartGroup at the
			// bottom, and the group must still be closed.
			if (text == null || StringsKt.isBlank(text)) {
				ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();

				if (endRestartGroup != null) {
					endRestartGroup.updateScope((restartComposer, ignored) -> {
						BodyText(RecomposeScopeImplKt.updateChangedFlags(changed | 1), restartComposer, null, text);
						return Unit.INSTANCE;
					});
				}
				return;
			}

			SpacerKt.Spacer(ComposeJavaBridge.height(Modifier.Companion, 12.0f), composer2, 6);
			TextStyle baseStyle = StyleKtKt.createTextStyle(Fonts.bodySmall);
			composer2.startReplaceGroup(-1242048178);
			long gray = ThemeLocals.getDimens(composer2).tertiary;
			composer2.startReplaceGroup(1918846948);
			composer2.endReplaceGroup();
			baseStyle = ComposeJavaBridge.copy(baseStyle, gray);
			composer2.endReplaceGroup();

			Modifier completeModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
			completeModifier = ComposeJavaBridge.background(
					completeModifier,
					ThemeLocals.getColors(composer2).bgOnSlot,
					ComposeJavaBridge.roundedCornerShape(8.0f)
			);
			completeModifier = ComposeJavaBridge.padding(completeModifier, 16.0f);

			// flag & 0xe hands text's own change bits to the text call, whose first argument is
			// the same string.
			ComposeJavaBridge.text(
					text,
					completeModifier,
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					ComposeJavaBridge.textAlign(3),
					0L,
					0,
					false,
					0,
					0,
					null,
					baseStyle,
					composer2,
					flag & 0xe,
					0,
					65020
			);
			// The restart listener gets Modifier.Companion after a full pass and inputModifier
			// only on the skip path.
			modifier = Modifier.Companion;
		} else {
			composer2.skipToGroupEnd();
			modifier = inputModifier;
		}

		ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
		if (endRestartGroup != null) {
			Modifier restartModifier = modifier;
			endRestartGroup.updateScope((restartComposer, ignored) -> {
				BodyText(RecomposeScopeImplKt.updateChangedFlags(changed | 1), restartComposer, restartModifier, text);
				return Unit.INSTANCE;
			});
		}
	}

	/**
	 * Draws one option as a clickable rounded button at least 48 dp tall. The option flagged
	 * isLast gets the iconBlue fill with inverse text, every other one bgBtnGray with primary
	 * text. A tap calls onSelect with this option.
	 */
	public static final void OptionItem(final PopupOption option, final boolean isLast, final Function1 onSelect,
			final Modifier modifier, Composer composer, final int changed) {
		Composer n = composer;
		n.startRestartGroup(-1700394714);
		// Each slot is probed only when the caller left it at zero. OptionList always leaves bits
		// 1-3 zero, so option is always probed when called from there.
		int flag = changed;
		if ((changed & 6) == 0) {
			flag |= n.changed(option) ? 4 : 2;
		}
		if ((changed & 48) == 0) {
			flag |= n.changed(isLast) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			flag |= n.changedInstance(onSelect) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			flag |= n.changed(modifier) ? 2048 : 1024;
		}

		if (n.shouldExecute((flag & 1171) != 1170, flag & 1)) {
			TextStyle baseTextStyle = StyleKtKt.createTextStyle(Fonts.bodyMedium);
			MeasurePolicy alignment = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);

			Modifier clippedModifier = ComposeJavaBridge.heightIn(modifier, 48.0f, 0.0f, 2);
			clippedModifier = ClipKt.clip(clippedModifier, ComposeJavaBridge.roundedCornerShape(8.0f));

			// The select lambda captures both option and onSelect, so it is rebuilt when either
			// changed (option's slot reads 4, onSelect's reads 256). E.g. a new option with the
			// same callback still gets a fresh lambda.
			int changedSelect = ((flag & 0xe) == 4 ? 1 : 0) | ((flag & 0x380) == 256 ? 1 : 0);
			Object selectAction = n.rememberedValue();
			if (changedSelect != 0 || selectAction == Composer.Companion.getEmpty()) {
				// Hands the option to onSelect (the body of DispatchLambda5's case 19).
				selectAction = (Function0<Unit>) () -> {
					onSelect.invoke(option);
					return Unit.INSTANCE;
				};
				n.updateRememberedValue(selectAction);
			}
			Modifier clickedModifier = ComposeJavaBridge.clickable(clippedModifier, false, null, null, (Function0) selectAction, 7);
			long backgroundColor;
			// isLast picks the highlighted fill. Both branches open keyed replace groups, so
			// toggling isLast swaps only this group.
			if (isLast) {
				n.startReplaceGroup(-1991731026);
				backgroundColor = ThemeLocals.getTypography(n).iconBlue;
			} else {
				n.startReplaceGroup(-1991730033);
				backgroundColor = ThemeLocals.getColors(n).bgBtnGray;
			}
			n.endReplaceGroup();
			Modifier backgroundModifier = ComposeJavaBridge.background(
					clickedModifier,
					backgroundColor,
					ComposeJavaBridge.roundedCornerShape(8.0f)
			);
			Modifier paddedModifier = ComposeJavaBridge.padding(backgroundModifier, 16.0f, 13.0f, 0);

			int key = ComposablesKt.getCurrentCompositeKeyHash(n, 0);
			CompositionLocalMap properties = n.getCurrentCompositionLocalMap();
			Modifier finalizedModifier = ComposedModifierKt.materializeModifier(n, paddedModifier);
			Function0 initFactory = ComposeUiNode.Companion.getConstructor();

			n.startReusableNode();
			if (n.getInserting()) {
				n.createNode(initFactory);
			} else {
				n.useNode();
			}

			ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetMeasurePolicy(), alignment);
			ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), properties);
			if (n.getInserting() || !java.util.Objects.equals(n.rememberedValue(), key)) {
				ComposeJavaBridge.updateCompositeKeyHash(n, key, ComposeUiNode.Companion.getSetCompositeKeyHash());
			}
			ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetModifier(), finalizedModifier);

			TextStyle styledTextStyle;
			// Text color mirrors the fill choice: inverse text on the iconBlue last button,
			// primary text on the gray buttons.
			if (isLast) {
				n.startReplaceGroup(-1783199727);
				n.startReplaceGroup(-1242048178);
				TextColorScheme textColors = ThemeLocals.getDimens(n);
				n.startReplaceGroup(-860988418);
				long textColor = textColors.inverse;
				n.endReplaceGroup();
				styledTextStyle = ComposeJavaBridge.copy(baseTextStyle, textColor);
				n.endReplaceGroup();
				n.endReplaceGroup();
			} else {
				n.startReplaceGroup(-1783125513);
				n.startReplaceGroup(-1242048178);
				TextColorScheme textColors = ThemeLocals.getDimens(n);
				n.startReplaceGroup(-1321926699);
				long textColor = textColors.primary;
				n.endReplaceGroup();
				styledTextStyle = ComposeJavaBridge.copy(baseTextStyle, textColor);
				n.endReplaceGroup();
				n.endReplaceGroup();
			}
			ComposeJavaBridge.text(
					option.label,
					null,
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					ComposeJavaBridge.textAlign(3),
					0L,
					0,
					false,
					0,
					0,
					null,
					styledTextStyle,
					n,
					0,
					0,
					65022
			);
			n.endNode();
		} else {
			n.skipToGroupEnd();
		}

		ScopeUpdateScope endRestartGroup = n.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope((restartComposer, ignored) -> {
				OptionItem(option, isLast, onSelect, modifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				return Unit.INSTANCE;
			});
		}
	}

	/**
	 * Lays out the options in item.items and emits nothing for an empty list. Up to two options
	 * whose labels are all six code points or shorter share one row with equal weights and 8 dp
	 * gaps. Otherwise each option takes a full-width line in a start-aligned column with 8 dp
	 * gaps. In both layouts only the final entry is passed isLast.
	 */
	public static final void OptionList(final int changed, Composer composer, final Function1 onSelect, final ItemList2 item,
			Modifier modifier) {
		List entries = item.items;
		Composer n = composer;
		n.startRestartGroup(-1678227203);
		int flag = (n.changed(item) ? 4 : 2) | changed;
		if ((changed & 48) == 0) {
			flag |= n.changedInstance(onSelect) ? 32 : 16;
		}
		// 384 fills the modifier slot so it is never probed. The skip test, 147 against 146, then
		// depends only on item (2) and onSelect (16) reporting unchanged.
		flag |= 384;
		if (n.shouldExecute((flag & 147) != 146, flag & 1)) {
			// Empty list: nothing is emitted, and the restart group is closed here because the
			// return bypasses the one at the end.
			if (entries.isEmpty()) {
				ScopeUpdateScope endRestartGroup = n.endRestartGroup();

				if (endRestartGroup != null) {
					endRestartGroup.updateScope((restartComposer, ignored) -> {
						OptionList(RecomposeScopeImplKt.updateChangedFlags(changed | 1), restartComposer, onSelect, item, null);
						return Unit.INSTANCE;
					});
				}
				return;
			}
			modifier = Modifier.Companion;

			// Up to two options with labels of at most six code points share one row
			Object longOption = null;
			// longOption gets the first label over six code points, and it is searched for only
			// when there are at most two options. codePointCount counts a surrogate pair such as
			// an emoji as one, so "Close" (5) fits while "Remind me later" (15) forces the column.
			if (entries.size() <= 2) {
				if (!entries.isEmpty()) {
					for (Object element : entries) {
						String label = ((PopupOption) element).label;
						if (label.codePointCount(0, label.length()) > 6) {
							longOption = element;
							break;
						}
					}
				}
			}

			// Row branch: e.g. ["Yes", "No"] gives two equal-width buttons, and only "No" gets
			// isLast. Three short options, or any long label, fall through to the column branch.
			if (entries.size() <= 2 && longOption == null) {
				n.startReplaceGroup(1648673903);
				Modifier fullWidthModifier = SizeKt.fillMaxWidth(modifier, 1.0f);

				Arrangement.Horizontal horizontalArrangement = ComposeJavaBridge.spacedBy(8.0f, Alignment.Companion.getCenterHorizontally());
				MeasurePolicy horizontalArrangement2 = RowKt.rowMeasurePolicy(
						horizontalArrangement,
						Alignment.Companion.getCenterVertically(),
						n,
						6
				);
				int rowKey = ComposablesKt.getCurrentCompositeKeyHash(n, 0);
				CompositionLocalMap rowProperties = n.getCurrentCompositionLocalMap();
				Modifier rowModifier = ComposedModifierKt.materializeModifier(n, fullWidthModifier);
				Function0 rowInitFactory = ComposeUiNode.Companion.getConstructor();

				n.startReusableNode();
				if (n.getInserting()) {
					n.createNode(rowInitFactory);
				} else {
					n.useNode();
				}

				ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetMeasurePolicy(), horizontalArrangement2);
				ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowProperties);
				if (n.getInserting() || !java.util.Objects.equals(n.rememberedValue(), rowKey)) {
					ComposeJavaBridge.updateCompositeKeyHash(n, rowKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
				}
				ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetModifier(), rowModifier);

				n.startReplaceGroup(2016183365);
				int result = 0;
				Iterator iterator = entries.iterator();
				while (iterator.hasNext()) {
					Object element = iterator.next();
					// index counts from 0. A negative value can only come from int overflow after
					// Integer.MAX_VALUE elements, and then the loop throws instead of passing a
					// wrong isLast.
					int index = result++;
					if (index < 0) {
						CollectionsKt.throwIndexOverflow();
						throw null;
					}
					// weight 1 with fill true splits the row equally between the buttons. flag <<
					// 3 & 896 moves onSelect's slot (bits 4-6) to bits 7-9, where OptionItem keeps
					// onSelect, and leaves the modifier slot zero so OptionItem probes the weight
					// modifier built on each pass.
					OptionItem(
							(PopupOption) element,
							index == entries.size() - 1,
							onSelect,
							RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true),
							n,
							flag << 3 & 896
					);
				}
				n.endReplaceGroup();
				n.endNode();
				n.endReplaceGroup();
			} else {
				n.startReplaceGroup(1648196906);
				Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0f);

				Arrangement.HorizontalOrVertical horizontalArrangement = ComposeJavaBridge.spacedBy(8.0f);
				MeasurePolicy horizontalArrangement2 = ColumnKt.columnMeasurePolicy(
						horizontalArrangement,
						Alignment.Companion.getStart(),
						n,
						6
				);
				int rowKey = ComposablesKt.getCurrentCompositeKeyHash(n, 0);
				CompositionLocalMap rowProperties = n.getCurrentCompositionLocalMap();
				Modifier rowModifier2 = ComposedModifierKt.materializeModifier(n, rowModifier);
				Function0 rowInitFactory = ComposeUiNode.Companion.getConstructor();

				n.startReusableNode();
				if (n.getInserting()) {
					n.createNode(rowInitFactory);
				} else {
					n.useNode();
				}

				ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetMeasurePolicy(), horizontalArrangement2);
				ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowProperties);
				if (n.getInserting() || !java.util.Objects.equals(n.rememberedValue(), rowKey)) {
					ComposeJavaBridge.updateCompositeKeyHash(n, rowKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
				}
				ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetModifier(), rowModifier2);

				n.startReplaceGroup(-1522462368);
				Iterator iterator = entries.iterator();
				int result = 0;
				while (iterator.hasNext()) {
					Object element = iterator.next();
					int index = result++;
					if (index < 0) {
						CollectionsKt.throwIndexOverflow();
						throw null;
					}
					// In the column every button fills the width. 0xC00 also marks OptionItem's
					// modifier slot as settled, so the modifier is not probed there.
					OptionItem(
							(PopupOption) element,
							index == entries.size() - 1,
							onSelect,
							SizeKt.fillMaxWidth(modifier, 1.0f),
							n,
							flag << 3 & 896 | 0x0C00
					);
				}
				n.endReplaceGroup();
				n.endNode();
				n.endReplaceGroup();
			}
		} else {
			n.skipToGroupEnd();
		}

		ScopeUpdateScope endRestartGroup = n.endRestartGroup();
		if (endRestartGroup == null) {
			return;
		}
		// The restart lambda captures Modifier.Companion after a full pass, since modifier was
		// reassigned above, or the incoming modifier when the body was skipped.
		Modifier restartModifier = modifier;
		endRestartGroup.updateScope((restartComposer, ignored) -> {
			OptionList(RecomposeScopeImplKt.updateChangedFlags(changed | 1), restartComposer, onSelect, item, restartModifier);
			return Unit.INSTANCE;
		});
	}

	/**
	 * Loads the image named by text, which PopupContent fills from item.imageUrl. The image sits
	 * below a 16 dp spacer, is capped at 280 dp tall and is scaled to fill the width. A null or
	 * blank string emits nothing.
	 */
	public static final void DescriptionText(final int changed, Composer composer, Modifier modifier, final String text) {
		Modifier modifier2;
		Composer composer2 = composer;
		composer2.startRestartGroup(1015888657);
		int flag = composer2.changed(text) ? 4 : 2;
		// Same scheme as BodyText: 0x30 fills the modifier slot, so only a change in text, or a
		// forced run, executes the body again.
		flag |= changed | 0x30;
		if (composer2.shouldExecute((flag & 19) != 18, flag & 1)) {
			// Empty source: the restart group is closed here before returning, as in BodyText.
			if (text == null || StringsKt.isBlank(text)) {
				ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
				if (endRestartGroup != null) {
					endRestartGroup.updateScope((restartComposer, ignored) -> {
						DescriptionText(RecomposeScopeImplKt.updateChangedFlags(changed | 1), restartComposer, null, text);
						return Unit.INSTANCE;
					});
				}
				return;
			}

			SpacerKt.Spacer(ComposeJavaBridge.height(Modifier.Companion, 16.0f), composer2, 6);
			Modifier fullWidthModifier = Modifier.Companion;

			// The image loads with LoadingIndicator while it loads and ImageLoadFailure when it fails (the file's two placeholders).
			Function4 loading = (imageScope, state, slotComposer, slotChanged) -> {
				// changedInt 1 marks the modifier as defaulted, so LoadingIndicator uses
				// Modifier.Companion and never probes the null it receives.
				LoadingIndicator(0, 1, (Composer) slotComposer, null);
				return Unit.INSTANCE;
			};
			Function4 error = (imageScope, state, slotComposer, slotChanged) -> {
				// Same defaulted-modifier call for the failure slot.
				ImageLoadFailure(0, 1, (Composer) slotComposer, null);
				return Unit.INSTANCE;
			};
			// flag & 0xe forwards text's change bits to the image call, whose first argument is
			// the same string.
			ComposeJavaBridge.subcomposeAsyncImage(text, null, ComposeJavaBridge.heightIn(fullWidthModifier, 0.0f, 280.0f, 1), loading, error,
					ContentScale.Companion.getFillWidth(), composer2, flag & 0xe);
			modifier2 = fullWidthModifier;
		} else {
			composer2.skipToGroupEnd();
			modifier2 = modifier;
		}

		ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
		if (endRestartGroup != null) {
			Modifier restartModifier = modifier2;
			endRestartGroup.updateScope((restartComposer, ignored) -> {
				DescriptionText(RecomposeScopeImplKt.updateChangedFlags(changed | 1), restartComposer, restartModifier, text);
				return Unit.INSTANCE;
			});
		}
	}

	/**
	 * Error placeholder: a full-width 160 dp panel clipped to 8 dp corners on bgNoImg, with a
	 * centered column holding the noimage icon tinted icon32, a 10 dp gap and a caption in the
	 * secondary color.
	 */
	public static final void ImageLoadFailure(final int changed, final int changedInt, Composer composer,
			final Modifier modifier) {
		Composer composer2 = composer;
		composer2.startRestartGroup(1064271584);
		// Bit 0 of changedInt marks modifier as defaulted. The modifier field is then set to 6
		// without probing, and Modifier.Companion replaces it in the body.
		int defaultsMask = changedInt & 1;
		int flag;
		Modifier failureModifier = modifier;
		if (defaultsMask != 0) {
			flag = changed | 6;
		} else if ((changed & 6) == 0) {
			flag = changed | (composer2.changed(modifier) ? 4 : 2);
		} else {
			flag = changed;
		}

		// Mask 3 against 2: skip only when the modifier reports unchanged and bit 0 is clear. A
		// defaulted modifier (slot 6) has bit 1 set, so it skips unless a run is forced.
		if (composer2.shouldExecute((flag & 3) != 2, flag & 1)) {
			if (defaultsMask != 0) {
				failureModifier = Modifier.Companion;
			}

			Modifier boxModifier = ComposeJavaBridge.height(
					SizeKt.fillMaxWidth(failureModifier, 1.0f),
					imageBoxSize
			);
			// The clip comes before the background, so the bgNoImg fill is drawn with the rounded
			// corners even though the background's own shape is a rectangle.
			boxModifier = ComposeJavaBridge.background(
					ClipKt.clip(boxModifier, ComposeJavaBridge.roundedCornerShape(8.0f)),
					ThemeLocals.getColors(composer2).bgNoImg,
					RectangleShapeKt.getRectangleShape()
			);

			MeasurePolicy boxArrangement = ColumnKt.columnMeasurePolicy(
					Arrangement.INSTANCE.getCenter(),
					Alignment.Companion.getCenterHorizontally(),
					composer2,
					54
			);
			int boxKey = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
			CompositionLocalMap boxProperties = composer2.getCurrentCompositionLocalMap();
			Modifier boxInnerModifier = ComposedModifierKt.materializeModifier(composer2, boxModifier);
			Function0 boxInitFactory = ComposeUiNode.Companion.getConstructor();

			composer2.startReusableNode();
			if (composer2.getInserting()) {
				composer2.createNode(boxInitFactory);
			} else {
				composer2.useNode();
			}

			ComposeJavaBridge.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), boxArrangement);
			ComposeJavaBridge.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxProperties);
			if (composer2.getInserting() || !java.util.Objects.equals(composer2.rememberedValue(), boxKey)) {
				ComposeJavaBridge.updateCompositeKeyHash(composer2, boxKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
			}

			ComposeJavaBridge.set(composer2, ComposeUiNode.Companion.getSetModifier(), boxInnerModifier);

			ComposeJavaBridge.icon(
					PainterResources_androidKt.painterResource(R.drawable.noimage, composer2, 0),
					null,
					null,
					ThemeLocals.getTypography(composer2).icon32,
					composer2,
					48,
					4
			);

			SpacerKt.Spacer(ComposeJavaBridge.height(Modifier.Companion, 10.0f), composer2, 6);
			String failText = StringResources_androidKt.stringResource(R.string.community_image_load_fail, composer2, 0);

			TextAlign scaleAction = ComposeJavaBridge.textAlign(3);

			TextStyle baseStyle = StyleKtKt.createTextStyle(Fonts.caption);
			composer2.startReplaceGroup(-1242048178);
			long targetColor = ThemeLocals.getDimens(composer2).secondary;
			composer2.startReplaceGroup(653283924);
			composer2.endReplaceGroup();
			baseStyle = ComposeJavaBridge.copy(baseStyle, targetColor);

			composer2.endReplaceGroup();
			ComposeJavaBridge.text(
					failText,
					null,
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					scaleAction,
					0L,
					0,
					false,
					0,
					0,
					null,
					baseStyle,
					composer2,
					0,
					0,
					65022
			);
			composer2.endNode();
		} else {
			composer2.skipToGroupEnd();
		}

		ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
		if (endRestartGroup != null) {
			// failureModifier already holds Modifier.Companion when defaulted, and changedInt is
			// passed back unchanged, so the defaults bit survives restarts.
			Modifier restartModifier = failureModifier;
			endRestartGroup.updateScope((restartComposer, ignored) -> {
				ImageLoadFailure(RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedInt, restartComposer, restartModifier);
				return Unit.INSTANCE;
			});
		}
	}

	/**
	 * Loading placeholder: a full-width box of imageBoxSize height with a circular progress
	 * indicator centered in it. changedInt's bit 0 marks the modifier as defaulted, as in
	 * ImageLoadFailure.
	 */
	public static final void LoadingIndicator(int changed, int changedInt, Composer composer, Modifier modifier) {
		Composer n = composer;
		n.startRestartGroup(-1390088232);
		int defaultsMask = changedInt & 1;
		int dirty;
		if (defaultsMask != 0) {
			dirty = changed | 6;
		} else if ((changed & 6) == 0) {
			dirty = (n.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// Skips only when the modifier reports unchanged and no run is forced; a defaulted
		// modifier counts as unchanged.
		if (n.shouldExecute((dirty & 3) != 2, dirty & 1)) {
			if (defaultsMask != 0) {
				modifier = Modifier.Companion;
			}
			Modifier paddedModifier = ComposeJavaBridge.height(
					SizeKt.fillMaxWidth(modifier, 1.0f),
					imageBoxSize
			);
			MeasurePolicy centerAlignment = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
			int key = ComposablesKt.getCurrentCompositeKeyHash(n, 0);
			CompositionLocalMap properties = n.getCurrentCompositionLocalMap();
			Modifier finalizedModifier = ComposedModifierKt.materializeModifier(n, paddedModifier);
			Function0 initFactory = ComposeUiNode.Companion.getConstructor();

			n.startReusableNode();
			if (n.getInserting()) {
				n.createNode(initFactory);
			} else {
				n.useNode();
			}

			ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetMeasurePolicy(), centerAlignment);
			ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), properties);
			if (n.getInserting() || !java.util.Objects.equals(n.rememberedValue(), key)) {
				ComposeJavaBridge.updateCompositeKeyHash(n, key, ComposeUiNode.Companion.getSetCompositeKeyHash());
			}

			ComposeJavaBridge.set(n, ComposeUiNode.Companion.getSetModifier(), finalizedModifier);

			ComposeJavaBridge.circularProgressIndicator(n, 0);

			n.endNode();
		} else {
			n.skipToGroupEnd();
		}

		ScopeUpdateScope endRestartGroup = n.endRestartGroup();
		if (endRestartGroup != null) {
			// modifier was overwritten with Modifier.Companion when defaulted, so restarts reuse
			// the resolved value together with the original changedInt.
			Modifier restartModifier = modifier;
			endRestartGroup.updateScope((restartComposer, ignored) -> {
				LoadingIndicator(RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedInt, restartComposer, restartModifier);
				return Unit.INSTANCE;
			});
		}
	}
}
