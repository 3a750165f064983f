/*
 * Single-argument function whose behaviour is chosen by opcode at construction. invoke switches on
 * the opcode, casts the captured object to the type that case expects, and applies it to the
 * argument. The cases cover drag and scroll deltas, graphics layer updates, restoring navigation
 * state from a Bundle, mapping back stack entries, self-aware string formatting, mime checks for
 * drops, ad events and a zip share intent. This object itself holds no changing state, though
 * several cases change fields of the captured object. Each case returns a computed value, null or
 * Unit.INSTANCE, and pairing an opcode with the wrong captured type fails with ClassCastException.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.navigation.NavBackStackEntryState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import net.daum.android.daum.R;

public final class DispatchingLambda2 extends Lambda implements Function1 {
    public final int opcode;
    public final Object captured;

    /**
     * Fixes opcode 22, so invoke passes the argument's current state value and its f.a to this
     * two-argument callback.
     */
    public DispatchingLambda2(Function2 callback) {
        super(1);
        this.opcode = 22;
        odh providers = uuh.a;
        this.captured = callback;
    }

    public DispatchingLambda2(int opcode, Object captured, Object o) {
        super(1);
        this.opcode = opcode;
        this.captured = captured;
    }

    public DispatchingLambda2(Object captured, int opcode) {
        super(1);
        this.opcode = opcode;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null unless a case assigns it; cases 0 and 2 use it to record whether a target was
        // accepted, and case 6 returns it.
        Object result = null;
        
        switch (this.opcode) {
            // The argument is negated before use, and the amount consumed is negated back on
            // return. When the negated delta is below zero and manager.d() is false, or above zero
            // and manager.c() is false, nothing is consumed and 0 is returned.
            case 0: {
                float f = ((Number) obj).floatValue();
                k0b manager = (k0b) this.captured;
                float dragAmount = -f;
                if ((dragAmount < 0.0f && !manager.d()) || (dragAmount > 0.0f && !manager.c())) {
                    dragAmount = 0.0f;
                } else {
                    // Pending scroll g is expected to be within 0.5 of zero on entry; otherwise
                    // ay9.c receives the message and processing continues anyway.
                    if (!(Math.abs(manager.g) <= 0.5f)) {
                        ay9.c("entered drag with non-zero pending scroll");
                    }
                    manager.g += dragAmount;
                    // A move is attempted only after g exceeds 0.5 in size; smaller amounts stay
                    // in g and count as fully consumed. For f = -0.3 with g at 0, dragAmount is
                    // 0.3, g becomes 0.3, and the case returns -0.3.
                    if (Math.abs(manager.g) > 0.5f) {
                        float pendingScroll = manager.g;
                        int pendingScrollInt = Math.round(pendingScroll);
                        // The whole pending amount is looked up from the current state value. When
                        // an approach entry c exists, it must also move by the same amount; if it
                        // cannot, result stays null and the target is dropped.
                        e0b targetTab = ((e0b) ((x3g) manager.e).getValue()).d(pendingScrollInt, !manager.b);
                        if (targetTab != null) {
                            e0b approachTab = manager.c;
                            if (approachTab != null) {
                                e0b scrolledApproachTab = approachTab.d(pendingScrollInt, true);
                                if (scrolledApproachTab != null) {
                                    manager.c = scrolledApproachTab;
                                    result = targetTab;
                                }
                            } else {
                                result = targetTab;
                            }
                        }
                        // With a target, manager.g, odm.h and manager.k run in that order with the
                        // leftover pending amount. Without one, job j (if present) has j() called,
                        // and k receives the value from manager.j() as the fallback.
                        if (result != null) {
                            manager.g(targetTab, manager.b, true);
                            odm.h(manager.u);
                            manager.k(pendingScroll - manager.g, targetTab);
                        } else {
                            gva job = manager.j;
                            if (job != null) {
                                job.j();
                            }
                            manager.k(pendingScroll - manager.g, manager.j());
                        }
                    }
                    // Pending scroll still above 0.5 after the move is taken out of the consumed
                    // amount and reset to 0, so the caller sees that part as unconsumed.
                    if (!(Math.abs(manager.g) <= 0.5f)) {
                        dragAmount -= manager.g;
                        manager.g = 0.0f;
                    }
                }
                return -dragAmount;
            }
            case 1: {
                v3f provider = (v3f) this.captured;
                // A null provider yields true; otherwise provider.d(obj) decides.
                return provider != null ? provider.d(obj) : true;
            }
            // Same scheme as case 0 on a p1b. It uses o as pending scroll, b as the approach
            // entry, a as the flag and h as the job, and runs the pending amount through qpb.f.
            // The no-target fallback passes the state's current value instead of a separate
            // lookup.
            case 2: {
                float f = ((Number) obj).floatValue();
                p1b manager = (p1b) this.captured;
                float dragAmount = -f;
                if ((dragAmount < 0.0f && !manager.d()) || (dragAmount > 0.0f && !manager.c())) {
                    dragAmount = 0.0f;
                } else {
                    if (!(Math.abs(manager.o) <= 0.5f)) {
                        ay9.c("entered drag with non-zero pending scroll");
                    }
                    manager.o += dragAmount;
                    if (Math.abs(manager.o) > 0.5f) {
                        float pendingScroll = manager.o;
                        int pendingScrollInt = qpb.f(pendingScroll);
                        x3g targetTabState = (x3g) manager.d_3;
                        j1b targetTab = ((j1b) targetTabState.getValue()).d(pendingScrollInt, !manager.a);
                        if (targetTab != null) {
                            j1b approachTab = manager.b;
                            if (approachTab != null) {
                                j1b scrolledApproachTab = approachTab.d(pendingScrollInt, true);
                                if (scrolledApproachTab != null) {
                                    manager.b = scrolledApproachTab;
                                    result = targetTab;
                                }
                            } else {
                                result = targetTab;
                            }
                        }
                        if (result != null) {
                            manager.f(targetTab, manager.a, true);
                            odm.h(manager.u);
                            manager.j(pendingScroll - manager.o, targetTab);
                        } else {
                            gva job = manager.h;
                            if (job != null) {
                                job.j();
                            }
                            manager.j(pendingScroll - manager.o, (j1b) targetTabState.getValue());
                        }
                    }
                    if (!(Math.abs(manager.o) <= 0.5f)) {
                        dragAmount -= manager.o;
                        manager.o = 0.0f;
                    }
                }
                return -dragAmount;
            }
            case 3: {
                ((p7b) this.captured).cancel(false);
                return Unit.INSTANCE;
            }
            case 4: {
                hxe graphicsLayer = (hxe) obj;
                float scale = ((Number) ((uw) this.captured).d()).floatValue();
                float pivotFractionX = s1c.d(graphicsLayer, scale);
                float width = s1c.e(graphicsLayer, scale);
                // A zero denominator yields 1 instead of a division by zero. With s1c.d at 50 and
                // s1c.e at 100, the value passed to i is 0.5.
                float scaleX = (width == 0.0f) ? 1.0f : pivotFractionX / width;
                graphicsLayer.i(scaleX);
                graphicsLayer.o(s1c.a_4);
                return Unit.INSTANCE;
            }
            case 5: {
                Bundle bundle = (Bundle) obj;
                jcc navController = g9m.a((Context) this.captured);
                LinkedHashMap backStackStates = navController.n;
                // A null bundle leaves the controller untouched and returns it. The controller's
                // class loader is set first so the Bundle can unmarshal the Parcelable entries
                // that follow.
                if (bundle != null) {
                    bundle.setClassLoader(navController.a.getClassLoader());
                    navController.d = bundle.getBundle("android-support-nav:controller:navigatorState");
                    navController.e = bundle.getParcelableArray("android-support-nav:controller:backStack");
                    // Saved back stack states are replaced as a whole, not merged with earlier
                    // ones.
                    backStackStates.clear();
                    int[] backStackDestIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                    ArrayList backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                    // Destination ids pair with backStackIds by position, so backStackIds must be
                    // at least as long as the id array or get throws; when either is absent, no
                    // pairs are stored.
                    if (backStackDestIds != null && backStackIds != null) {
                        int i = 0;
                        for (int destId : backStackDestIds) {
                            navController.m.put(Integer.valueOf(destId), backStackIds.get(i));
                            i++;
                        }
                    }
                    ArrayList stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                    if (stateIds != null) {
                        for (String stateId : (Iterable<String>) stateIds) {
                            // Each state id has its own array under the backStackStates key with a
                            // colon and the id appended; ids without an array are skipped.
                            Parcelable[] parcelableStates = bundle.getParcelableArray("android-support-nav:controller:backStackStates:" + stateId);
                            if (parcelableStates != null) {
                                stateId.getClass();
                                cb0 stateDeque = new cb0(parcelableStates.length);
                                int i = 0;
                                while (i < parcelableStates.length) {
                                    Parcelable parcelable;
                                    // An ArrayIndexOutOfBoundsException ends the whole restore:
                                    // syg.n receives its message, and the case returns null
                                    // instead of the controller.
                                    try {
                                        parcelable = parcelableStates[i++];
                                    } catch (ArrayIndexOutOfBoundsException e) {
                                        syg.n(e.getMessage());
                                        return null;
                                    }
                                    // A null entry throws here before the cast, and entries keep
                                    // their array order in the deque.
                                    parcelable.getClass();
                                    stateDeque.addLast((NavBackStackEntryState) parcelable);
                                }
                                backStackStates.put(stateId, stateDeque);
                            }
                        }
                    }
                    // The deep-link flag is read last and is false when the key is absent.
                    navController.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled");
                }
                return navController;
            }
            case 6: {
                sbc backStackEntry = (sbc) obj;
                gdc defaultFactory = (gdc) this.captured;
                backStackEntry.getClass();
                ecc destination = backStackEntry.a0;
                if (destination == null) {
                    destination = null;
                }
                // Without a destination, the case returns null.
                if (destination != null) {
                    backStackEntry.a();
                    ecc navGraph = defaultFactory.c(destination);
                    if (navGraph != null) {
                        // When defaultFactory.c maps the destination to itself, the original entry
                        // is returned unchanged. A different graph gets a new entry from xu7.k,
                        // built from navGraph.a applied to the entry's a() plus the controller's
                        // fields. A null mapping returns null.
                        if (navGraph.equals(destination)) {
                            result = backStackEntry;
                        } else {
                            tbc navControllerImpl = defaultFactory.b();
                            Bundle navArgs = navGraph.a(backStackEntry.a());
                            jcc navController = navControllerImpl.h;
                            result = xu7.k(navController.a, navGraph, navArgs, navController.l(), navController.p);
                        }
                    }
                }
                return result;
            }
            case 7: {
                // Returns "(this)" when the element is the captured object itself, so formatting a
                // container that holds itself does not recurse; any other value, null included,
                // goes through String.valueOf.
                return obj != ((z7c) this.captured) ? String.valueOf(obj) : "(this)";
            }
            case 8: {
                // Every node in the captured list c receives obj together with its own b, in list
                // order.
                for (zyc node : (ArrayList<zyc>) ((azc) this.captured).c) {
                    node.a.d(obj, node.b);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Same self-reference guard as case 7, for a b8c.
                return obj != ((b8c) this.captured) ? String.valueOf(obj) : "(this)";
            }
            case 10: {
                float f = ((Number) obj).floatValue();
                c4d manager = ((i4d) this.captured).b;
                // A zero n() gives 0 instead of a division by zero. With f = 300 and n() = 100 the
                // quotient is 3.0; it goes through qpb.f and is added to j(), and i() receives
                // that total and its result is passed to s.b.
                float f2 = manager.n() != 0 ? f / manager.n() : 0.0f;
                int totalOffset = manager.j() + qpb.f(f2);
                int newPage = manager.i(totalOffset);
                ((s3g) manager.s).b(newPage);
                return Unit.INSTANCE;
            }
            case 11: {
                jz5 editCommand = (jz5) obj;
                ((nje) this.captured).a(editCommand);
                return Unit.INSTANCE;
            }
            case 12: {
                // Same self-reference guard as case 7, for a k8c.
                return obj != ((k8c) this.captured) ? String.valueOf(obj) : "(this)";
            }
            case 13: {
                float f = ((Number) obj).floatValue();
                b8f manager = (b8f) this.captured;
                q7c listStateHolder = manager.a;
                // The carry e from earlier calls is added before bounding between 0 and
                // manager.g(). Only the whole-pixel part is written back and the fraction is kept
                // in e. With offset 10, f = 2.7 and e = 0, and m1n.c leaving 12.7 as it is, pixels
                // is 2.7, the offset becomes 13, e becomes -0.3, and 2.7 is returned.
                float rawOffset = ((s3g) listStateHolder).j() + f + manager.e;
                float clamped = m1n.c(rawOffset, 0.0f, manager.g());
                boolean withinBounds = rawOffset == clamped;
                float pixels = clamped - ((s3g) listStateHolder).j();
                int roundedDiff = Math.round(pixels);
                int newOffset = ((s3g) listStateHolder).j() + roundedDiff;
                ((s3g) listStateHolder).b(newOffset);
                manager.e = pixels - roundedDiff;
                // Inside the bounds the full delta counts as used; outside them only the distance
                // actually moved does.
                float finalDiff = withinBounds ? f : pixels;
                return finalDiff;
            }
            case 14: {
                qua layoutCoordinates = (qua) obj;
                vf4 pdfNode = ((k8f) this.captured).E0;
                pdfNode.s0 = layoutCoordinates;
                // The check runs at most once each time u0 is set, because u0 is cleared
                // afterwards whether or not the check ran.
                if (pdfNode.u0) {
                    pje nonAnchorRect = pdfNode.Y0();
                    if (nonAnchorRect != null && !pdfNode.Z0(pdfNode.v0, nonAnchorRect)) {
                        pdfNode.t0 = true;
                        pdfNode.a1();
                    }
                }
                pdfNode.u0 = false;
                return Unit.INSTANCE;
            }
            case 15: {
                long lastScrollPx = ((lsc) obj).a;
                t8f state = (t8f) this.captured;
                long remainingPx = t8f.a(state, state.j, lastScrollPx, state.i);
                return new lsc(remainingPx);
            }
            case 16: {
                off job = (off) obj;
                pye listener = (pye) this.captured;
                zff.h(job, listener.a);
                return Unit.INSTANCE;
            }
            // Appends the captured supplier's Float to the list and always reports true.
            case 17: {
                ((List) obj).add((Float) ((vza) this.captured).invoke());
                return Boolean.TRUE;
            }
            case 18: {
                k9h rippleIds = (k9h) obj;
                rippleIds.getClass();
                int[] ids = rippleIds.a;
                w0a listener = (w0a) this.captured;
                boolean found = false;
                // Stops at the first id that listener.c accepts; an empty id array yields false.
                for (int id : ids) {
                    if (listener.c(id)) {
                        found = true;
                        break;
                    }
                }
                return found;
            }
            case 19: {
                hxe graphicsLayer = (hxe) obj;
                ShadowGraphicsLayerElement layerElement = (ShadowGraphicsLayerElement) this.captured;
                // Only the rotation value is derived, as p0.c() times Z; the other four fields are
                // copied as they are.
                float rotation = graphicsLayer.p0.c() * layerElement.Z;
                graphicsLayer.j(rotation);
                graphicsLayer.l(layerElement.a0);
                graphicsLayer.d(layerElement.b0);
                graphicsLayer.b(layerElement.c0);
                graphicsLayer.m(layerElement.d0);
                return Unit.INSTANCE;
            }
            case 20: {
                hxe graphicsLayer = (hxe) obj;
                dzf blurLayerState = (dzf) this.captured;
                // Copies the captured state's fields onto the layer, with p and e fixed at 0.
                graphicsLayer.g(blurLayerState.n0);
                graphicsLayer.i(blurLayerState.o0);
                graphicsLayer.a(blurLayerState.p0);
                graphicsLayer.p(0.0f);
                graphicsLayer.q(blurLayerState.q0);
                graphicsLayer.j(blurLayerState.r0);
                graphicsLayer.f(blurLayerState.s0);
                float cameraDistance = blurLayerState.t0;
                // Camera distance and the z0 value set their bit in Z only when the new value
                // differs, so unchanged values leave Z as it is.
                if (graphicsLayer.j0 != cameraDistance) {
                    graphicsLayer.Z |= 2048;
                    graphicsLayer.j0 = cameraDistance;
                }
                graphicsLayer.o(blurLayerState.u0);
                graphicsLayer.l(blurLayerState.v0);
                graphicsLayer.d(blurLayerState.w0);
                graphicsLayer.b(blurLayerState.x0);
                graphicsLayer.m(blurLayerState.y0);
                graphicsLayer.e(0);
                int isOffscreenCompositing = blurLayerState.z0;
                if (graphicsLayer.r0 != isOffscreenCompositing) {
                    graphicsLayer.Z |= 524288;
                    graphicsLayer.r0 = isOffscreenCompositing;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                f5d pair = (f5d) obj;
                String val1 = (String) pair.Z;
                Comparable val2 = (Comparable) this.captured;
                return ekm.d(val1, val2);
            }
            case 22: {
                zy deltaFlow = (zy) obj;
                Function2 callback = (Function2) this.captured;
                // Passes the current value of e's state and f.a to the stored callback.
                Object currentVal = ((x3g) deltaFlow.e).getValue();
                odh providers = uuh.a;
                callback.invoke(currentVal, ((dz) deltaFlow.f).a);
                return Unit.INSTANCE;
            }
            case 23: {
                Throwable t = (Throwable) obj;
                aog handler = (aog) this.captured;
                to2 continuation = handler.b0;
                // b0 is cleared after use, so a later call finds nothing to pass the throwable to.
                if (continuation != null) {
                    continuation.g(t);
                }
                handler.b0 = null;
                return Unit.INSTANCE;
            }
            case 24: {
                int index = ((Number) obj).intValue();
                awg tabsList = (awg) this.captured;
                // An index outside the bounds of Z throws from List.get.
                oz tab = (oz) tabsList.Z.get(index);
                return tab;
            }
            case 25: {
                float[] transformMatrix = ((rpb) obj).a;
                qua layoutCoordinates = (qua) this.captured;
                // Nothing happens while f() is false.
                if (layoutCoordinates.f()) {
                    k4n.d(layoutCoordinates).g(layoutCoordinates, transformMatrix);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ClipDescription description = ((xt5) obj).a.getClipDescription();
                Iterable supportedMimeTypes = (Iterable) ((fwg) this.captured).invoke();
                boolean accept = false;
                // An empty collection accepts nothing. rtb.c accepts any clip on its own; other
                // entries need their type a to be present in the clip description. The scan stops
                // at the first match.
                boolean emptyCollection = supportedMimeTypes instanceof Collection && ((Collection) supportedMimeTypes).isEmpty();
                if (!emptyCollection) {
                    for (Object type : supportedMimeTypes) {
                        boolean isMatchAll = Intrinsics.areEqual((rtb) type, rtb.c);
                        if (isMatchAll) {
                            accept = true;
                            break;
                        } else if (description.hasMimeType(((rtb) type).a)) {
                            accept = true;
                            break;
                        }
                    }
                }
                return accept;
            }
            case 27: {
                float deltaScroll = ((Number) obj).floatValue();
                ixg overscrollState = (ixg) this.captured;
                // Clamps so that the stored value stays between 0 and the bound's n(). With value
                // 90, bound 100 and delta 20, the delta shrinks to 10 and 100 is stored; with
                // value 30 and delta -50, it becomes -30 and 0 is stored. The clamped delta is
                // returned as the amount used.
                float potentialScroll = overscrollState.a() + deltaScroll;
                k7c bounds = overscrollState.b;
                float maxVal = ((q3g) bounds).n();
                if (potentialScroll > maxVal) {
                    deltaScroll = ((q3g) bounds).n() - overscrollState.a();
                } else if (potentialScroll < 0.0f) {
                    deltaScroll = -overscrollState.a();
                }
                float newScroll = overscrollState.a() + deltaScroll;
                ((q3g) overscrollState.a).o(newScroll);
                return deltaScroll;
            }
            case 28: {
                luh adEvent = (luh) obj;
                // The event must be non-null; when there is no listener, the event is dropped.
                adEvent.getClass();
                ghh progressUpdater = (ghh) this.captured;
                fhh listener = progressUpdater.getEventListener();
                if (listener != null) {
                    listener.a(adEvent);
                }
                return Unit.INSTANCE;
            }
            default: {
                Uri uri = (Uri) obj;
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("application/zip");
                shareIntent.putExtra("android.intent.extra.STREAM", uri);
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read
                // the zip URI.
                shareIntent.addFlags(1);
                // The captured r3j serves as an androidx Fragment both to start the chooser and to
                // read its title string.
                androidx.fragment.app.o fragment = (r3j) this.captured;
                fragment.startActivity(Intent.createChooser(shareIntent, fragment.getString(R.string.gfp__ad__debugger_export_to)));
                return Unit.INSTANCE;
            }
        }
    }
}
