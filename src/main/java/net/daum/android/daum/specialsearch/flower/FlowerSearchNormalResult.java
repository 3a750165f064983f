/*
 * Plant-classification response holding FlowerData items. It adds the tip_ask_url value to the
 * shared result fields, and unlike the face result it is not Parcelable.
 */
package net.daum.android.daum.specialsearch.flower;

import com.google.gson.annotations.SerializedName;

public class FlowerSearchNormalResult extends FlowerSearchResult<FlowerData> {

    @SerializedName("tip_ask_url")
    private String tipAskUrl;

    public FlowerSearchNormalResult() {
    }

    public String getTipAskUrl() {
        return tipAskUrl;
    }

    public void setTipAskUrl(String tipAskUrl) {
        this.tipAskUrl = tipAskUrl;
    }

    @Override
    public String toString() {
        return "FlowerSearchNormalResult{" +
                super.toString() +
                ", tipAskUrl='" + tipAskUrl + '\'' +
                '}';
    }
}
