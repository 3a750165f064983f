/*
 * Holds the cafe service response that Gson fills from JSON: the user's cafe list plus three
 * service URLs. Three default URL constants sit beside them.
 */
package net.daum.android.daum.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CafeServiceModel {

    public static final String DEFAULT_MY_CAFES_URL = "http://m.cafe.daum.net/_myCafe";
    public static final String DEFAULT_RECOM_CAFES_URL = "http://m.cafe.daum.net/";
    /**
     * The ${CAFE_ID} token is literal text, and nothing in this class replaces it, so the value is
     * a template rather than a usable address.
     */
    public static final String DEFAULT_REDIRECT_CAFE_URL = "http://m.cafe.daum.net/${CAFE_ID}";

    /**
     * Gson fills these fields from JSON keys with the same names, so any of them is null when its
     * key is absent.
     */
    private List<Cafe> myCafes;
    private String redirectCafeUrl;
    private String myCafesUrl;
    private String recomCafesUrl;

    public List<Cafe> getMyCafes() {
        return myCafes;
    }

    public String getRedirectCafeUrl() {
        return redirectCafeUrl;
    }

    public String getMyCafesUrl() {
        return myCafesUrl;
    }

    public String getRecomCafesUrl() {
        return recomCafesUrl;
    }

    public static class Cafe {

        /**
         * The grp*, newflag, newdt and iconimg keys are mapped to readable names through
         * SerializedName, while dispord keeps its JSON name. Every value, including the order and
         * flag, is kept as a String.
         */
        @SerializedName("grpcode") private String code;
        @SerializedName("grpname") private String name;
        private String dispord;
        @SerializedName("newflag") private String newFlag;
        @SerializedName("newdt") private String newDate;
        @SerializedName("iconimg") private String iconImage;
        /**
         * redirectUrl has no SerializedName and is the only field with a setter, so code can
         * assign it after parsing.
         */
        private String redirectUrl;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getDispord() {
            return dispord;
        }

        public String getNewFlag() {
            return newFlag;
        }

        public String getNewDate() {
            return newDate;
        }

        public String getIconImage() {
            return iconImage;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }
    }
}
