/*
 * Immutable command pairing an integer control code with a URL, printed by toString as
 * Ait(controlCode=...,url=...).
 */
package unnamed;

public final class AitCommand implements kyb {
   public final int controlCode;
   public final String url;

   public AitCommand(int controlCode, String url) {
      this.controlCode = controlCode;
      this.url = url;
   }

   @Override
   public final String toString() {
      return StringBuilderUtils.appendAndBuild(new StringBuilder("Ait(controlCode=").append(this.controlCode).append(",url="), this.url, ")");
   }
}
