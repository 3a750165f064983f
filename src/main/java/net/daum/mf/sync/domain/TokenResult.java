package net.daum.mf.sync.domain;

/**
 * The answer of the auth token request: the token that later sync requests carry, or the error.
 */
public class TokenResult extends ErrorResult {
	private String token;

	public String getToken() {
		return token;
	}
}
