/*
 * Reads the http.agent system property once, when the class loads, into USER_AGENT. If reading it
 * throws, USER_AGENT falls back to an empty string.
 */
package unnamed;

import kotlin.Result.Failure;

public abstract class UserAgentHolder {
    public static final String USER_AGENT;

    static {
        Object obj;
        Object obj2 = "";
        try {
            obj = System.getProperty("http.agent", "");
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        if (!(obj instanceof Failure)) {
            obj2 = obj;
        }
        USER_AGENT = (String) obj2;
    }
}
