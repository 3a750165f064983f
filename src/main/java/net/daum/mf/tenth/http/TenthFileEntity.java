/*
 * HTTP entity that streams a file in 4096-byte chunks, reporting cumulative bytes to an optional
 * listener. An offset lets it resume a partial upload. Writing stops when the thread is
 * interrupted. setOffset and clearOffset change both the starting point and the reported content
 * length, so the offset must be set before the entity is sent.
 */
package net.daum.mf.tenth.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.entity.FileEntity;

public class TenthFileEntity extends FileEntity {
	public static interface ProgressListener {
		public void progressUpdate(long uploadSize, long totalSize);
	}

	private File file;
	private ProgressListener progressListener;

	public TenthFileEntity(File file, String contentType, ProgressListener progressListener) {
		super(file, contentType);

		this.file = file;
		this.progressListener = progressListener;
	}
	
	private long offset;

	private boolean isAppend = false;

	@Override
	public void writeTo(OutputStream outstream) throws IOException {
		if (outstream == null) {
			throw new IllegalArgumentException("Output stream may not be null");
		}

		InputStream in = new FileInputStream(this.file);
		try {
			long totalLength = file.length();
			// Progress counts from the offset: for a 10000-byte file resumed at 2000, the first
			// full chunk reports 6096 of 10000.
			long totalWrite = offset;
			
			// resume: skip the part already uploaded
			if (offset > 0) {
				in.skip(offset);
			}
			byte[] tmp = new byte[4096];
			int l;

			while ((l = in.read(tmp)) != -1) {

				// Checked after each read and before writing, so cancellation stops at a chunk
				// boundary and surfaces as an IOException.
				if (Thread.currentThread().isInterrupted()) {
					outstream.flush();
					throw new IOException("upload canceled");
				}

				outstream.write(tmp, 0, l);
				if (progressListener != null) {
					totalWrite += l;
					progressListener.progressUpdate(totalWrite, totalLength);
				}
			}

			outstream.flush();
		} finally {
			in.close();
		}
	}

	public void setOffset(long offset) {
		this.offset = offset;
		this.isAppend = true;
	}

	public void clearOffset() {
		this.offset = 0;
		this.isAppend = false;
	}

	public long getOffset() {
		return this.offset;
	}

	public String getFileName() {
		return file == null ? null : file.getName();
	}

	public String getUploadKey() {
		// Combines the absolute path, size and modification time, so changing the file yields a
		// different key.
		return String.format("%s_%s_%s", this.file.getAbsolutePath(),
				Long.toString(this.file.length()),
				Long.toString(this.file.lastModified()));
	}

	@Override
	public long getContentLength() {
		// Reports only the bytes still to send: a 10000-byte file at offset 2000 gives 8000, while
		// getFileSize stays 10000.
		return super.getContentLength() - offset;
	}

	public long getFileSize() {
		return super.getContentLength();
	}

	public boolean isAppend() {
		return this.isAppend;
	}
}
