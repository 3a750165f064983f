/*
 * Draws the community users screen through direct Jetpack Compose composer calls. UsersScreen
 * obtains a Hilt UserListViewModel, collects its orbit state and lays out a pull-to-refresh box
 * holding a column with an optional UserListHeader and then either ErrorContent or a lazy list.
 * ErrorContent picks a view for each ChipState subtype and reuses TabLabel for loading, while
 * UserListContent picks an item renderer by list type ordinal. Every composable follows one
 * pattern: open a restart group, build a dirty bitmask saying which arguments changed, skip the
 * body when all are unchanged, and register a restart lambda with the same arguments. Every start
 * call must be matched by its end call, including on early returns.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.orbitmvi.orbit.compose.ContainerHostExtensionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.daum.android.daum.R;

/**
 * The community users screen (the graph's extra_route_users destination) and its pieces: tab label,
 * error content, header and list. Moved out of AppUiKt, where R8 had merged their file facade with
 * unrelated helpers (kotlin-reflect types, AES log encryption, insets); the bodies are unchanged.
 */
public abstract class UsersRoute {
    /**
     * Shows a list type's empty-state icon and message in a centred column. The dirty mask keeps
     * the caller's bits and adds 4 when the list type's ordinal changed, or 2 when it did not.
     * With ErrorContent's call, which passes the listType bits plus 0x30 to mark the modifier
     * static, an unchanged type gives dirty & 0x13 == 0x12 == 18, so the body is skipped.
     */
    public static final void TabLabel(UserListType listType, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer;
        // The integer keys given to the start group calls identify groups in the slot table;
        // changing one makes Compose treat that group as new and discard what it remembered.
        composerImpl.startRestartGroup(-1054182867);
        int dirty = (composerImpl.changed(listType.ordinal()) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Modifier scrollModifier = hr2.f(modifier, hr2.e(composerImpl), true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, composerImpl, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On first composition the layout node is created; on later compositions the existing
            // node is reused, and the setters below write only what they are given.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeJavaBridge.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeJavaBridge.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting or when it differs from the
            // remembered value, so an unchanged hash is not rewritten on every recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeJavaBridge.updateCompositeKeyHash(composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeJavaBridge.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            xo9.a(PainterResources_androidKt.painterResource(listType.emptyIconRes, composerImpl, 0), null, null, ThemeLocals.getTypography(composerImpl).icon32,
                    composerImpl, 48, 4);
            y8m.c(10.0F, composerImpl, 6);
            String message = StringResources_androidKt.stringResource(listType.emptyMessageRes, composerImpl, 0);
            TextStyle baseStyle = Fonts.bodyMedium;
            // These nested replace groups, one of them empty, frame only the colour lookup; the
            // message style is bodyMedium copied with the theme's tertiary colour.
            composerImpl.startReplaceGroup(-1242048178);
            long textColor = ThemeLocals.getDimens(composerImpl).tertiary;
            composerImpl.startReplaceGroup(1584046905);
            composerImpl.endReplaceGroup();
            int colorStable = x13.j;
            TextStyle messageStyle = ComposeJavaBridge.copy(baseStyle, textColor);
            composerImpl.endReplaceGroup();
            izg.b(message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 0, 0,
                    65534);
            // Closes the column node opened by startReusableNode; the body must reach it on every
            // path so that nodes and groups stay paired.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the lambda lets
        // Compose rerun TabLabel alone with the same listType, modifier and changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRestartLambda(listType, modifier, changed, 27));
        }
    }

    /**
     * Picks the view for a list that has no users to show. Each parameter has three bits: listType
     * adds 4 or 2, state adds 32 or 16, and onIntent adds 256 or 128. The body is skipped only
     * when all three read unchanged, 2 | 16 | 128 = 146 under the mask 0x93. State is compared
     * with changed, while onIntent is compared by instance.
     */
    public static final void ErrorContent(UserListType listType, ChipState state, Function1 onIntent, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(572542709);
        int dirty = changed | (composerImpl.changed(listType.ordinal()) ? 4 : 2) | (composerImpl.changed(state) ? 32 : 16)
                | (composerImpl.changedInstance(onIntent) ? 256 : 128);
        int changedFlag = 1;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean isNetworkError = state instanceof ChipNetworkError;
            Object empty = Composer.Companion.getEmpty();
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            if (isNetworkError) {
                composerImpl.startReplaceGroup(1304931040);
                Resource message = new Resource(R.string.error_screen_network_message);
                // The retry lambda is rebuilt only when onIntent's bits equal 256 (changed) or
                // nothing is remembered yet. With 128 the remembered lambda, built from the same
                // onIntent, is reused, so the error view receives a stable callback.
                int intentChanged = (dirty & 0x380) != 256 ? 0 : changedFlag;
                Object action = composerImpl.rememberedValue();
                if (intentChanged != 0 || action == empty) {
                    action = new ErrorActionLambda(28, onIntent);
                    composerImpl.updateRememberedValue(action);
                }
                ErrorStateViews.ErrorView(message, (Function0) action, null, null, 0L, arrangement, false, false, composerImpl,
                        196608, 220);
                composerImpl.endReplaceGroup();
            } else if (state instanceof ChipContent) {
                composerImpl.startReplaceGroup(1305290392);
                String errorMessage = ((ChipContent) state).message;
                TextSource message = errorMessage != null ? new StringResource(errorMessage)
                        : new Resource(R.string.error_screen_default_message);
                int intentChanged = (dirty & 0x380) != 256 ? 0 : changedFlag;
                Object action = composerImpl.rememberedValue();
                if (intentChanged != 0 || action == empty) {
                    action = new ErrorActionLambda(29, onIntent);
                    composerImpl.updateRememberedValue(action);
                }
                ErrorStateViews.ErrorView(message, (Function0) action, null, null, 0L, arrangement, false, false, composerImpl,
                        196608, 220);
                composerImpl.endReplaceGroup();
            } else if (state instanceof ChipLoading) {
                // Loading shows the list type's empty icon and message through TabLabel at full
                // size. The flags pass on only listType's bits (dirty & 0xe) and mark the modifier
                // static with 0x30, which lets TabLabel skip when the type is unchanged.
                composerImpl.startReplaceGroup(1305668220);
                TabLabel(listType, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), composerImpl, dirty & 0xe | 0x30);
                composerImpl.endReplaceGroup();
            } else {
                // ChipEmpty opens an empty group and draws nothing; any other subtype throws what
                // sm4.f returns, so a new ChipState subtype needs its own branch here.
                if (!(state instanceof ChipEmpty)) {
                    throw sm4.f(composerImpl, 457734834, false);
                }
                composerImpl.startReplaceGroup(1305845509);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UserListRestartLambda(listType, state, onIntent, changed, 2));
        }
    }

    /**
     * Draws the top bar: a back button wired to the navigator read from
     * NavigatorLocals.localNavigator, followed by a title chosen by the list type's ordinal. The
     * modifier slot is forced to static with 0x180, so the skip test (mask 0x93 against 146)
     * depends only on listState, compared by instance, and listType's ordinal.
     */
    public static final void UserListHeader(UserListState listState, UserListType listType, Modifier modifier, Composer composer,
            int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-2009320065);
        int dirty = changed | (composerImpl.changedInstance(listState) ? 4 : 2) | (composerImpl.changed(listType.ordinal()) ? 32 : 16) | 0x180;
        Modifier currentModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            BackNavigator navigator = (BackNavigator) composerImpl.consume(NavigatorLocals.localNavigator);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeJavaBridge.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeJavaBridge.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeJavaBridge.updateCompositeKeyHash(composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeJavaBridge.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Painter backIcon = PainterResources_androidKt.painterResource(R.drawable.ic_back, composerImpl, 0);
            String backDescription = StringResources_androidKt.stringResource(R.string.desc_back, composerImpl, 0);
            long navigationTint = ThemeLocals.getTypography(composerImpl).icon100;
            Modifier buttonModifier = ComposeJavaBridge.padding(emptyModifier, 16.0F, 12.0F, 12.0F, 12.0F);
            // The back lambda is rebuilt only when a different navigator instance is provided or
            // nothing is remembered yet, so recompositions keep handing the button the same
            // callback.
            boolean navigatorChanged = composerImpl.changedInstance(navigator);
            Object onBack = composerImpl.rememberedValue();
            if (navigatorChanged || onBack == Composer.Companion.getEmpty()) {
                onBack = new BackNavigationLambda(navigator, 9);
                composerImpl.updateRememberedValue(onBack);
            }
            AppIconButton.IconButton(0, 96, navigationTint, composerImpl, (Function0) onBack, buttonModifier, null, backIcon,
                    backDescription, false);
            // Ordinals 0, 1 and 3 show a plain titleMedium string in the primary colour, and
            // ordinals 2, 4 and 5 build a styled label that can carry a count. Any other ordinal
            // throws what sm4.f returns.
            switch (listType.ordinal()) {
                case 0: {
                    composerImpl.startReplaceGroup(1705697314);
                    String title = StringResources_androidKt.stringResource(R.string.manage_followers, composerImpl, 0);
                    TextStyle baseStyle = Fonts.titleMedium;
                    composerImpl.startReplaceGroup(-1242048178);
                    long titleColor = ThemeLocals.getDimens(composerImpl).primary;
                    composerImpl.startReplaceGroup(-271826020);
                    composerImpl.endReplaceGroup();
                    int colorStable = x13.j;
                    TextStyle titleStyle = ComposeJavaBridge.copy(baseStyle, titleColor);
                    composerImpl.endReplaceGroup();
                    izg.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0,
                            0, 65534);
                    composerImpl.endReplaceGroup();
                    break;
                }
                case 1: {
                    composerImpl.startReplaceGroup(1705454305);
                    String title = StringResources_androidKt.stringResource(R.string.manage_followings, composerImpl, 0);
                    TextStyle baseStyle = Fonts.titleMedium;
                    composerImpl.startReplaceGroup(-1242048178);
                    long titleColor = ThemeLocals.getDimens(composerImpl).primary;
                    composerImpl.startReplaceGroup(-280394523);
                    composerImpl.endReplaceGroup();
                    int colorStable = x13.j;
                    TextStyle titleStyle = ComposeJavaBridge.copy(baseStyle, titleColor);
                    composerImpl.endReplaceGroup();
                    izg.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0,
                            0, 65534);
                    composerImpl.endReplaceGroup();
                    break;
                }
                case 2: {
                    composerImpl.startReplaceGroup(1705949840);
                    composerImpl.startReplaceGroup(-2023177845);
                    nz builder = new nz();
                    composerImpl.startReplaceGroup(-2023176719);
                    long titleColor = ThemeLocals.getDimens(composerImpl).primary;
                    int titleStyleIndex = builder.g(new a6g(titleColor, 0L, null, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65534));
                    // The title is appended between g and e inside try/finally, so e always
                    // receives the index that g returned, even when the string lookup throws.
                    try {
                        builder.c(StringResources_androidKt.stringResource(R.string.likes, composerImpl, 0));
                    } finally {
                        builder.e(titleStyleIndex);
                    }
                    composerImpl.endReplaceGroup();
                    // A count is appended only when totalCount is positive. It is separated by a
                    // space, drawn in the accent colour and formatted with the default locale's
                    // grouping, so 12345 reads 12,345 under an English locale. A total of zero or
                    // less leaves the title on its own.
                    if (listState.totalCount > 0) {
                        composerImpl.startReplaceGroup(2090689299);
                        builder.c(" ");
                        long countColor = ThemeLocals.getDimens(composerImpl).accent;
                        int countStyleIndex = builder.g(new a6g(countColor, 0L, null, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65534));
                        try {
                            builder.c(String.format("%,d",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(listState.totalCount)}, 1)));
                        } finally {
                            builder.e(countStyleIndex);
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        // The branch without a count still opens and closes its own keyed group,
                        // so the composer can tell the two outcomes apart between recompositions.
                        composerImpl.startReplaceGroup(2090935315);
                        composerImpl.endReplaceGroup();
                    }
                    pz label = builder.h();
                    composerImpl.endReplaceGroup();
                    izg.c(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, Fonts.titleMedium, composerImpl,
                            0, 0, 131070);
                    composerImpl.endReplaceGroup();
                    break;
                }
                case 3: {
                    composerImpl.startReplaceGroup(1708041534);
                    String title = StringResources_androidKt.stringResource(R.string.manage_blocked_users, composerImpl, 0);
                    TextStyle baseStyle = Fonts.titleMedium;
                    composerImpl.startReplaceGroup(-1242048178);
                    long titleColor = ThemeLocals.getDimens(composerImpl).primary;
                    composerImpl.startReplaceGroup(176640416);
                    composerImpl.endReplaceGroup();
                    int colorStable = x13.j;
                    TextStyle titleStyle = ComposeJavaBridge.copy(baseStyle, titleColor);
                    composerImpl.endReplaceGroup();
                    izg.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0,
                            0, 65534);
                    composerImpl.endReplaceGroup();
                    break;
                }
                case 4: {
                    // Built the same way as the ordinal 2 case, with the votes string as the
                    // title.
                    composerImpl.startReplaceGroup(1706650192);
                    composerImpl.startReplaceGroup(-2023155253);
                    nz builder = new nz();
                    composerImpl.startReplaceGroup(-2023154127);
                    long titleColor = ThemeLocals.getDimens(composerImpl).primary;
                    int titleStyleIndex = builder.g(new a6g(titleColor, 0L, null, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65534));
                    try {
                        builder.c(StringResources_androidKt.stringResource(R.string.votes, composerImpl, 0));
                    } finally {
                        builder.e(titleStyleIndex);
                    }
                    composerImpl.endReplaceGroup();
                    if (listState.totalCount > 0) {
                        composerImpl.startReplaceGroup(1745773554);
                        builder.c(" ");
                        long countColor = ThemeLocals.getDimens(composerImpl).accent;
                        int countStyleIndex = builder.g(new a6g(countColor, 0L, null, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65534));
                        try {
                            builder.c(String.format("%,d",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(listState.totalCount)}, 1)));
                        } finally {
                            builder.e(countStyleIndex);
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1746019570);
                        composerImpl.endReplaceGroup();
                    }
                    pz label = builder.h();
                    composerImpl.endReplaceGroup();
                    izg.c(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, Fonts.titleMedium, composerImpl,
                            0, 0, 131070);
                    composerImpl.endReplaceGroup();
                    break;
                }
                case 5: {
                    // Built the same way as the ordinal 2 case, with the reposts string as the
                    // title.
                    composerImpl.startReplaceGroup(1707352590);
                    composerImpl.startReplaceGroup(-2023132595);
                    nz builder = new nz();
                    composerImpl.startReplaceGroup(-2023131469);
                    long titleColor = ThemeLocals.getDimens(composerImpl).primary;
                    int titleStyleIndex = builder.g(new a6g(titleColor, 0L, null, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65534));
                    try {
                        builder.c(StringResources_androidKt.stringResource(R.string.reposts, composerImpl, 0));
                    } finally {
                        builder.e(titleStyleIndex);
                    }
                    composerImpl.endReplaceGroup();
                    if (listState.totalCount > 0) {
                        composerImpl.startReplaceGroup(1400859793);
                        builder.c(" ");
                        long countColor = ThemeLocals.getDimens(composerImpl).accent;
                        int countStyleIndex = builder.g(new a6g(countColor, 0L, null, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65534));
                        try {
                            builder.c(String.format("%,d",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(listState.totalCount)}, 1)));
                        } finally {
                            builder.e(countStyleIndex);
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1401105809);
                        composerImpl.endReplaceGroup();
                    }
                    pz label = builder.h();
                    composerImpl.endReplaceGroup();
                    izg.c(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, Fonts.titleMedium, composerImpl,
                            0, 0, 131070);
                    composerImpl.endReplaceGroup();
                    break;
                }
                default:
                    throw sm4.f(composerImpl, -2023194566, false);
            }
            // Closes the row. When the body ran, the restart lambda below receives
            // Modifier.Companion; when the body was skipped, it receives the caller's modifier.
            composerImpl.endNode();
            currentModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UserListRestartLambda(listState, listType, currentModifier, changed, 1));
        }
    }

    /**
     * Renders one user entry and picks the item composable by list type ordinal. The skip test
     * checks the first four slots (mask 0x2493 against 9362), so entry, listType, showHeader and
     * onIntent must all read unchanged. The modifier is not compared here.
     */
    public static final void UserListContent(UserListEntry entry, UserListType listType, boolean showHeader, Function1 onIntent,
            Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1279496221);
        int dirty = changed | (composerImpl.changed(entry) ? 4 : 2) | (composerImpl.changed(listType.ordinal()) ? 32 : 16)
                | (composerImpl.changed(showHeader) ? 256 : 128) | (composerImpl.changedInstance(onIntent) ? 2048 : 1024);
        ScopeUpdateScope scope;
        UserListContentRestartLambda restart;
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // A private profile seen by someone other than its owner shows only the unknown-user
            // label, unless the type is BLOCKS. This branch returns early, so it ends the restart
            // group and registers its own restart lambda first; returning without endRestartGroup
            // would leave the groups unbalanced.
            if (!entry.isOwner && entry.profile.isPrivate && listType != UserListType.BLOCKS) {
                composerImpl.startReplaceGroup(363067140);
                UserListNotices.renderUnknownUserLabel(modifier, composerImpl, 6);
                composerImpl.endReplaceGroup();
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new UserListContentRestartLambda(entry, listType, showHeader, onIntent, modifier, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(363123839);
            composerImpl.endReplaceGroup();
            // Ordinal 0 uses FollowerListItems, ordinal 3 uses BlockedUserListItems, and ordinals
            // 1, 2, 4 and 5 share UserListItems; only FollowerListItems receives showHeader.
            switch (listType.ordinal()) {
                case 0: {
                    composerImpl.startReplaceGroup(363386781);
                    int stable = UserListEntry.$stable;
                    // Flags are rebuilt for the callee's order (entry, showHeader, modifier,
                    // onIntent). Entry keeps dirty & 0xe, showHeader's bits move from 0x380 to
                    // 0x70 by >> 3, the modifier is marked static with 0x180, and onIntent's bits
                    // stay at 0x1c00.
                    FollowerListItems.render(entry, showHeader, modifier, onIntent, composerImpl,
                            dirty & 0x1c00 | (dirty & 0xe | dirty >> 3 & 0x70 | 0x180));
                    composerImpl.endReplaceGroup();
                    break;
                }
                case 1: {
                    composerImpl.startReplaceGroup(363190117);
                    int stable = UserListEntry.$stable;
                    // This callee takes (entry, modifier, onIntent), so onIntent's bits shift from
                    // 0x1c00 to 0x380: a changed onIntent (2048) arrives as 256. The modifier is
                    // marked static with 0x30.
                    UserListItems.render(entry, modifier, onIntent, composerImpl, dirty >> 3 & 0x380 | (dirty & 0xe | 0x30));
                    composerImpl.endReplaceGroup();
                    break;
                }
                case 2: {
                    composerImpl.startReplaceGroup(363616677);
                    int stable = UserListEntry.$stable;
                    UserListItems.render(entry, modifier, onIntent, composerImpl, dirty >> 3 & 0x380 | (dirty & 0xe | 0x30));
                    composerImpl.endReplaceGroup();
                    break;
                }
                case 3: {
                    composerImpl.startReplaceGroup(364193959);
                    int stable = UserListEntry.$stable;
                    BlockedUserListItems.render(entry, modifier, onIntent, composerImpl,
                            dirty >> 3 & 0x380 | (dirty & 0xe | 0x30));
                    composerImpl.endReplaceGroup();
                    break;
                }
                case 4: {
                    composerImpl.startReplaceGroup(363808133);
                    int stable = UserListEntry.$stable;
                    UserListItems.render(entry, modifier, onIntent, composerImpl, dirty >> 3 & 0x380 | (dirty & 0xe | 0x30));
                    composerImpl.endReplaceGroup();
                    break;
                }
                case 5: {
                    composerImpl.startReplaceGroup(364001573);
                    int stable = UserListEntry.$stable;
                    UserListItems.render(entry, modifier, onIntent, composerImpl, dirty >> 3 & 0x380 | (dirty & 0xe | 0x30));
                    composerImpl.endReplaceGroup();
                    break;
                }
                default:
                    throw sm4.f(composerImpl, -1235210899, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // This end call serves both the completed switch and the skipped body; together with the
        // private-profile branch, every path calls endRestartGroup exactly once.
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new UserListContentRestartLambda(entry, listType, showHeader, onIntent, modifier, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Sets up the whole screen. The defaults mask marks parameters the caller left out: 2 for
     * listType, 4 for contentId, 8 for showHeader and 0x10 for listState. The view model has no
     * bit there: the passed one is used only when default computation is skipped, and otherwise a
     * Hilt view model is obtained in its place.
     */
    public static final void UsersScreen(Modifier modifier, UserListType listType, String contentId, boolean showHeader,
            LazyListState listState, UserListViewModel viewModel, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1806525797);
        int dirty;
        // When the caller already supplied the modifier's bits (changed & 6), they are kept;
        // otherwise the modifier is compared here.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int listTypeDefault = defaults & 2;
        if (listTypeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // A null listType is compared as ordinal -1, and a defaulted one is marked static with
            // 0x30 so it never makes the body run.
            dirty |= composerImpl.changed(listType == null ? -1 : listType.ordinal()) ? 32 : 16;
        }
        int contentIdDefault = defaults & 4;
        int dirtyWithId;
        String currentContentId;
        if (contentIdDefault != 0) {
            dirtyWithId = dirty | 0x180;
            currentContentId = contentId;
        } else {
            currentContentId = contentId;
            dirtyWithId = dirty | (composerImpl.changed(contentId) ? 256 : 128);
        }
        int showHeaderDefault = defaults & 8;
        if (showHeaderDefault != 0) {
            dirtyWithId |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirtyWithId |= composerImpl.changed(showHeader) ? 2048 : 1024;
        }
        // listState counts as changed (16384) only when it was supplied and differs; a defaulted
        // one reads as unchanged (8192). The view model's slot is ORed with 0x10000, its unchanged
        // value, so the skip test against 0x12492 (74898) can pass.
        int flags = dirtyWithId | ((defaults & 0x10) == 0 && composerImpl.changed(listState) ? 16384 : 8192) | 0x10000;
        UserListViewModel currentViewModel;
        UserListType currentListType;
        LazyListState currentListState;
        if (composerImpl.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int resolvedFlags;
            // With the force bit set and valid defaults, the default values were computed on an
            // earlier pass, so the passed values, including the view model, are reused and the
            // default expressions are skipped.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentListType = listType;
                currentListState = listState;
                // The view model's bits are cleared, and listState's too when it was defaulted,
                // because those values did not come from the caller's comparison.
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
                // Defaults: listType and contentId become null, showHeader becomes true, and
                // listState becomes a remembered LazyListState at index 0 and offset 0; its bits
                // are then cleared because remember now supplies it.
                showHeader = showHeaderDefault != 0 ? true : showHeader;
                if ((defaults & 0x10) != 0) {
                    currentListState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
                    flags &= ~0xe000;
                } else {
                    currentListState = listState;
                }
                // The list type name keys the view model so each list keeps its own instance
                String viewModelKey = currentListType != null ? currentListType.name() : null;
                // The creation callback is rebuilt when listType's bits read 32 or contentId's
                // read 256 (changed). It only affects a view model created afterwards, because
                // ViewModelProvider returns one already stored under the same key as is.
                int factoryChanged = ((flags & 0x70) == 32 ? 1 : 0) | ((flags & 0x380) == 256 ? 1 : 0);
                Object factory = composerImpl.rememberedValue();
                if (factoryChanged != 0 || factory == empty) {
                    factory = new ViewModelFactoryLambda(29, currentListType, currentContentId);
                    composerImpl.updateRememberedValue(factory);
                }
                Function1 initializer = (Function1) factory;
                composerImpl.startReplaceableGroup(-83599083);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                // A store owner from LocalViewModelStoreOwner is required; without one the screen
                // fails with this IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
                // initializer is attached as Hilt's creation callback, on top of the owner's
                // default creation extras when the owner provides them, or on empty extras
                // otherwise.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? HiltViewModelExtensions.withCreationCallback(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(), initializer)
                        : HiltViewModelExtensions.withCreationCallback(CreationExtras.Empty.INSTANCE, initializer);
                composerImpl.startReplaceableGroup(1729797275);
                ViewModel created = ViewModelKt.viewModel(UserListViewModel.class, owner, viewModelKey, viewModelFactory, extras, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                currentViewModel = (UserListViewModel) created;
                resolvedFlags = flags & ~0x70000;
            }
            composerImpl.endDefaults();
            // Collects the orbit container's state; reading uiState's value below subscribes this
            // scope, so each new state recomposes the screen.
            State uiState = ContainerHostExtensionsKt.collectAsState(currentViewModel, null, composerImpl, 8, 1);
            // The header, error view and list use the view model's listType. The listType
            // parameter serves here only to key the view model and to build its creation callback.
            UserListType headerType = currentViewModel.listType;
            // The effect lambda is rebuilt when listState may have changed or did, or when the
            // view model instance differs. LaunchedEffect restarts only when its single key,
            // listState, changes; a rebuilt lambda under the same key does not relaunch.
            boolean effectChanged = ((0xe000 & resolvedFlags ^ 0x6000) > 16384 && composerImpl.changed(currentListState)
                    || (resolvedFlags & 0x6000) == 16384) | composerImpl.changedInstance(currentViewModel);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new ListStateEffectLambda(currentListState, currentViewModel, null, 5);
                composerImpl.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(currentListState, (Function2) effect, composerImpl, 0);
            PullToRefreshState refreshState = PullToRefreshKt.rememberPullToRefreshState(composerImpl, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The caller's modifier comes first, then full size, then the surface background on a
            // rectangle, and pullToRefresh wraps the result.
            Modifier backgroundModifier = ComposeJavaBridge.background(modifier.then(fillMaxSize),
                    ThemeLocals.getColors(composerImpl).bgSurface, RectangleShapeKt.getRectangleShape());
            boolean refreshing = ((UserListState) uiState.getValue()).isRefreshing;
            boolean viewModelChanged = composerImpl.changedInstance(currentViewModel);
            Object onRefresh = composerImpl.rememberedValue();
            // The refresh callback is remembered per view model instance; refreshing is read from
            // state, so the gesture and the indicator follow the view model.
            if (viewModelChanged || onRefresh == empty) {
                onRefresh = new RefreshLambda(currentViewModel, 13);
                composerImpl.updateRememberedValue(onRefresh);
            }
            Modifier refreshModifier = ComposeJavaBridge.pullToRefresh(backgroundModifier, refreshing, refreshState, (Function0) onRefresh);
            // The outer box aligns children top-start without propagating min constraints; it
            // holds the column and, composed after it, the indicator on top.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, refreshModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJavaBridge.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJavaBridge.set(composerImpl, setLocalMap, boxLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                ComposeJavaBridge.updateCompositeKeyHash(composerImpl, boxKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJavaBridge.set(composerImpl, setModifier, boxModifier);
            // The inner column fills the box and reuses the node constructor and setters fetched
            // for the box.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeJavaBridge.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeJavaBridge.set(composerImpl, setLocalMap, columnLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                ComposeJavaBridge.updateCompositeKeyHash(composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            ComposeJavaBridge.set(composerImpl, setModifier, columnModifier);
            if (showHeader) {
                composerImpl.startReplaceGroup(-416057110);
                UserListHeader((UserListState) uiState.getValue(), headerType, null, composerImpl, 8);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-415933141);
                composerImpl.endReplaceGroup();
            }
            // An empty user list shows ErrorContent for the state's errorState, which may be an
            // error, loading or ChipEmpty. With ChipEmpty nothing is drawn below the header.
            if (((UserListState) uiState.getValue()).page.users.isEmpty()) {
                composerImpl.startReplaceGroup(-415884161);
                ChipState errorState = ((UserListState) uiState.getValue()).errorState;
                boolean intentChanged = composerImpl.changedInstance(currentViewModel);
                Object onIntent = composerImpl.rememberedValue();
                if (intentChanged || onIntent == empty) {
                    // The intent callback is a function reference to the view model's onIntent,
                    // remembered per view model instance.
                    onIntent = new IntentFunctionReference(1, currentViewModel, UserListViewModel.class, "onIntent",
                            "onIntent(Lnet/daum/android/daum/features/community/users/UsersViewModel$Intent;)V", 0, 25);
                    composerImpl.updateRememberedValue(onIntent);
                }
                ErrorContent(headerType, errorState, (Function1) onIntent, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-415632193);
                // Weight 1 with fill true lets the list take all the height left under the header.
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                // The list content lambda is rebuilt when the view model's listType ordinal, the
                // uiState object, showHeader's changed bits (2048) or the view model instance
                // change.
                boolean contentChanged = composerImpl.changed(headerType.ordinal()) | composerImpl.changed(uiState)
                        | ((resolvedFlags & 0x1c00) == 2048) | composerImpl.changedInstance(currentViewModel);
                Object content = composerImpl.rememberedValue();
                if (contentChanged || content == empty) {
                    content = new UserListItemsLambda(headerType, showHeader, currentViewModel, uiState, 2);
                    composerImpl.updateRememberedValue(content);
                }
                // resolvedFlags >> 9 & 0x70 moves listState's bits from slot 4 (0xe000) to slot 1,
                // matching its place as the second argument; a defaulted listState passes 0 there.
                r4n.e(element, currentListState, null, null, null, null, false, null, (Function1) content, composerImpl,
                        resolvedFlags >> 9 & 0x70, 508);
                composerImpl.endReplaceGroup();
            }
            // Ends the column; the indicator that follows is composed inside the box, aligned top
            // centre, and the second endNode closes the box.
            composerImpl.endNode();
            Alignment topCenter = Alignment.Companion.getTopCenter();
            Modifier indicatorModifier = BoxScopeInstance.INSTANCE.align(Modifier.Companion, topCenter);
            ComposeJavaBridge.pullToRefreshIndicator(refreshState, ((UserListState) uiState.getValue()).isRefreshing, indicatorModifier,
                    ThemeLocals.getColors(composerImpl).bgPopup, BackgroundColor.POINT_BLUE, 0.0F, composerImpl, 1572864, 32);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            currentListType = listType;
            currentListState = listState;
            currentViewModel = viewModel;
        }
        // The restart lambda receives the resolved listType, contentId, list state and view model
        // with the original changed and defaults. A restart that reaches the skipped-defaults path
        // therefore reuses these values instead of nulls or fresh instances.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UsersScreenRestartLambda(modifier, currentListType, currentContentId, showHeader, currentListState,
                    currentViewModel, changed, defaults));
        }
    }
}
