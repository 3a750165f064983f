/*
 * Holds fifteen fixed token groups that are built once in the static initializer. Each group has a
 * shape, a color, a size and a stroke made by omm.g, and a text size made by omm.h. Each group
 * copies its shape and color from an earlier group, so the assignments must keep their order.
 * Because of that chain, all fifteen colors are c47.b. The shapes fall into two sets: yfh.b for
 * groups 1–9 and 13, and yfh.a for groups 10–12, 14 and 15.
 */
package unnamed;

public abstract class ComponentTokens {
    /**
     * Every group has the same five fields, and they are read-only after class loading.
     */
    public static final gd7 group1Color;
    public static final long group1Size;
    public static final long group1TextSize;
    public static final long group1Stroke;
    public static final a57 group1Shape;
    public static final gd7 group2Color;
    public static final long group2Size;
    public static final long group2TextSize;
    public static final long group2Stroke;
    public static final a57 group2Shape;
    public static final gd7 group3Color;
    public static final long group3Size;
    public static final long group3TextSize;
    public static final long group3Stroke;
    public static final a57 group3Shape;
    public static final gd7 group4Color;
    public static final long group4Size;
    public static final long group4TextSize;
    public static final long group4Stroke;
    public static final a57 group4Shape;
    public static final gd7 group5Color;
    public static final long group5Size;
    public static final long group5TextSize;
    public static final long group5Stroke;
    public static final a57 group5Shape;
    public static final gd7 group6Color;
    public static final long group6Size;
    public static final long group6TextSize;
    public static final long group6Stroke;
    public static final a57 group6Shape;
    public static final gd7 group7Color;
    public static final long group7Size;
    public static final long group7TextSize;
    public static final long group7Stroke;
    public static final a57 group7Shape;
    public static final gd7 group8Color;
    public static final long group8Size;
    public static final long group8TextSize;
    public static final long group8Stroke;
    public static final a57 group8Shape;
    public static final gd7 group9Color;
    public static final long group9Size;
    public static final long group9TextSize;
    public static final long group9Stroke;
    public static final a57 group9Shape;
    public static final gd7 group10Color;
    public static final long group10Size;
    public static final long group10TextSize;
    public static final long group10Stroke;
    public static final a57 group10Shape;
    public static final gd7 group11Color;
    public static final long group11Size;
    public static final long group11TextSize;
    public static final long group11Stroke;
    public static final a57 group11Shape;
    public static final gd7 group12Color;
    public static final long group12Size;
    public static final long group12TextSize;
    public static final long group12Stroke;
    public static final a57 group12Shape;
    public static final gd7 group13Color;
    public static final long group13Size;
    public static final long group13TextSize;
    public static final long group13Stroke;
    public static final a57 group13Shape;
    public static final gd7 group14Color;
    public static final long group14Size;
    public static final long group14TextSize;
    public static final long group14Stroke;
    public static final a57 group14Shape;
    public static final gd7 group15Color;
    public static final long group15Size;
    public static final long group15TextSize;
    public static final long group15Stroke;
    public static final a57 group15Shape;

    static {
        a57 defaultShape = yfh.a;
        // Groups 2–9 take their shape from the group before them, so this one assignment sets the
        // shape for all nine.
        group1Shape = yfh.b;
        // Every later color copies the color of the group before it, so a different value here
        // changes all fifteen groups.
        group1Color = c47.b;
        // Size and text-size pairs run 24/16, 20/14, 16/12, 64/57, 52/45, 44/36, 40/32, 36/28,
        // 32/24, 20/14, 16/12, 16/11, 28/22, 24/16 and 20/14.
        group1Size = omm.g(24.0);
        group1TextSize = omm.h(16);
        group1Stroke = omm.g(0.5);

        group2Shape = group1Shape;
        group2Color = group1Color;
        group2Size = omm.g(20.0);
        group2TextSize = omm.h(14);
        group2Stroke = omm.g(0.2);

        group3Shape = group2Shape;
        group3Color = group2Color;
        group3Size = omm.g(16.0);
        group3TextSize = omm.h(12);
        group3Stroke = omm.g(0.4);

        group4Shape = group3Shape;
        group4Color = group3Color;
        group4Size = omm.g(64.0);
        group4TextSize = omm.h(57);
        // negated 0.2 value
        long baseStroke = omm.g(0.2);
        omm.c(baseStroke);
        // The mask keeps bits 32–39 of the packed 0.2 value, and omm.i joins them with the negated
        // l0h.c result. Group 4 is the only group with a stroke below zero.
        group4Stroke = omm.i(baseStroke & 0xff00000000L, -l0h.c(baseStroke));

        group5Shape = group4Shape;
        group5Color = group4Color;
        group5Size = omm.g(52.0);
        group5TextSize = omm.h(45);
        // Groups 5–9 and 13 all have stroke 0.0.
        group5Stroke = omm.g(0.0);

        group6Shape = group5Shape;
        group6Color = group5Color;
        group6Size = omm.g(44.0);
        group6TextSize = omm.h(36);
        group6Stroke = omm.g(0.0);

        group7Shape = group6Shape;
        group7Color = group6Color;
        group7Size = omm.g(40.0);
        group7TextSize = omm.h(32);
        group7Stroke = omm.g(0.0);

        group8Shape = group7Shape;
        group8Color = group7Color;
        group8Size = omm.g(36.0);
        group8TextSize = omm.h(28);
        group8Stroke = omm.g(0.0);

        group9Shape = group8Shape;
        group9Color = group8Color;
        group9Size = omm.g(32.0);
        group9TextSize = omm.h(24);
        group9Stroke = omm.g(0.0);

        // Here the shape moves from yfh.b to yfh.a, and groups 11 and 12 carry it forward.
        group10Shape = yfh.a;
        group10Color = group9Color;
        group10Size = omm.g(20.0);
        group10TextSize = omm.h(14);
        group10Stroke = omm.g(0.1);

        group11Shape = group10Shape;
        group11Color = group10Color;
        group11Size = omm.g(16.0);
        group11TextSize = omm.h(12);
        group11Stroke = omm.g(0.5);

        group12Shape = group11Shape;
        group12Color = group11Color;
        group12Size = omm.g(16.0);
        group12TextSize = omm.h(11);
        group12Stroke = omm.g(0.5);

        // Copies group 9's shape, so group 13 uses yfh.b again even though it comes after three
        // yfh.a groups.
        group13Shape = group9Shape;
        group13Color = group12Color;
        group13Size = omm.g(28.0);
        group13TextSize = omm.h(22);
        group13Stroke = omm.g(0.0);

        // Copies group 12's shape, so groups 14 and 15 use yfh.a.
        group14Shape = group12Shape;
        group14Color = group13Color;
        group14Size = omm.g(24.0);
        group14TextSize = omm.h(16);
        group14Stroke = omm.g(0.2);

        group15Shape = group14Shape;
        group15Color = group14Color;
        group15Size = omm.g(20.0);
        group15TextSize = omm.h(14);
        group15Stroke = omm.g(0.1);

    }
}
