/*
 * Account identity that wraps a string identifier; equality, hashing and the text form are all
 * based on that identifier.
 */
package unnamed;

public final class UserId extends AccountIdentity {
  public final String identifier;

  public UserId(String str) {
    this.identifier = str;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any AccountIdentity is cast to UserId and compared by identifier alone; objects of other
    // types are unequal.
    if (obj instanceof AccountIdentity) {
      String other = ((UserId) (AccountIdentity) obj).identifier;
      return this.identifier.equals(other);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Equal identifiers give equal hashes, keeping hashCode consistent with equals; identifier
    // must be non-null here.
    return this.identifier.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    return StringBuilders.appendAndBuild(new StringBuilder("User{identifier="), this.identifier, "}");
  }
}
