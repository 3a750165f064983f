/*
 * Packs a target object and a mode number into a no-argument function. invoke switches on the mode
 * to cast the target, then either builds an object from it, reads a value from it, or runs a side
 * effect and returns Unit. The mode fixes the target's expected type, so a mismatched pair fails
 * with ClassCastException only when invoke runs. Any mode outside 0 to 28 falls into the same
 * branch as 28.
 */
package unnamed;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.Trace;

import com.naver.ads.ui.NasFrameLayout;
import com.naver.ads.ui.NasImageView;
import com.naver.ads.ui.NasTextView;

public final class DeferredFactory extends Lambda implements Function0 {

    public final int mode;

    public final Object target;

    public DeferredFactory(Object obj, int mode) {
        super(0);
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                return ut2.a(((et2) obj).j());
            case 1: {
                // Returns the event only when it is an f2d whose a equals aab.REFRESH. Anything
                // else, including null, yields null.
                Object event = ListUtils.O(((at6) ((lqj) ((ParagraphLayoutHolder) obj).b.a0).b0).b());
                if (event != null && event instanceof f2d) {
                    f2d loadEvent = (f2d) event;
                    if (loadEvent.a == aab.REFRESH) {
                        return loadEvent;
                    }
                }
                return null;
            }
            case 2: {
                // Modes 2 to 4 build the same ClippedAspectView shape for three view types. Each
                // passes the view to every helper, and only the ForwardingHandler argument differs
                // (21, 22, 23).
                NasFrameLayout layout = (NasFrameLayout) obj;
                return new ClippedAspectView(layout, new tac(layout), new ForwardingHandler(layout, 21), new tac(layout));
            }
            case 3: {
                NasImageView imageView = (NasImageView) obj;
                return new ClippedAspectView(imageView, new uac(imageView), new ForwardingHandler(imageView, 22), new uac(imageView));
            }
            case 4: {
                NasTextView textView = (NasTextView) obj;
                return new ClippedAspectView(textView, new xac(textView), new ForwardingHandler(textView, 23), new xac(textView));
            }
            case 5:
                SessionState sessionState = (SessionState) obj;
                // Each getClass call throws NullPointerException if its field is null, before a
                // fresh rcc is returned.
                sessionState.a.getClass();
                sessionState.v.getClass();
                return new rcc();
            case 6:
                return new LifecycleEventHandler((dec) obj, 4);
            case 7:
                return new LifecycleEventHandler((bhc) obj, 6);
            case 8:
                return new LifecycleEventHandler((shc) obj, 7);
            case 9:
                return ((NestedScrollCoordinator) obj).d;
            case 10:
                return ((DragDelegate) obj).X0();
            case 11:
                return ((vkc) obj).invoke();
            case 12:
                Function1 configure = (Function1) obj;
                // The caller's block runs on the shared lmc.J0 scope first, so s0 is then computed
                // from the values the block just set.
                hxe scope = lmc.J0;
                configure.invoke(scope);
                scope.s0 = scope.l0.a(scope.o0, scope.q0, scope.p0);
                return kotlinUnit;
            case 13:
                return ((mpc) obj).invoke();
            case 14:
                return ((mpc) obj).invoke();
            case 15:
                // Modes 15 and 17 only build an end-of-input message; nothing is thrown here.
                return "Unexpected end of input: yet to parse ".concat(((ListNode) obj).b());
            case 16:
                ((ee0) obj).k.a(kotlinUnit);
                return kotlinUnit;
            case 17:
                StringBuilder sb = new StringBuilder("Unexpected end of input: yet to parse '");
                sb.append(((cbd) obj).a);
                sb.append('\'');
                return sb.toString();
            case 18:
                nhd popup = (nhd) obj;
                Layout2 coordinates = nhd.i(popup);
                // The && chain stops at the first false check, so f() is never called on null
                // coordinates.
                return Boolean.valueOf(coordinates != null && coordinates.f() && popup.getPopupContentSize_bOM6tXw() != null);
            case 19:
                return ((Number) ((w6e) obj).a.d()).floatValue();
            case 20:
                qje dispatcher = (qje) obj;
                // Clears g before dispatching. endSection sits in finally, so the trace section
                // closes even when dispatch throws.
                dispatcher.g = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.a();
                } finally {
                    Trace.endSection();
                }
                return kotlinUnit;
            case 21:
                // Reading xpf.c first triggers xpf's static initialization before the data source
                // is wrapped.
                Object shared = xpf.c;
                return new xpf((DataSource2) obj);
            case 22:
                return ((k8f) obj).m0;
            case 23:
                o8f node = (o8f) obj;
                cs configuration = (cs) zlm.d(node, d1d.a);
                node.z0 = configuration;
                // Stores the configuration found on the node plus a bs copied from its four
                // fields. When no configuration is found, both fields become null.
                bs factory = configuration != null ? new bs(configuration.a, configuration.b, configuration.c, configuration.d) : null;
                node.A0 = factory;
                return kotlinUnit;
            case 24:
                xcf expandable = (xcf) obj;
                ExpandableState expandableState = expandable.f0;
                // Caches the current long value of the expandable state in g0, or 0 when there is
                // no state.
                expandable.g0 = expandableState != null ? ((Number) expandableState.l.getValue()).longValue() : 0L;
                return kotlinUnit;
            case 25:
                return ((ej5) obj).s0(125.0F);
            case 26:
                return ((juf) obj).invoke();
            case 27:
                return ((juf) obj).invoke();
            case 28:
                return ((ovf) obj).invoke();
            default:
                return ((ovf) obj).invoke();
        }
    }
}
