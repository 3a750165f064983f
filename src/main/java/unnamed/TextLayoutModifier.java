/*
 * Measures text through the shared pzg state. f builds measure inputs, stores them in the layout
 * cache and lays out with the stored non-measure inputs. It then sizes the child from the result
 * and publishes an offset and two alignment lines, while b records the coordinates into the state.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextLayoutModifier extends f2c implements yua, xl7, m94 {
    public pzg state;
    public boolean useDensityOffset;
    public Map alignmentLines;

    @Override
    public final void b(lmc coordinates) {
        ((x3g) this.state.c).setValue(coordinates);
    }

    @Override
    public final fqb f(gqb measureScope, zpb measurable, long j) {
        pzg state = this.state;
        rua layoutDirection = measureScope.getLayoutDirection();
        b47 localValue = (b47) zlm.d(this, p94.k);
        wwg layoutCache = state.a;
        layoutCache.getClass();
        uwg measureInputs = new uwg(measureScope, layoutDirection, localValue, j);
        ((x3g) layoutCache.a0).setValue(measureInputs);
        vwg nonMeasureInputs = (vwg) ((x3g) layoutCache.Z).getValue();
        // Non-measure inputs must already be in layoutCache.Z; when they are absent, ay9.d reports
        // the ordering error instead of measuring.
        if (nonMeasureInputs != null) {
            nzg layoutResult = layoutCache.a(nonMeasureInputs, measureInputs);
            long j2 = layoutResult.c;
            // layoutResult.c splits into i from the high 32 bits and i2 from the low 32 bits:
            // (120L << 32) | 48 gives i = 120 and i2 = 48.
            int i = (int) (j2 >> 32);
            int i2 = (int) (j2 & 4294967295L);
            lad placeable = measurable.G(tmm.d(i, i, i2, i2));
            pzg currentState = this.state;
            float offset = this.useDensityOffset ? measureScope.n0(pim.d(layoutResult.b.b(0))) : 0.0f;
            p8c offsetState = currentState.f;
            qs5 offsetValue = new qs5(offset);
            ((x3g) offsetState).setValue(offsetValue);
            Map map = this.alignmentLines;
            // The alignment map is created once with capacity 2 and reused on later measures, with
            // its two entries overwritten by the rounded d and e.
            if (map == null) {
                map = new LinkedHashMap(2);
            }
            map.put(bl.a, Math.round(layoutResult.d));
            map.put(bl.b, Math.round(layoutResult.e));
            this.alignmentLines = map;
            return measureScope.N(i, i2, map, new ku(placeable, 15));
        }
        ay9.d("Called layoutWithNewMeasureInputs before updateNonMeasureInputs");
        gyi.b();
        return null;
    }
}
