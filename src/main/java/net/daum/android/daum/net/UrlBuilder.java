/*
 * Assembles a Daum search URL from fields set through chained setters; all the work happens in
 * toString, each time it is called. The nil profile picks the base URL and the nil_* tracking
 * parameters. The music profile adds the device ID and song fields trimmed by cuttingSpecialChar.
 * Without song info, the music profile returns the URL wrapped in a Tiara tracking address.
 * Otherwise suggestion details and the keyword follow when a keyword is set, and enc_all=utf8 ends
 * the URL.
 */
package net.daum.android.daum.net;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.search.DeepLinkParam;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.tiara.TiaraManager;

public class UrlBuilder {
	/**
	 * Profile codes for setNilProfile, which select the nil_profile parameter; a value the switch
	 * does not list adds no nil_profile at all.
	 */
	public static final int NIL_PROFILE_BTN = 0;
	public static final int NIL_PROFILE_VOICE = 1;
	public static final int NIL_PROFILE_SUGGEST = 3;
	public static final int NIL_PROFILE_MY_KEYWORD = 7;
	public static final int NIL_PROFILE_HISTORY_KEYWORD = 8;
	public static final int NIL_PROFILE_MUSIC = 5;

	/**
	 * These have no public constant, so callers reach them only by passing the raw number to
	 * setNilProfile.
	 */
	private static final int NIL_PROFILE_JOCKEYTOP = 2;
	private static final int NIL_PROFILE_OBJECT = 4;
	private static final int NIL_PROFILE_CONTENT_KEYWORD = 9;
	private static final int NIL_PROFILE_ISSUE = 6;

	public static final int NIL_ID_WEATHER = 1;
	public static final int NIL_ID_EXCHANGE_RATE = 2;
	public static final int NIL_ID_STOCK_MARKET = 3;
	public static final int NIL_ID_LOTTO = 4;
	public static final int NIL_ID_FORTUNE = 5;

	/**
	 * The %s is filled with EnvironmentType.getInstance().getSearchHost(). The music profile uses its own
	 * fixed URL instead.
	 */
	private static final String M_SEARCH_DAUM_URL = "https://%s/search?";
	private static final String M_SEARCH_MUSIC_URL = "http://obj.search.daum.net/music?";

	private static final String MUSIC_SEARCH_TIARA_URL = "http://track.tiara.daum.net/queen/footsteps?url=%s";

	private static final String F_PARAMETER = "&f=androidapp";

	private int nilProfile = NIL_PROFILE_BTN;
	private boolean widget;
	/**
	 * Set only by setSuggestSearch and never cleared, so a reused builder keeps sending suggestion
	 * parameters.
	 */
	private boolean suggestSearch;
	private String voiceRecognitionId;
	private String searchKeyword = "";
	private String searchCategory;
	private int webSuggestIndex;
	private String searchInputQuery = "";
	private int suggestType;

	// 음악검색 테일즈 로깅용 변수들
	private String artistName;
	private String trackName;
	private String albumName;


	public UrlBuilder setSearchKeyword(String searchKeyword) {
		this.searchKeyword = searchKeyword;
		return this;
	}

	public UrlBuilder setWidget(boolean widget) {
		this.widget = widget;
		return this;
	}

	public UrlBuilder setNilProfile(int nilProfile) {
		this.nilProfile = nilProfile;
		return this;
	}

	public UrlBuilder setVoiceRecognitionId(String voiceRecognitionId) {
		this.voiceRecognitionId = voiceRecognitionId;
		return this;
	}

	public UrlBuilder setArtistName(String artistName) {
		this.artistName = artistName;
		return this;
	}

	public UrlBuilder setTrackName(String trackName) {
		this.trackName = trackName;
		return this;
	}

	public UrlBuilder setAlbumName(String albumName) {
		this.albumName = albumName;
		return this;
	}

	/**
	 * Returns void, so it cannot be chained; a null or empty category falls back to w=tot.
	 */
	public void setSearchCategory(String searchCategory) {
		this.searchCategory = searchCategory;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		String searchHostAddress = EnvironmentType.getInstance().getSearchHost();
		// 음악검색은 별도의 URL 을 사용
		if (nilProfile == NIL_PROFILE_MUSIC) {
			sb.append(M_SEARCH_MUSIC_URL);
		}
		else {
			sb.append(String.format(M_SEARCH_DAUM_URL, searchHostAddress));
		}

		if(TextUtils.isEmpty(searchCategory)) {
			sb.append("w=tot");
		} else {
			sb.append("w=");
			sb.append(searchCategory);
		}
		sb.append(F_PARAMETER);

		// Any widget profile other than voice, object or music is reported as the content widget.
		if(widget) {
			sb.append("&nil_app=daumwidget");
			if(nilProfile == NIL_PROFILE_VOICE) {
				sb.append("&nil_widget=voice");
			}
			else if(nilProfile == NIL_PROFILE_OBJECT) {
				sb.append("&nil_widget=objectsearch");
			}
			else if(nilProfile == NIL_PROFILE_MUSIC) {
				sb.append("&nil_widget=musicsearch");
			}
			else {
				sb.append("&nil_widget=content" + "&DN=ADDA");
			}
		}
		else {
			sb.append("&nil_app=" + "daumapp");
		}

		String uniqueID;

		switch (nilProfile) {
		case NIL_PROFILE_BTN:
			sb.append("&nil_profile=btn" + "&DN=ADDA");
			break;
		case NIL_PROFILE_VOICE:
			sb.append("&nil_profile=voice" + "&DN=ADDA");
			if(voiceRecognitionId != null) {
				sb.append("&nil_mid=").append(voiceRecognitionId);
			}
			break;
		case NIL_PROFILE_JOCKEYTOP:
			sb.append("&nil_profile=jockeytop");
			break;
		case NIL_PROFILE_SUGGEST:
			sb.append("&nil_profile=suggest" + "&DN=ADDA");
			break;
		case NIL_PROFILE_OBJECT:
			sb.append("&nil_profile=objectsearch");
			break;
		case NIL_PROFILE_MUSIC:
			sb.append("&nil_profile=musicsearch");
			// nil_mid 추가 (Device ID)
			sb.append("&nil_mid=");
			uniqueID= TiaraManager.getInstance().getDeviceId(DaumApplication.getInstance().getApplicationContext());
			sb.append(uniqueID);

			sb.append("&objcoll=MS2&rtupcoll=VO2");

			// 곡 정보가 없으면 빈 파라메터로 티아라 트래킹 URL 을 반환
			if (artistName != null || trackName != null || albumName != null) {
				String locTrackName = cuttingSpecialChar(trackName);
				String locAlbumName = cuttingSpecialChar(albumName);
				String locArtistName = cuttingSpecialChar(artistName);

				String encodeArtistName = null;
				try {
					encodeArtistName = URLEncoder.encode(locArtistName, "utf-8");
				} catch (UnsupportedEncodingException e) {
					LogUtils.error(null, e);
				}
				sb.append("&at=").append(encodeArtistName);

				//음악 이름
				String encodeTrackName = null;
				try {
					encodeTrackName = URLEncoder.encode(locTrackName, "utf-8");
				} catch (UnsupportedEncodingException e) {
					LogUtils.error(null, e);
				}
				sb.append("&st=").append(encodeTrackName);

				//앨범명
				String encodeAlbumName = null;
				try {
					encodeAlbumName = URLEncoder.encode(locAlbumName, "utf-8");
				} catch (UnsupportedEncodingException e) {
					LogUtils.error(null, e);
				}
				sb.append("&alt=").append(encodeAlbumName);
				// Track and artist are joined with '+', which decodes to a space, so Song and
				// Artist give q=Song+Artist.
				String tmpQuery = encodeTrackName + "+" + encodeArtistName;
				//쿼리스트링
				sb.append("&q=").append(tmpQuery);
			} else {
				sb.append("&at=");
				sb.append("&st=");
				sb.append("&alt=");
				sb.append("&q=");
				// The whole URL built so far becomes the encoded url parameter of the Tiara
				// address. Returning here skips the keyword and enc_all parts, and null is
				// returned if encoding fails.
				try {
					return String.format(MUSIC_SEARCH_TIARA_URL, URLEncoder.encode(sb.toString(), "utf-8"));
				} catch (UnsupportedEncodingException e) {
					LogUtils.error(null, e);
					return null;
				}
			}
			break;
		case NIL_PROFILE_ISSUE:
			sb.append("&nil_profile=rtupkwd");
			sb.append("&rtupcate=app_issue");
			break;
		case NIL_PROFILE_MY_KEYWORD:
			sb.append("&nil_profile=mykwd" + "&DN=ADDA");
			break;
		case NIL_PROFILE_HISTORY_KEYWORD:
			sb.append("&nil_profile=reckwd" + "&DN=ADDA");
			break;
		case NIL_PROFILE_CONTENT_KEYWORD:
			sb.append("&nil_profile=content" + "&DN=ADDA");
			break;
		}

		// An empty keyword drops the suggestion parameters as well, even after setSuggestSearch.
		if (!TextUtils.isEmpty(searchKeyword)) {
			if (suggestSearch) {
				if (suggestType == 2) {
					// append("&sq=") runs before encode is called, so an encoding failure leaves
					// sq with an empty value.
					try {
						sb.append("&sq=").append(URLEncoder.encode(searchInputQuery, "utf-8"));
					} catch (UnsupportedEncodingException e) {
						LogUtils.error(null, e);
					}
					sb.append("&o=").append(webSuggestIndex);
				}
				if (suggestType == 1) {
					try {
						sb.append("&rq=").append(URLEncoder.encode(searchInputQuery, "utf-8"));
					} catch (UnsupportedEncodingException e) {
						LogUtils.error(null, e);
					}
				}
			}
			sb.append("&q=");
			try {
				sb.append(URLEncoder.encode(searchKeyword, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				LogUtils.error(null, e);
			}
			try {
				sb.append("&my_apps=").append(URLEncoder.encode(DeepLinkParam.getDeepLinkParam(), "utf-8"));
			} catch (UnsupportedEncodingException e) {
				LogUtils.error(null, e);
			}
		}

		sb.append("&enc_all=utf8");

		return sb.toString();
	}

	/**
	 * suggestType 2 sends the typed text as sq plus the index as o, 1 sends it as rq, and other
	 * values send neither.
	 */
	public void setSuggestSearch(final String inputWord, final int index, int suggestType) {
		this.suggestSearch = true;
		this.searchInputQuery = inputWord;
		this.webSuggestIndex = index;
		this.suggestType = suggestType;
	}
	
	/**
	 * Cuts at a '[' or '(' past the first character when the string ends in the matching bracket,
	 * or before a non-leading vol. in any case, then recurses. For example, "Song (Live)" has '('
	 * at 5, so substring(0, 4) gives "Song". Null or empty input returns null.
	 */
	private static String cuttingSpecialChar(String aInputString) {
		String result = null;
		if(!TextUtils.isEmpty(aInputString)) {
			String lcStr = aInputString.toLowerCase(Locale.KOREA);
			String str = aInputString;
			result = str;
			
			// 특수문자가 [], () 로 둘러 쌓여 있는 경우 짤라버림.
			// vol. 도 짤라버림.
			for (int i=0; i<str.length()-1; i++) {
				if ((str.charAt(i) == '[') && (!str.isEmpty() && str.charAt(0)!='[') && (str.charAt(str.length()-1) == ']')) {
					str = cuttingSpecialChar(str.substring(0, i-1));
					result = str;
					break;
				} else if ((str.charAt(i) == '(') && (!str.isEmpty() && str.charAt(0)!='(') && (str.charAt(str.length()-1) == ')')) {
					str = cuttingSpecialChar(str.substring(0, i-1));
					result = str;
					break;
				} else if (lcStr.contains("vol.") && (!lcStr.startsWith("vol."))) {
					str = cuttingSpecialChar(str.substring(0, (lcStr.indexOf("vol."))));
					result = str;
					break;
				}
				result = str;
			}
		}
		return result;
	}
}
