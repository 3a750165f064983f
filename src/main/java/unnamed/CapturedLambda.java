/*
 * A no-argument callback holding five captured objects and a kind selector; invoke casts the
 * objects to the types its kind expects and runs one of four behaviors. Kind 0 and the default
 * branch perform side effects and return the unit value, kind 1 computes a Boolean, and kind 2
 * returns the result of a call made with five strings. The captured objects must match the chosen
 * kind, or the casts fail.
 */
package unnamed;

import android.view.View;

import com.tellador.flux.player.FluxPlayer;
import com.tellador.flux.player.view.VideoState;
import com.naver.gfpsdk.mediation.GfpAdAdapter;

public final class CapturedLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The kind comes last here but is stored first; any kind other than 0, 1 or 2 selects the
     * default branch of invoke.
     */
    public CapturedLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        Object obj = this.fifth;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i) {
            case 0:
                ActivityHost activityHost = (ActivityHost) obj5;
                CoroutineScope coroutineScope = (CoroutineScope) obj4;
                Handler4 handler4 = (Handler4) obj3;
                MutableState mutableState = (MutableState) obj2;
                ItemList2 itemList2 = (ItemList2) obj;
                // The reset runs synchronously before the launch, so it is done however late the
                // launched lambda later runs.
                activityHost.controller.reset(null);
                CoroutineLauncher.launch(coroutineScope, null, null, new SwitchedSuspendLambda2(handler4, mutableState, itemList2, (Continuation) null, 8), 3);
                return kotlinUnit;
            case 1:
                State state = (State) obj5;
                State state2 = (State) obj4;
                Settings2 settings2 = (Settings2) obj3;
                String str = (String) obj2;
                View view = (View) obj;
                boolean z;
                // The result is false when the first state holds true or no offset is present;
                // otherwise the offset's x must reach both percentage thresholds.
                if (!((Boolean) state.getValue()).booleanValue()) {
                    Offset offset = (Offset) state2.getValue();
                    int height = view.getHeight();
                    if (offset != null) {
                        ScrollMetrics contentPadding = FluxAdHelper.contentPadding;
                        float f2 = offset.x;
                        // Thresholds are percentages turned into fractions, e.g. maxPercent 50 and
                        // minPercent 20 require an x of at least 0.5.
                        if (f2 >= settings2.maxPercent / 100.0f && f2 >= settings2.minPercent / 100.0f) {
                            String item = FluxAdHelper.findBestPlayableItem(settings2, str, height);
                            if (item != null) {
                                // f3 is a line measured from the top: percent 30 on a view of
                                // height 1000 gives (1 - 0.3) * 1000 = 700. z is true when the
                                // offset's y is nearer that line than the item's center, e.g. y
                                // 650 (distance 50) beats a center at 900 (distance 200).
                                float f3 = (1.0f - (MathUtil.clamp(settings2.percent, 0.0f, 100.0f) / 100.0f)) * height;
                                z = Math.abs(offset.y - f3) < Math.abs(FluxPlayer.INSTANCE.getItemCenterY(item) - f3);
                            } else {
                                // With no best playable item found, the check passes outright.
                                z = true;
                            }
                        } else {
                            z = false;
                        }
                    } else {
                        ScrollMetrics contentPadding = FluxAdHelper.contentPadding;
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 2:
                return GfpAdAdapter.b((String) obj5, (String) obj4, (String) obj3, (String) obj2, (String) obj);
            default:
                Function1 function1 = (Function1) obj5;
                VideoState videoState = (VideoState) obj4;
                MutableLongState mutableLongState = (MutableLongState) obj3;
                MutableState mutableState2 = (MutableState) obj2;
                MutableState mutableState3 = (MutableState) obj;
                // The captured video state and three state holders go into a new action of kind
                // 13, which is handed to the captured function.
                function1.invoke(new MultiTaskAction(videoState, mutableLongState, mutableState2, mutableState3, 13));
                return kotlinUnit;
        }
    }
}
