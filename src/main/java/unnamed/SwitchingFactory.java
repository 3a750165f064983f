/*
 * Zero-argument function that builds a new object for its ObleRiaPlayerView each time invoke runs.
 * switchId 0 gives a LifecycleEventHandler with code 5, and any other id gives a
 * PlayerEventListener2.
 */
package unnamed;

public final class SwitchingFactory extends Lambda implements Function0 {
    public final int switchId;
    public final ObleRiaPlayerView owner;

    public SwitchingFactory(ObleRiaPlayerView obleRiaPlayerView, int id) {
        super(0);
        this.switchId = id;
        this.owner = obleRiaPlayerView;
    }

    @Override
    public final Object invoke() {
        int i = this.switchId;
        ObleRiaPlayerView obleRiaPlayerView = this.owner;
        switch (i) {
            case 0:
                return new LifecycleEventHandler(obleRiaPlayerView, 5);
            default:
                return new PlayerEventListener2(obleRiaPlayerView);
        }
    }
}
