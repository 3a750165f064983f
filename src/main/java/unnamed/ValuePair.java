/*
 * An immutable pair of two Element values, compared by both in order. Both must be non-null,
 * because equals, hashCode and toString call methods on them.
 */
package unnamed;

public final class ValuePair {
  public final Element first;
  public final Element second;
  
  public ValuePair(
      Element element,
      Element element2
  ) {
    first = element;
    second = element2;
  }
  
  @Override
  public boolean equals(
      Object obj
  ) {
    if (this == obj) {
      return true;
    }
    
    if (obj == null) {
      return false;
    }
    
    if (ValuePair.class != obj.getClass()) {
      return false;
    }
    
    ValuePair other = (ValuePair) obj;
    if (!first.equals(other.first)) {
      return false;
    }
    
    return second.equals(other.second);
  }
  
  @Override
  public int hashCode() {
    // 31 times first's hash plus second's hash, so a swapped pair usually hashes differently.
    int factor = 31, k = factor * first.hashCode(), m = k + second.hashCode();
    return m;
  }
  
  @Override
  public String toString() {
    String k = "[" + first;
    // Equal elements print once, as [a] rather than [a, a]; otherwise the result is [a, b].
    if (!first.equals(second)) {
      k += (", " + second);
    }
    k += "]";
    return k;
  }
}
