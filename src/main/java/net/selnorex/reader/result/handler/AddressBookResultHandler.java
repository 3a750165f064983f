package net.selnorex.reader.result.handler;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

/**
 * The handler of a contact (address book) code.
 */
public final class AddressBookResultHandler extends ResultHandler {

    public AddressBookResultHandler(ParsedResult result, Result rawResult) {
        super(result, rawResult);
    }
}
