/*
 * Turns a redirect Uri into an AuthError with status 302. It reads the "error" and
 * "error_description" query parameters and decodes the error string into an AuthErrorCause through
 * the shared JSON codec. The result keeps both raw strings in an AuthErrorResponse, and INSTANCE
 * lets it be passed as a one-argument function.
 */
package unnamed;

import android.net.Uri;

import com.kakao.sdk.common.model.AuthError;
import com.kakao.sdk.common.model.AuthErrorCause;
import com.kakao.sdk.common.model.AuthErrorResponse;

public final class AuthErrorParser extends Lambda implements Function1 {
    public static final AuthErrorParser INSTANCE = new AuthErrorParser(1);

    @Override
    public final Object invoke(Object obj) {
        Object objFailure;
        Uri uri = (Uri) obj;
        uri.getClass();
        AuthError.Companion.getClass();
        String queryParameter = uri.getQueryParameter("error");
        // A missing "error" parameter becomes "unknown", so both the decode attempt and the
        // response always get a non-null code.
        if (queryParameter == null) {
            queryParameter = "unknown";
        }
        String queryParameter2 = uri.getQueryParameter("error_description");
        try {
            JsonCodec jsonCodec = JsonHolder.JSON;
            jsonCodec.getClass();
            objFailure = (AuthErrorCause) jsonCodec.decodeFromString((Serializer) AuthErrorCause.Companion.serializer(), queryParameter);
        } catch (Throwable th) {
            objFailure = new Failure(th);
        }
        AuthErrorCause unknownCause = AuthErrorCause.Unknown;
        AuthErrorCause authErrorCause = (AuthErrorCause) (objFailure instanceof Failure ? unknownCause : objFailure);
        return new AuthError(302, authErrorCause, new AuthErrorResponse(queryParameter, queryParameter2));
    }

    public AuthErrorParser(int arity) {
        super(arity);
    }
}
