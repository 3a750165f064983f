/*
 * Holds one WebView loading state as a single int. updateState replaces it outright, so each
 * is-check matches only when exactly that value is stored, never a combination of flags.
 */
package net.daum.android.daum.webkit;

/**
* <p>
*	WebView Loading Status
* </p>
*
*/
public class WebViewLoadingStatus {
	static final int STARTED = 1;
	static final int LOADED = 1 << 1;
	static final int STOP = 1 << 4;
	static final int ERROR = 1 << 5;
	private static final int INITIAL = 0;

	private int state = INITIAL;
	void reset(){
		state = INITIAL;
	}
	void updateState(int state){
		this.state = state;
	}

	public boolean isInitial() {
		return state == INITIAL;
	}
	public boolean isStarted(){
		return state == STARTED ;
	}
	public boolean isLoaded(){
		return state == LOADED;
	}
	public boolean isStop(){
		return state == STOP;
	}
	public boolean isError(){
		return state == ERROR;
	}
}
