/*
 * Multipart body part that sends an in-memory byte array through the ion library, declaring the
 * array's length and a fixed file name.
 */
package net.daum.android.daum.image.flower;

import com.koushikdutta.async.http.BasicNameValuePair;
import com.koushikdutta.async.http.NameValuePair;
import com.koushikdutta.async.http.body.StreamPart;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class IonBitmapPart extends StreamPart {

    private final byte[] bitmap;

    /**
     * The array's length is declared as the part length, so a null array fails here. Changing the
     * array's contents after construction would make the sent data differ from what was declared.
     */
    public IonBitmapPart(String name, byte[] bitmap) {
        // ion StreamPart 의 NameValuePair Header에 Filename을 추가
        super(name, bitmap.length, new ArrayList<NameValuePair>() {{
            add(new BasicNameValuePair("filename", "flower.jpg"));
        }});
        this.bitmap = bitmap;
    }

    @Override
    protected InputStream getInputStream() throws IOException {
        // Each call returns a new stream over the same array, so the part can be read more than
        // once.
        return new ByteArrayInputStream(bitmap);
    }
}
