/*
 * Wraps a single MultiFormatReader, whose format hints are set through DecodeHelper, and decodes
 * luminance sources with it. The result point callback is fixed at construction and passed along
 * each time the mode or formats are set.
 */
package net.selnorex.reader.app;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

public class MultiReader {

    private final MultiFormatReader multiFormatReader = new MultiFormatReader();
    private ResultPointCallback resultPointCallback;

    public MultiReader() {

    }

    public MultiReader(ResultPointCallback resultPointCallback) {
        this();
        this.resultPointCallback = resultPointCallback;
    }

    public void setDecodeMode(String mode) {
        DecodeHelper.doSetDecodeMode(multiFormatReader, resultPointCallback, mode);
    }

    public void setDecodeFormats(BarcodeFormat... formats) {
        DecodeHelper.doSetDecodeFormats(multiFormatReader, resultPointCallback, formats);
    }

    public Result decode(LuminanceSource source) throws ReaderException {
        // HybridBinarizer turns the luminance into black and white before the reader searches it.
        // decodeWithState reuses the readers prepared by the last hints, and a failed decode
        // rethrows the ReaderException unchanged.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

        Result rawResult = null;

        try {
            rawResult = multiFormatReader.decodeWithState(bitmap);
        } catch (ReaderException re) {
            throw re;
        }

        return rawResult;
    }
}
