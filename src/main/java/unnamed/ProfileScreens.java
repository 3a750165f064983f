package unnamed;

import androidx.compose.foundation.layout.FillElement;

import net.daum.android.daum.R;

/**
 * Compose screens that open and close composer groups by hand, so every branch must close exactly
 * the groups it opened.
 */
public abstract class ProfileScreens {
  /**
   * Profile screen with a top bar over the content, and a pull-to-refresh indicator and floating
   * buttons drawn on top. changed holds a 3-bit slot per argument in order. A slot is recomputed
   * only when its low bits (6, 0x30, 0x180, 0xc00) are zero.
   */
  public static final void ProfileContent(
      final ChipStyle style,
      final ProfileScrollState scrollState,
      final s97 onAction,
      final g2c modifier,
      final j84 composer,
      final int changed) {
    boolean isMyProfile = style.isMyProfile;
    UserUiModel user = style.user;
    ChipState contentState = style.contentState;
    q84 composer2 = (q84) composer;
    composer2.a0(692822860);
    int dirty;
    if ((changed & 6) == 0) {
      // Bit 8 of the style slot selects h instead of f for the comparison. The result 4 marks
      // style as changed and 2 marks it as the same.
      dirty = (((changed & 8) == 0 ? composer2.f(style) : composer2.h(style)) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer2.f(scrollState) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer2.h(onAction) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer2.f(modifier) ? 2048 : 1024;
    }
    // The body runs unless all four slots hold their "same" value and bit 0 is clear: 2 + 16 + 128
    // + 1024 = 1170. The mask 0x493 = 1171 also covers bit 0.
    if (composer2.P(dirty & 1, (dirty & 0x493) != 1170)) {
      // The input array is empty, so the state is created once and only its initialiser is cached
      // in the slot.
      Object[] offsetInputs = new Object[0];
      Object offsetInit = composer2.M();
      x4c empty = i84.a;
      if (offsetInit == empty) {
        offsetInit = new jtc(9);
        composer2.i0(offsetInit);
      }
      k7c offsetState = (k7c) n4n.f(offsetInputs, (p97) offsetInit, composer2, 48);
      Object[] sizeInputs = new Object[0];
      Object sizeInit = composer2.M();
      if (sizeInit == empty) {
        sizeInit = new jtc(10);
        composer2.i0(sizeInit);
      }
      k7c sizeState = (k7c) n4n.f(sizeInputs, (p97) sizeInit, composer2, 48);
      Object canSwipeValue = composer2.M();
      if (canSwipeValue == empty) {
        // Built once on first composition from scrollState, sizeState and offsetState. It decides
        // whether the top bar title is shown.
        canSwipeValue = androidx.compose.runtime.d.c(new ljd(scrollState, 2, sizeState, offsetState));
        composer2.i0(canSwipeValue);
      }
      jbg canSwipe = (jbg) canSwipeValue;
      rl7 context = (rl7) composer2.j(tl7.a);
      w6e refreshState = p6e.d(composer2);
      int swipeChipSize = n3n.e(10.0F, composer2);
      // Despite its name, this value only feeds the two floating-button visibility flags below. It
      // is derived from scrollState and the size taken from n3n.e.
      Object isRefreshingValue = composer2.M();
      if (isRefreshingValue == empty) {
        isRefreshingValue = androidx.compose.runtime.d.c(new p74(scrollState, swipeChipSize, 4));
        composer2.i0(isRefreshingValue);
      }
      jbg isRefreshing = (jbg) isRefreshingValue;
      Object onRefreshValue = composer2.M();
      if (onRefreshValue == empty) {
        onRefreshValue = new StateForwardingFunction(20, onAction);
        composer2.i0(onRefreshValue);
      }
      s97 onRefresh = (s97) onRefreshValue;
      FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
      g2c screenContent = modifier.v(fillMaxSize);
      // The pull indicator counts as refreshing exactly while the content state is ChipEmpty. The
      // indicator drawn later uses the same flag.
      boolean contentRefreshing = contentState instanceof ChipEmpty;
      // The onAction slot equals 256 only when onAction was reported changed. Lambdas that capture
      // it are rebuilt then, or when the slot is still empty.
      int actionDirty = dirty & 0x380;
      boolean pullChanged = actionDirty == 256;
      Object onPull = composer2.M();
      if (pullChanged || onPull == empty) {
        onPull = new ema(23, onAction);
        composer2.i0(onPull);
      }
      g2c pullModifier = p6e.c(screenContent, contentRefreshing, refreshState, (p97) onPull);
      // Outer box: column with top bar and content, overlaid by the refresh indicator and floating buttons.
      a41 topAlignment = iz5.Z;
      eqb outerPolicy = xx1.d(topAlignment, false);
      int outerKeyHash = okm.h(composer2);
      m9d outerLocals = composer2.l();
      g2c outerModifier = vlm.g(composer2, pullModifier);
      bn4 nodeFactory = f84.b;
      // A new node is created while inserting (S); otherwise the existing one is reused. The key
      // hash is written only when inserting or when the stored hash differs.
      composer2.c0();
      if (composer2.S) {
        composer2.k(nodeFactory);
      } else {
        composer2.l0();
      }
      kw setMeasurePolicy = f84.f;
      h0n.m(composer2, setMeasurePolicy, outerPolicy);
      kw setLocals = f84.e;
      h0n.m(composer2, setLocals, outerLocals);
      kw setKeyHash = f84.g;
      if (composer2.S || !d5a.k(composer2.M(), outerKeyHash)) {
        sm4.x(outerKeyHash, composer2, outerKeyHash, setKeyHash);
      }
      kw setModifier = f84.d;
      h0n.m(composer2, setModifier, outerModifier);
      p23 columnPolicy = o23.a(za0.c, iz5.l0, composer2, 0);
      int columnKeyHash = okm.h(composer2);
      m9d columnLocals = composer2.l();
      g2c columnModifier = vlm.g(composer2, fillMaxSize);
      composer2.c0();
      if (composer2.S) {
        composer2.k(nodeFactory);
      } else {
        composer2.l0();
      }
      h0n.m(composer2, setMeasurePolicy, columnPolicy);
      h0n.m(composer2, setLocals, columnLocals);
      if (composer2.S || !d5a.k(composer2.M(), columnKeyHash)) {
        sm4.x(columnKeyHash, composer2, columnKeyHash, setKeyHash);
      }
      h0n.m(composer2, setModifier, columnModifier);
      boolean toolbarVisible = (Boolean) canSwipe.getValue();
      ChipStyle defaultStyle = ChipStyle.EMPTY;
      // dirty & 0x38e passes the style (0xe) and onAction (0x380) bits straight through because
      // both keep their argument positions in ProfileTopBar. The scrollState bits are dropped
      // because toolbarVisible takes that position.
      ProfileTopBar(style, toolbarVisible, onAction, composer2, dirty & 0x38e);
      d2c modifierCompanion = d2c.Z;
      g2c contentWeight = q23.c(1.0F, androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F), true);
      eqb contentPolicy = xx1.d(topAlignment, false);
      int contentKeyHash = okm.h(composer2);
      m9d contentLocals = composer2.l();
      g2c contentModifier = vlm.g(composer2, contentWeight);
      composer2.c0();
      if (composer2.S) {
        composer2.k(nodeFactory);
      } else {
        composer2.l0();
      }
      h0n.m(composer2, setMeasurePolicy, contentPolicy);
      h0n.m(composer2, setLocals, contentLocals);
      if (composer2.S || !d5a.k(composer2.M(), contentKeyHash)) {
        sm4.x(contentKeyHash, composer2, contentKeyHash, setKeyHash);
      }
      h0n.m(composer2, setModifier, contentModifier);
      boolean isError = contentState instanceof ChipNetworkError;
      ldb centerArrangement = za0.e;
      // The error screens replace the content only while no user is loaded. With a loaded user,
      // the error states fall through to the profile branch.
      if (isError && d5a.k(user, UserUiModel.EMPTY)) {
        composer2.Y(-2104628803);
        StringResource networkMessage = new StringResource(R.string.error_screen_network_message);
        boolean retryChanged = actionDirty == 256;
        Object onRetry = composer2.M();
        if (retryChanged || onRetry == empty) {
          onRetry = new ema(24, onAction);
          composer2.i0(onRetry);
        }
        ErrorStateViews.ErrorScreen(networkMessage, (p97) onRetry, null, null, 0L, centerArrangement, false, false, composer2, 196608, 220);
        composer2.p(false);
      } else if (contentState instanceof ChipContent && d5a.k(user, UserUiModel.EMPTY)) {
        composer2.Y(-2104094394);
        String message = ((ChipContent) contentState).message;
        // A null message falls back to the default error text.
        LocalizedText errorMessage = message != null ? new LiteralText(message) : new StringResource(R.string.error_screen_default_message);
        boolean retryChanged = actionDirty == 256;
        Object onRetry = composer2.M();
        if (retryChanged || onRetry == empty) {
          onRetry = new ema(25, onAction);
          composer2.i0(onRetry);
        }
        ErrorStateViews.ErrorScreen(errorMessage, (p97) onRetry, null, null, 0L, centerArrangement, false, false, composer2, 196608, 220);
        composer2.p(false);
      } else if (!user.isUnavailable && (isMyProfile || !user.isPrivate)) {
        if (style.adminDeleted) {
          composer2.Y(-2103192325);
          NoticeViews.NoticeScreen(R.string.profile_admin_deleted, R.drawable.img_stop, fillMaxSize, composer2, 384);
          composer2.p(false);
        } else {
          UserUiModel emptyUser = UserUiModel.EMPTY;
          y92 rectangleShape = dcm.a_4;
          // Identity check against EMPTY: before a user arrives, only a background-filled box is
          // drawn.
          if (user == emptyUser) {
            composer2.Y(-2102855231);
            xx1.a(androidx.compose.foundation.a.b(fillMaxSize, ThemeColors.colors(composer2).background, rectangleShape), composer2, 0);
            composer2.p(false);
          } else {
            composer2.Y(-2102488811);
            g2c backgroundModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F),
                ThemeColors.colors(composer2).background, rectangleShape);
            // The measure callback is rebuilt only when offsetState is reported changed.
            boolean offsetChanged = composer2.f(offsetState);
            Object onMeasured = composer2.M();
            if (offsetChanged || onMeasured == empty) {
              onMeasured = new ju1(offsetState, 2);
              composer2.i0(onMeasured);
            }
            // dirty << 3 & 0x380 moves the scrollState slot (0x70) into the third-argument slot,
            // for example 32 << 3 = 256.
            CollapsingLayouts.CollapsingLayout(androidx.compose.ui.layout.a.d(backgroundModifier, (s97) onMeasured), 0.0F, scrollState, false,
                lkm.i(1517173892, new ScaffoldLambda(style, 12, sizeState, onAction), composer2),
                lkm.i(-675964859, new ComposeLambda3(10, style, onAction), composer2), composer2, dirty << 3 & 0x380 | 0x36000, 10);
            composer2.p(false);
          }
        }
      } else {
        composer2.Y(-2103529667);
        NoticeViews.NoticeScreen(R.string.profile_unavailable, R.drawable.img_stop, fillMaxSize, composer2, 384);
        composer2.p(false);
      }
      // The first close ends the content box and the second ends the column. Everything after this
      // belongs to the outer box and is drawn over the column.
      composer2.p(true);
      composer2.p(true);
      m6e indicatorDefaults = m6e.a_4;
      a41 topCenter = iz5.a0;
      androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
      indicatorDefaults.a(refreshState, contentRefreshing, boxScope.a(modifierCompanion, topCenter), ThemeColors.colors(composer2).indicatorContainer,
          AppPalette.refreshIndicator, 0.0F, composer2, 1572864);
      // Floating buttons only for a loaded profile that is not restricted, or for the owner when allowed.
      if (!d5a.k(user, UserUiModel.EMPTY) && (!user.isRestricted || isMyProfile && user.isOwnerVisible)) {
        composer2.Y(1215635747);
        // Rebuilt only when context changes; onRefresh is the wrapper around onAction cached once.
        boolean contextChanged = composer2.h(context);
        Object onScrollTop = composer2.M();
        if (contextChanged || onScrollTop == empty) {
          onScrollTop = new r1a(onRefresh, context, 7);
          composer2.i0(onScrollTop);
        }
        p97 onTopClick = (p97) onScrollTop;
        // Both visibility flags read the same state, so they are always equal.
        boolean firstVisible = (Boolean) isRefreshing.getValue();
        boolean secondVisible = (Boolean) isRefreshing.getValue();
        boolean expanded = (Boolean) ((x3g) scrollState.isExpanded).getValue();
        boolean actionButtonEnabled = style.actionButtonEnabled;
        boolean buttonChanged = actionDirty == 256;
        Object onButtonClick = composer2.M();
        if (buttonChanged || onButtonClick == empty) {
          onButtonClick = new ema(26, onAction);
          composer2.i0(onButtonClick);
        }
        FloatingButtonViews.FloatingButtons(onTopClick, firstVisible, secondVisible, expanded, actionButtonEnabled, (p97) onButtonClick,
            androidx.compose.foundation.layout.a.m(boxScope.a(modifierCompanion, iz5.h0), 16.0F), null, composer2, 0, 128);
        composer2.p(false);
      } else {
        // The empty group keeps the group structure the same whether or not the buttons are shown.
        composer2.Y(1216355536);
        composer2.p(false);
      }
      // Closes the outer box.
      composer2.p(true);
    } else {
      // Skipped: nothing is emitted and the earlier output is kept.
      composer2.S();
    }
    // The restart callback keeps the caller's original changed value rather than dirty.
    gje scopeUpdate = composer2.s();
    if (scopeUpdate != null) {
      scopeUpdate.d = new qg(style, scrollState, onAction, modifier, changed, 21);
    }
  }

  /**
   * Top bar row with a back button, an animated title area, and either a settings icon or a more
   * menu. Slots: style 0xe, toolbarVisible 0x70, onAction 0x380.
   */
  public static final void ProfileTopBar(
      final ChipStyle style,
      final boolean toolbarVisible,
      final s97 onAction,
      final j84 composer,
      final int changed) {
    q84 composer2 = (q84) composer;
    composer2.a0(-1496025704);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (((changed & 8) == 0 ? composer2.f(style) : composer2.h(style)) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      // The boolean is compared with g; 32 marks it changed and 16 marks it the same.
      dirty |= composer2.g(toolbarVisible) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer2.h(onAction) ? 256 : 128;
    }
    // Skips only when all three slots hold "same" and bit 0 is clear: 2 + 16 + 128 = 146, with the
    // mask 0x93 = 147.
    if (composer2.P(dirty & 1, (dirty & 0x93) != 146)) {
      rl7 context = (rl7) composer2.j(tl7.a);
      z31 toolbarAlignment = iz5.j0;
      d2c modifierCompanion = d2c.Z;
      g2c toolbarModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F),
          ThemeColors.colors(composer2).background, dcm.a_4);
      ua0 startArrangement = za0.a;
      b1f rowPolicy = z0f.a(startArrangement, toolbarAlignment, composer2, 48);
      int rowKeyHash = okm.h(composer2);
      m9d rowLocals = composer2.l();
      g2c rowModifier = vlm.g(composer2, toolbarModifier);
      bn4 nodeFactory = f84.b;
      composer2.c0();
      if (composer2.S) {
        composer2.k(nodeFactory);
      } else {
        composer2.l0();
      }
      kw setMeasurePolicy = f84.f;
      h0n.m(composer2, setMeasurePolicy, rowPolicy);
      kw setLocals = f84.e;
      h0n.m(composer2, setLocals, rowLocals);
      kw setKeyHash = f84.g;
      if (composer2.S || !d5a.k(composer2.M(), rowKeyHash)) {
        sm4.x(rowKeyHash, composer2, rowKeyHash, setKeyHash);
      }
      kw setModifier = f84.d;
      h0n.m(composer2, setModifier, rowModifier);
      d5d backIcon = wim.r(R.drawable.ic_back, 0, composer2);
      String backDescription = rdm.g(R.string.desc_back, composer2);
      long backTint = ThemeColors.contentColors(composer2).icon;
      g2c backPadding = androidx.compose.foundation.layout.a.p(modifierCompanion, 16.0F, 12.0F, 12.0F, 12.0F);
      int actionDirty = dirty & 0x380;
      boolean actionChanged;
      if (actionDirty == 256) {
        actionChanged = true;
      } else {
        actionChanged = false;
      }
      // The back lambda captures both onAction and context, so a change in either one rebuilds it.
      boolean backChanged = actionChanged | composer2.h(context);
      Object onBack = composer2.M();
      x4c empty = i84.a;
      if (backChanged || onBack == empty) {
        onBack = new r1a(onAction, context, 5);
        composer2.i0(onBack);
      }
      IconButtons.ClickableIcon(0, 96, backTint, composer2, (p97) onBack, backPadding, null, backIcon, backDescription, false);
      g2c titleModifier = acm.c(c1f.a(modifierCompanion, 1.0F));
      b1f titlePolicy = z0f.a(startArrangement, iz5.i0, composer2, 0);
      int titleKeyHash = okm.h(composer2);
      m9d titleLocals = composer2.l();
      g2c titleRowModifier = vlm.g(composer2, titleModifier);
      composer2.c0();
      if (composer2.S) {
        composer2.k(nodeFactory);
      } else {
        composer2.l0();
      }
      h0n.m(composer2, setMeasurePolicy, titlePolicy);
      h0n.m(composer2, setLocals, titleLocals);
      if (composer2.S || !d5a.k(composer2.M(), titleKeyHash)) {
        sm4.x(titleKeyHash, composer2, titleKeyHash, setKeyHash);
      }
      h0n.m(composer2, setModifier, titleRowModifier);
      // The title area appears and hides with toolbarVisible; dirty & 0x70 forwards its change
      // bits.
      androidx.compose.animation.a.f(toolbarVisible, null, l96.c(null, 3), l96.d(null, 3), null,
          lkm.i(-340853000, new ComposableContentLambda3(style, 17), composer2), composer2, 0x186c06 | dirty & 0x70);
      // Closes the title row.
      composer2.p(true);
      UserUiModel user = style.user;
      // The menu area is left out for a blocker user or an admin-deleted profile. The else branch
      // still opens an empty group so the structure stays aligned.
      if (!user.isBlocker && !style.adminDeleted) {
        composer2.Y(-76683671);
        g2c menuPadding = androidx.compose.foundation.layout.a.m(modifierCompanion, 12.0F);
        eqb menuPolicy = xx1.d(iz5.Z, false);
        int menuKeyHash = okm.h(composer2);
        m9d menuLocals = composer2.l();
        g2c menuModifier = vlm.g(composer2, menuPadding);
        composer2.c0();
        if (composer2.S) {
          composer2.k(nodeFactory);
        } else {
          composer2.l0();
        }
        h0n.m(composer2, setMeasurePolicy, menuPolicy);
        h0n.m(composer2, setLocals, menuLocals);
        if (composer2.S || !d5a.k(composer2.M(), menuKeyHash)) {
          sm4.x(menuKeyHash, composer2, menuKeyHash, setKeyHash);
        }
        h0n.m(composer2, setModifier, menuModifier);
        // The viewer's own profile gets a settings icon; any other profile gets the more menu.
        if (style.isMyProfile) {
          composer2.Y(-1316740850);
          d5d settingIcon = wim.r(R.drawable.ic_community_setting, 0, composer2);
          long settingTint = ThemeColors.contentColors(composer2).icon;
          String settingDescription = rdm.g(R.string.desc_setting, composer2);
          g2c settingSize = androidx.compose.foundation.layout.d.k(modifierCompanion, 24.0F);
          boolean settingChanged = actionDirty == 256 | composer2.h(context);
          Object onSetting = composer2.M();
          if (settingChanged || onSetting == empty) {
            onSetting = new r1a(onAction, context, 6);
            composer2.i0(onSetting);
          }
          IconButtons.ClickableIcon(3072, 96, settingTint, composer2, (p97) onSetting, settingSize, null, settingIcon, settingDescription, false);
          composer2.p(false);
        } else {
          composer2.Y(-1315933455);
          String shareUrl = user.shareUrl;
          ChipState contentState = style.contentState;
          // The menu is enabled only once the content is ChipLoaded.
          boolean menuEnabled = contentState instanceof ChipLoaded;
          s6b menuItems = u13.g();
          // Share is offered only when a share URL exists.
          if (shareUrl != null && !peg.W(shareUrl)) {
            menuItems.add(MoreMenuItem.SHARE);
          }
          if (user.isBlocker) {
            menuItems.add(MoreMenuItem.UNBLOCK);
          } else {
            menuItems.add(MoreMenuItem.BLOCK);
          }
          // Item order is fixed: share (when present), block or unblock, then report.
          menuItems.add(MoreMenuItem.REPORT);
          xt9 menuList = kwm.n(u13.e(menuItems));
          // Rebuilt when onAction, shareUrl, context or style changes. (dirty & 0xe) == 4 reuses
          // the style result from entry, and bit 8 forces a fresh h(style) check.
          boolean menuChanged = actionDirty == 256 | (composer2.f(shareUrl) | composer2.h(context)
              | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer2.h(style)));
          Object onSelect = composer2.M();
          if (menuChanged || onSelect == empty) {
            PopupContextCallback popupContextCallback = new PopupContextCallback(shareUrl, context, style, onAction, 16);
            composer2.i0(popupContextCallback);
            onSelect = popupContextCallback;
          }
          MoreMenuViews.MoreMenuButton(menuEnabled, menuList, (s97) onSelect, null, null, 0.0F, 0, 0, 0L, composer2, 0, 504);
          composer2.p(false);
        }
        // Closes the menu box; the following false closes the branch group.
        composer2.p(true);
        composer2.p(false);
      } else {
        composer2.Y(-72558098);
        composer2.p(false);
      }
      // Closes the top bar row.
      composer2.p(true);
    } else {
      composer2.S();
    }
    // Keeps the caller's original changed value, not dirty.
    gje scopeUpdate = composer2.s();
    if (scopeUpdate != null) {
      scopeUpdate.d = new pn(changed, 3, style, onAction, toolbarVisible);
    }
  }
}
