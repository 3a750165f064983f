/*
 * Computes where each child starts along one axis from the children's sizes and the total space,
 * in four modes: centred, space around, space between and space evenly. Each method sums the sizes
 * and derives a leading offset and a gap from the free space. It then walks the children, writing
 * Math.round of a running float offset into the caller's outPositions, so rounding error never
 * builds up. With reverseLayout the walk starts at the last index, which gives the last child the
 * smallest offset.
 */
package unnamed;

public abstract class ArrangementUtils {
    /**
     * Shared instances created once when the class loads; the static methods here don't read them.
     */
    public static final ArrangementStrategy centerArranger = new ArrangementStrategy(3);
    public static final ArrangementStrategy spaceAroundArranger = new ArrangementStrategy(2);
    public static final VerticalArrangement spaceBetweenArranger = new VerticalArrangement(1);
    public static final VerticalArrangement spaceEvenlyArranger = new VerticalArrangement(0);
    public static final ErrorReporterHolder stretchArranger = new ErrorReporterHolder(18);
    public static final ArrangementHolder wrapArranger = new ArrangementHolder(18);
    public static final EmptyMarker3 startArranger = new EmptyMarker3(18);
    public static final EndArrangementHolder endArranger = new EndArrangementHolder(18);

    /**
     * Centres the whole block: the leading offset is half the free space and the children follow
     * with no gap. Example: totalSize 100 with sizes {20, 30} gives 25 and 45; reversed, index 1
     * gets 25 and index 0 gets 55. If the sizes exceed totalSize the offset goes negative: 40 with
     * {30, 30} gives -10 and 20. outPositions must be at least as long as sizes.
     */
    public static void centerItems(int totalSize, int[] sizes, int[] outPositions, boolean reverseLayout) {
        int length = sizes.length;
        int index = 0;
        int consumed = 0;
        while (index < length) {
            consumed += sizes[index];
            index++;
        }
        float current = (totalSize - consumed) / 2.0f;
        if (!reverseLayout) {
            for (int position = 0; position < sizes.length; position++) {
                int size = sizes[position];
                outPositions[position] = Math.round(current);
                current += size;
            }
            return;
        }
        for (int position = sizes.length - 1; -1 < position; position--) {
            int size = sizes[position];
            outPositions[position] = Math.round(current);
            current += size;
        }
    }

    /**
     * Each child gets an equal share of the free space, half before it and half after, so each end
     * gets half the gap between neighbours. Example: totalSize 100 with sizes {20, 20} gives gap
     * 30, start 15 and positions 15 and 65, leaving 15 at the end.
     */
    public static void spaceAroundItems(int totalSize, int[] sizes, int[] outPositions, boolean reverseLayout) {
        float gap;
        int length = sizes.length;
        int index = 0;
        int consumed = 0;
        while (index < length) {
            consumed += sizes[index];
            index++;
        }
        // An empty array skips the division and writes nothing.
        if (sizes.length == 0) {
            gap = 0.0f;
        } else {
            gap = (float) (totalSize - consumed) / sizes.length;
        }
        float current = gap / 2.0f;
        if (!reverseLayout) {
            for (int position = 0; position < sizes.length; position++) {
                int size = sizes[position];
                outPositions[position] = Math.round(current);
                current = (size + gap) + current;
            }
            return;
        }
        for (int position = sizes.length - 1; -1 < position; position--) {
            int size = sizes[position];
            outPositions[position] = Math.round(current);
            current = (size + gap) + current;
        }
    }

    /**
     * The first child sits at 0 and the last sits flush with the end, with the free space shared
     * among the n - 1 gaps. Example: totalSize 100 with sizes {20, 30} gives gap 50 and positions
     * 0 and 70.
     */
    public static void spaceBetweenItems(int totalSize, int[] sizes, int[] outPositions, boolean reverseLayout) {
        float current;
        if (sizes.length == 0) {
            return;
        }
        int length = sizes.length;
        int index = 0;
        int consumed = 0;
        while (index < length) {
            consumed += sizes[index];
            index++;
        }
        float gap = (float) (totalSize - consumed) / Math.max(sizes.length - 1, 1);
        // When reversed, a single child starts at the whole free space and so sits at the far end:
        // totalSize 100 with size {30} gives 70, while forward layout gives 0.
        if (reverseLayout && sizes.length == 1) {
            current = gap;
        } else {
            current = 0.0f;
        }
        if (!reverseLayout) {
            for (int position = 0; position < sizes.length; position++) {
                int size = sizes[position];
                outPositions[position] = Math.round(current);
                current = (size + gap) + current;
            }
        } else {
            for (int position = sizes.length - 1; -1 < position; position--) {
                int size = sizes[position];
                outPositions[position] = Math.round(current);
                current = (size + gap) + current;
            }
        }
    }

    /**
     * Splits the free space into n + 1 equal gaps, one at each end and one between each pair.
     * Example: totalSize 100 with sizes {20, 20} gives gap 20 and positions 20 and 60. An empty
     * array divides by 1 and writes nothing.
     */
    public static void spaceEvenlyItems(int totalSize, int[] sizes, int[] outPositions, boolean reverseLayout) {
        int length = sizes.length;
        int index = 0;
        int consumed = 0;
        while (index < length) {
            consumed += sizes[index];
            index++;
        }
        float gap = (float) (totalSize - consumed) / (sizes.length + 1);
        if (!reverseLayout) {
            float current = gap;
            for (int position = 0; position < sizes.length; position++) {
                int size = sizes[position];
                outPositions[position] = Math.round(current);
                current = (size + gap) + current;
            }
            return;
        }
        float current = gap;
        for (int position = sizes.length - 1; -1 < position; position--) {
            int size = sizes[position];
            outPositions[position] = Math.round(current);
            current = (size + gap) + current;
        }
    }
}
