/*
 * Draws a press ripple and manages a pooled ripple entry for one node. Each i call records the
 * drawn size, works out the radius in pixels, draws the wb2 ripple and then updates and draws the
 * entry held in rippleState, if any. e and g both clear rippleState through k0 and hand the entry
 * this node owns back to the owner's pool of unused hosts.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.LinkedHashMap;

public final class RippleNode implements cre, jye, aw9 {
    public final boolean bounded;
    public final wb2 ripple;
    public final boolean boundedFlag;
    public final float radius;
    public final p8c colorState;
    public final p8c alphaState;
    public final ViewGroup host;
    public RippleOwner rippleHost;
    public final p8c rippleState;
    public final p8c visibleState;
    /**
     * Holds context.h() from the latest draw.
     */
    public long sizeKey;
    /**
     * Stays -1 until the first draw sets it.
     */
    public int radiusPx;
    public final IndexedInvoker onInvalidate;

    public RippleNode(boolean bounded, float radius, p8c colorState, p8c alphaState, ViewGroup host) {
        this.bounded = bounded;
        this.ripple = new wb2(new AlphaSupplier(alphaState, 6), bounded);
        this.boundedFlag = bounded;
        this.radius = radius;
        this.colorState = colorState;
        this.alphaState = alphaState;
        this.host = host;
        this.rippleState = androidx.compose.runtime.d.i(null);
        this.visibleState = androidx.compose.runtime.d.i(Boolean.TRUE);
        this.sizeKey = 0L;
        this.radiusPx = -1;
        this.onInvalidate = new IndexedInvoker(this, 2);
    }

    @Override
    public final void d() {}

    @Override
    public final void e() {
        // Does nothing until rippleHost is set.
        RippleOwner rippleHost = this.rippleHost;
        if (rippleHost != null) {
            // Clearing rippleState first means a later draw finds no entry to update or draw.
            k0();
            // Detach the ripple view bound to this node and hand it back to the host's pool.
            RippleHostRegistry registry = rippleHost.hostRegistry;
            RippleEntry entry = (RippleEntry) ((LinkedHashMap) registry.hostsByOwner).get(this);
            if (entry != null) {
                // The entry is disposed, then unlinked from both registry maps, then pooled, so a
                // pooled entry is no longer mapped to this node.
                entry.disposeRipple();
                LinkedHashMap map = (LinkedHashMap) registry.hostsByOwner;
                RippleEntry current = (RippleEntry) map.get(this);
                if (current != null) {
                    ((LinkedHashMap) registry.ownersByHost).remove(current);
                }
                map.remove(this);
                rippleHost.unusedHosts.add(entry);
            }
        }
    }

    @Override
    public final void g() {
        // Same steps as e.
        RippleOwner rippleHost = this.rippleHost;
        if (rippleHost != null) {
            k0();
            // Detach the ripple view bound to this node and hand it back to the host's pool.
            RippleHostRegistry registry = rippleHost.hostRegistry;
            RippleEntry entry = (RippleEntry) ((LinkedHashMap) registry.hostsByOwner).get(this);
            if (entry != null) {
                entry.disposeRipple();
                LinkedHashMap map = (LinkedHashMap) registry.hostsByOwner;
                RippleEntry current = (RippleEntry) map.get(this);
                if (current != null) {
                    ((LinkedHashMap) registry.ownersByHost).remove(current);
                }
                map.remove(this);
                rippleHost.unusedHosts.add(entry);
            }
        }
    }

    @Override
    public final void i(DrawParams drawParams) {
        cp2 context = drawParams.drawContext;
        this.sizeKey = context.h();
        float radius = this.radius;
        // A NaN radius means the pixel radius is derived from the drawn size through
        // DrawSizes.computeRadius; any other radius is converted with S.
        this.radiusPx = Float.isNaN(radius) ? qpb.f(DrawSizes.computeRadius(drawParams, this.boundedFlag, context.h())) : context.S(radius);
        long color = ((Color2) this.colorState.getValue()).value;
        float alpha = ((gye) this.alphaState.getValue()).d;
        drawParams.prepare();
        // Same choice as above, but with bounded and toPx; bounded and boundedFlag both hold the
        // constructor's bounded value.
        float scaledRadius = Float.isNaN(radius) ? DrawSizes.computeRadius(drawParams, this.bounded, context.h()) : drawParams.toPx(radius);
        this.ripple.n(drawParams, scaledRadius, color);
        DrawCanvas canvas = context.a0.C();
        ((Boolean)((x3g) this.visibleState).getValue()).getClass();
        RippleEntry value = (RippleEntry) ((x3g) this.rippleState).getValue();
        // With no entry only the wb2 ripple is drawn, as after k0.
        if (value != null) {
            value.update(context.h(), this.radiusPx, color, alpha);
            value.draw(pp.a(canvas));
        }
    }

    @Override
    public final void k0() { ((x3g) this.rippleState).setValue(null); }
}
