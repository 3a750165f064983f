/*
 * Wraps text for display inside a paragraph of known base direction, adding Unicode directional
 * marks and embeddings so the text neither takes on nor disturbs the surrounding direction. a
 * finds the direction the text starts with and b the direction it ends with, both by walking
 * Character directionality values while tracking explicit embedding levels. c combines them with a
 * direction heuristic to choose the marks; d serves left-to-right paragraphs and e right-to-left
 * ones.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class c41 {
    public static final c41 d;
    public static final c41 e;

    public static final String b;
    public static final String c;
    public final boolean a;

    static {
        DirectionHeuristic defaultDir = NullabilityConstants.DEFAULT_FALSE;
        // b is the left-to-right mark (U+200E) and c the right-to-left mark (U+200F).
        b = Character.toString('\u200e');
        c = Character.toString('\u200f');
        d = new c41(false);
        e = new c41(true);
    }

    /**
     * Returns -1 when the first strong character at embedding level 0 is left-to-right, 1 when it
     * is right-to-left, and 0 when none is found. Codes are Character.DIRECTIONALITY values: 0 L,
     * 1 R, 2 AL, 9 boundary neutral, 14 and 15 LRE/LRO, 16 and 17 RLE/RLO, 18 PDF. Example: "abc"
     * returns -1 at its first letter; "123" has no strong character and returns 0.
     */
    public static int a(CharSequence str) {
        DirectionScanner scanner = new DirectionScanner(str);
        scanner.index = 0;
        int firstLevel = 0;
        int levelDirection = 0;
        int level = 0;

        while (true) {
            int index = scanner.index;
            // The scan stops at the end of the text, or once a character other than an embedding
            // control has been met while level is above 0.
            if (index >= scanner.length || firstLevel != 0) {
                break;
            }

            CharSequence text = scanner.text;
            boolean highSurrogate = Character.isHighSurrogate(scanner.current = text.charAt(index));
            int position = scanner.index;
            byte directionality;
            if (highSurrogate) {
                int codePoint = Character.codePointAt(text, position);
                int start = scanner.index;
                scanner.index = Character.charCount(codePoint) + start;
                directionality = Character.getDirectionality(codePoint);
            } else {
                position++;
                scanner.index = position;
                char current = scanner.current;
                // small code points are looked up in the cached table
                if (current < '\u0700') {
                    directionality = DirectionScanner.DIRECTIONALITY_TABLE[current];
                } else {
                    directionality = Character.getDirectionality(current);
                }
            }

            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            level++;
                            levelDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            level++;
                            levelDirection = 1;
                            continue;
                        case 18:
                            level--;
                            levelDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (level == 0) {
                    return 1;
                }
            } else if (level == 0) {
                return -1;
            }
            // At level 0 this keeps firstLevel at 0 and the scan goes on; inside an embedding it
            // ends the scan.
            firstLevel = level;
        }

        if (firstLevel != 0) {
            // The most recent embedding start that is still open decides; for example, RLE
            // followed by a letter returns 1.
            if (levelDirection != 0) {
                return levelDirection;
            }
            // After a PDF has cleared the direction, walk back to the initiator whose level
            // matches firstLevel; each PDF passed on the way raises the level.
            while (scanner.index > 0) {
                switch (scanner.previous()) {
                    case 14:
                    case 15:
                        if (firstLevel == level) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstLevel == level) {
                            return 1;
                        }
                        break;
                    case 18:
                        level++;
                        continue;
                    default:
                        continue;
                }
                level--;
            }
        }
        return 0;
    }

    /**
     * Mirror of a that scans backward: returns -1 or 1 for the last strong character outside
     * embeddings, or the direction of the embedding holding the last content, and 0 if there is
     * neither. Example: for RLE, "xyz", PDF, the PDF raises level to 1, z records lastLevel 1, and
     * the RLE at level 1 returns 1.
     */
    public static int b(CharSequence str) {
        DirectionScanner scanner = new DirectionScanner(str);
        scanner.index = scanner.length;
        int level = 0;

        outer:
        while (true) {
            // Re-entering outer while lastLevel is 0 records the current level; once lastLevel is
            // nonzero it stays fixed.
            int lastLevel = level;
            while (scanner.index > 0) {
                byte directionality = scanner.previous();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality != 9) {
                            switch (directionality) {
                                case 14:
                                case 15:
                                    // An initiator at the recorded level gives the answer; one at
                                    // a deeper level only closes that embedding.
                                    if (lastLevel == level) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastLevel == level) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    level++;
                                    continue;
                                default:
                                    if (lastLevel == 0) {
                                        continue outer;
                                    }
                                    continue;
                            }
                            level--;
                        }
                        continue;
                    }
                    if (level != 0) {
                        if (lastLevel == 0) {
                            continue outer;
                        }
                        continue;
                    }
                    return 1;
                }
                if (level == 0) {
                    return -1;
                }
                if (lastLevel == 0) {
                    continue outer;
                }
            }
            // Reached when the start of the text is hit without an answer, including for empty
            // text.
            return 0;
        }
    }

    public c41(boolean rtlContext) {
        DirectionHeuristic heuristic = NullabilityConstants.EMPTY_FALSE;
        this.a = rtlContext;
    }

    /**
     * Returns null for null input. The heuristic decides the overall direction; when that differs
     * from the context, the text is wrapped in RLE (U+202B) or LRE (U+202A) and closed with PDF
     * (U+202C), and marks go before and after it wherever the start or end direction would clash
     * with the context. Being a SpannableStringBuilder, the result keeps the input's spans.
     */
    public final SpannableStringBuilder c(CharSequence input) {
        DirectionHeuristic heuristic = NullabilityConstants.DEFAULT_FALSE;
        if (input == null) {
            return null;
        }
        boolean isRtl = heuristic.isRtl(input.length(), input);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean startRtl = (isRtl ? NullabilityConstants.EMPTY_TRUE : NullabilityConstants.EMPTY_FALSE).isRtl(input.length(), input);
        String empty = "";
        String rlm = c41.c;
        String lrm = c41.b;
        boolean rtlContext = this.a;
        // In a left-to-right context an LRM goes first if the start reads right-to-left by either
        // test; in a right-to-left context an RLM goes first unless startRtl holds and a() is not
        // -1.
        builder.append(!rtlContext && (startRtl || a(input) == 1) ? lrm : rtlContext && (!startRtl || a(input) == -1) ? rlm : "");
        if (isRtl != rtlContext) {
            builder.append(isRtl ? '\u202b' : '\u202a');
            builder.append(input);
            builder.append('\u202c');
        } else {
            builder.append(input);
        }
        // Computed exactly as startRtl was; the closing test differs from the opening one only by
        // using b() in place of a().
        boolean endRtl = (isRtl ? NullabilityConstants.EMPTY_TRUE : NullabilityConstants.EMPTY_FALSE).isRtl(input.length(), input);
        if (!rtlContext && (endRtl || b(input) == 1)) {
            empty = lrm;
        } else if (rtlContext && (!endRtl || b(input) == -1)) {
            empty = rlm;
        }
        builder.append(empty);
        return builder;
    }
}
