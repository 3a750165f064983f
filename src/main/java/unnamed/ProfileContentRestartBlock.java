/*
 * Lets Compose re-run ProfileRoute.ProfileContent with the same modifier and view model when that
 * scope is invalidated; ProfileContent registers one of these after each of its passes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ProfileRoute.ProfileContent. Moved out of ComposeLambda3, where R8 had merged it
 * as case 9; the body is that case's.
 */
public final class ProfileContentRestartBlock implements Function2<Composer, Integer, Unit> {
    /**
     * Holds the modifier given to ProfileContent; it is cast back to Modifier in invoke.
     */
    public final Object capturedFirst;
    /**
     * Holds the view model that ProfileContent last used, which may be the one it resolved itself.
     */
    public final Object capturedSecond;

    public ProfileContentRestartBlock(Modifier modifier, ProfileViewModel profileViewModel) {
        this.capturedFirst = modifier;
        this.capturedSecond = profileViewModel;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        Modifier fillMaxSize = (Modifier) capturedFirst;
        ProfileViewModel profileViewModel = (ProfileViewModel) capturedSecond;
        Composer composerArg = composer;
        // The incoming changed value is ignored. Bit 1 makes ProfileContent skip its defaults
        // block, so the captured view model is kept rather than resolved again.
        ProfileRoute.ProfileContent(fillMaxSize, profileViewModel, composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
