/*
 * Wraps a list of service info entries under one field. The getter hands back the stored list
 * itself, and the field is null, not an empty list, until set.
 */
package net.daum.android.daum.data.push;

import java.util.ArrayList;

import com.google.common.base.MoreObjects;

public class PushNotiServiceInfoList {
    private ArrayList<PushNotiServiceInfo> notiServiceInfoList;

    public ArrayList<PushNotiServiceInfo> getNotiServiceInfoList() {
        return notiServiceInfoList;
    }

    public void setNotiServiceInfoList(ArrayList<PushNotiServiceInfo> notiServiceInfoList) {
        this.notiServiceInfoList = notiServiceInfoList;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("notiServiceInfoList", notiServiceInfoList)
                .toString();
    }
}
