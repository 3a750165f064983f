/*
 * An ItemList whose put and putAll return this adapter for chaining, plus a value-first put
 * helper; inverse is refused.
 */
package unnamed;

public final class BiMapAdapter extends ItemList {

  public BiMapAdapter(int expectedSize, int expectedKeyLength) {
    super(expectedSize, expectedKeyLength);
  }

  /**
   * Arguments are swapped: the string becomes the key and the code the value.
   */
  public final void putStringKey(Integer code, String string) {
    super.put(string, code);
  }

  @Override
  public final ItemList put(Object key, Object value) {
    super.put(key, value);
    return this;
  }

  @Override
  public final ItemList putAll(Iterable bimap) {
    super.putAll(bimap);
    return this;
  }

  @Override
  public final ItemMap inverse() {
    throw new UnsupportedOperationException("Not supported for bimaps");
  }
}
