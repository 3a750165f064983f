/*
 * Two-argument callback that does one of two jobs over a shared string list, chosen by mode. Mode
 * 0 is a composable body that draws each string as styled text, with analysisFooter between
 * entries. Any other mode searches a character sequence from a start index for the earliest
 * position where one of the strings begins. It returns a Pair of that position and the matched
 * string's length, or null when nothing matches.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class TextListRenderer implements BinaryInvoker {

    public final List items;
    public final int mode;

    public TextListRenderer(List list, int mode) {
        this.mode = mode;
        this.items = list;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        List list = this.items;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Only the two low bits count. For example, changed = 2 gives shouldCompose false,
                // while 0 or 3 gives true. Bit 0 goes to P as forceFlag.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.P(forceFlag, shouldCompose)) {
                    Iterator it = list.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        int nextIndex = index + 1;
                        // index counts up from 0, so this branch runs only if it overflows past
                        // Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionUtils.u();
                            throw null;
                        }
                        Text.b((String) it.next(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(TextStyle.d, ThemeHolder.a(composerImpl).z, DimensionUtils.j(16.0F, composerImpl), null, null, 0L, 0, 0L, null, null, 16777212), composerImpl, 0, 0, 65534);
                        // a divider between entries, none after the last one
                        if (index != CollectionUtils.j(list)) {
                            composerImpl.Y(-1989249818);
                            TimelineAnalysisKt.analysisFooter(null, composerImpl, 0);
                            composerImpl.p(false);
                        } else {
                            composerImpl.Y(-1989195041);
                            composerImpl.p(false);
                        }
                        index = nextIndex;
                    }
                } else {
                    composerImpl.S();
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                CharSequence charSequence = (CharSequence) first;
                int startIndex = (Integer) second;
                charSequence.getClass();
                Pair match = null;
                // A single string gets one search through U starting at startIndex, and any index
                // of 0 or more counts as a match.
                if (list.size() == 1) {
                    String str = (String) ListUtils.m0(list);
                    int foundIndex = StringUtils2.U(charSequence, str, startIndex, false, 4);
                    if (foundIndex >= 0) {
                        match = new Pair(Integer.valueOf(foundIndex), str);
                    }
                } else {
                    // Negative start indexes are clamped to 0 for the multi-string scan.
                    startIndex = startIndex < 0 ? 0 : startIndex;
                    u0a range = new w0a(startIndex, charSequence.length(), 1);
                    if (charSequence instanceof String) {
                        int last = range.a0;
                        int step = range.b0;
                        // The scan runs only when the range is non-empty for its step direction.
                        // It tests every position up to and including range.a0.
                        if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                            while (true) {
                                // At each position the candidates are tried in list order, and the
                                // first match wins. For example, ["ab", "abc"] on "xabc" from 0
                                // finds nothing at 0 and "ab" at 1, giving (1, 2).
                                Iterator candidates = list.iterator();
                                String found = null;
                                while (candidates.hasNext()) {
                                    String candidate = (String) candidates.next();
                                    // regionMatches is case-sensitive and returns false when the
                                    // candidate would run past the end of the sequence.
                                    if (candidate.regionMatches(0, (String) charSequence, startIndex, candidate.length())) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    match = new Pair(Integer.valueOf(startIndex), found);
                                    break;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                    } else {
                        // Sequences that are not Strings use d0 for the region test, and the scan
                        // is otherwise the same.
                        int last = range.a0;
                        int step = range.b0;
                        if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                            while (true) {
                                Iterator candidates = list.iterator();
                                String found = null;
                                while (candidates.hasNext()) {
                                    String candidate = (String) candidates.next();
                                    if (StringUtils2.d0(candidate, 0, charSequence, startIndex, candidate.length(), false)) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    match = new Pair(Integer.valueOf(startIndex), found);
                                    break;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                    }
                }
                Pair result = null;
                // The matched string is replaced by its length. When no position matched, the
                // result stays null.
                if (match != null) {
                    Object position = match.Z;
                    Object matched = match.a0;
                    result = new Pair(position, Integer.valueOf(((String) matched).length()));
                }
                return result;
            }
        }
    }
}
