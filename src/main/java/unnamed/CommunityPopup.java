package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;

import net.daum.android.daum.R;

/**
 * Composables for the community popup. Each parameter owns a 3-bit field in the flag word: first
 * at bits 1–3, second at 4–6, third at 7–9, fourth at 10–12. Bit 0 goes to P. Every function ends
 * by installing a restart listener built from the caller's original changed value, not from flag.
 */
public abstract class CommunityPopup {
	public static final ComposeStateAdapter popupShape = new ComposeStateAdapter(new DefaultValueFactory(13));
	public static final float popupWidth = 300.0f;
	/**
	 * Used for both horizontal sides of the content padding, with 32 on top and 16 on the bottom.
	 */
	public static final float popupSpacing = 20.0f;
	/**
	 * Shared by ImageLoadFailure and LoadingIndicator, so both states are sized from the same
	 * value.
	 */
	public static final float imageBoxSize = 160.0f;

	/**
	 * Draws the popup body. Title, message, body text and image sit in a scrollable block. The
	 * option list and the dismiss hint follow it, and the close button is layered at the top end
	 * when the item is closeable.
	 */
	public static final void PopupContent(final ListItem2 item, final s97 onSelect, final p97 onTextClick,
			final p97 onCloseClick, j84 composer, final int changed) {
		q84 n = (q84) composer;
		n.a0(1461601249);
		// item is probed on every call. The three callbacks are probed only when the caller left
		// their field at zero.
		int flag = (n.f(item) ? 4 : 2) | changed;
		if ((changed & 0x30) == 0) {
			flag |= n.h(onSelect) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			flag |= n.h(onTextClick) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			flag |= n.h(onCloseClick) ? 2048 : 1024;
		}

		// 1171 is 1 + 2 + 16 + 128 + 1024, and 1170 is the same without bit 0. The body is skipped
		// only when all four fields took their low outcome (2, 16, 128, 1024) and bit 0 is clear.
		if (n.P(flag & 1, (flag & 1171) != 1170)) {
			g2c popupModifier = androidx.compose.foundation.layout.d.p(ColorValue.INSTANCE, popupWidth);
			// The pointer handler is written to the slot only while it still holds the
			// SharedHolder.shared sentinel. Later passes reuse the stored instance.
			Object currentValue = n.M();
			if (currentValue == SharedHolder.shared) {
				currentValue = PopupPointerHandler.INSTANCE;
				n.i0(currentValue);
			}
			popupModifier = PointerInputModifiers.pointerInput(popupModifier, aih.a, (PointerInputEventHandler) currentValue);

			eqb cornerAlignment = Alignment2D.getAlignmentToken(WebViewHelper.topStart, false);
			int key = SearchBoxComposables.currentCompositionKey(n);
			m9d properties = n.l();
			g2c finalizedModifier = ModifierHelper.materialize(n, popupModifier);
			bn4 initFactory = Keys.constructor;

			// Every layout node below repeats this order: c0, then measure policy, local map, key
			// hash and modifier. Keep it intact when adding nodes.
			n.c0();
			if (n.S) {
				n.k(initFactory);
			} else {
				n.l0();
			}

			JsonErrorsKt.update(n, Keys.setMeasurePolicy, cornerAlignment);
			JsonErrorsKt.update(n, Keys.setLocalMap, properties);
			// The composite key hash is rewritten only when S is set or the stored value differs
			// from key.
			if (n.S || !Checks.areEqual(n.M(), key)) {
				Hashing.updateKeyHash(key, n, key, Keys.setCompositeKeyHash);
			}
			JsonErrorsKt.update(n, Keys.setModifier, finalizedModifier);

			g2c contentContainerModifier = ColorValue.INSTANCE;
			contentContainerModifier = androidx.compose.foundation.a.b(
					androidx.compose.foundation.layout.d.c(contentContainerModifier, 1.0f),
					ThemeLocals.getColors(n).background,
					CornerSpecs.absoluteCorner(16.0f)
			);
			// The bound scales with screen height: an 800 dp tall screen gives 800 × 0.8 = 640.
			contentContainerModifier = androidx.compose.foundation.layout.d.f(contentContainerModifier,
					0.0f,
					((Configuration) n.j(AndroidCompositionLocals_androidKt.a)).screenHeightDp * 0.8f,
					1);
			contentContainerModifier = androidx.compose.foundation.layout.a.p(contentContainerModifier, popupSpacing, 32.0f,
					popupSpacing, 16.0f);

			ColumnLayoutPolicy contentArrangement = RememberCache.rememberArgs(
					ArrangementUtils.spaceBetweenArranger,
					WebViewHelper.centerHorizontally,
					n,
					48
			);
			int contentKey = SearchBoxComposables.currentCompositionKey(n);
			m9d contentProperties = n.l();
			g2c contentModifier = ModifierHelper.materialize(n, contentContainerModifier);
			bn4 contentInitFactory = Keys.constructor;

			n.c0();
			if (n.S) {
				n.k(contentInitFactory);
			} else {
				n.l0();
			}

			JsonErrorsKt.update(n, Keys.setMeasurePolicy, contentArrangement);
			JsonErrorsKt.update(n, Keys.setLocalMap, contentProperties);
			if (n.S || !Checks.areEqual(n.M(), contentKey)) {
				Hashing.updateKeyHash(contentKey, n, contentKey, Keys.setCompositeKeyHash);
			}

			// contentModifier and Keys.setModifier both go into this call. The content column gets
			// no other setModifier update.
			g2c scrollableModifier = CommonUtils.scrollable(
					StringBuilderUtils.weightedModifier(n, contentModifier, Keys.setModifier, 1.0f, false),
					CommonUtils.rememberScrollState(n), true);
			ColumnLayoutPolicy colArrangement = RememberCache.rememberArgs(
					ArrangementUtils.spaceBetweenArranger,
					WebViewHelper.centerHorizontally,
					n,
					48
			);
			int colKey = SearchBoxComposables.currentCompositionKey(n);
			m9d colProperties = n.l();
			g2c colModifier = ModifierHelper.materialize(n, scrollableModifier);
			bn4 colInitFactory = Keys.constructor;

			n.c0();
			if (n.S) {
				n.k(colInitFactory);
			} else {
				n.l0();
			}

			JsonErrorsKt.update(n, Keys.setMeasurePolicy, colArrangement);
			JsonErrorsKt.update(n, Keys.setLocalMap, colProperties);
			if (n.S || !Checks.areEqual(n.M(), colKey)) {
				Hashing.updateKeyHash(colKey, n, colKey, Keys.setCompositeKeyHash);
			}
			JsonErrorsKt.update(n, Keys.setModifier, colModifier);

			String text = item.title;
			String description = item.message;
			boolean isDismissible = item.closeable;

			// The title needs to be non-null and non-blank. The else branch still issues its own
			// Y/p(false) pair, so both paths make the same number of calls.
			if (text != null && !StringUtils2.isBlank(text)) {
				n.Y(-1566541043);
				f0h baseStyle = ComposeImageRenderer.resolve(Fonts.title, n);
				long targetColor = StringBuilderUtils.themeTextColors(n, -1242048178, n, -695544953).primary;
				n.p(false);
				int mSaver = Color2.DEFAULT;
				baseStyle = f0h.a(
						baseStyle,
						targetColor,
						0L,
						null,
						null,
						0L,
						0,
						0L,
						null,
						null,
						16777214
				);
				n.p(false);
				Text.render(
						text,
						null,
						0L,
						0L,
						null,
						0L,
						null,
						new TextAlignment(3),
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

				y8m.c(8.0f, n, 6);
				n.p(false);
			} else {
				n.Y(-1566258509);
				n.p(false);
			}

			// Only a blank check is applied to the message here.
			if (!StringUtils2.isBlank(description)) {
				n.Y(-1566183427);
				f0h baseStyle2 = ComposeImageRenderer.resolve(Fonts.body, n);
				long targetColor2 = StringBuilderUtils.themeTextColors(n, -1242048178, n, -412580979).primary;
				n.p(false);
				int mSaver2 = Color2.DEFAULT;
				baseStyle2 = f0h.a(
						baseStyle2,
						targetColor2,
						0L,
						null,
						null,
						0L,
						0,
						0L,
						null,
						null,
						16777214
				);
				n.p(false);
				Text.render(
						description,
						null,
						0L,
						0L,
						null,
						0L,
						null,
						new TextAlignment(3),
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
				n.p(false);
			} else {
				n.Y(-1565959917);
				n.p(false);
			}

			// BodyText and DescriptionText return early on null or blank input and draw nothing,
			// including their leading gap.
			BodyText(0, n, null, item.body);

			DescriptionText(0, n, null, item.imageUrl);
			// Closes the scrollable block. The options and dismiss hint below stay outside it.
			n.p(true);

			y8m.c(16.0f, n, 6);
			// flag & 0x70 hands over the onSelect field unchanged. onSelect is also OptionList's
			// second parameter, so the bit position matches.
			OptionList(flag & 0x0070, n, onSelect, item.options, null);

			// Hint text chosen by how long the popup stays dismissed
			String dismissText = null;
			// Mapping depends on the declaration order of the dismiss type: 0 shows no hint, 1
			// "never", 2 "today", 3 a day count formatted with dismissDays. Reordering the enum
			// changes which string appears.
			switch (item.dismissType.ordinal()) {
				case 0:
					n.Y(331723281);
					n.p(false);
					dismissText = null;
					break;
				case 1:
					dismissText = FragmentEffectUtils.formatState(n, 1119081058, R.string.community_popup_dismiss_never, n, false);
					break;
				case 2:
					dismissText = FragmentEffectUtils.formatState(n, 1119084258, R.string.community_popup_dismiss_today, n, false);
					break;
				case 3:
					n.Y(1119087431);
					dismissText = ComposeHelpers3.getFormattedString(
							R.string.community_popup_dismiss_days,
							new Object[]{item.dismissDays},
							n
					);
					n.p(false);
					break;
				default:
					throw Hashing.noWhenBranch(n, 1119077916, false);
			}

			// The switch runs whatever closeable is. Only its result is dropped here.
			if (!isDismissible) {
				dismissText = null;
			}

			if (dismissText != null) {
				n.Y(-1972778634);
				y8m.c(8.0f, n, 6);
				f0h baseStyle3 = ComposeImageRenderer.resolve(Fonts.caption, n);
				long targetColor3 = StringBuilderUtils.themeTextColors(n, -1242048178, n, 496804091).tertiary;
				n.p(false);
				int mSaver3 = Color2.DEFAULT;
				baseStyle3 = f0h.a(
						baseStyle3,
						targetColor3,
						0L,
						null,
						null,
						0L,
						0,
						0L,
						null,
						null,
						16777214
				);
				n.p(false);

				// The click callback is rebuilt when onTextClick's field is 256 or on first use of
				// the slot. Otherwise the stored one is reused.
				int changedTextClick = (flag & 0x380) == 256 ? 1 : 0;
				Object textClick = n.M();
				if (changedTextClick != 0 || textClick == SharedHolder.shared) {
					textClick = new CallbackInvoker(4, onTextClick);
					n.i0(textClick);
				}
				g2c dismissModifier = androidx.compose.foundation.layout.a.o(
						androidx.compose.foundation.a.e(ColorValue.INSTANCE, false, null, null, (p97) textClick, 7),
						0.0f,
						7.0f,
						1
				);

				Text.render(
						dismissText,
						dismissModifier,
						0L,
						0L,
						null,
						0L,
						TextDecorations.UNDERLINE,
						new TextAlignment(3),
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
				n.p(false);
			} else {
				n.Y(-1972310627);
				n.p(false);
			}
			// Closes the content column. The close button below is a sibling inside the outer box.
			n.p(true);

			// The same closeable flag also drives the first argument of the dialog properties in
			// PopupDialog.
			if (isDismissible) {
				n.Y(-37200164);
				eqb closeAlignment = Alignment2D.getAlignmentToken(WebViewHelper.center, false);
				g2c closeButtonModifier = androidx.compose.foundation.layout.a.q(
						androidx.compose.foundation.layout.b.a.a(ColorValue.INSTANCE, WebViewHelper.topEnd),
						0.0f,
						8.0f,
						8.0f,
						0.0f,
						9
				);
				closeButtonModifier = androidx.compose.foundation.layout.d.k(closeButtonModifier, 32.0f);
				closeButtonModifier = ClipModifiers.clip(closeButtonModifier, CornerSpecs.percentCorner(100));

				// Same rule as for the text click, applied to onCloseClick's field (mask 0x1c00,
				// value 2048).
				int changedCloseClick = (flag & 0x1c00) == 2048 ? 1 : 0;
				Object closeClick = n.M();
				if (changedCloseClick != 0 || closeClick == SharedHolder.shared) {
					closeClick = new CallbackInvoker(5, onCloseClick);
					n.i0(closeClick);
				}

				closeButtonModifier = androidx.compose.foundation.a.e(
						closeButtonModifier,
						false,
						null,
						null,
						(p97) closeClick,
						7
				);

				int closeKey = SearchBoxComposables.currentCompositionKey(n);
				m9d closeProperties = n.l();
				g2c finalizedCloseModifier = ModifierHelper.materialize(n, closeButtonModifier);
				bn4 closeInitFactory = Keys.constructor;

				n.c0();
				if (n.S) {
					n.k(closeInitFactory);
				} else {
					n.l0();
				}

				JsonErrorsKt.update(n, Keys.setMeasurePolicy, closeAlignment);
				JsonErrorsKt.update(n, Keys.setLocalMap, closeProperties);
				if (n.S || !Checks.areEqual(n.M(), closeKey)) {
					Hashing.updateKeyHash(closeKey, n, closeKey, Keys.setCompositeKeyHash);
				}
				JsonErrorsKt.update(n, Keys.setModifier, finalizedCloseModifier);

				PainterResource closeIcon = HomeFeedWidgets.loadVectorResource(
						R.drawable.ic_community_close_24,
						0,
						n
				);
				String closeDesc = ComposeHelpers3.getStringResource(R.string.close, n);
				long iconColor = ThemeLocals.getTypography(n).icon;
				TintedIcon.render(
						closeIcon,
						closeDesc,
						androidx.compose.foundation.layout.d.k(ColorValue.INSTANCE, 24.0f),
						iconColor,
						n,
						384,
						0
				);
				// The first call closes the close-button node. The second closes the Y group
				// opened for this branch.
				n.p(true);
				n.p(false);
			} else {
				n.Y(-36533881);
				n.p(false);
			}

			n.p(true);
		} else {
			n.S();
		}

		// The restart listener receives the original changed value, so the callback probing above
		// is redone on restart.
		ScopeUpdate endRestartGroup = n.s();
		if (endRestartGroup != null) {
			endRestartGroup.listener = new BannerBuilder(item, onSelect, onTextClick, onCloseClick, changed, 4);
		}
	}

	/**
	 * Hosts PopupContent in a dialog. onCloseClick is also passed as the dialog's own first
	 * argument.
	 */
	public static final void PopupDialog(final ListItem2 item, final s97 onSelect, final p97 onTextClick,
			final p97 onCloseClick, j84 composer, final int changed) {
		q84 composer2 = (q84) composer;
		composer2.a0(-1676156304);
		// Unlike PopupContent, all three callbacks are probed regardless of changed.
		int flag = composer2.f(item) ? 4 : 2;
		flag |= changed;
		flag |= composer2.h(onSelect) ? 32 : 16;
		flag |= composer2.h(onTextClick) ? 256 : 128;
		flag |= composer2.h(onCloseClick) ? 2048 : 1024;

		if (composer2.P(flag & 1, (flag & 1171) != 1170)) {
			// This constructor takes the callbacks as onCloseClick, onSelect, onTextClick. The
			// restart listener below uses a different order.
			PopupDialogLambda content = new PopupDialogLambda(item, onCloseClick, onSelect, onTextClick);

			eo5 dialogProperties = new eo5(item.closeable, false, false);
			// Moves onCloseClick's field from bits 10–12 down to bits 1–3 and adds 0x180. For
			// example, 2048 >> 9 = 4 and 1024 >> 9 = 2.
			int dialogFlags = flag >> 9 & 0xE | 0x180;

			ComposeHeaderRenderer.show(onCloseClick, dialogProperties,
					HomeScreenComposables.rememberUpdatedEffect(
							625509703,
							content,
							composer2
					), composer2, dialogFlags, 0);
		} else {
			composer2.S();
		}

		ScopeUpdate endRestartGroup = composer2.s();
		if (endRestartGroup != null) {
			endRestartGroup.listener = new PopupDialogLambda(item, onSelect, onTextClick, onCloseClick, changed);
		}
	}

	/**
	 * Draws item.body as small tertiary text on a rounded box. It draws nothing for null or blank
	 * text.
	 */
	public static final void BodyText(final int changed, j84 composer, g2c inputModifier, final String text) {
		g2c modifier;
		q84 composer2 = (q84) composer;
		composer2.a0(-1721355375);
		int flag = composer2.f(text) ? 4 : 2;
		// 0x30 fills the modifier field, so inputModifier is never probed. The skip test is 19 = 1
		// + 2 + 16 against 18.
		flag |= (changed | 0x30);
		if (composer2.P(flag & 1, (flag & 19) != 18)) {
			// This path installs its own listener and returns before the shared one at the end.
			if (text == null || StringUtils2.isBlank(text)) {
				ScopeUpdate endRestartGroup = composer2.s();

				if (endRestartGroup != null) {
					endRestartGroup.listener = new EmptyTextRestart(text, changed, 1);
				}
				return;
			}

			y8m.c(12.0f, composer2, 6);
			f0h baseStyle = ComposeImageRenderer.resolve(Fonts.bodySmall, composer2);
			long gray = StringBuilderUtils.themeTextColors(composer2, -1242048178, composer2, 1918846948).tertiary;
			composer2.p(false);
			int mixin = Color2.DEFAULT;
			baseStyle = f0h.a(
					baseStyle,
					gray,
					0L,
					null,
					null,
					0L,
					0,
					0L,
					null,
					null,
					16777214
			);
			composer2.p(false);

			g2c completeModifier = androidx.compose.foundation.layout.d.c(ColorValue.INSTANCE, 1.0f);
			completeModifier = androidx.compose.foundation.a.b(
					completeModifier,
					ThemeLocals.getColors(composer2).boxBackground,
					CornerSpecs.absoluteCorner(8.0f)
			);
			completeModifier = androidx.compose.foundation.layout.a.m(completeModifier, 16.0f);

			Text.render(
					text,
					completeModifier,
					0L,
					0L,
					null,
					0L,
					null,
					new TextAlignment(3),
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
			// The restart listener gets ColorValue.INSTANCE after a full pass and inputModifier
			// only on the skip path.
			modifier = ColorValue.INSTANCE;
		} else {
			composer2.S();
			modifier = inputModifier;
		}

		ScopeUpdate endRestartGroup = composer2.s();
		if (endRestartGroup != null) {
			ScopeListener scopeListener = new ScopedCommandTask(text, modifier, changed, 4);
			endRestartGroup.listener = scopeListener;
		}
	}

	/**
	 * One option button. The last option in the list uses the accent background and inverse text
	 * colour, and all others use the option background and normal text.
	 */
	public static final void OptionItem(final PopupOption option, final boolean isLast, final s97 onSelect,
			final g2c modifier, j84 composer, final int changed) {
		q84 n = (q84) composer;
		n.a0(-1700394714);
		int flag = changed;
		if ((changed & 6) == 0) {
			flag |= n.f(option) ? 4 : 2;
		}
		if ((changed & 48) == 0) {
			flag |= n.g(isLast) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			flag |= n.h(onSelect) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			flag |= n.f(modifier) ? 2048 : 1024;
		}

		if (n.P(flag & 1, (flag & 1171) != 1170)) {
			f0h baseTextStyle = ComposeImageRenderer.resolve(Fonts.option, n);
			eqb alignment = Alignment2D.getAlignmentToken(WebViewHelper.center, false);

			g2c clippedModifier = androidx.compose.foundation.layout.d.f(modifier, 48.0f, 0.0f, 2);
			clippedModifier = ClipModifiers.clip(clippedModifier, CornerSpecs.absoluteCorner(8.0f));

			// The select action captures both option and onSelect. It is rebuilt when either field
			// shows its changed outcome (4 or 256).
			int changedSelect = ((flag & 0xe) == 4 ? 1 : 0) | ((flag & 0x380) == 256 ? 1 : 0);
			Object selectAction = n.M();
			if (changedSelect != 0 || selectAction == SharedHolder.shared) {
				selectAction = new DispatchLambda5(19, onSelect, option);
				n.i0(selectAction);
			}
			g2c clickedModifier = androidx.compose.foundation.a.e(clippedModifier, false, null, null, (p97) selectAction, 7);
			long backgroundColor;
			if (isLast) {
				n.Y(-1991731026);
				backgroundColor = ThemeLocals.getTypography(n).accent;
			} else {
				n.Y(-1991730033);
				backgroundColor = ThemeLocals.getColors(n).optionBackground;
			}
			n.p(false);
			g2c backgroundModifier = androidx.compose.foundation.a.b(
					clickedModifier,
					backgroundColor,
					CornerSpecs.absoluteCorner(8.0f)
			);
			g2c paddedModifier = androidx.compose.foundation.layout.a.n(backgroundModifier, 16.0f, 13.0f);

			int key = SearchBoxComposables.currentCompositionKey(n);
			m9d properties = n.l();
			g2c finalizedModifier = ModifierHelper.materialize(n, paddedModifier);
			bn4 initFactory = Keys.constructor;

			n.c0();
			if (n.S) {
				n.k(initFactory);
			} else {
				n.l0();
			}

			JsonErrorsKt.update(n, Keys.setMeasurePolicy, alignment);
			JsonErrorsKt.update(n, Keys.setLocalMap, properties);
			if (n.S || !Checks.areEqual(n.M(), key)) {
				Hashing.updateKeyHash(key, n, key, Keys.setCompositeKeyHash);
			}
			JsonErrorsKt.update(n, Keys.setModifier, finalizedModifier);

			f0h styledTextStyle;
			if (isLast) {
				n.Y(-1783199727);
				n.Y(-1242048178);
				TextColors textColors = ThemeLocals.getDimens(n);
				n.Y(-860988418);
				long textColor = textColors.inverse;
				n.p(false);
				int mSaver = Color2.DEFAULT;
				styledTextStyle = f0h.a(
						baseTextStyle,
						textColor,
						0L,
						null,
						null,
						0L,
						0,
						0L,
						null,
						null,
						16777214
				);
				n.p(false);
				n.p(false);
			} else {
				n.Y(-1783125513);
				n.Y(-1242048178);
				TextColors textColors = ThemeLocals.getDimens(n);
				n.Y(-1321926699);
				long textColor = textColors.normal;
				n.p(false);
				int mSaver = Color2.DEFAULT;
				styledTextStyle = f0h.a(
						baseTextStyle,
						textColor,
						0L,
						null,
						null,
						0L,
						0,
						0L,
						null,
						null,
						16777214
				);
				n.p(false);
				n.p(false);
			}
			Text.render(
					option.label,
					null,
					0L,
					0L,
					null,
					0L,
					null,
					new TextAlignment(3),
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
			n.p(true);
		} else {
			n.S();
		}

		ScopeUpdate endRestartGroup = n.s();
		if (endRestartGroup != null) {
			ScopeListener scopeListener = new OptionItemRestart(option, isLast, onSelect, modifier, changed);
			endRestartGroup.listener = scopeListener;
		}
	}

	/**
	 * Lays out item.items as option buttons. It draws nothing for an empty list.
	 */
	public static final void OptionList(final int changed, j84 composer, final s97 onSelect, final ItemList2 item,
			g2c modifier) {
		// item is dereferenced before a0, so a null item throws before any group is opened.
		List entries = item.items;
		kw horizontalAlignment = kw.o0;
		q84 n = (q84) composer;
		n.a0(-1678227203);
		int flag = (n.f(item) ? 4 : 2) | changed;
		if ((changed & 48) == 0) {
			flag |= n.h(onSelect) ? 32 : 16;
		}
		// 384 fills the modifier field. The skip test is 147 = 1 + 2 + 16 + 128 against 146.
		flag |= 384;
		if (n.P(flag & 1, (flag & 147) != 146)) {
			if (entries.isEmpty()) {
				ScopeUpdate endRestartGroup = n.s();

				if (endRestartGroup != null) {
					endRestartGroup.listener = new EmptyOptionsRestart(item, onSelect, changed, 0);
				}
				return;
			}
			modifier = ColorValue.INSTANCE;

			// Up to two options with labels of at most six code points share one row
			Object longOption = null;
			if (entries.size() <= 2) {
				if (!entries.isEmpty()) {
					for (Object element : entries) {
						String label = ((PopupOption) element).label;
						// codePointCount counts a surrogate pair as one. So "Cancel" (6) still
						// fits a row, while a 7-code-point label or a third option switches to the
						// column.
						if (label.codePointCount(0, label.length()) > 6) {
							longOption = element;
							break;
						}
					}
				}
			}

			if (entries.size() <= 2 && longOption == null) {
				n.Y(1648673903);
				g2c fullWidthModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0f);

				SpacedAlignedArrangement horizontalArrangement = new SpacedAlignedArrangement(8.0f, true, horizontalAlignment);
				RowLayoutPolicy horizontalArrangement2 = RememberCache2.rememberValue(
						horizontalArrangement,
						WebViewHelper.centerVertically,
						n,
						6
				);
				int rowKey = SearchBoxComposables.currentCompositionKey(n);
				m9d rowProperties = n.l();
				g2c rowModifier = ModifierHelper.materialize(n, fullWidthModifier);
				bn4 rowInitFactory = Keys.constructor;

				n.c0();
				if (n.S) {
					n.k(rowInitFactory);
				} else {
					n.l0();
				}

				JsonErrorsKt.update(n, Keys.setMeasurePolicy, horizontalArrangement2);
				JsonErrorsKt.update(n, Keys.setLocalMap, rowProperties);
				if (n.S || !Checks.areEqual(n.M(), rowKey)) {
					Hashing.updateKeyHash(rowKey, n, rowKey, Keys.setCompositeKeyHash);
				}
				JsonErrorsKt.update(n, Keys.setModifier, rowModifier);

				n.Y(2016183365);
				int result = 0;
				Iterator iterator = entries.iterator();
				while (iterator.hasNext()) {
					Object element = iterator.next();
					int index = result++;
					// A negative index means the int counter wrapped past Integer.MAX_VALUE.
					if (index < 0) {
						CollectionUtils.throwIndexOverflow();
						throw null;
					}
					// flag << 3 & 896 moves onSelect's field from bits 4–6 to OptionItem's bits
					// 7–9, for example 32 → 256. Option, isLast and the fresh weight element are
					// left at zero, so OptionItem probes them.
					OptionItem(
							(PopupOption) element,
							index == entries.size() - 1,
							onSelect,
							new LayoutWeightElement(1.0f, true),
							n,
							flag << 3 & 896
					);
				}
				HashUtils.closeGroups(n, false, true, false);
			} else {
				n.Y(1648196906);
				g2c rowModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0f);

				SpacedAlignedArrangement horizontalArrangement = new SpacedAlignedArrangement(8.0f, true, horizontalAlignment);
				ColumnLayoutPolicy horizontalArrangement2 = RememberCache.rememberArgs(
						horizontalArrangement,
						WebViewHelper.start,
						n,
						6
				);
				int rowKey = SearchBoxComposables.currentCompositionKey(n);
				m9d rowProperties = n.l();
				g2c rowModifier2 = ModifierHelper.materialize(n, rowModifier);
				bn4 rowInitFactory = Keys.constructor;

				n.c0();
				if (n.S) {
					n.k(rowInitFactory);
				} else {
					n.l0();
				}

				JsonErrorsKt.update(n, Keys.setMeasurePolicy, horizontalArrangement2);
				JsonErrorsKt.update(n, Keys.setLocalMap, rowProperties);
				if (n.S || !Checks.areEqual(n.M(), rowKey)) {
					Hashing.updateKeyHash(rowKey, n, rowKey, Keys.setCompositeKeyHash);
				}
				JsonErrorsKt.update(n, Keys.setModifier, rowModifier2);

				n.Y(-1522462368);
				Iterator iterator = entries.iterator();
				int result = 0;
				while (iterator.hasNext()) {
					Object element = iterator.next();
					int index = result++;
					if (index < 0) {
						CollectionUtils.throwIndexOverflow();
						throw null;
					}
					// 0x0C00 fills OptionItem's modifier field, so the full-width modifier is not
					// probed there.
					OptionItem(
							(PopupOption) element,
							index == entries.size() - 1,
							onSelect,
							androidx.compose.foundation.layout.d.c(modifier, 1.0f),
							n,
							flag << 3 & 896 | 0x0C00
					);
				}
				HashUtils.closeGroups(n, false, true, false);
			}
		} else {
			n.S();
		}

		ScopeUpdate endRestartGroup = n.s();
		if (endRestartGroup == null) {
			return;
		}
		ScopeListener scopeListener = new OptionListRestart(item, onSelect, modifier, changed);
		endRestartGroup.listener = scopeListener;
	}

	/**
	 * Shows the image at item.imageUrl after a 16 gap, with a 280 value passed as the second size
	 * bound. It draws nothing for null or blank text.
	 */
	public static final void DescriptionText(final int changed, j84 composer, g2c modifier, final String text) {
		g2c modifier2;
		q84 composer2 = (q84) composer;
		composer2.a0(1015888657);
		int flag = composer2.f(text) ? 4 : 2;
		// The modifier field is forced to 0x30 as in BodyText, so the modifier parameter only
		// reaches the restart listener.
		flag |= changed | 0x30;
		if (composer2.P(flag & 1, (flag & 19) != 18)) {
			if (text == null || StringUtils2.isBlank(text)) {
				ScopeUpdate endRestartGroup = composer2.s();
				if (endRestartGroup != null) {
					endRestartGroup.listener = new EmptyTextRestart(text, changed, 0);
				}
				return;
			}

			y8m.c(16.0f, composer2, 6);
			g2c fullWidthModifier = ColorValue.INSTANCE;

			UrlImage.render(
					text,
					null,
					androidx.compose.foundation.layout.d.f(fullWidthModifier, 0.0f, 280.0f, 1),
					ViewUtils4.lowSpring,
					null,
					ViewUtils4.highSpring,
					null,
					null,
					null,
					SurfaceDefaults.defaultScale,
					0.0f,
					0,
					composer2,
					flag & 0xe | 0x30C30,
					6,
					15312
			);
			modifier2 = fullWidthModifier;
		} else {
			composer2.S();
			modifier2 = modifier;
		}

		ScopeUpdate endRestartGroup = composer2.s();
		if (endRestartGroup != null) {
			ScopeListener scopeListener = new ScopedCommandTask(text, modifier2, changed, 3);
			endRestartGroup.listener = scopeListener;
		}
	}

	/**
	 * Placeholder shown when an image fails to load: icon, a 10 gap and a caption on a rounded 160
	 * box.
	 */
	public static final void ImageLoadFailure(final int changed, final int changedInt, j84 composer,
			final g2c modifier) {
		q84 composer2 = (q84) composer;
		composer2.a0(1064271584);
		// Bit 0 of changedInt marks modifier as defaulted. The modifier field is then set to 6
		// without probing, and ColorValue.INSTANCE replaces it in the body.
		int defaultsMask = changedInt & 1;
		int flag;
		g2c failureModifier = modifier;
		if (defaultsMask != 0) {
			flag = changed | 6;
		} else if ((changed & 6) == 0) {
			flag = changed | (composer2.f(modifier) ? 4 : 2);
		} else {
			flag = changed;
		}

		if (composer2.P(flag & 1, (flag & 3) != 2)) {
			if (defaultsMask != 0) {
				failureModifier = ColorValue.INSTANCE;
			}

			g2c boxModifier = androidx.compose.foundation.layout.d.d(
					androidx.compose.foundation.layout.d.c(failureModifier, 1.0f),
					imageBoxSize
			);
			boxModifier = androidx.compose.foundation.a.b(
					ClipModifiers.clip(boxModifier, CornerSpecs.absoluteCorner(8.0f)),
					ThemeLocals.getColors(composer2).placeholderBackground,
					Shapes.RECTANGLE
			);

			ColumnLayoutPolicy boxArrangement = RememberCache.rememberArgs(
					ArrangementUtils.stretchArranger,
					WebViewHelper.centerHorizontally,
					composer2,
					54
			);
			int boxKey = SearchBoxComposables.currentCompositionKey(composer2);
			m9d boxProperties = composer2.l();
			g2c boxInnerModifier = ModifierHelper.materialize(composer2, boxModifier);
			bn4 boxInitFactory = Keys.constructor;

			composer2.c0();
			if (composer2.S) {
				composer2.k(boxInitFactory);
			} else {
				composer2.l0();
			}

			JsonErrorsKt.update(composer2, Keys.setMeasurePolicy, boxArrangement);
			JsonErrorsKt.update(composer2, Keys.setLocalMap, boxProperties);
			if (composer2.S || !Checks.areEqual(composer2.M(), boxKey)) {
				Hashing.updateKeyHash(boxKey, composer2, boxKey, Keys.setCompositeKeyHash);
			}

			JsonErrorsKt.update(composer2, Keys.setModifier, boxInnerModifier);

			TintedIcon.render(
					HomeFeedWidgets.loadVectorResource(
							R.drawable.noimage,
							0,
							composer2
					),
					null,
					null,
					ThemeLocals.getTypography(composer2).iconDisabled,
					composer2,
					48,
					4
			);

			y8m.c(10.0f, composer2, 6);
			String failText = ComposeHelpers3.getStringResource(
					R.string.community_image_load_fail,
					composer2
			);

			TextAlignment scaleAction = new TextAlignment(3);

			f0h baseStyle = ComposeImageRenderer.resolve(Fonts.caption, composer2);
			long targetColor = StringBuilderUtils.themeTextColors(composer2, -1242048178, composer2, 653283924).secondary;
			composer2.p(false);
			final int mSaver4 = Color2.DEFAULT;
			baseStyle = f0h.a(
					baseStyle,
					targetColor,
					0L,
					null,
					null,
					0L,
					0,
					0L,
					null,
					null,
					16777214
			);

			composer2.p(false);
			Text.render(
					failText,
					null,
					0L,
					0L,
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
			composer2.p(true);
		} else {
			composer2.S();
		}

		ScopeUpdate endRestartGroup = composer2.s();
		if (endRestartGroup != null) {
			ScopeListener scopeListener = new PlaceholderRestart(failureModifier, changed, changedInt, 0);
			endRestartGroup.listener = scopeListener;
		}
	}

	/**
	 * Loading state for the same 160 box, with a centred indicator. Default handling of modifier
	 * matches ImageLoadFailure.
	 */
	public static final void LoadingIndicator(int changed, int changedInt, j84 composer, g2c modifier) {
		q84 n = (q84) composer;
		n.a0(-1390088232);
		int defaultsMask = changedInt & 1;
		int dirty;
		if (defaultsMask != 0) {
			dirty = changed | 6;
		} else if ((changed & 6) == 0) {
			dirty = (n.f(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if (n.P(dirty & 1, (dirty & 3) != 2)) {
			if (defaultsMask != 0) {
				modifier = ColorValue.INSTANCE;
			}
			g2c paddedModifier = androidx.compose.foundation.layout.d.d(
					androidx.compose.foundation.layout.d.c(modifier, 1.0f),
					imageBoxSize
			);
			eqb centerAlignment = Alignment2D.getAlignmentToken(WebViewHelper.center, false);
			int key = SearchBoxComposables.currentCompositionKey(n);
			m9d properties = n.l();
			g2c finalizedModifier = ModifierHelper.materialize(n, paddedModifier);
			bn4 initFactory = Keys.constructor;

			n.c0();
			if (n.S) {
				n.k(initFactory);
			} else {
				n.l0();
			}

			JsonErrorsKt.update(n, Keys.setMeasurePolicy, centerAlignment);
			JsonErrorsKt.update(n, Keys.setLocalMap, properties);
			if (n.S || !Checks.areEqual(n.M(), key)) {
				Hashing.updateKeyHash(key, n, key, Keys.setCompositeKeyHash);
			}

			JsonErrorsKt.update(n, Keys.setModifier, finalizedModifier);

			TrendComposables.DrawIndicatorBar(
					null,
					0.0f,
					0.0f,
					0L,
					0L,
					0,
					n,
					0,
					63
			);

			n.p(true);
		} else {
			n.S();
		}

		ScopeUpdate endRestartGroup = n.s();
		if (endRestartGroup != null) {
			ScopeListener scopeListener = new PlaceholderRestart(modifier, changed, changedInt, 1);
			endRestartGroup.listener = scopeListener;
		}
	}
}
