/*
 * Builds JavaScript source strings, each wrapped as an immediately invoked function so its
 * variables stay local to that script.
 */
package unnamed;

import java.util.List;

public abstract class ScriptTemplates {
    /**
     * Empties the page text, waiting for DOMContentLoaded when the body does not exist yet; the
     * second script sets text size adjustment to auto when the body style exists.
     */
    public static final String clearBodyScript = wrapInFunction("if (document == null || document.body == null) {\n    window.addEventListener('DOMContentLoaded', (event) => {\n        document.body.innerText = \"\"\n    })\n} else {\n    document.body.innerText = \"\"\n}");
    public static final String disableTextSizeAdjustScript = wrapInFunction("if (document != undefined && document.body != undefined && document.body.style != undefined) {\n    document.body.style.webkitTextSizeAdjust='auto'\n}");

    /**
     * For "a.b.c" emits three lines creating window.a, window.a.b and window.a.b.c as empty
     * objects when undefined or null; parents come first so each level exists before its child is
     * assigned.
     */
    public static final String createNamespaceScript(String str) {
        StringBuilder sb = new StringBuilder();
        String str2 = "";
        for (String str3 : (List<String>) TextSplitter.split(str, new String[]{"."}, 0)) {
            if (str2.length() == 0) {
                str2 = str3;
            } else {
                str2 = str2 + "." + str3;
            }
            sb.append("if (window." + str2 + " === undefined || window." + str2 + " === null) window." + str2 + " = {}");
            sb.append('\n');
        }
        return sb.toString();
    }

    public static final String wrapInFunction(String... strArr) {
        // Joins the parts with semicolons, so ("x", "y") gives "(function(){x;y})();".
        return "(function(){" + ArrayJoining.joinToString(strArr, ";", null, null, null, 62) + "})();";
    }
}
