/*
 * Three social providers, each carrying its lowercase string code.
 */
package unnamed;

public enum SocialProvider {
	Google("google"),
	Naver("naver"),
	Kakao("kakao");

	public final String code;

	SocialProvider(String code) {
		this.code = code;
	}
}
