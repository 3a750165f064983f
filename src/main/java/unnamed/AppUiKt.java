package unnamed;

import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import net.daum.android.daum.R;

public abstract class AppUiKt {

    public static final void PlayIconButton(String contentDescription, g2c modifier, Size size, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-943015166);
        int dirty = changed | (composerImpl.d(R.drawable.ic_play_fill) ? 4 : 2) | (composerImpl.f(contentDescription) ? 32 : 16)
                | (composerImpl.f(modifier) ? 256 : 128) | 0xc00;
        Size currentSize;
        if (composerImpl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            currentSize = Size.SM;
            int ordinal = currentSize.ordinal();
            f5d dimensions;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    gbe.a();
                    return;
                }
                qs5 buttonSize = new qs5(20.0F);
                qs5 iconSize = new qs5(12.0F);
                dimensions = new f5d(buttonSize, iconSize);
            } else {
                qs5 buttonSize = new qs5(18.0F);
                qs5 iconSize = new qs5(10.0F);
                dimensions = new f5d(buttonSize, iconSize);
            }
            float buttonDp = ((qs5) dimensions.Z).Z;
            float iconDp = ((qs5) dimensions.a0).Z;
            g2c circleModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.k(modifier, buttonDp),
                    BrunchColors.current(composerImpl).playBackground, n0f.a);
            eqb boxPolicy = xx1.d(iz5.d0, false);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materialized = vlm.g(composerImpl, circleModifier);
            bn4 constructor = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, boxPolicy);
            h0n.m(composerImpl, f84.e, localMap);
            kw setCompositeKeyHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            h0n.m(composerImpl, f84.d, materialized);
            xo9.a(wim.r(R.drawable.ic_play_fill, dirty & 0xe, composerImpl), contentDescription,
                    androidx.compose.foundation.layout.d.k(d2c.Z, iconDp), BrunchColors.current(composerImpl).playIcon,
                    composerImpl, dirty & 0x70, 0);
            composerImpl.p(true);
        } else {
            composerImpl.S();
            currentSize = size;
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new IconRestartLambda(contentDescription, modifier, currentSize, changed, 1);
        }
    }

    public static final void TabLabel(UserListType listType, g2c modifier, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1054182867);
        int dirty = (composerImpl.d(listType.ordinal()) ? 4 : 2) | changed;
        if (composerImpl.P(dirty & 1, (dirty & 0x13) != 18)) {
            y31 horizontalAlignment = iz5.m0;
            g2c scrollModifier = hr2.f(modifier, hr2.e(composerImpl), true);
            p23 columnPolicy = o23.a(za0.e, horizontalAlignment, composerImpl, 54);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materialized = vlm.g(composerImpl, scrollModifier);
            bn4 constructor = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, columnPolicy);
            h0n.m(composerImpl, f84.e, localMap);
            kw setCompositeKeyHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            h0n.m(composerImpl, f84.d, materialized);
            xo9.a(wim.r(listType.emptyIconRes, 0, composerImpl), null, null, AppColors.icon(composerImpl).emptyState,
                    composerImpl, 48, 4);
            y8m.c(10.0F, composerImpl, 6);
            String message = rdm.g(listType.emptyMessageRes, composerImpl);
            f0h baseStyle = Fonts.bodyMedium;
            long textColor = AppColorGroups.text(composerImpl, -1242048178, composerImpl, 1584046905).description;
            composerImpl.p(false);
            int colorStable = x13.j;
            f0h messageStyle = f0h.a(baseStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.p(false);
            izg.b(message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 0, 0,
                    65534);
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new ComposableRestartLambda(listType, modifier, changed, 27);
        }
    }

    public static final void ErrorContent(UserListType listType, ChipState state, s97 onIntent, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(572542709);
        int dirty = changed | (composerImpl.d(listType.ordinal()) ? 4 : 2) | (composerImpl.f(state) ? 32 : 16)
                | (composerImpl.h(onIntent) ? 256 : 128);
        int changedFlag = 1;
        if (composerImpl.P(dirty & 1, (dirty & 0x93) != 146)) {
            boolean isNetworkError = state instanceof ChipError;
            x4c empty = i84.a;
            ldb arrangement = za0.e;
            if (isNetworkError) {
                composerImpl.Y(1304931040);
                Resource message = new Resource(R.string.error_screen_network_message);
                int intentChanged = (dirty & 0x380) != 256 ? 0 : changedFlag;
                Object action = composerImpl.M();
                if (intentChanged != 0 || action == empty) {
                    action = new ErrorActionLambda(28, onIntent);
                    composerImpl.i0(action);
                }
                ErrorStateViews.ErrorView(message, (p97) action, null, null, 0L, arrangement, false, false, composerImpl,
                        196608, 220);
                composerImpl.p(false);
            } else if (state instanceof ChipContent) {
                composerImpl.Y(1305290392);
                String errorMessage = ((ChipContent) state).message;
                TextSource message = errorMessage != null ? new StringResource(errorMessage)
                        : new Resource(R.string.error_screen_default_message);
                int intentChanged = (dirty & 0x380) != 256 ? 0 : changedFlag;
                Object action = composerImpl.M();
                if (intentChanged != 0 || action == empty) {
                    action = new ErrorActionLambda(29, onIntent);
                    composerImpl.i0(action);
                }
                ErrorStateViews.ErrorView(message, (p97) action, null, null, 0L, arrangement, false, false, composerImpl,
                        196608, 220);
                composerImpl.p(false);
            } else if (state instanceof ChipLoading) {
                composerImpl.Y(1305668220);
                TabLabel(listType, androidx.compose.foundation.layout.d.c, composerImpl, dirty & 0xe | 0x30);
                composerImpl.p(false);
            } else {
                if (!(state instanceof ChipEmpty)) {
                    throw sm4.f(composerImpl, 457734834, false);
                }
                composerImpl.Y(1305845509);
                composerImpl.p(false);
            }
        } else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new UserListRestartLambda(listType, state, onIntent, changed, 2);
        }
    }

    public static final void UserListHeader(UserListState listState, UserListType listType, g2c modifier, j84 composer,
            int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-2009320065);
        int dirty = changed | (composerImpl.h(listState) ? 4 : 2) | (composerImpl.d(listType.ordinal()) ? 32 : 16) | 0x180;
        g2c currentModifier;
        if (composerImpl.P(dirty & 1, (dirty & 0x93) != 146)) {
            BackNavigator navigator = (BackNavigator) composerImpl.j(NavigatorLocals.localNavigator);
            z31 verticalAlignment = iz5.j0;
            d2c emptyModifier = d2c.Z;
            g2c rowModifier = androidx.compose.foundation.layout.d.c(emptyModifier, 1.0F);
            b1f rowPolicy = z0f.a(za0.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materialized = vlm.g(composerImpl, rowModifier);
            bn4 constructor = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, rowPolicy);
            h0n.m(composerImpl, f84.e, localMap);
            kw setCompositeKeyHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            h0n.m(composerImpl, f84.d, materialized);
            d5d backIcon = wim.r(R.drawable.ic_back, 0, composerImpl);
            String backDescription = rdm.g(R.string.desc_back, composerImpl);
            long navigationTint = AppColors.icon(composerImpl).navigation;
            g2c buttonModifier = androidx.compose.foundation.layout.a.p(emptyModifier, 16.0F, 12.0F, 12.0F, 12.0F);
            boolean navigatorChanged = composerImpl.h(navigator);
            Object onBack = composerImpl.M();
            if (navigatorChanged || onBack == i84.a) {
                onBack = new BackNavigationLambda(navigator, 9);
                composerImpl.i0(onBack);
            }
            AppIconButton.IconButton(0, 96, navigationTint, composerImpl, (p97) onBack, buttonModifier, null, backIcon,
                    backDescription, false);
            switch (listType.ordinal()) {
                case 0: {
                    composerImpl.Y(1705697314);
                    String title = rdm.g(R.string.manage_followers, composerImpl);
                    f0h baseStyle = Fonts.titleMedium;
                    long titleColor = AppColorGroups.text(composerImpl, -1242048178, composerImpl, -271826020).title;
                    composerImpl.p(false);
                    int colorStable = x13.j;
                    f0h titleStyle = f0h.a(baseStyle, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    composerImpl.p(false);
                    izg.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0,
                            0, 65534);
                    composerImpl.p(false);
                    break;
                }
                case 1: {
                    composerImpl.Y(1705454305);
                    String title = rdm.g(R.string.manage_followings, composerImpl);
                    f0h baseStyle = Fonts.titleMedium;
                    long titleColor = AppColorGroups.text(composerImpl, -1242048178, composerImpl, -280394523).title;
                    composerImpl.p(false);
                    int colorStable = x13.j;
                    f0h titleStyle = f0h.a(baseStyle, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    composerImpl.p(false);
                    izg.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0,
                            0, 65534);
                    composerImpl.p(false);
                    break;
                }
                case 2: {
                    composerImpl.Y(1705949840);
                    composerImpl.Y(-2023177845);
                    nz builder = new nz();
                    composerImpl.Y(-2023176719);
                    long titleColor = AppColors.text(composerImpl).title;
                    int titleStyleIndex = builder.g(new a6g(titleColor, 0L, null, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65534));
                    try {
                        builder.c(rdm.g(R.string.likes, composerImpl));
                    } finally {
                        builder.e(titleStyleIndex);
                    }
                    composerImpl.p(false);
                    if (listState.totalCount > 0) {
                        composerImpl.Y(2090689299);
                        builder.c(" ");
                        long countColor = AppColors.text(composerImpl).count;
                        int countStyleIndex = builder.g(new a6g(countColor, 0L, null, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65534));
                        try {
                            builder.c(String.format("%,d",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(listState.totalCount)}, 1)));
                        } finally {
                            builder.e(countStyleIndex);
                        }
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(2090935315);
                        composerImpl.p(false);
                    }
                    pz label = builder.h();
                    composerImpl.p(false);
                    izg.c(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, Fonts.titleMedium, composerImpl,
                            0, 0, 131070);
                    composerImpl.p(false);
                    break;
                }
                case 3: {
                    composerImpl.Y(1708041534);
                    String title = rdm.g(R.string.manage_blocked_users, composerImpl);
                    f0h baseStyle = Fonts.titleMedium;
                    long titleColor = AppColorGroups.text(composerImpl, -1242048178, composerImpl, 176640416).title;
                    composerImpl.p(false);
                    int colorStable = x13.j;
                    f0h titleStyle = f0h.a(baseStyle, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    composerImpl.p(false);
                    izg.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0,
                            0, 65534);
                    composerImpl.p(false);
                    break;
                }
                case 4: {
                    composerImpl.Y(1706650192);
                    composerImpl.Y(-2023155253);
                    nz builder = new nz();
                    composerImpl.Y(-2023154127);
                    long titleColor = AppColors.text(composerImpl).title;
                    int titleStyleIndex = builder.g(new a6g(titleColor, 0L, null, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65534));
                    try {
                        builder.c(rdm.g(R.string.votes, composerImpl));
                    } finally {
                        builder.e(titleStyleIndex);
                    }
                    composerImpl.p(false);
                    if (listState.totalCount > 0) {
                        composerImpl.Y(1745773554);
                        builder.c(" ");
                        long countColor = AppColors.text(composerImpl).count;
                        int countStyleIndex = builder.g(new a6g(countColor, 0L, null, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65534));
                        try {
                            builder.c(String.format("%,d",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(listState.totalCount)}, 1)));
                        } finally {
                            builder.e(countStyleIndex);
                        }
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(1746019570);
                        composerImpl.p(false);
                    }
                    pz label = builder.h();
                    composerImpl.p(false);
                    izg.c(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, Fonts.titleMedium, composerImpl,
                            0, 0, 131070);
                    composerImpl.p(false);
                    break;
                }
                case 5: {
                    composerImpl.Y(1707352590);
                    composerImpl.Y(-2023132595);
                    nz builder = new nz();
                    composerImpl.Y(-2023131469);
                    long titleColor = AppColors.text(composerImpl).title;
                    int titleStyleIndex = builder.g(new a6g(titleColor, 0L, null, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65534));
                    try {
                        builder.c(rdm.g(R.string.reposts, composerImpl));
                    } finally {
                        builder.e(titleStyleIndex);
                    }
                    composerImpl.p(false);
                    if (listState.totalCount > 0) {
                        composerImpl.Y(1400859793);
                        builder.c(" ");
                        long countColor = AppColors.text(composerImpl).count;
                        int countStyleIndex = builder.g(new a6g(countColor, 0L, null, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65534));
                        try {
                            builder.c(String.format("%,d",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(listState.totalCount)}, 1)));
                        } finally {
                            builder.e(countStyleIndex);
                        }
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(1401105809);
                        composerImpl.p(false);
                    }
                    pz label = builder.h();
                    composerImpl.p(false);
                    izg.c(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, Fonts.titleMedium, composerImpl,
                            0, 0, 131070);
                    composerImpl.p(false);
                    break;
                }
                default:
                    throw sm4.f(composerImpl, -2023194566, false);
            }
            composerImpl.p(true);
            currentModifier = emptyModifier;
        } else {
            composerImpl.S();
            currentModifier = modifier;
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new UserListRestartLambda(listState, listType, currentModifier, changed, 1);
        }
    }

    public static final void UserListContent(UserListEntry entry, UserListType listType, boolean showHeader, s97 onIntent,
            g2c modifier, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1279496221);
        int dirty = changed | (composerImpl.f(entry) ? 4 : 2) | (composerImpl.d(listType.ordinal()) ? 32 : 16)
                | (composerImpl.g(showHeader) ? 256 : 128) | (composerImpl.h(onIntent) ? 2048 : 1024);
        gje scope;
        UserListContentRestartLambda restart;
        if (composerImpl.P(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (!entry.isOwner && entry.profile.isPrivate && listType != UserListType.BLOCKS) {
                composerImpl.Y(363067140);
                UserListNotices.renderUnknownUserLabel(modifier, composerImpl, 6);
                composerImpl.p(false);
                scope = composerImpl.s();
                if (scope != null) {
                    restart = new UserListContentRestartLambda(entry, listType, showHeader, onIntent, modifier, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composerImpl.Y(363123839);
            composerImpl.p(false);
            switch (listType.ordinal()) {
                case 0: {
                    composerImpl.Y(363386781);
                    int stable = UserListEntry.$stable;
                    FollowerListItems.render(entry, showHeader, modifier, onIntent, composerImpl,
                            dirty & 0x1c00 | (dirty & 0xe | dirty >> 3 & 0x70 | 0x180));
                    composerImpl.p(false);
                    break;
                }
                case 1: {
                    composerImpl.Y(363190117);
                    int stable = UserListEntry.$stable;
                    UserListItems.render(entry, modifier, onIntent, composerImpl, dirty >> 3 & 0x380 | (dirty & 0xe | 0x30));
                    composerImpl.p(false);
                    break;
                }
                case 2: {
                    composerImpl.Y(363616677);
                    int stable = UserListEntry.$stable;
                    UserListItems.render(entry, modifier, onIntent, composerImpl, dirty >> 3 & 0x380 | (dirty & 0xe | 0x30));
                    composerImpl.p(false);
                    break;
                }
                case 3: {
                    composerImpl.Y(364193959);
                    int stable = UserListEntry.$stable;
                    BlockedUserListItems.render(entry, modifier, onIntent, composerImpl,
                            dirty >> 3 & 0x380 | (dirty & 0xe | 0x30));
                    composerImpl.p(false);
                    break;
                }
                case 4: {
                    composerImpl.Y(363808133);
                    int stable = UserListEntry.$stable;
                    UserListItems.render(entry, modifier, onIntent, composerImpl, dirty >> 3 & 0x380 | (dirty & 0xe | 0x30));
                    composerImpl.p(false);
                    break;
                }
                case 5: {
                    composerImpl.Y(364001573);
                    int stable = UserListEntry.$stable;
                    UserListItems.render(entry, modifier, onIntent, composerImpl, dirty >> 3 & 0x380 | (dirty & 0xe | 0x30));
                    composerImpl.p(false);
                    break;
                }
                default:
                    throw sm4.f(composerImpl, -1235210899, false);
            }
        } else {
            composerImpl.S();
        }
        scope = composerImpl.s();
        if (scope == null) {
            return;
        }
        restart = new UserListContentRestartLambda(entry, listType, showHeader, onIntent, modifier, changed, 1);
        scope.d = restart;
    }

    public static final void UsersScreen(g2c modifier, UserListType listType, String contentId, boolean showHeader,
            k0b listState, UsersViewModel viewModel, j84 composer, int changed, int defaults) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1806525797);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int listTypeDefault = defaults & 2;
        if (listTypeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(listType == null ? -1 : listType.ordinal()) ? 32 : 16;
        }
        int contentIdDefault = defaults & 4;
        int dirtyWithId;
        String currentContentId;
        if (contentIdDefault != 0) {
            dirtyWithId = dirty | 0x180;
            currentContentId = contentId;
        } else {
            currentContentId = contentId;
            dirtyWithId = dirty | (composerImpl.f(contentId) ? 256 : 128);
        }
        int showHeaderDefault = defaults & 8;
        if (showHeaderDefault != 0) {
            dirtyWithId |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirtyWithId |= composerImpl.g(showHeader) ? 2048 : 1024;
        }
        int flags = dirtyWithId | ((defaults & 0x10) == 0 && composerImpl.f(listState) ? 16384 : 8192) | 0x10000;
        UsersViewModel currentViewModel;
        UserListType currentListType;
        k0b currentListState;
        if (composerImpl.P(flags & 1, (0x12493 & flags) != 74898)) {
            composerImpl.U();
            x4c empty = i84.a;
            int resolvedFlags;
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.S();
                currentListType = listType;
                currentListState = listState;
                resolvedFlags = ((defaults & 0x10) != 0 ? flags & ~0xe000 : flags) & ~0x70000;
                currentViewModel = viewModel;
            } else {
                if (listTypeDefault != 0) {
                    currentListType = null;
                } else {
                    currentListType = listType;
                }
                if (contentIdDefault != 0) {
                    currentContentId = null;
                }
                showHeader = showHeaderDefault != 0 ? true : showHeader;
                if ((defaults & 0x10) != 0) {
                    currentListState = l0b.a(0, 0, 3, composerImpl);
                    flags &= ~0xe000;
                } else {
                    currentListState = listState;
                }
                // The list type name keys the view model so each list keeps its own instance
                String viewModelKey = currentListType != null ? currentListType.name() : null;
                int factoryChanged = ((flags & 0x70) == 32 ? 1 : 0) | ((flags & 0x380) == 256 ? 1 : 0);
                Object factory = composerImpl.M();
                if (factoryChanged != 0 || factory == empty) {
                    factory = new ViewModelFactoryLambda(29, currentListType, currentContentId);
                    composerImpl.i0(factory);
                }
                s97 initializer = (s97) factory;
                composerImpl.Z(-83599083);
                l3i owner = lbb.a(composerImpl);
                if (owner == null) {
                    z92.i("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ms7 viewModelFactory = a9m.d(owner, composerImpl);
                j7c extras = owner instanceof jr7 ? y8m.i(((jr7) owner).getDefaultViewModelCreationExtras(), initializer)
                        : y8m.i(hq4.b, initializer);
                composerImpl.Z(1729797275);
                d3i created = e4n.n(UsersViewModel.class, owner, viewModelKey, viewModelFactory, extras, composerImpl);
                composerImpl.p(false);
                composerImpl.p(false);
                currentViewModel = (UsersViewModel) created;
                resolvedFlags = flags & ~0x70000;
            }
            composerImpl.q();
            p8c uiState = enm.b(currentViewModel, composerImpl, 8);
            UserListType headerType = currentViewModel.listType;
            boolean effectChanged = ((0xe000 & resolvedFlags ^ 0x6000) > 16384 && composerImpl.f(currentListState)
                    || (resolvedFlags & 0x6000) == 16384) | composerImpl.h(currentViewModel);
            Object effect = composerImpl.M();
            if (effectChanged || effect == empty) {
                effect = new ListStateEffectLambda(currentListState, currentViewModel, null, 5);
                composerImpl.i0(effect);
            }
            e1m.h(composerImpl, (da7) effect, currentListState);
            w6e refreshState = p6e.d(composerImpl);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            g2c backgroundModifier = androidx.compose.foundation.a.b(modifier.v(fillMaxSize),
                    AppColors.surface(composerImpl).background, dcm.a_4);
            boolean refreshing = ((UserListState) uiState.getValue()).isRefreshing;
            boolean viewModelChanged = composerImpl.h(currentViewModel);
            Object onRefresh = composerImpl.M();
            if (viewModelChanged || onRefresh == empty) {
                onRefresh = new RefreshLambda(currentViewModel, 13);
                composerImpl.i0(onRefresh);
            }
            g2c refreshModifier = p6e.c(backgroundModifier, refreshing, refreshState, (p97) onRefresh);
            eqb boxPolicy = xx1.d(iz5.Z, false);
            int boxKeyHash = okm.h(composerImpl);
            m9d boxLocalMap = composerImpl.l();
            g2c boxModifier = vlm.g(composerImpl, refreshModifier);
            bn4 constructor = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, boxPolicy);
            kw setLocalMap = f84.e;
            h0n.m(composerImpl, setLocalMap, boxLocalMap);
            kw setCompositeKeyHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), boxKeyHash)) {
                sm4.x(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, boxModifier);
            p23 columnPolicy = o23.a(za0.c, iz5.l0, composerImpl, 0);
            int columnKeyHash = okm.h(composerImpl);
            m9d columnLocalMap = composerImpl.l();
            g2c columnModifier = vlm.g(composerImpl, fillMaxSize);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, columnPolicy);
            h0n.m(composerImpl, setLocalMap, columnLocalMap);
            if (composerImpl.S || !d5a.k(composerImpl.M(), columnKeyHash)) {
                sm4.x(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            h0n.m(composerImpl, setModifier, columnModifier);
            if (showHeader) {
                composerImpl.Y(-416057110);
                UserListHeader((UserListState) uiState.getValue(), headerType, null, composerImpl, 8);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-415933141);
                composerImpl.p(false);
            }
            if (((UserListState) uiState.getValue()).page.users.isEmpty()) {
                composerImpl.Y(-415884161);
                ChipState errorState = ((UserListState) uiState.getValue()).errorState;
                boolean intentChanged = composerImpl.h(currentViewModel);
                Object onIntent = composerImpl.M();
                if (intentChanged || onIntent == empty) {
                    onIntent = new IntentFunctionReference(1, currentViewModel, UsersViewModel.class, "onIntent",
                            "onIntent(Lnet/daum/android/daum/features/community/users/UsersViewModel$Intent;)V", 0, 25);
                    composerImpl.i0(onIntent);
                }
                ErrorContent(headerType, errorState, (s97) onIntent, composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-415632193);
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                boolean contentChanged = composerImpl.d(headerType.ordinal()) | composerImpl.f(uiState)
                        | ((resolvedFlags & 0x1c00) == 2048) | composerImpl.h(currentViewModel);
                Object content = composerImpl.M();
                if (contentChanged || content == empty) {
                    content = new UserListItemsLambda(headerType, showHeader, currentViewModel, uiState, 2);
                    composerImpl.i0(content);
                }
                r4n.e(element, currentListState, null, null, null, null, false, null, (s97) content, composerImpl,
                        resolvedFlags >> 9 & 0x70, 508);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            m6e refreshDefaults = m6e.a_4;
            a41 topCenter = iz5.a0;
            g2c indicatorModifier = androidx.compose.foundation.layout.b.a.a(d2c.Z, topCenter);
            refreshDefaults.a(refreshState, ((UserListState) uiState.getValue()).isRefreshing, indicatorModifier,
                    AppColors.surface(composerImpl).indicatorContainer, Palette.indicator, 0.0F, composerImpl, 1572864);
            composerImpl.p(true);
        } else {
            composerImpl.S();
            currentListType = listType;
            currentListState = listState;
            currentViewModel = viewModel;
        }
        gje scope = composerImpl.s();
        if (scope != null) {
            scope.d = new UsersScreenRestartLambda(modifier, currentListType, currentContentId, showHeader, currentListState,
                    currentViewModel, changed, defaults);
        }
    }

    public static void setInsetsListener(View view) {
        Function0Holder listener = new Function0Holder(17);
        WeakHashMap animators = m2i.a;
        e2i.o(view, listener);
    }

    public static final void checkTypeArgumentCount(int parameterCount, int argumentCount) {
        if (parameterCount == argumentCount) {
            return;
        }
        ub2.j(hmg.l(parameterCount, argumentCount, "Class declares ", " type parameters, but ", " were provided."));
    }

    public static final f1 createSimpleType(eha classifier, List arguments, boolean nullable, List annotations) {
        return createKotlinType(classifier, arguments, nullable, annotations, null);
    }

    public static f1 createSimpleType$default(eha classifier, List arguments, boolean nullable, int mask) {
        m76 emptyList = m76.Z;
        return createSimpleType(classifier, (mask & 1) != 0 ? emptyList : arguments, (mask & 2) != 0 ? false : nullable,
                emptyList);
    }

    public static final f1 createKotlinType(eha classifier, List arguments, boolean nullable, List annotations,
            pga mutableCollectionClass) {
        boolean useDescriptors = rpg.a;
        List typeParameters = null;
        if (useDescriptors) {
            zw2 descriptor;
            if (classifier instanceof xga) {
                descriptor = ((xga) classifier).Y();
                if (mutableCollectionClass != null) {
                    d67 fqName = zl5.f(descriptor);
                    String builtInsPackage = k9a.a;
                    c67 readOnlyClassId = k9a.i(fqName);
                    if (readOnlyClassId == null) {
                        syg.k("Given class ", descriptor, " is not a read-only collection");
                        return null;
                    }
                    descriptor = bm5.e(descriptor).j(readOnlyClassId);
                }
            } else {
                if (!(classifier instanceof mia)) {
                    String message = "Cannot create type for an unsupported classifier: " + classifier + " ("
                            + String.valueOf(classifier.getClass()) + ")";
                    throw new nn4(message);
                }
                mia typeParameter = (mia) classifier;
                descriptor = typeParameter.d0;
                if (descriptor == null) {
                    i95.f("Descriptor-less type parameter: ", typeParameter);
                    return null;
                }
            }
            checkTypeArgumentCount(descriptor.g().getParameters().size(), arguments.size());
            Object emptyAnnotations = kl5.e0;
            eeh typeConstructor = descriptor.g();
            List parameters = typeConstructor.getParameters();
            aeh attributes = aeh.b0;
            Iterable argumentIterable = (Iterable) arguments;
            int capacity = u13.f(argumentIterable, 10);
            ArrayList<Object> projections = new ArrayList<>(capacity);
            int index = 0;
            for (Object element : argumentIterable) {
                int nextIndex = index + 1;
                if (index < 0) {
                    u13.u();
                    throw null;
                }
                pia argument = (pia) element;
                kl5 argumentType = (kl5) argument.b;
                gta type;
                if (argumentType != null) {
                    type = argumentType.a0;
                } else {
                    type = null;
                }
                sia variance = argument.a;
                int mappedVariance;
                if (variance == null) {
                    mappedVariance = -1;
                } else {
                    mappedVariance = lga.$SwitchMap$unnamed$sia[variance.ordinal()];
                }
                uag projection;
                if (mappedVariance != -1) {
                    if (mappedVariance != 1) {
                        if (mappedVariance != 2) {
                            if (mappedVariance != 3) {
                                gbe.a();
                                return null;
                            }
                            type.getClass();
                            projection = new uag(type, huh.OUT_VARIANCE);
                        } else {
                            type.getClass();
                            projection = new uag(type, huh.IN_VARIANCE);
                        }
                    } else {
                        type.getClass();
                        projection = new uag(type, huh.INVARIANT);
                    }
                } else {
                    // A star projection uses the declared type parameter
                    xeh parameter = (xeh) parameters.get(index);
                    projection = new uag(parameter);
                }
                projections.add(projection);
                index = nextIndex;
            }
            nzf simpleType = c4n.i(attributes, typeConstructor, projections, nullable);
            return new kl5(simpleType, null, false);
        }
        pga collectionClass;
        if (classifier instanceof pga) {
            collectionClass = (pga) classifier;
        } else {
            collectionClass = null;
        }
        if (collectionClass != null) {
            typeParameters = hr2.b(collectionClass);
        }
        checkTypeArgumentCount((typeParameters == null ? m76.Z : typeParameters).size(), arguments.size());
        return new fzf(classifier, arguments, nullable, annotations, null, false, false, false, mutableCollectionClass, null);
    }

    public static final Cipher createAesCipher(String key) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = key.getBytes(charset);
        byte[] digest = messageDigest.digest(bytes);
        byte[] keyBytes = Arrays.copyOf(digest, 16);
        // The key digest also serves as the IV
        cipher.init(1, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
        return cipher;
    }

    public static final String serializeCompressEncrypt(ErrorLog errorLog) {
        Object result;
        try {
            Log.e("=== Serializer", "errorLog : " + errorLog);
            String logConstant = ErrorLogConstants.VALUE;
            Cipher cipher = createAesCipher("YOUR_ERROR_LOG_KEY");
            bba json = JsonCodecStyle.json;
            String jsonString = json.c((iia) ErrorLog.Companion.serializer(), errorLog);
            Log.d("=== Serializer", "jsonString : ".concat(jsonString));
            Charset charset = StandardCharsets.UTF_8;
            byte[] bytes = jsonString.getBytes(charset);
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream(bytes.length);
            byte[] compressed;
            try {
                GZIPOutputStream gzipStream = new GZIPOutputStream(byteStream);
                try {
                    gzipStream.write(bytes);
                    gzipStream.finish();
                    compressed = byteStream.toByteArray();
                } catch (Throwable error) {
                    gcm.b(gzipStream, error);
                    throw error;
                }
                gzipStream.close();
            } catch (Throwable error) {
                gcm.b(byteStream, error);
                throw error;
            }
            byteStream.close();
            byte[] encrypted = cipher.doFinal(compressed);
            result = Base64.encodeToString(encrypted, 11);
        } catch (Throwable error) {
            result = new mwe(error);
        }
        return (String) (result instanceof mwe ? null : result);
    }

    public static void applyStatusBarStyle(b20 activity) {
        dpg systemBarStyle = activity.getResources().getBoolean(R.bool.daum_login_sdk_light_status_bar)
                ? new dpg(activity.getColor(R.color.daum_login_sdk_slot), activity.getColor(R.color.daum_login_sdk_slot_dark), 1, cpg.e0)
                : new dpg(activity.getColor(R.color.daum_login_sdk_slot), activity.getColor(R.color.daum_login_sdk_slot), 2, cpg.d0);
        dz5.a(activity, systemBarStyle, systemBarStyle);
        activity.getWindow().setBackgroundDrawable(activity.getDrawable(R.color.daum_login_sdk_slot));
    }
}
