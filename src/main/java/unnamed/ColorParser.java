package unnamed;

/**
 * The ad response's colour strings: "#RRGGBBAA" (the form LocationParser.LabelStyleProperties.toJson
 * writes) or "#RRGGBB" (opaque), as an Android ARGB colour int.
 */
public final class ColorParser {
    private ColorParser() {
    }

    /**
     * Returns null when the string is neither form. For example, "#444444FF" and "#444444" both
     * give 0xFF444444.
     */
    public static Integer parseColor(String color) {
        String hex = color.startsWith("#") ? color.substring(1) : color;
        try {
            if (hex.length() == 6) {
                return 0xFF000000 | Integer.parseInt(hex, 16);
            }
            if (hex.length() == 8) {
                return Integer.rotateRight((int) Long.parseLong(hex, 16), 8);
            }
        } catch (NumberFormatException ignored) {
            // not a colour: null below
        }
        return null;
    }
}
