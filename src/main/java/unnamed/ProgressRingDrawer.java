/*
 * One function object with two drawing behaviours selected by kind: kind 0 draws content and then
 * an image moved to a bound's top-left corner, and any other kind draws a progress arc with an
 * arrow head. Both keep their inputs in the generic first, second, third and packedValue fields,
 * casting them to the types their branch needs. Both undo their canvas change in a finally block,
 * then return the same shared value.
 */
package unnamed;

public final class ProgressRingDrawer extends uta implements s97 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long packedValue;
    public final Object third;

    public ProgressRingDrawer(Object first, Object second, long packedValue, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.packedValue = packedValue;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        aih unit = aih.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Field meanings depend on kind: for 0, first holds bounds, second the image holder and
        // third a filter; otherwise first supplies progress, second holds alpha, third the arrow
        // path and packedValue the colour.
        switch(kind) {
            case 0: {
                // Draws the content, then the image shifted to the bounds' top-left corner.
                iva scope = (iva)arg;
                scope.a();
                pje bounds = (pje)first;
                float left = bounds.a;
                float top = bounds.b;
                cle imageRef = (cle)second;
                long packedValue = this.packedValue;
                p61 filter = (p61)third;
                cp2 canvasScope = scope.Z;
                ((zjl)canvasScope.a0.a0).B(left, top);
                // The translation is undone with negated offsets in finally, so later drawing is
                // not shifted even if this call throws.
                try {
                    qv5.A(scope, (os)imageRef.Z, packedValue, 0L, 0.0F, filter, 0, 890);
                }
                finally {
                    ((zjl)canvasScope.a0.a0).B(-left, -top);
                }

                return unit;
            }
            default: {
                // Draws a progress arc with an arrow head, rotated around the center.
                qv5 drawScope = (qv5)arg;
                float progress = ((Number)((p97)first).invoke()).floatValue();
                // Maps progress from 0.4 to 1 onto 0 to 1: 0.7 gives (0.7 - 0.4) * 5 / 3 = 0.5;
                // anything under 0.4 gives 0 and anything over 1 is held at 1.
                float adjusted = Math.max(Math.min(1.0F, progress) - 0.4F, 0.0F) * 5.0F / 3.0F;
                float tension = m1n.c(Math.abs(progress) - 1.0F, 0.0F, 2.0F);
                // With tension 0, an adjusted value of 0.5 gives rotation (0.2 - 0.25) * 0.5 =
                // -0.025, so startAngle is -9 and endAngle is (0.4 - 0.025) * 360 = 135 degrees.
                float rotation = (0.4F * adjusted + -0.25F + (tension - ((float)Math.pow(tension, 2.0)) / 4.0F)) * 0.5F;
                float startAngle = rotation * 360.0F;
                float endAngle = (0.8F * adjusted + rotation) * 360.0F;
                float scale = Math.min(1.0F, adjusted);
                zb0 arrow = new zb0(0);
                arrow.a = endAngle;
                arrow.b = scale;
                float alpha = ((Number)((jbg)second).getValue()).floatValue();
                long color = this.packedValue;
                wt arrowPath = (wt)third;
                long center = drawScope.C0();
                hu9 drawContext = drawScope.v0();
                // The state captured here is restored in finally, so the rotation does not leak
                // into later drawing.
                long previousSize = drawContext.I();
                drawContext.C().n();
                try {
                    ((zjl)drawContext.a0).z(center, rotation);
                    ndh arrowDefaults = p6e.a;
                    float innerRadius = drawScope.s0(5.5F);
                    // The arc's radius is the inner radius plus half the 2.5-unit stroke, so the
                    // stroke's inner edge lands on the inner radius.
                    float arcRadius = drawScope.s0(2.5F) / 2.0F + innerRadius;
                    long packedCenter = a3m.e(drawScope.h());
                    // The packed value holds two float bit patterns: x in the high 32 bits and y
                    // in the low 32, each read back with intBitsToFloat.
                    int centerY = (int)(packedCenter & 0xFFFFFFFFL);
                    int centerX = (int)(packedCenter >> 32);
                    pje arcBounds = new pje(Float.intBitsToFloat(centerX) - arcRadius, Float.intBitsToFloat(centerY) - arcRadius, Float.intBitsToFloat(centerX) + arcRadius, Float.intBitsToFloat(centerY) + arcRadius);
                    // Sweep is endAngle - startAngle = 0.8 * adjusted * 360, so the arc grows from
                    // 0 to 288 degrees as adjusted goes from 0 to 1.
                    qv5.n(drawScope, color, startAngle, endAngle - startAngle, false, arcBounds.f(), arcBounds.e(), alpha, new xeg(drawScope.s0(2.5F), 0.0F, 0, 0, null, 26), 0x300);
                    p6e.b(drawScope, arrowPath, arcBounds, color, alpha, arrow);
                }
                finally {
                    StringConcat.restore(drawContext, previousSize);
                }

                return unit;
            }
        }
    }
}
