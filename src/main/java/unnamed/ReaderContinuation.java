/*
 * Resumption frame for ContentReader.read. invokeSuspend stores the resume value, sets label's top
 * bit and calls read with three null arguments and this frame. The input field is a slot that this
 * class never assigns.
 */
package unnamed;

import java.io.IOException;

public final class ReaderContinuation extends ContinuationImpl3 {
    public ReadInput input;
    public Object result;
    public int label;
    public final ContentReader reader;

    public ReaderContinuation(ContentReader contentReader, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.reader = contentReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException, ConversionException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return reader.read(null, null, null, this);
    }
}
