/*
 * Holds an ad error in four public final fields, readable directly or through the getters, and
 * moves it across a Parcel. create and of both build an error in the ERROR category, while the
 * four-argument constructor takes any category, null included. writeToParcel writes each enum as
 * its name(), and CREATOR turns the names back into constants with valueOf.
 */
package com.naver.gfpsdk;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AdErrorCategory;
import unnamed.GfpErrorCode;

/**
 * An ad error as the adapters hand it to their listeners: its code, a sub code naming the cause
 * ("GFP_NO_FILL", ...), a message and the category it is counted under.
 */
public final class GfpError implements Parcelable {
    public final GfpErrorCode errorCode;
    public final String errorSubCode;
    public final String errorMessage;
    public final AdErrorCategory errorSubCategory;

    public GfpError(GfpErrorCode errorCode, String errorSubCode, String errorMessage, AdErrorCategory errorSubCategory) {
        this.errorCode = errorCode;
        this.errorSubCode = errorSubCode;
        this.errorMessage = errorMessage;
        this.errorSubCategory = errorSubCategory;
    }

    public static GfpError create(GfpErrorCode errorCode, String errorSubCode, String errorMessage) {
        return new GfpError(errorCode, errorSubCode, errorMessage, AdErrorCategory.ERROR);
    }

    /**
     * Gives the same result as create, since it only delegates to it.
     */
    public static GfpError of(GfpErrorCode errorCode, String errorSubCode, String errorMessage) {
        return create(errorCode, errorSubCode, errorMessage);
    }

    public GfpErrorCode getErrorCode() {
        return errorCode;
    }

    public String getErrorSubCode() {
        return errorSubCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public AdErrorCategory getErrorSubCategory() {
        return errorSubCategory;
    }

    @Override
    public String toString() {
        return "GfpError(code=" + errorCode + ", subCode=" + errorSubCode + ", message=" + errorMessage + ", category=" + errorSubCategory + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Enums go by name; CREATOR reads the four values back in this order.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // errorCode must be non-null here, unlike the category, which is written as a null string
        // when it is absent.
        dest.writeString(errorCode.name());
        dest.writeString(errorSubCode);
        dest.writeString(errorMessage);
        dest.writeString(errorSubCategory == null ? null : errorSubCategory.name());
    }

    public static final Parcelable.Creator<GfpError> CREATOR = new Parcelable.Creator<GfpError>() {
        @Override
        public GfpError createFromParcel(Parcel source) {
            GfpErrorCode code = GfpErrorCode.valueOf(source.readString());
            String subCode = source.readString();
            String message = source.readString();
            String category = source.readString();
            // A null category string maps back to a null category. An error built with the
            // constructor and a null category therefore comes back unchanged, while any other name
            // must match an AdErrorCategory constant.
            return new GfpError(code, subCode, message, category == null ? null : AdErrorCategory.valueOf(category));
        }

        @Override
        public GfpError[] newArray(int size) {
            return new GfpError[size];
        }
    };
}
