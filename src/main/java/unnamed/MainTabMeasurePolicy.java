/*
 * Measures a main tab from its layout children. The child tagged "main_tab_content" is measured
 * with a copy of the incoming constraints that carries a 56 dp bound. The first child tagged
 * "main_tab_badge", if any, is measured without that bound. The layout takes the content's size
 * alone, and placement is handed to MainTabPlacement together with anchor, fillWidth and
 * alignment. A child list with no content child throws.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutIdKt;
import java.util.Iterator;
import java.util.List;

public final class MainTabMeasurePolicy implements IntrinsicMeasurePolicy {
    public final MainTabUiModel anchor;
    public final boolean fillWidth;
    public final BadgeAlignment alignment;

    public MainTabMeasurePolicy(MainTabUiModel mainTabUiModel, boolean fillWidth, BadgeAlignment badgeAlignment) {
        this.anchor = mainTabUiModel;
        this.fillWidth = fillWidth;
        this.alignment = badgeAlignment;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        measureScope.getClass();
        list.getClass();
        Iterator it = list.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            if (hasNext) {
                Measurable measurable = (Measurable) it.next();
                if (UiComposablesKt.areEqual(LayoutIdKt.getLayoutId(measurable), "main_tab_content")) {
                    // The content is the first matching child; later children with the same id are
                    // never measured.
                    ListElement contentPlaceable = measurable.measure(Constraints.copy(constraints, 0, measureScope.roundToPx(56.0f), 0, 0, 12));
                    Iterator it2 = list.iterator();
                    Object found = null;
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next = it2.next();
                        if (UiComposablesKt.areEqual(LayoutIdKt.getLayoutId((Measurable) next), "main_tab_badge")) {
                            found = next;
                            break;
                        }
                    }
                    Measurable badge = (Measurable) found;
                    // A missing badge passes null to MainTabPlacement; the constraint slot that
                    // held 56 dp for the content is set to Integer.MAX_VALUE here.
                    ListElement badgePlaceable = badge != null ? badge.measure(Constraints.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 12)) : null;
                    // Width and height come from the content alone, so a badge never enlarges the
                    // tab.
                    int width = contentPlaceable.width;
                    int height = contentPlaceable.height;
                    MainTabPlacement mainTabPlacement = new MainTabPlacement(contentPlaceable, this.anchor, badgePlaceable, this.fillWidth, this.alignment);
                    EmptyMap emptyMap = EmptyMap.INSTANCE;
                    return measureScope.layout(width, height, emptyMap, mainTabPlacement);
                }
            } else {
                // Reached only after every child has been checked without finding
                // "main_tab_content".
                MultiModeHandler.throwNoSuchElementMessage("Collection contains no element matching the predicate.");
                return null;
            }
        }
    }
}
