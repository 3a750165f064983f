package net.daum.mf.uploader.http.content;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An upload payload that can either push its data through writeTo or hand out a stream through
 * getInputStream.
 */
public interface ContentBody extends ContentDescriptor {

    /**
     * Writes the data to an output stream. It is suggested that the
     * implementation does not close this stream to allow for addition data to
     * be written to the stream afterwards.  
     *
     * @param out the output stream to write entity data to
     * @throws IOException if an I/O error occurs
     */
    void writeTo(OutputStream out) throws IOException;

    /**
     * Returns the body's filename. 
     * <p>
     * MultipartEntity should use the filename to append it to the form's header. 
     * If the return value is <code>null</code>, the MultipartEntity should omit 
     * the filename.
     */
    String getFilename();
    
    /**
     * The caller owns the returned stream and must close it.
     */
    InputStream getInputStream() throws IOException;
    
    /**
     * checksum 값을 추출한다.
     * @param algorithm
     * @return checksum hash string.
     */
    String makeChecksum(String algorithm);
}
