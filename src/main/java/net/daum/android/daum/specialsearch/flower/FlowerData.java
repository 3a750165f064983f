/*
 * Holds one classification candidate that Gson fills from a JSON response, mapping each snake_case
 * key to a field through @SerializedName. Getters and setters only read and write fields, and
 * toString exists for logging.
 */
package net.daum.android.daum.specialsearch.flower;

import com.google.gson.annotations.SerializedName;

/**
 * Daisy 식물 분류 서버가 주는 결과 정보 중 일부. nameSc 는 학명이다.
 *
 */
public class FlowerData {
    @SerializedName("cid")
    private int cid;
    @SerializedName("name_sc")
    private String nameSc;
    @SerializedName("name")
    private String name;
    @SerializedName("name_kr")
    private String nameKr;
    /**
     * Taken as sent in the "prob" key; nothing here checks its range or how it relates to rank.
     */
    @SerializedName("prob")
    private float prob;
    @SerializedName("rank")
    private int rank;
    @SerializedName("link_daum")
    private String linkDaum;
    @SerializedName("flower_lang")
    private String flowerLang;

    /**
     * Gson can build instances through this no-arg constructor; a key missing from the JSON leaves
     * its field at the Java default (0, 0.0f or null).
     */
    public FlowerData() {
    }

    public String getNameSc() {
        return nameSc;
    }

    public void setNameSc(String nameSc) {
        this.nameSc = nameSc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getNameKr() {
        return nameKr;
    }

    public void setNameKr(String nameKr) {
        this.nameKr = nameKr;
    }

    public float getProb() {
        return prob;
    }

    public void setProb(float prob) {
        this.prob = prob;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getLinkDaum() {
        return linkDaum;
    }

    public void setLinkDaum(String linkDaum) {
        this.linkDaum = linkDaum;
    }

    public String getFlowerLang() {
        return flowerLang;
    }

    public void setFlowerLang(String flowerLang) {
        this.flowerLang = flowerLang;
    }

    @Override
    public String toString() {
        // Prints all eight fields, quoting the strings, so a missing string shows as 'null' rather
        // than failing.
        return "FlowerData{" +
                "cid=" + cid +
                ", nameSc='" + nameSc + '\'' +
                ", name='" + name + '\'' +
                ", nameKr='" + nameKr + '\'' +
                ", prob=" + prob +
                ", rank=" + rank +
                ", linkDaum='" + linkDaum + '\'' +
                ", flowerLang='" + flowerLang + '\'' +
                '}';
    }
}
