/*
 * Two-argument Compose lambda for the scenario chat screen. Given a composer and change flags, it
 * either skips, or builds a modifier chain and renders the screen layout with a content lambda.
 * The chain covers view-model width, page sizing, scroll behaviour, enter, exit, hide and show
 * effects, and bring-into-view. The content lambda carries the top bar, view model, loading flag,
 * state, selection, keyboard, navigation and height. Between calls it records the latest selection
 * range in the shared scroll animation state.
 */
package unnamed;

public final class ScenarioChatScreen extends uta implements BinaryInvoker {
    public final SelectionViewModel selectionViewModel;
    public final PageState pageState;
    public final int width;
    public final int height;
    public final ScrollAnimState scrollAnimState;
    public final Selection selection;
    public final DensitySource density;
    public final Modifier2 enterEffect;
    public final Modifier2 exitEffect;
    public final Modifier2 hideEffect;
    public final Modifier2 showEffect;
    public final RelocationRequester alignment;
    public final TopBarConfig topBarConfig;
    public final boolean isLoading;
    public final s97 stateFlow;
    public final KeyboardState keyboardState;
    public final NavigationHandle navigation;

    public ScenarioChatScreen(SelectionViewModel viewModel, PageState pageState, int i, int i2, ScrollAnimState scrollAnimState, Selection selection, DensitySource density, Modifier2 enterEffect, Modifier2 exitEffect, Modifier2 hideEffect, Modifier2 showEffect, RelocationRequester requester, TopBarConfig topBarConfig, boolean z, s97 s, KeyboardState keyboardState, NavigationHandle navigation) {
        // The superclass receives the lambda's arity, 2.
        super(2);
        this.selectionViewModel = viewModel;
        this.pageState = pageState;
        this.width = i;
        this.height = i2;
        this.scrollAnimState = scrollAnimState;
        this.selection = selection;
        this.density = density;
        this.enterEffect = enterEffect;
        this.exitEffect = exitEffect;
        this.hideEffect = hideEffect;
        this.showEffect = showEffect;
        this.alignment = requester;
        this.topBarConfig = topBarConfig;
        this.isLoading = z;
        this.stateFlow = s;
        this.keyboardState = keyboardState;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j84 composer = (j84) obj;
        int i = ((Number) obj2).intValue();
        boolean z = true;
        // z is false only when the low two bits of the flags equal 2: flags 6 give false, flags 3
        // give true. z and the lowest bit go to the composer's P, and a false result leads to the
        // S branch instead.
        if ((i & 3) == 2) {
            z = false;
        }
        int bits = i & 1;
        q84 impl = (q84) composer;
        if (impl.P(bits, z)) {
            SelectionViewModel viewModel = this.selectionViewModel;
            Modifier2 base = ColorValue.DEFAULT;
            x3g s = (x3g) viewModel.sizeState;
            // Width comes from the dp value in the view model's size state, and the remaining
            // arguments keep their defaults.
            Modifier2 sized = androidx.compose.foundation.layout.d.f(base, ((DpValue) s.getValue()).value, 0.0f, 2);
            int width = this.width;
            int height = this.height;
            PageState pageState = this.pageState;
            Modifier2 paged = ModifierHelper.chain(sized, new PageSizeElement(width, height, pageState));
            boolean h = impl.h(viewModel);
            Object M = impl.M();
            // The lambda is rebuilt only when the view model changed or nothing is cached yet, and
            // is stored with i0 so later runs reuse it.
            if (h || M == SharedHolder.shared) {
                M = new IndexedLambda(viewModel, 29);
                impl.i0(M);
            }
            p97 function0 = (p97) M;
            ScrollAnimState scrollAnimState = this.scrollAnimState;
            ScrollMode value = (ScrollMode) ((x3g) scrollAnimState.modeState).getValue();
            Selection selection = this.selection;
            long b = selection.range;
            int unset = FlagUtils.UNSET;
            // The range packs two ints into a long, high 32 bits and low 32 bits, and the high
            // half is the first choice. If it matches the previous high half, the low half is
            // taken. If that matches too, fromPacked decides. With a previous range of (3,7), a
            // new (4,9) gives 4, a new (3,9) gives 9, and (3,7) goes to fromPacked.
            int i2 = (int) (b >> 32);
            long e = scrollAnimState.lastRange;
            if (i2 == (int) (e >> 32)) {
                i2 = (int) (b & 4294967295L);
                if (i2 == (int) (4294967295L & e)) {
                    i2 = FlagUtils.fromPacked(b);
                }
            }
            // The range is saved only after the comparison, so the next call compares against this
            // one.
            scrollAnimState.lastRange = selection.range;
            pz text = selection.text;
            TextBounds prevBounds = BoundsCalculator.compute(this.density, text);
            // Scroll mode ordinal 0 gets the primary scroll modifier and 1 gets the alternate one.
            // Any other ordinal is unreachable.
            int ordinal = value.ordinal();
            Modifier2 scrollModifier;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Branches.unreachable();
                    return null;
                }
                scrollModifier = new AlternateScrollModifier(scrollAnimState, i2, prevBounds, function0);
            } else {
                scrollModifier = new PrimaryScrollModifier(scrollAnimState, i2, prevBounds, function0);
            }
            // The order is page-sized base, scroll, enter, exit, page callback, hide, then show.
            // Relocation is applied on top.
            Modifier2 chained = ModifierHelper.chain(ModifierSetup.prepare(paged).append(scrollModifier).append(this.enterEffect).append(this.exitEffect), new IndexedCallback(pageState, 9)).append(this.hideEffect).append(this.showEffect);
            Modifier2 relocated = androidx.compose.foundation.relocation.a.a(chained, this.alignment);
            NavigationHandle navigation = this.navigation;
            int i3 = this.height;
            TopBarConfig topBarConfig = this.topBarConfig;
            boolean isLoading = this.isLoading;
            s97 stateFlow = this.stateFlow;
            Selection selection2 = this.selection;
            KeyboardState keyboardState = this.keyboardState;
            // The content lambda is wrapped under a fixed key through rememberUpdatedEffect before
            // it is handed to the layout.
            ScreenLayout.render(relocated, HomeScreenComposables.rememberUpdatedEffect(-1172467467, new ScenarioChatContent(topBarConfig, viewModel, isLoading, stateFlow, selection2, keyboardState, navigation, i3), impl), impl, 48);
        } else {
            impl.S();
        }
        return aih.a;
    }
}
