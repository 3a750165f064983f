/*
 * A measure policy for exactly two children found by layout id. It sizes one child from the card
 * dimensions and the other from the constraints j. Variant 0 pairs the image with the title, and
 * the other variant pairs the text column with the image. Each variant finds its first child by
 * id, searches the list again for the second, and calls b(ee4.h(j)) on the text child. It then
 * gives the image a size that leaves room for that value within ee4.g(j). Both placeables go to
 * VerticalPairLayout with the variant number, and the reported size is ee4.h(j) by ee4.g(j).
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class LayoutIdMeasurePolicy2 implements eqb {
    public final CardDimens $dimens;
    public final int variant;

    public LayoutIdMeasurePolicy2(CardDimens dimens, int i) {
        this.variant = i;
        this.$dimens = dimens;
    }

    @Override
    public final fqb d(gqb measureScope, List list, long j) {
        int i = this.variant;
        n76 emptyMap = n76.Z;
        CardDimens dimens = this.$dimens;
        switch (i) {
            case 0: {
                float imageSize = dimens.imageSize;
                // Calling getClass throws NullPointerException if the scope or the list is null.
                measureScope.getClass();
                list.getClass();
                for (zpb image : (Iterable<zpb>) list) {
                    // The outer loop stops at the first image-tagged child; the title search below
                    // starts again from the head of the list.
                    if (d5a.k(androidx.compose.ui.layout.a.a(image), "LayoutIdImage")) {
                        Iterator it = list.iterator();
                        zpb title;
                        do {
                            if (!it.hasNext()) {
                                MultiModeHandler.throwNoSuchElementMessage("Collection contains no element matching the predicate.");
                                return null;
                            }
                            title = (zpb) it.next();
                        } while (!d5a.k(androidx.compose.ui.layout.a.a(title), "LayoutIdTitle"));
                        // This value fixes both bounds of the title's constraints and is the space
                        // kept for it below the image.
                        int b = title.b(ee4.h(j));
                        // The image gets its full size only if the title still fits below it.
                        int i2;
                        // For example, with s0(imageSize) at 100, b at 40 and ee4.g(j) at 120, the
                        // sum of 140 does not fit, so i2 becomes 80; if b alone exceeds ee4.g(j),
                        // i2 clamps to 0.
                        if (measureScope.s0(imageSize) + b <= ee4.g(j)) {
                            i2 = (int) measureScope.s0(imageSize);
                        } else {
                            int g = ee4.g(j) - b;
                            i2 = g >= 0 ? g : 0;
                        }
                        // Both children are measured with constraints copied from j, with the two
                        // bounds set to the computed size.
                        lad imagePlaceable = image.G(ee4.a(j, 0, 0, i2, i2, 3));
                        lad titlePlaceable = title.G(ee4.a(j, 0, 0, b, b, 3));
                        // An empty map is passed as the third argument, and the last argument 0
                        // tells VerticalPairLayout which variant it places.
                        return measureScope.N(ee4.h(j), ee4.g(j), emptyMap, new VerticalPairLayout(j, imagePlaceable, titlePlaceable, 0));
                    }
                }
                // This is reached when no child has the image id; the inner throw covers a missing
                // title.
                MultiModeHandler.throwNoSuchElementMessage("Collection contains no element matching the predicate.");
                return null;
            }
            default: {
                measureScope.getClass();
                list.getClass();
                for (zpb textColumn : (Iterable<zpb>) list) {
                    if (d5a.k(androidx.compose.ui.layout.a.a(textColumn), "LayoutIdTextColumn")) {
                        Iterator it = list.iterator();
                        zpb image;
                        do {
                            if (!it.hasNext()) {
                                MultiModeHandler.throwNoSuchElementMessage("Collection contains no element matching the predicate.");
                                return null;
                            }
                            image = (zpb) it.next();
                        } while (!d5a.k(androidx.compose.ui.layout.a.a(image), "LayoutIdImage"));
                        int b2 = textColumn.b(ee4.h(j));
                        // The image slot is s0(imageSize) plus s0(25), and s0(44) is added to
                        // that; for example, values of 100, 25 and 44 give 169.
                        float s02 = measureScope.s0(dimens.imageSize) + measureScope.s0(25.0f);
                        float s03 = measureScope.s0(44.0f) + s02;
                        int i2;
                        // If b2 plus the slot fits in ee4.g(j), the slot is used whole, truncated
                        // to int; otherwise the image gets what remains, clamped at 0, so a limit
                        // of 200 with b2 at 60 gives 140.
                        if (b2 + s03 <= ee4.g(j)) {
                            i2 = (int) s03;
                        } else {
                            int g2 = ee4.g(j) - b2;
                            i2 = g2 >= 0 ? g2 : 0;
                        }
                        lad imagePlaceable = image.G(ee4.a(j, 0, 0, i2, i2, 3));
                        lad textPlaceable = textColumn.G(ee4.a(j, 0, 0, b2, b2, 3));
                        return measureScope.N(ee4.h(j), ee4.g(j), emptyMap, new VerticalPairLayout(j, imagePlaceable, textPlaceable, 1));
                    }
                }
                MultiModeHandler.throwNoSuchElementMessage("Collection contains no element matching the predicate.");
                return null;
            }
        }
    }
}
