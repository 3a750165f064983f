/*
 * Maps colour tokens to paired colours for Compose. Two composition local keys are created with
 * Palette defaults. resolveStyleColor pairs a colour with a TypographyTokens field, and
 * resolveComposedColor applies it to the tokens under ContentColorKey with a LocalColors fallback.
 * styleByToken and getStyleColor pick a token field by an index from Hashing.C.
 */
package unnamed;

public abstract class TypographyStyles {

    public static final CompositionLocalKey ContentColorKey;
    public static final CompositionLocalKey TextColorKey;

    static {
        // ContentColorKey starts from Palette.e0 and TextColorKey from Palette.f0; only
        // ContentColorKey is read by the methods in this class.
        Palette contentPalette = Palette.e0;
        ContentColorKey = new CompositionLocalKey(contentPalette);
        Palette textPalette = Palette.f0;
        TextColorKey = new CompositionLocalKey(textPalette);
    }

    /**
     * Comparisons run in a fixed order and the first equal field wins, so if two token fields hold
     * the same colour the earlier pair decides. Seven fields (p, D, F, G, H, I, J) all map to q,
     * and a colour that matches no field returns Color2.i. Example: a colour equal to tokens.f
     * returns tokens.g.
     */
    public static final long resolveStyleColor(TypographyTokens tokens, long color) {
        long fallback;
        long firstColor = tokens.a;
        long sharedContent = tokens.q;
        if (Color2.c(color, firstColor)) {
            return tokens.b;
        } else if (Color2.c(color, tokens.f)) {
            return tokens.g;
        } else {
            if (Color2.c(color, tokens.j)) {
                return tokens.k;
            } else if (Color2.c(color, tokens.n)) {
                return tokens.o;
            } else if (Color2.c(color, tokens.w)) {
                return tokens.x;
            } else {
                if (Color2.c(color, tokens.c)) {
                    return tokens.d;
                } else if (Color2.c(color, tokens.h)) {
                    return tokens.i;
                } else if (Color2.c(color, tokens.l)) {
                    return tokens.m;
                } else if (Color2.c(color, tokens.y)) {
                    return tokens.z;
                } else if (Color2.c(color, tokens.u)) {
                    return tokens.v;
                } else if (Color2.c(color, tokens.p)) {
                    return sharedContent;
                } else if (Color2.c(color, tokens.r)) {
                    return tokens.s;
                } else if (Color2.c(color, tokens.D)) {
                    return sharedContent;
                } else if (Color2.c(color, tokens.F)) {
                    return sharedContent;
                } else if (Color2.c(color, tokens.G)) {
                    return sharedContent;
                } else if (Color2.c(color, tokens.H)) {
                    return sharedContent;
                } else if (Color2.c(color, tokens.I)) {
                    return sharedContent;
                } else if (Color2.c(color, tokens.J)) {
                    return sharedContent;
                } else {
                    int colorIndex = Color2.j;
                    fallback = Color2.i;
                }
            }
        }

        return fallback;
    }

    public static final long resolveComposedColor(long color, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-1680936624);
        CompositionLocalKey key = TypographyStyles.ContentColorKey;
        // The argument is first mapped through the tokens stored under ContentColorKey, so the 16L
        // check below applies to the mapped result, not to the colour passed in.
        color = resolveStyleColor((TypographyTokens) composerImpl.j(key), color);
        // 16L marks an unspecified color; fall back to the local content color
        if (color == 16L) {
            color = ((Color2) composerImpl.j(LocalColors.a)).a;
        }

        composerImpl.p(false);
        return color;
    }

    /**
     * Hashing.C turns i into an index. Indices 11, 12, 15, 16, 21, 22, 27, 28, 32 and 33, and any
     * index outside 0 to 45, fall through to Color2.i. Example: index 25 returns tokens.a and
     * index 17 returns tokens.q.
     */
    public static final long styleByToken(TypographyTokens typographyTokens, int i) {
        switch (Hashing.C(i)) {
            case 0:
                return typographyTokens.n;
            case 1:
                return typographyTokens.w;
            case 2:
                return typographyTokens.y;
            case 3:
                return typographyTokens.v;
            case 4:
                return typographyTokens.e;
            case 5:
                return typographyTokens.u;
            case 6:
                return typographyTokens.o;
            case 7:
                return typographyTokens.x;
            case 8:
                return typographyTokens.z;
            case 9:
                return typographyTokens.b;
            case 10:
                return typographyTokens.d;
            case 13:
                return typographyTokens.g;
            case 14:
                return typographyTokens.i;
            case 17:
                return typographyTokens.q;
            case 18:
                return typographyTokens.s;
            case 19:
                return typographyTokens.k;
            case 20:
                return typographyTokens.m;
            case 23:
                return typographyTokens.A;
            case 24:
                return typographyTokens.B;
            case 25:
                return typographyTokens.a;
            case 26:
                return typographyTokens.c;
            case 29:
                return typographyTokens.C;
            case 30:
                return typographyTokens.f;
            case 31:
                return typographyTokens.h;
            case 34:
                return typographyTokens.p;
            case 35:
                return typographyTokens.D;
            case 36:
                return typographyTokens.F;
            case 37:
                return typographyTokens.G;
            case 38:
                return typographyTokens.H;
            case 39:
                return typographyTokens.I;
            case 40:
                return typographyTokens.J;
            case 41:
                return typographyTokens.E;
            case 42:
                return typographyTokens.t;
            case 43:
                return typographyTokens.r;
            case 44:
                return typographyTokens.j;
            case 45:
                return typographyTokens.l;
            default:
                return Color2.i;
        }
    }

    /**
     * Reads the tokens under ContentColorKey from the composer and passes them to styleByToken, so
     * the result follows whatever tokens the current composition provides.
     */
    public static final long getStyleColor(int i, Composer composer) {
        CompositionLocalKey key = TypographyStyles.ContentColorKey;
        return styleByToken((TypographyTokens) ((ComposerImpl) composer).j(key), i);
    }

}
