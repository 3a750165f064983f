/*
 * Adapts a ContentBody to the Apache HttpClient HttpEntity interface so it can be sent as a
 * request body. Content, length and writing are passed to the wrapped body on every call, while
 * the Content-Type header is built once from the body's MIME type at construction. A non-negative
 * content length makes the entity repeatable and non-streaming. Chunking and Content-Encoding stay
 * unset unless a caller sets them.
 */
package net.daum.mf.uploader.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.daum.mf.uploader.http.content.ContentBody;

import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

public class ContentBodyHttpEntity implements HttpEntity {
	//~ Instance fields ------------------------------------------------------------------------------------------------
	
	private boolean chunked;
	private org.apache.http.Header contentType;
	private org.apache.http.Header contentEncoding;
	
	private ContentBody contentBody;

	//~ Constructors ---------------------------------------------------------------------------------------------------
	
	private ContentBodyHttpEntity() {
	}
	
	public ContentBodyHttpEntity(ContentBody contentBody) {
		this();
		this.contentBody = contentBody;
		setContentType(contentBody.getMimeType());
	}

	//~ Methods --------------------------------------------------------------------------------------------------------
	
	@Override
	public org.apache.http.Header getContentType() {
		return contentType;
	}

	@Override
	public org.apache.http.Header getContentEncoding() {
		return contentEncoding;
	}

	@Override
	public boolean isChunked() {
		return chunked;
	}

	public void setContentType(org.apache.http.Header contentType) {
        this.contentType = contentType;
    }

    /**
     * A null value stores a null header, so getContentType then returns null instead of an empty
     * header.
     */
    private void setContentType(String value) {
        org.apache.http.Header h = null;
        if (value != null) {
            h = new BasicHeader("Content-Type", value);
        }
        setContentType(h);
    }

	public void setContentEncoding(org.apache.http.Header contentEncoding) {
        this.contentEncoding = contentEncoding;
    }
	
	/**
	 * Same rule as for the content type: null clears the Content-Encoding header.
	 */
	public void setContentEncoding(String value) {
        org.apache.http.Header h = null;
        if (value != null) {
            h = new BasicHeader("Content-Encoding", value);
        }
        setContentEncoding(h);
    }

    public void setChunked(boolean chunked) {
        this.chunked = chunked;
    }

    @Override
	public void consumeContent() throws IOException, UnsupportedOperationException {
		// Does nothing for a repeatable entity; only a negative content length makes this throw.
		if (isStreaming()) {
            throw new UnsupportedOperationException(
                    "streaming entity does not implement consumeContent()");
        }
	}

	@Override
	public InputStream getContent() throws IOException, IllegalStateException {
		return contentBody.getInputStream();
	}

	@Override
	public long getContentLength() {
		return contentBody.getContentLength();
	}

	public boolean isRepeatable() {
        // Both file-based bodies report total size minus the resume offset, so this stays true
        // unless the offset runs past the end.
        return contentBody.getContentLength() >= 0;
    }
	
    public boolean isStreaming() {
        return !isRepeatable();
    }
    
    @Override
	public void writeTo(OutputStream outstream) throws IOException {
    	// Offset skipping, progress reporting and cancellation all happen inside the body's own
    	// writeTo.
    	contentBody.writeTo(outstream);
	}
}
