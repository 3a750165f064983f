/*
 * Walks the elements of list in order: decodeElementIndex hands out positions, R turns a position
 * into its decimal tag, and F parses that tag back to fetch the element from list.Z.
 */
package unnamed;

public final class ListElementDecoder extends d1 {
    public int index;
    public final iba list;
    public final int size;

    public ListElementDecoder(bba json, iba list) {
        super(json, null);
        json.getClass();
        list.getClass();
        this.list = list;
        this.size = list.Z.size();
        // Starting at -1 makes the first decodeElementIndex return 0; with size 3, calls yield 0,
        // 1, 2, then -1, and an empty list yields -1 at once.
        this.index = -1;
    }

    @Override
    public final zba T() {
        return this.list;
    }

    @Override
    public final String R(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return String.valueOf(i);
    }

    @Override
    public final zba F(String tag) {
        tag.getClass();
        return (zba) this.list.Z.get(Integer.parseInt(tag));
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        int current = this.index;
        if (current < this.size - 1) {
            int next = current + 1;
            this.index = next;
            return next;
        }
        return -1;
    }
}
