/*
 * Wraps a native codec library behind two separate handles, one for turning 16-bit samples into
 * bytes and one for turning bytes back into samples. encode and decode pass whatever handle the
 * matching init call stored, which is zero before any init.
 */
package net.daum.mf.musicsearch.audiocodec;

public class AudioCodecImaDviAdpcm {
	long m_handleEnc = 0;
	long m_handleDec = 0;
	
	static {
		try {
			// Tries one library name and then a second one. If both fail, the error is swallowed
			// and the first native call throws UnsatisfiedLinkError instead.
			System.loadLibrary("TAudioCodec");
		}
		catch (UnsatisfiedLinkError e) {
			try {
				System.loadLibrary("DaumTAudioCodec");
			}
			catch (UnsatisfiedLinkError e2) {
			} 
		}
	}
	
	public void initEncoder() {
		// A second init releases the earlier native encoder before it creates a new one.
		if(m_handleEnc != 0) { 
			disposeEncoderN(m_handleEnc);
			m_handleEnc = 0;
		}
		
		m_handleEnc = newEncoderN();
	}
	
	public void initDecoder() {
		if(m_handleDec != 0) { 
			disposeDecoderN(m_handleDec);
			m_handleDec = 0;
		}
		
		m_handleDec = newDecoderN();
	}
	
	public byte[] encode(short[] inputData) {
		return encodeN(m_handleEnc, inputData);
	}
	
	public short[] decode(byte[] inputData) {
		return decodeN(m_handleDec, inputData);
	}
	
	public void disposeEncoder() {
		disposeEncoderN(m_handleEnc);
	}
	
	public void disposeDecoder() {
		disposeDecoderN(m_handleDec);
	}
	
	private native long newEncoderN();
	private native byte[] encodeN(long handle, short[] inputData);
	private native short[] decodeN(long handle, byte[] inputData);
	private native void disposeEncoderN(long handle);
	private native long newDecoderN();
	private native void disposeDecoderN(long handle);

}
