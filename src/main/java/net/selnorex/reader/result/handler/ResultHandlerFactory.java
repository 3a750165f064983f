/*
 * Chooses a result handler for a decoded barcode by parsing its raw content with ZXing's
 * ResultParser.
 */
package net.selnorex.reader.result.handler;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ResultParser;

public final class ResultHandlerFactory {

    public static ResultHandler makeResultHandler(Result rawResult) {
        ParsedResult result = parseResult(rawResult);

        // Only address book results get their own handler; every other parsed type falls back to
        // TextResultHandler.
        if (result.getType().equals(ParsedResultType.ADDRESSBOOK)) {
            return new AddressBookResultHandler(result, rawResult);
        }

        return new TextResultHandler(result, rawResult);
    }

    private static ParsedResult parseResult(Result rawResult) {
        return ResultParser.parseResult(rawResult);
    }
}
