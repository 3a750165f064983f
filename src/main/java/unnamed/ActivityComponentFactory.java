/*
 * Builds a component in two steps: it first writes this call's world holder, state and a binding
 * into a bridge object the factory keeps, then passes a new mnk made from that bridge, together
 * with the factory's other stored dependencies, into a kik graph. The bridge receives the config
 * only while the flag vzj.y3 reads true. The component taken from that graph produces the returned
 * value.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

public final class ActivityComponentFactory extends w4l
{

    public final fik dependencies;
    public final mnk bridge;
    public final v5l viewModelSource;
    public final nqk navigation;
    public final msk events;
    public final dpk resources;
    public final ViewGroup container;
    public final eqk presenterSource;
    public final b5l binder;
    public final o3l config;

    public ActivityComponentFactory(fik dependencies, mnk bridge, v5l viewModelSource, nqk navigation, msk viewEvents, dpk navigator, ViewGroup container, eqk presenterSource, b5l binder, o3l config) {
        this.dependencies = dependencies;
        this.bridge = bridge;
        this.viewModelSource = viewModelSource;
        this.navigation = navigation;
        this.events = viewEvents;
        this.resources = navigator;
        this.container = container;
        this.presenterSource = presenterSource;
        this.binder = binder;
        this.config = config;
    }

    @Override
    public final ael c(rcl worldHolder, Bundle state, fcl propertiesParser, ncl attrs) {

        mnk bridge = this.bridge;
        // These bridge fields are written before new mnk(bridge) is built from the bridge below.
        // The factory holds a single bridge, so each call overwrites the values left by the
        // previous call.
        bridge.b = worldHolder;
        bridge.c = state;
        bridge.e = new pth(attrs, 8, propertiesParser, this.binder);

        pzj flagKey = vzj.y3;
        if (((Boolean) t0k.d.c.a(flagKey)).booleanValue()) {
            // When the flag is false, bridge.f keeps whatever value it already had, possibly one
            // from an earlier call.
            bridge.f = this.config;
        }
        fik base = this.dependencies.b;
        mnk bridgeCopy = new mnk(bridge);
        pdk presenterBinding = new pdk(1, this.resources, this.presenterSource);
        bqf containerBinding = new bqf(this.container, 14);
        nqk navigation = this.navigation;
        ujm.i(navigation, nqk.class);
        v5l viewModelSource = this.viewModelSource;
        ujm.i(viewModelSource, v5l.class);
        f0g flags = new f0g(21, false);
        msk events = this.events;
        ujm.i(events, msk.class);
        lmk component = (lmk) new kik(base, containerBinding, events, new nrk(2), navigation, bridgeCopy, flags, viewModelSource, presenterBinding, null, null).M.zzb();
        // The component's own b() result is passed straight to its a method, and that value is
        // returned.
        return component.a(component.b());
    }
}
