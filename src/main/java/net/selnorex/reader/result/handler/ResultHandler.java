package net.selnorex.reader.result.handler;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

/**
 * A decoded code, parsed by kind, that the reader hands on to show or act upon.
 */
public abstract class ResultHandler {

    private final ParsedResult result;
    private final Result rawResult;

    protected ResultHandler(ParsedResult result, Result rawResult) {
        this.result = result;
        this.rawResult = rawResult;
    }

    public ParsedResult getResult() {
        return result;
    }

    public Result getRawResult() {
        return rawResult;
    }
}
