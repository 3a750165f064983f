/*
 * Mutable holder pairing a user's service list with a flag marking it as modified by the user;
 * toString renders both fields.
 */
package net.daum.android.daum.data;

import java.util.List;

import net.daum.android.daum.sidemenu.data.SideMenuResult;

public class ServiceListData {
    private boolean isUserModify;
    private List<SideMenuResult.Service> myServiceList;

    public boolean isUserModify() {
        return isUserModify;
    }

    public void setUserModify(boolean userModify) {
        isUserModify = userModify;
    }

    public List<SideMenuResult.Service> getMyServiceList() {
        return myServiceList;
    }

    /**
     * The reference is kept as passed, null included, so later changes the caller makes to the
     * list show through here.
     */
    public void setMyServiceList(List<SideMenuResult.Service> myServiceList) {
        this.myServiceList = myServiceList;
    }

    @Override
    public String toString() {
        return "ServiceListData{" +
                ", isUserModify=" + isUserModify +
                ", myServiceList=" + myServiceList +
                '}';
    }
}
