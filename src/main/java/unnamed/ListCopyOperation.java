/*
 * Copies every element of a list, read from slot 1 of the message, into the writer, starting at an
 * index read from slot 0 and filling consecutive indexes in list order.
 */
package unnamed;

import java.util.List;

public final class ListCopyOperation extends BaseOperation {
    /**
     * Shared instance; the three constructor values are passed straight to BaseOperation.
     */
    public static final ListCopyOperation INSTANCE = new ListCopyOperation(0, 2, 1);

    public ListCopyOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override // unnamed.BaseOperation
    public final void apply(MessageReader messageReader, MessageWriter messageWriter, WriteContext writeContext, AdLogger adLogger, Options options) {
        int i2 = 0;
        int i3 = ((IntValue) messageReader.read(0)).value;
        List list = (List) messageReader.read(1);
        int size = list.size();
        // Each element is inserted at the current index and then set at the same index before the
        // index advances. Example: start 2 and list [a, b] write at 2, then 3. An empty list
        // writes nothing.
        while (i2 < size) {
            Object obj = list.get(i2);
            messageWriter.insert(i3, obj);
            int i5 = i3 + 1;
            messageWriter.set(i3, obj);
            i2++;
            i3 = i5;
        }
    }
}
