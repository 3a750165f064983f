/*
 * Parcelable carrier of the pick type and optional gallery settings, passed to
 * GlueImagePickActivity through intent extras.
 */
package net.daum.android.daum.browser.glue.upload;

import android.os.Parcel;
import android.os.Parcelable;

import net.daum.android.daum.gallery.GalleryParams;

public class GlueImagePickParams implements Parcelable {
    /**
     * These values also serve as the request codes GlueImagePickActivity uses with
     * startActivityForResult.
     */
    public static final int PICK_TYPE_CAMERA = 1;
    public static final int PICK_TYPE_GALLERY = 2;
    public static final int PICK_TYPE_MY_FILE = 3;

    public static final Creator<GlueImagePickParams> CREATOR = new Creator<GlueImagePickParams>() {
        @Override
        public GlueImagePickParams createFromParcel(Parcel source) {
            return new GlueImagePickParams(source);
        }

        @Override
        public GlueImagePickParams[] newArray(int size) {
            return new GlueImagePickParams[size];
        }
    };

    public int type;
    public GalleryParams galleryParams;

    public GlueImagePickParams() {}

    /**
     * Fields must be read in the same order writeToParcel writes them, the int first and then the
     * GalleryParams, or the parcel is misread.
     */
    public GlueImagePickParams(Parcel in) {
        type = in.readInt();
        galleryParams = in.readParcelable(GalleryParams.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeParcelable(galleryParams, flags);
    }
}
