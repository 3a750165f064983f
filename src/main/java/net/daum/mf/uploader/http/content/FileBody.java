/*
 * Multipart body part backed by a local file that can resume from an offset. writeTo reads the
 * file in 4096-byte blocks, skips the bytes already sent, checks before each block whether the
 * owning upload client is still running, and reports cumulative progress against the full file
 * size. The client is held weakly, so cancellation checks and error reports are skipped once it
 * has been collected. makeChecksum hashes the whole file, ignoring the offset, and returns
 * lowercase hex.
 */
package net.daum.mf.uploader.http.content;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.google.common.base.Preconditions;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.uploader.UploadClient;
import net.daum.mf.uploader.exception.UploadException;

public class FileBody extends AbstractContentBody {

    private final File file;
    private final String charset;
    private final String filename;
    
    private final UploadClient.ProgressDelegate progressDelegate;
    private final WeakReference<UploadClient> uploadClient;

    public FileBody(final File file, final String filename, final String mimeType, final String charset, 
            final UploadClient.ProgressDelegate progressDelegate, WeakReference<UploadClient> uploadClient) {
        super(mimeType);
        Preconditions.checkArgument(file != null, "File may not be null");
        this.file = file;
        // Without a filename the file's own name is used, so getFilename never returns null here.
        if (filename != null) {
            this.filename = filename;
        } else {
            this.filename = file.getName();
        }
        this.charset = charset;
        
        this.progressDelegate = progressDelegate;
        this.uploadClient = uploadClient;
    }

    public FileBody(final File file, final String mimeType, final String charset, 
            final UploadClient.ProgressDelegate progressDelegate, WeakReference<UploadClient> uploadClient) {
        this(file, null, mimeType, charset, progressDelegate, uploadClient);
    }

    public FileBody(final File file, String mimeType, 
            final UploadClient.ProgressDelegate progressDelegate, WeakReference<UploadClient> uploadClient) {
        this(file, mimeType, null, progressDelegate, uploadClient);
    }

    /**
     * Resolves to the three-argument constructor below, giving application/octet-stream with no
     * progress callback or client.
     */
    public FileBody(final File file) {
        this(file, null, null);
    }
    
    public FileBody(final File file, final UploadClient.ProgressDelegate progressDelegate, 
            WeakReference<UploadClient> uploadClient) {
        this(file, "application/octet-stream", progressDelegate, uploadClient);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return new FileInputStream(file);
    }
    
    @Override
    public void writeTo(final OutputStream out) throws IOException {
        if (out == null) {
            throw new IllegalArgumentException("Output stream may not be null");
        }
        InputStream in = new FileInputStream(this.file);
        try {
            byte[] tmp = new byte[4096];
            int l;
            // The counter starts at the resume offset, so progress includes earlier attempts; e.g.
            // offset 8192 plus a 4096-byte block reports 12288 of file.length().
            long offset = this.offset;
            if (this.offset > 0)
                in.skip(this.offset); // 이미 전송한 부분은 건너뜀.
            while ((l = in.read(tmp)) != -1) {
                // UploadException is unchecked, so it skips the IOException handler and reaches
                // the caller after the stream is closed.
                if (uploadClient != null && uploadClient.get() != null && !uploadClient.get().isRunning())
                    throw new UploadException("upload asyncTask is not running. and upload stopped");
                out.write(tmp, 0, l);

                if (progressDelegate != null) {
                    offset += l;
                    progressDelegate.progressUpdate(offset, file.length());
                }
            }
        } catch (IOException e) {
            // A read or write IOException is reported to the client as code 500 and not rethrown,
            // so writeTo returns normally.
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
    public long getContentLength() {
        // Matches what writeTo sends; e.g. a 10000-byte file at offset 4096 reports 5904.
        return file.length() - offset;
    }

    @Override
    public String getFilename() {
        return filename;
    }

    public File getFile() {
        return file;
    }
    
    @Override
    public String makeChecksum(String algorithm) {
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(file));
            // An unknown algorithm name, like a read failure, is logged and the method returns
            // null.
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            
            byte[] bytes = new byte[1024];
            int i;
            while ((i = bis.read(bytes)) != -1)
                digest.update(bytes, 0, i);
            
            byte[] messageDigest = digest.digest();
            // Each digest byte becomes two hex characters, so a 16-byte MD5 digest gives 32
            // characters.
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
        // The absolute path is the key, so two bodies for the same file share it.
        return file.getAbsolutePath();
    }

    @Override
    public String getTransferEncoding() {
        return "binary";
    }
}
