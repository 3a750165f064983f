/*
 * Handles keys that start with "FocusM_". For any other key it returns false and does nothing. For
 * a matching key on a real device with an app context, it schedules a task on the RxJava io
 * scheduler. The task reads the ANDROID_ID, replaces it with its SHA-256 hex string and POSTs it
 * with the key as query parameters. Errors in hashing or sending are swallowed.
 */
package net.daum.android.daum.cpi;

import android.content.Context;
import android.provider.Settings;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import net.daum.android.daum.util.DeviceInfo;
import net.daum.android.daum.AppContextHolder;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CpiHandler {
    private static final String FOCUSM_PREFIX = "FocusM_";

    /**
     * The result only says whether the key was claimed. It is true even when no request is sent
     * (emulator or null context), and it returns before the request runs.
     */
    public static boolean processFocusM(final String param) {
        if (!param.startsWith(FOCUSM_PREFIX)) {
            return false;
        }

        if (!DeviceInfo.isEmulator()) {
            final Context context = AppContextHolder.getContext();
            if (context != null) {
                Schedulers.io().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        String puid2 = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        try {
                            MessageDigest md = MessageDigest.getInstance("SHA-256");
                            // If SHA-256 is unavailable, the catch leaves puid2 as the unhashed
                            // id.
                            md.update(puid2.getBytes());
                            byte byteData[] = md.digest();
                            puid2 = bytesToString(byteData);
                        } catch(NoSuchAlgorithmException e) {
                            // ignore
                        }

                        // ScalarsConverterFactory lets the service return the response body as a
                        // plain String; a new client is built on every call.
                        Retrofit retrofit = new Retrofit.Builder()
                                .baseUrl("http://cpi.example/")
                                .addConverterFactory(ScalarsConverterFactory.create())
                                .build();
                        try {
                            // execute() is synchronous, which is why this runs on the io
                            // scheduler; the response is discarded.
                            retrofit.create(CpiService.class).post(param, puid2).execute();
                        } catch (IOException e) {
                            // ignore
                        }
                    }
                });
            }
        }
        return true;
    }

    /**
     * Each byte becomes two lowercase hex digits. Adding 0x100 forces a three-digit result whose
     * first digit is then dropped: byte -1 gives 255+256=511, "1ff", then "ff"; byte 10 gives 266,
     * "10a", then "0a". A 32-byte digest yields 64 characters.
     */
    private static String bytesToString(byte[] bytes) {
        StringBuffer sb = new StringBuffer();

        for(int i = 0; i < bytes.length; i++) {
            byte byteData = bytes[i];
            sb.append(Integer.toString((byteData & 0xff) + 0x100, 16).substring(1));
        }

        return sb.toString();
    }

    /**
     * Both values travel in the query string of a POST to a path relative to the client's base
     * URL.
     */
    interface CpiService {
        @POST("short/send.daum.php")
        Call<String> post(@Query("key") String key, @Query("puid2") String puid2);
    }
}
