/*
 * Handler for parsed results with no dedicated type, passing both results unchanged to
 * ResultHandler.
 */
package net.selnorex.reader.result.handler;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public final class TextResultHandler extends ResultHandler {

    public TextResultHandler(ParsedResult result, Result rawResult) {
        super(result, rawResult);
    }
}
