/*
 * Adds a 90-degree arc from 180 degrees, with radius width times height, to builder.f and
 * builder.g. It then sets builder.d to 270 and b and c from that angle.
 */
package unnamed;

public final class o0f extends ywm {
    @Override
    public final void d(hrf builder, float width, float height) {
        final float radius = height * width;
        final float startAngle = 180.0f;
        final float sweep = 90.0f;
        builder.d(radius, startAngle, sweep);

        final float size = radius * 2.0f;
        final drf arc = new drf(0.0f, 0.0f, size, size);
        arc.f = startAngle;
        arc.g = sweep;

        builder.f.add(arc);
        final brf op = new brf(arc);

        builder.a(startAngle);
        builder.g.add(op);

        final float newAngle = 270.0f;
        builder.d = newAngle;

        // Center and radius of the arc's bounding square.
        final float cx = (0.0f + size) * 0.5f;
        final float cy = (size - 0.0f) / 2.0f;
        // With width 2 and height 3, the radius is 6, size is 12 and cx and cy are 6, so b is
        // about 6 and c is 0.
        builder.b = (float) Math.cos(Math.toRadians(270.0)) * cy + cx;
        builder.c = cy * (float) Math.sin(Math.toRadians(270.0)) + cx;
    }
}
