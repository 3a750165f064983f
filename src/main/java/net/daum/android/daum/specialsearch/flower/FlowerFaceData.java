/*
 * Carries one face-classification result that can be filled from JSON by Gson and passed between
 * Android components as a Parcelable. Six fields take explicit snake_case keys, and the rest keep
 * their Java names. writeToParcel and the protected Parcel constructor must walk the fields in the
 * same order. CREATOR links the framework to that constructor.
 */
package net.daum.android.daum.specialsearch.flower;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FlowerFaceData implements Parcelable {

    /**
     * Public constructor for JSON parsing and plain creation, kept apart from the protected
     * constructor that rebuilds from a Parcel.
     */
    public FlowerFaceData() {
    }

    @SerializedName("name")
    private String name;
    private float prob;
    private String desc;
    @SerializedName("thumb_url")
    private String thumbUrl;
    @SerializedName("illust_orig_url")
    private String illustOrigUrl;
    @SerializedName("illust_face_url")
    private String illustFaceUrl;
    @SerializedName("illust_orig_share_url")
    private String illustOrigShareUrl;
    @SerializedName("illust_face_share_url")
    private String illustFaceShareUrl;
    private int age;
    private String gender;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIllustFaceShareUrl() {
        return illustFaceShareUrl;
    }

    public void setIllustFaceShareUrl(String illustFaceShareUrl) {
        this.illustFaceShareUrl = illustFaceShareUrl;
    }

    public String getIllustFaceUrl() {
        return illustFaceUrl;
    }

    public void setIllustFaceUrl(String illustFaceUrl) {
        this.illustFaceUrl = illustFaceUrl;
    }

    public String getIllustOrigShareUrl() {
        return illustOrigShareUrl;
    }

    public void setIllustOrigShareUrl(String illustOrigShareUrl) {
        this.illustOrigShareUrl = illustOrigShareUrl;
    }

    public String getIllustOrigUrl() {
        return illustOrigUrl;
    }

    public void setIllustOrigUrl(String illustOrigUrl) {
        this.illustOrigUrl = illustOrigUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getProb() {
        return prob;
    }

    public void setProb(float prob) {
        this.prob = prob;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @Override
    public String toString() {
        return "FlowerFaceData{" +
                "age=" + age +
                ", name='" + name + '\'' +
                ", prob=" + prob +
                ", desc='" + desc + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", illustOrigUrl='" + illustOrigUrl + '\'' +
                ", illustFaceUrl='" + illustFaceUrl + '\'' +
                ", illustOrigShareUrl='" + illustOrigShareUrl + '\'' +
                ", illustFaceShareUrl='" + illustFaceShareUrl + '\'' +
                ", gender='" + gender + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is name, prob, desc, thumbUrl, the four illustration URLs, age and
        // gender. A new field must go in at the same position here and in the Parcel constructor.
        dest.writeString(this.name);
        dest.writeFloat(this.prob);
        dest.writeString(this.desc);
        dest.writeString(this.thumbUrl);
        dest.writeString(this.illustOrigUrl);
        dest.writeString(this.illustFaceUrl);
        dest.writeString(this.illustOrigShareUrl);
        dest.writeString(this.illustFaceShareUrl);
        dest.writeInt(this.age);
        dest.writeString(this.gender);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. Swapping two reads would
     * shift data into the wrong fields, for example reading age with readInt where a string was
     * written.
     */
    protected FlowerFaceData(Parcel in) {
        this.name = in.readString();
        this.prob = in.readFloat();
        this.desc = in.readString();
        this.thumbUrl = in.readString();
        this.illustOrigUrl = in.readString();
        this.illustFaceUrl = in.readString();
        this.illustOrigShareUrl = in.readString();
        this.illustFaceShareUrl = in.readString();
        this.age = in.readInt();
        this.gender = in.readString();
    }

    /**
     * The Parcelable mechanism looks up this static CREATOR to rebuild instances; it hands off to
     * the protected constructor.
     */
    public static final Creator<FlowerFaceData> CREATOR = new Creator<FlowerFaceData>() {
        @Override
        public FlowerFaceData createFromParcel(Parcel source) {
            return new FlowerFaceData(source);
        }

        @Override
        public FlowerFaceData[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new FlowerFaceData[size];
        }
    };
}
