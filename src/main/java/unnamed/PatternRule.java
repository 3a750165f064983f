package unnamed;

/**
 * All fields are mutable. The strings start null and enabled starts false.
 */
public final class PatternRule {
   // Matches a URL-encoded line feed
   public static final vne ENCODED_NEWLINE = new vne("%0[aA]");
   public String label;
   public boolean enabled;
   public String prefix;
   public String suffix;
}
