/*
 * Builds debug labels and colors for feed slot models. assignColors walks a slot model's tree and
 * gives each leaf's dotted path the next palette color, and buildSlotPath produces that path by
 * climbing through each class's first eligible candidate. buildBadgeModel turns an entry into a
 * label with optional id and status lines, plus a translucent color looked up by path in the
 * lazily built colorCache. getCornerRadius maps a few entry types to fixed radii.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class SlotColors {

    // Palette cycled through when assigning colors to slot types
    public static final List palette = CollectionUtils.listOf(new Color2[] {
            new Color2(ColorMath.toHighBits(4278190080L)),
            new Color2(ColorMath.toHighBits(4278198363L)),
            new Color2(ColorMath.toHighBits(4282477025L)),
            new Color2(ColorMath.toHighBits(4278208427L)),
            new Color2(ColorMath.toHighBits(4278222976L)),
            new Color2(ColorMath.toHighBits(4281390536L)),
            new Color2(ColorMath.toHighBits(4278255615L)),
            new Color2(ColorMath.toHighBits(4280453922L)),
            new Color2(ColorMath.toHighBits(4286611456L)),
            new Color2(ColorMath.toHighBits(4290571785L)),

            new Color2(ColorMath.toHighBits(4286578432L)),
            new Color2(ColorMath.toHighBits(4283484280L)),
            new Color2(ColorMath.toHighBits(4286119936L)),
            new Color2(ColorMath.toHighBits(4292613180L)),
            new Color2(ColorMath.toHighBits(4286578720L)),
            new Color2(ColorMath.toHighBits(4294940672L)),
            new Color2(ColorMath.toHighBits(4294930484L)),
            new Color2(ColorMath.toHighBits(4294956800L)),
            new Color2(ColorMath.toHighBits(4294957912L)),
            new Color2(ColorMath.toHighBits(4294967040L)),

            new Color2(ColorMath.toHighBits(4288696877L)),
            new Color2(ColorMath.toHighBits(4286267136L)),
            new Color2(ColorMath.toHighBits(4281866265L)),
            new Color2(ColorMath.toHighBits(4287513989L)),
            new Color2(ColorMath.toHighBits(4285140397L)),
            new Color2(ColorMath.toHighBits(4290084572L)),
            new Color2(ColorMath.toHighBits(4294902015L)),
            new Color2(ColorMath.toHighBits(4294928820L)),
            new Color2(ColorMath.toHighBits(4278239231L)),
            new Color2(ColorMath.toHighBits(4281290575L)),
    });
    /**
     * Read in buildBadgeModel as a Map from slot path to Color2; a path missing from it falls back
     * to Color2.DEFAULT_VALUE.
     */
    public static final LazyValue colorCache = new LazyValue(new ColorCache(13));

    /**
     * Recurses depth-first through getContextReceivers, so only models with no receivers get a
     * color, in the order they are visited.
     */
    public static final void assignColors(ClassDescriptorBase slotModel, LinkedHashMap colorMap) {
        List subSlots = slotModel.getContextReceivers();
        if (subSlots.isEmpty()) {
            String fq = buildSlotPath(slotModel);
            // The index cycles through the palette by the current map size: with 30 palette
            // entries, the 31st leaf (size 30) gets index 0 again. A path already present is
            // overwritten with the color for the current size, and the map does not grow.
            int count = colorMap.size();
            int gap = count % palette.size();
            colorMap.put(fq, palette.get(gap));
        } else {
            Iterator iterator = subSlots.iterator();
            while (iterator.hasNext()) {
                ClassDescriptorBase subSlot = (ClassDescriptorBase) iterator.next();
                assignColors(subSlot, colorMap);
            }
        }
    }

    /**
     * Builds the path with the leaf last: each pass prepends the current class's cleaned name,
     * then moves to the first eligible candidate, and it stops when none remains. If C leads to B
     * and B leads to A with no further candidate, the result is A.B.C.
     */
    public static String buildSlotPath(ClassDescriptorBase segments) {
        StringBuilder builder = new StringBuilder();

        while (true) {
            ArrayList list = ExitAdComposablesKt.collectNestedClasses(segments);
            ArrayList classes = new ArrayList();
            for (Object item : list) {
                if (item instanceof ClassDescriptorBase) {
                    classes.add(item);
                }
            }

            ArrayList parents = new ArrayList();
            for (Object item : classes) {
                ClassDescriptorBase candidate = (ClassDescriptorBase) item;
                TypeFactory typeFactory = ClassMapper.typeFactory;
                // The KeyedEntry base type and Object end the path
                if (!Equality.areEqual(candidate, typeFactory.createClassType(KeyedEntry.class))
                        && !Equality.areEqual(candidate, typeFactory.createClassType(Object.class))) {
                    parents.add(item);
                }
            }

            // Only the first remaining candidate is followed; when none remain this is null and
            // the loop ends after this segment.
            ClassDescriptorBase nextSlot = (ClassDescriptorBase) ListUtils.first(parents);

            String prettyClassName = segments.getFqName();
            // A null name adds an empty segment rather than failing.
            if (prettyClassName == null) prettyClassName = "";

            String cleaned = StringUtils2.removeSubstring(prettyClassName, "SlotUiModel");
            cleaned = StringUtils2.replace(cleaned, "HomeFeed");

            // The dot goes in before the new segment, so segments are separated and the string
            // neither starts nor ends with a dot.
            if (builder.length() > 0) {
                builder.insert(0, ".");
            }

            builder.insert(0, cleaned);

            if (nextSlot == null) {
                return builder.toString();
            }
            segments = nextSlot;
        }
    }

    /**
     * The label starts from the slot path of the entry's class. For a headered entry, an id line
     * and, for an overlay kind, one line per status are built and merged in through
     * StringBuilderUtils.replace.
     */
    public static final ValuePair buildBadgeModel(KeyedEntry keyedEntry) {
        String statusLabel;
        String baseLabel = SlotColors.buildSlotPath(ClassMapper.typeFactory.createClassType(keyedEntry.getClass()));
        if (keyedEntry instanceof HeaderedEntry) {
            HeaderedEntry headeredEntry = (HeaderedEntry) keyedEntry;

            StringBuilder extras = new StringBuilder();

            String slotId = headeredEntry.getId();
            if (slotId != null) {
                String emoji = "\uD83C\uDD94";
                extras.append(emoji.concat(slotId));
            }

            EntryKind entryKind = headeredEntry.getKind();
            if (entryKind instanceof OverlayEntryKind) {
                OverlayPresenter overlayEntry = headeredEntry.getKind().getOverlay();
                AdProvider activeProvider = overlayEntry != null ? overlayEntry.getProvider() : null;
                // Finds the index of the first status item whose status is the same object as the
                // overlay's provider, or -1 when there is no overlay or no match.
                Iterator iterator = headeredEntry.getItems().elements.iterator();
                int activeStatusIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        activeStatusIndex = -1;
                        break;
                    }
                    if (((StatusItem) iterator.next()).status == activeProvider) {
                        break;
                    }
                    activeStatusIndex++;
                }

                List items = headeredEntry.getItems();
                int count = 0;

                // Statuses are listed up to and including the active one
                for (Object element : activeStatusIndex >= 0 ? ListUtils.take(items, activeStatusIndex + 1) : items) {
                    int currentPos = count;
                    // Guards the running index against int overflow.
                    if (currentPos < 0) {
                        CollectionUtils.throwIndexOverflow();
                    }
                    StatusItem statusItem = (StatusItem) element;

                    if (extras.length() > 0) {
                        extras.append("\n");
                    }

                    String statusIcon;
                    // Only the active item gets an icon chosen by its status ordinal. With active
                    // index 1 in [A, B, C], A gets the cross, B gets its ordinal icon, and C is
                    // left out; if nothing matched, every item gets the cross.
                    if (currentPos == activeStatusIndex) {
                        switch (statusItem.status.ordinal()) {
                            case 0:
                                statusIcon = "\uD83D\uDD35";
                                break;
                            case 1:
                                statusIcon = "\uD83D\uDFE2";
                                break;
                            case 2:
                                statusIcon = "\uD83D\uDFE1";
                                break;
                            default:
                                // An ordinal above 2 logs an error and aborts the whole badge with
                                // null.
                                ErrorLogger.logError();
                                return null;
                        }
                    } else {
                        statusIcon = "❌";
                    }

                    String statusName = statusItem.status.name();
                    // An empty status name also makes the method return null, since its first
                    // character is used.
                    if (statusName.length() == 0) {
                        ExceptionUtils.noSuchElement("Char sequence is empty.");
                        return null;
                    }

                    // Each status line is the icon, the first letter of the status name, a comma
                    // and the item's timestamp.
                    extras.append(statusIcon + statusName.charAt(0) + "," + statusItem.timestamp);
                    count++;
                }
            }

            statusLabel = StringBuilderUtils.replace(baseLabel, "\n", extras.toString());
        } else {
            statusLabel = baseLabel;
        }

        Map colorMap = (Map) colorCache.getValue();

        Color2 fallbackColor = new Color2(Color2.DEFAULT_VALUE);
        // Looked up by baseLabel, so the id and status lines never change the color; the alpha is
        // then set to 0.6.
        Color2 baseColor = (Color2) colorMap.getOrDefault(baseLabel, fallbackColor);

        Color2 finalColor = new Color2(Color2.copyWithAlpha(baseColor.packedValue, 0.6F));

        return new ValuePair(statusLabel, finalColor);
    }

    /**
     * KeyedEntryA and KeyedEntryB both get 16, LayoutCardModel gets 10, AltCardModel gets 0, and
     * every other type gets null.
     */
    public static final Radius getCornerRadius(KeyedEntry keyedEntry) {
        if (keyedEntry instanceof KeyedEntryA) {
            return new Radius(16f);
        } else if (keyedEntry instanceof KeyedEntryB) {
            return new Radius(16f);
        } else if (keyedEntry instanceof LayoutCardModel) {
            return new Radius(10f);
        } else if (keyedEntry instanceof AltCardModel) {
            return new Radius(0f);
        } else {
            return null;
        }
    }
}
