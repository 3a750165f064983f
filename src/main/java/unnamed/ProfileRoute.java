/*
 * Draws the community profile screen. It resolves the profile view model from the current
 * ViewModelStoreOwner through Hilt's factory unless a restart supplies it, and collects the view
 * model's orbit state. It then wires a back handler, a side-effect collector, a disposable effect
 * and an intent callback, and hands them to ProfileScreens.ProfileContent. Each callback is
 * remembered in the composition and rebuilt only when the instances it captures change. After each
 * pass it registers ProfileContentRestartBlock, so a restart keeps the same modifier and view
 * model.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.orbitmvi.orbit.compose.ContainerHostExtensionsKt;

/**
 * The community profile screen (the graph's extra_route_profile_detail destination): resolves its
 * view model, then draws ProfileScreens.ProfileContent. Moved out of WebEventUtils, where R8 had
 * merged its file facade with the web bridge's; the body is unchanged, library names mapped.
 */
public abstract class ProfileRoute {
    public static final void ProfileContent(Modifier modifier, ProfileViewModel profileViewModel, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1791028439);
        // The modifier slot gets 4 if changed or 2 if not, and the view-model slot is always
        // marked 16. With modifier unchanged and i = 0, changed is 18, and 18 & 19 equals 18, so
        // shouldExecute is told nothing changed.
        int changed = (composer.changed(modifier) ? 4 : 2) | i | 16;
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            composer.startDefaults();
            // Runs on a call whose bit 1 is clear, or when defaults are invalid. It replaces
            // whatever view model was passed in; a restart sets bit 1 and keeps it.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    // Without a store owner there is nowhere to keep the view model, so
                    // composition fails here.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // Uses the owner's default creation extras when it offers them; otherwise the
                // extras are empty.
                CreationExtras originalExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ViewModelKt.viewModel(ProfileViewModel.class, owner, null, factory, originalExtras, composer, 0, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                profileViewModel = (ProfileViewModel) viewModel;
                // Mask -113 clears bits 4 to 6, the view-model slot, because the view model now
                // comes from defaults.
                i2 = changed & -113;
            } else {
                composer.skipToGroupEnd();
                i2 = changed & -113;
            }
            composer.endDefaults();
            // Shifts the modifier's slot from bits 1 to 3 into bits 10 to 12, the slot the callee
            // uses for modifier. A changed modifier's 4 becomes 2048.
            int i3 = (i2 << 9) & 7168;
            State state = ContainerHostExtensionsKt.collectAsState(profileViewModel, null, composer, 8, 1);
            SwipeableState swipeableState = jam.s(composer);
            EditorEventListener a = (EditorEventListener) composer.consume(EditorLocals.LocalEditorListener);
            Object empty = Composer.Companion.getEmpty();
            boolean h = composer.changedInstance(profileViewModel) | composer.changedInstance(a);
            Object object = composer.rememberedValue();
            if (h || object == empty) {
                // Logs the back click, then calls the editor listener's onBackPressed.
                object = new ProfileBackAction(profileViewModel, a);
                composer.updateRememberedValue(object);
            }
            BackHandlerKt.BackHandler(false, (Function0) object, composer, 0, 1);
            boolean f = composer.changed(swipeableState);
            Object object2 = composer.rememberedValue();
            if (f || object2 == empty) {
                // Collected side effects reset the swipeable header's offset; the handler is
                // rebuilt when swipeableState changes.
                object2 = new ProfileSwipeResetLambda(swipeableState, null);
                composer.updateRememberedValue(object2);
            }
            ContainerHostExtensionsKt.collectSideEffect(profileViewModel, null, (Function2) object2, composer, 8, 1);
            boolean h2 = composer.changedInstance(profileViewModel);
            Object object3 = composer.rememberedValue();
            if (h2 || object3 == empty) {
                object3 = new gzd(profileViewModel, 0);
                composer.updateRememberedValue(object3);
            }
            // Keyed on Unit, so the effect is not restarted on recomposition. Its factory is
            // remembered per view-model instance.
            EffectsKt.DisposableEffect(Unit.INSTANCE, null, (Function1) object3, composer, 6);
            ChipStyle value = (ChipStyle) state.getValue();
            boolean h3 = composer.changedInstance(profileViewModel);
            Object object4 = composer.rememberedValue();
            if (h3 || object4 == empty) {
                // Forwards each intent from the screen to the view model's handleEvent.
                object4 = new ProfileIntentFunction(profileViewModel);
                composer.updateRememberedValue(object4);
            }
            ProfileScreens.ProfileContent(value, swipeableState, (Function1) object4, modifier, composer, i3);

        } else {
            composer.skipToGroupEnd();

        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            // Registered only when the group can restart; the block captures the view model used
            // in this pass.
            s.updateScope(new ProfileContentRestartBlock(modifier, profileViewModel));
        }
    }
}
