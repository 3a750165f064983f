/*
 * Multipart body part backed by an Android content URI, read through the application context held
 * by AppContextHolder. The constructor opens the URI once to record its length and, when no
 * filename is given, asks the content resolver for a display name, falling back to the URI's last
 * path segment. Each later read, whether writing, checksumming or getInputStream, reopens the URI
 * through the content resolver. writeTo skips the resume offset, stops with UploadException once
 * the weakly held client is no longer running, and reports progress against the recorded length.
 */
package net.daum.mf.uploader.http.content;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import net.daum.android.daum.AppContextHolder;
import com.google.common.base.Preconditions;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.uploader.UploadClient;
import net.daum.mf.uploader.exception.UploadException;

public class InputStreamBody extends AbstractContentBody {
	
	private final String charset;
	
	private String filename;
	private long length;
	private final android.net.Uri uri;
	
	private final UploadClient.ProgressDelegate progressDelegate;
	private final WeakReference<UploadClient> uploadClient;
	
	
	public InputStreamBody(Uri uri, String filename, final String mimeType, final String charset,
			final UploadClient.ProgressDelegate progressDelegate, WeakReference<UploadClient> uploadClient) {
        super(mimeType);
        // A null uri is rejected with IllegalArgumentException before the context is touched,
        // whatever the message text says.
        Preconditions.checkArgument(uri != null, "InputStream may not be null");
        this.uri = uri;
        if (filename != null) {
            this.filename = filename;
        }
        
        // AppContextHolder must already hold a context, because the constructor reads from the
        // content resolver.
        Context context = AppContextHolder.getContext();
        try {
            InputStream is = context.getContentResolver().openInputStream(uri);
            if (is != null) {
                // The measuring stream is closed at once; writeTo opens its own.
                length = is.available();
                is.close();
            }
            if (this.filename == null) {
                // Queries only the display-name column and reads the first row; a null or empty
                // cursor leaves filename null for the fallback below.
                Cursor cursor = context.getContentResolver().query(uri, new String[] { "_display_name"}, null, null, null);
                try {
                    if ((cursor != null) && (cursor.getCount() > 0) && cursor.moveToFirst()) {
                        this.filename = cursor.getString(0);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        } catch (IOException e) {
            // After an IOException the length stays 0 and the display-name lookup is skipped, so
            // the name comes from the URI and the content length is 0 minus the offset.
            e.printStackTrace();
        }
        
        if (this.filename == null) {
            // Reached only when neither the argument nor the display-name query supplied a name.
            this.filename = uri.getLastPathSegment();
        }
        this.charset = charset;
        
    	this.progressDelegate = progressDelegate;
    	this.uploadClient = uploadClient;
	}

	public InputStreamBody(Uri uri, final String mimeType, final String charset, 
			final UploadClient.ProgressDelegate progressDelegate, WeakReference<UploadClient> uploadClient) {
		this(uri, null, mimeType, charset, progressDelegate, uploadClient);
    }

	public InputStreamBody(Uri uri, final String mimeType, 
			final UploadClient.ProgressDelegate progressDelegate, WeakReference<UploadClient> uploadClient) {
		this(uri, mimeType, null, progressDelegate, uploadClient);
    }

	/**
	 * Resolves to the three-argument constructor, giving application/octet-stream with no progress
	 * callback or client.
	 */
	public InputStreamBody(Uri uri) {
        this(uri, null, null);
    }
    
	public InputStreamBody(Uri uri, final UploadClient.ProgressDelegate progressDelegate, 
			WeakReference<UploadClient> uploadClient) {
        this(uri, "application/octet-stream", progressDelegate, uploadClient);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return AppContextHolder.getContext().getContentResolver().openInputStream(uri);
    }
    
    @Override
    public void writeTo(final OutputStream out) throws IOException {
        if (out == null) {
            throw new IllegalArgumentException("Output stream may not be null");
        }
        InputStream in = AppContextHolder.getContext().getContentResolver().openInputStream(uri);
        try {
            byte[] tmp = new byte[4096];
            int l;
            // Starting at the offset makes progress include bytes sent in earlier attempts, as in
            // the file-based body.
            long offset = this.offset;
            if (this.offset > 0)
                in.skip(this.offset); // 이미 전송한 부분은 건너뜀.
            while ((l = in.read(tmp)) != -1) {
                if (uploadClient != null && uploadClient.get() != null && !uploadClient.get().isRunning())
                    throw new UploadException("upload asyncTask is not running. and upload stopped");
                out.write(tmp, 0, l);

                if (progressDelegate != null) {
                    offset += l;
                    // The total is the length recorded in the constructor, not a fresh size of the
                    // reopened stream.
                    progressDelegate.progressUpdate(offset, length);
                }
            }
        } catch (IOException e) {
            // A read or write IOException is reported as code 500 and not rethrown.
            UploadClient client = uploadClient != null ? uploadClient.get() : null;
            if (client != null) {
                client.onErrorOccured(500);
            }
        } finally {
            in.close();
            out.flush();
        }
    }
    
    @Override
    public String getCharset() {
        return charset;
    }
    
    @Override
    public long getContentLength() { // length is measured in the constructor via available().
        return length - offset;
    }

    @Override
    public String getFilename() {
        return filename;
    }

    public File getFile() {
        // A content URI has no File behind it, so this returns null.
        return null;
    }
    
    @Override
    public String makeChecksum(String algorithm) {
        BufferedInputStream bis = null;
        try {
            // Hashes the whole stream from its start, ignoring the resume offset.
            bis = new BufferedInputStream(AppContextHolder.getContext().getContentResolver().openInputStream(uri));
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            
            byte[] bytes = new byte[1024];
            int i;
            while ((i = bis.read(bytes)) != -1)
                digest.update(bytes, 0, i);
            
            byte[] messageDigest = digest.digest();
            return new String(Hex.encodeHex(messageDigest));
            
        } catch (NoSuchAlgorithmException e) {
            LogUtils.error(null, e);
        } catch (FileNotFoundException e) {
            LogUtils.error(null, e);
        } catch (IOException e) {
            LogUtils.error(null, e);
        } finally {
            CloseableUtils.closeQuietly(bis);
        }
        return null;
    }

    @Override
    public String getUploadKey() {
        // Only the path part of the URI forms the key, so URIs that differ only in scheme or
        // authority share one.
        return uri.getPath();
    }

    @Override
    public String getTransferEncoding() {
        return "binary";
    }
}
