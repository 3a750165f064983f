/*
 * Turns a raw response string into a result object, with the kind value fixed at construction
 * choosing the branch. BaseResponseParser receives the channel, context and header map. Kind 0
 * passes the raw text to DefaultResponse, kind 1 reads a full ad response, kind 2 reads an
 * allowed/ttl pair, and any other kind passes the parsed root to t0.d. For kinds 1 and 2, field
 * reading runs inside try blocks that turn any Throwable into a ResultFailure and then into a null
 * return. Text that fails to parse as a JSON object throws JSONException out of the method.
 */
package unnamed;

import com.naver.ads.network.DefaultResponse;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponseParser extends BaseResponseParser {

   public AdResponseParser(ResponseChannel responseChannel, ParserContext parserContext, Map header, int kind) {
      super(responseChannel, parserContext, header);
      this.kind = kind;
   }

   @Override
   public final Object userPreferences(String rawResponse) throws JSONException {
      // kind is final, so every call on one instance takes the same branch.
      switch (this.kind) {
         case 0:
            return new DefaultResponse(rawResponse);
         case 1:
            JSONObject jsonObject = new JSONObject(rawResponse);
            Object result;

            try {
               String requestId = jsonObject.optString("requestId");
               JSONObject headObject = jsonObject.optJSONObject("head");
               com.naver.gfpsdk.internal.u0 head;
               // A missing head leaves head null, and so does a head whose construction throws.
               // Neither case fails the whole response.
               if (headObject != null) {
                  Object parsedHead;
                  try {
                     parsedHead = new com.naver.gfpsdk.internal.u0(Objects.requireNonNull(headObject.optString("version")),
                           Objects.requireNonNull(headObject.optString("description")));
                  } catch (Throwable it) {
                     parsedHead = new ResultFailure(it);
                  }

                  head = (com.naver.gfpsdk.internal.u0) (parsedHead instanceof ResultFailure ? null : parsedHead);
               } else {
                  head = null;
               }

               com.naver.gfpsdk.internal.g0 eventTracking = EventTrackingParser.parseTrackingEvents(jsonObject.optJSONObject("eventTracking"));
               String adUnit = jsonObject.optString("adUnit");
               ArrayList ads = JsonArrayUtils.parseList(jsonObject.optJSONArray("ads"), AdElementParsers.AD_PARSER);
               // optInt and optLong return 0 for absent keys, so a missing randomNumber,
               // videoSkipMin or videoSkipAfter reads as 0.
               int randomNumber = jsonObject.optInt("randomNumber");
               ArrayList adDuplicationKeys = JsonArrayUtils.parseStringList(jsonObject.optJSONArray("adDuplicationKeys"));
               ArrayList advertiserDomains = JsonArrayUtils.parseStringList(jsonObject.optJSONArray("advertiserDomains"));
               int videoSkipMin = jsonObject.optInt("videoSkipMin");
               int videoSkipAfter = jsonObject.optInt("videoSkipAfter");
               com.naver.gfpsdk.internal.x config = ProgressBarRenderer2.fromJson(jsonObject.optJSONObject("config"));
               long cachedTimeMillis = jsonObject.optLong("cachedTimeMillis");
               Long cachedTime;
               // Zero is treated as no cached time, whether it was sent or the key was absent. For
               // example, cachedTimeMillis 0 gives null and 1500 gives 1500.
               if (cachedTimeMillis != 0L) {
                  cachedTime = cachedTimeMillis;
               } else {
                  cachedTime = null;
               }

               result = new com.naver.gfpsdk.internal.h(requestId, head, eventTracking, adUnit, ads, randomNumber, adDuplicationKeys,
                     advertiserDomains, videoSkipMin, videoSkipAfter, config, cachedTime);
            } catch (Throwable it) {
               result = new ResultFailure(it);
            }

            // Any failure while reading the fields makes the whole kind-1 result null, so callers
            // must handle a null return.
            if (result instanceof ResultFailure) {
               result = null;
            }

            return (com.naver.gfpsdk.internal.h) result;
         case 2:
            jsonObject = new JSONObject(rawResponse);

            try {
               // An absent allowed reads as false and an absent ttl reads as 0.
               result = new TtlAllowance(jsonObject.optBoolean("allowed", false), jsonObject.optInt("ttl", 0));
            } catch (Throwable it) {
               result = new ResultFailure(it);
            }

            if (result instanceof ResultFailure) {
               result = null;
            }

            return (TtlAllowance) result;
         default:
            // Any kind other than 0, 1 or 2, including a negative one, lands here. Nothing here
            // catches failures from t0.d.
            JSONObject jsonObjectRoot = new JSONObject(rawResponse);
            return com.naver.gfpsdk.internal.t0.d(jsonObjectRoot);
      }
   }

   /**
    * Chooses the parse branch. It is set once, in the constructor.
    */
   public final int kind;
}
