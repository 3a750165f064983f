/*
 * Holds colon and star splitters shared by all instances, plus each instance's part list, a mark
 * and a cursor that starts at 0.
 */
package unnamed;

import java.util.ArrayList;

public final class PathTokenizer {
    public static final CharSplitter COLON_SPLITTER = CharSplitter.on(new SingleCharMatcher(':'));
    public static final CharSplitter STAR_SPLITTER = CharSplitter.on(new SingleCharMatcher('*'));
    public int mark;
    public final ArrayList parts = new ArrayList<>();
    public int cursor = 0;
}
