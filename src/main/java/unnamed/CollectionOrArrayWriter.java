/*
 * Writes a multi-valued input one element at a time, handing every element to the single
 * elementWriter in order. kind chooses whether the input is read as an Iterable or as an array.
 */
package unnamed;

import java.lang.reflect.Array;

public final class CollectionOrArrayWriter extends cjm {
    public final int kind;
    public final cjm elementWriter;

    public CollectionOrArrayWriter(cjm elementWriter, int kind) {
        super();

        this.kind = kind;
        this.elementWriter = elementWriter;
    }

    // kind 0: Iterable, 그 외: 배열의 각 요소를 기록
    @Override
    public final void c(dte builder, Object values) {
        int kind = this.kind;
        cjm elementWriter = this.elementWriter;
        switch (kind) {
            case 0: {
                Iterable iterable = (Iterable) values;
                if (iterable != null) {
                    for (Object value : iterable) {
                        elementWriter.c(builder, value);
                    }
                }
                return;
            }
            default:
                // A null input writes nothing in either branch. Arrays are read through
                // java.lang.reflect.Array, so primitive arrays work too, with each element boxed:
                // int[]{1, 2} passes Integer 1, then Integer 2.
                if (values != null) {
                    int length = Array.getLength(values);
                    for (int i = 0; i < length; i++) {
                        elementWriter.c(builder, Array.get(values, i));
                    }
                }
                return;
        }
    }
}
