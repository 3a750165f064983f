/*
 * Parses a JSON ad response through the injected time source and bundles the parsed result with a
 * fresh RawResponse and the original string. Parse failures surface from parseResponse as
 * ResponseParseException.
 */
package unnamed;

import org.json.JSONObject;

public final class AdResponseParserFactory implements ResponseParser {

    public final TimeSource2 timeSource;

    public AdResponseParserFactory(TimeSource2 timeSource2) {
        this.timeSource = timeSource2;
    }

    @Override
    public final TripleHolder parse(JSONObject jSONObject, String str) throws ResponseParseException {
        AdResponse response = this.timeSource.parseResponse(jSONObject, str);
        RawResponse rawResponse = new RawResponse();
        return new TripleHolder(response, rawResponse, str);
    }
}
