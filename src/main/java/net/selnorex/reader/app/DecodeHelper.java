/*
 * Configures a ZXing MultiFormatReader with the barcode formats it should look for.
 * doSetDecodeMode turns a mode name into one of several fixed format lists and hands it to
 * doSetDecodeFormats. That method wraps the formats, plus an optional result point callback, into
 * a hints table and installs it on the reader. The LANDSCAPE and PORTRAIT constants are
 * orientation codes read by ImageBuildHelper.
 */
package net.selnorex.reader.app;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ResultPointCallback;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Method를 가진 Helper Class
 */
public final class DecodeHelper {

    public static final int LANDSCAPE = 0;
    public static final int PORTRAIT = 1;

    static void doSetDecodeFormats(MultiFormatReader multiFormatReader,
                                   ResultPointCallback resultPointCallback, BarcodeFormat... formats) {
        // Holds at most two hints: the format list and, when given, the callback.
        Hashtable<DecodeHintType, Object> decodeHints = new Hashtable<DecodeHintType, Object>(3);

        //Vector : Array를 Custom 가능(무한 확장).
        //[].size() 이런것도 없고.
        Vector<BarcodeFormat> decodeFormats = new Vector<BarcodeFormat>(formats.length);

        for (BarcodeFormat format : formats) {
            decodeFormats.addElement(format);
        }

        // An empty formats argument still installs an empty list here.
        decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

        // Without a callback the hint is left out rather than stored, since Hashtable rejects null
        // values.
        if (resultPointCallback != null) {
            decodeHints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK,
                    resultPointCallback);
        }

        // setHints replaces whatever hints the reader had before, so each call fully reconfigures
        // it.
        multiFormatReader.setHints(decodeHints);
    }

    static void doSetDecodeMode(MultiFormatReader multiFormatReader,
                                ResultPointCallback resultPointCallback, String mode) {

        final BarcodeFormat[] PRODUCT_FORMATS = {BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
                BarcodeFormat.EAN_13, BarcodeFormat.EAN_8};

        final BarcodeFormat[] ONE_D_FORMATS = {BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
                BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                BarcodeFormat.CODE_128, BarcodeFormat.ITF};

        final BarcodeFormat[] QR_CODE_FORMATS = {BarcodeFormat.QR_CODE};

        final BarcodeFormat[] QR_AND_PRODUCT_FORMATS = {BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
        BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.QR_CODE};

        final BarcodeFormat[] ALL = {BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
        BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
                BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.CODE_39,
                BarcodeFormat.CODE_128, BarcodeFormat.ITF,BarcodeFormat.QR_CODE};

        // These local codes only bridge the string switch and the format switch below.
        final int PRODUCT= 0;
        final int ONE_D= 1;
        final int QR_CODE= 2;
        final int QR_AND_PRODUCT= 3;

        // A null mode makes the string switch throw NullPointerException; any other unrecognised
        // string maps to -1.
        int decodeMode;

        //TODO : String Switch => 안드로이드는 HashMap대용으로 안드로이드 자체 자료형 있음. 추후 개선.
        switch(mode) {
            case "PRODUCT_MODE":
                decodeMode = PRODUCT;
                break;
            case "ONE_D_MODE":
                decodeMode = ONE_D;
                break;
            case "QR_CODE_MODE":
                decodeMode = QR_CODE;
                break;
            case "QR_AND_PRODUCT_MODE":
                decodeMode = QR_AND_PRODUCT;
                break;
            default:
                decodeMode = -1;
        }

        // Any value outside the four modes, including -1, selects ALL. For example, "ONE_D_MODE"
        // gives 1 and the eight one-dimensional formats, while "qr_code_mode" gives -1 and ALL,
        // because string cases match case-sensitively.
        switch (decodeMode) {
            case PRODUCT:
                doSetDecodeFormats(multiFormatReader, resultPointCallback, PRODUCT_FORMATS);
                break;
            case ONE_D:
                doSetDecodeFormats(multiFormatReader, resultPointCallback, ONE_D_FORMATS);
                break;
            case QR_CODE:
                doSetDecodeFormats(multiFormatReader, resultPointCallback, QR_CODE_FORMATS);
                break;
            case QR_AND_PRODUCT:
                doSetDecodeFormats(multiFormatReader, resultPointCallback, QR_AND_PRODUCT_FORMATS);
                break;
            default:
                doSetDecodeFormats(multiFormatReader, resultPointCallback, ALL);
                break;
        }
    }
}
