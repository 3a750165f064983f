/*
 * Keeps the service catalog in memory. setTotalServiceInfoList takes a list and moves the "cafe"
 * and "mail" keys into a side list. Unless the list is custom, it also drops legacy ids. It then
 * rebuilds the full list, the lookup map by key, and the split into app and web services, with web
 * services cut into sorted sections. getOldServiceInfo supplies a catalog from a saved JSON file,
 * or else from a bundled raw resource. The user's own list is held separately and can be pruned of
 * app and excluded entries, with the result saved through MyServiceController.
 */
package net.daum.android.daum.app;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;
import net.daum.android.daum.data.ServiceInfo;
import net.daum.android.daum.data.ServiceListResult;
import net.daum.android.daum.servicedrawer.myservice.MyServiceController;
import net.daum.android.daum.util.FilePathUtils;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.io.IOUtils;
import net.daum.android.framework.util.LogUtils;

public final class ServiceListManager {
    private static volatile ServiceListManager instance;
    /**
     * Removed from the incoming list only when setTotalServiceInfoList is called with
     * isCustomService false.
     */
    private final String[] legacyServiceId = {"issue", "theme"};
    /**
     * Always removed from incoming lists, and kept in excludedServiceInfoList so
     * getDaumServiceInfoFromExcludedList can still find them.
     */
    private String[] excludedServiceKeys = {
            "cafe",
            "mail",
    };

    private final ArrayList<ServiceInfo> totalServiceInfoList = new ArrayList<ServiceInfo>();
    private final HashMap<String, ServiceInfo> serviceInfoHash = new HashMap<String, ServiceInfo>();
    private final ArrayList<ServiceInfo> webServiceInfoList = new ArrayList<ServiceInfo>();
    /**
     * Sections of web services. Each section after the first begins at an entry whose
     * isServiceInfo is false.
     */
    private final ArrayList<ArrayList<ServiceInfo>> webServiceInfoListGroup = new ArrayList<ArrayList<ServiceInfo>>();
    private final ArrayList<ServiceInfo> appServiceInfoList = new ArrayList<ServiceInfo>();
    private ArrayList<ServiceInfo> myServiceInfoList = new ArrayList<ServiceInfo>();
    private ArrayList<ServiceInfo> excludedServiceInfoList = new ArrayList<ServiceInfo>();

    private static final int SERVICE_NOT_LOADED = 0;
    public static final int SERVICE_LOADED = 1;
    /**
     * Nothing in this class changes the status except setStatus, so callers decide when the
     * catalog counts as loaded.
     */
    private int serviceLoadedStatus = SERVICE_NOT_LOADED;

    private ServiceListManager() {}

    public static ServiceListManager getInstance() {
        if (instance == null) {
            synchronized (ServiceListManager.class) {
                if (instance == null) {
                    ServiceListManager temp = new ServiceListManager();
                    instance = temp;
                }
            }
        }
        return instance;
    }

    public ArrayList<ServiceInfo> getTotalServiceInfoList() {
        return totalServiceInfoList;
    }

    public ServiceInfo getDaumServiceInfo(String serviceName) {
        return serviceInfoHash.get(serviceName);
    }

    /**
     * Null or empty input returns early and keeps the previous catalog. Otherwise the caller's
     * list itself loses its excluded and legacy entries, because the removals act on it directly.
     */
    public synchronized void setTotalServiceInfoList(List<ServiceInfo> serviceInfoList, boolean isCustomService) {
        if (null == serviceInfoList || serviceInfoList.isEmpty() == true) {
            return;
        }

        excludedServiceInfoList.clear();
        excludedServiceInfoList.addAll(removeExcludedServices(serviceInfoList));

        totalServiceInfoList.clear();
        appServiceInfoList.clear();
        webServiceInfoList.clear();
        for (ArrayList<ServiceInfo> webServiceList : webServiceInfoListGroup) {
            webServiceList.clear();
        }
        webServiceInfoListGroup.clear();
        serviceInfoHash.clear();

        if (isCustomService == false) {
            excludeLegacyService(serviceInfoList);
        }

        totalServiceInfoList.addAll(serviceInfoList);

        // Each entry goes into the key map and into exactly one of the app and web lists,
        // depending on whether getIsApp equals 1. With duplicate keys the map keeps the later
        // entry, while both remain in the lists.
        for (ServiceInfo serviceInfo : totalServiceInfoList) {
            serviceInfoHash.put(serviceInfo.getServiceKey(), serviceInfo);

            if (serviceInfo.getIsApp() == 1) {
                appServiceInfoList.add(serviceInfo);
            } else {
                webServiceInfoList.add(serviceInfo);
            }
        }
        consistDaumMobileWebService();
    }

    public ServiceInfo getDaumServiceInfoFromExcludedList(String serviceName) {
        for(ServiceInfo serviceInfo : excludedServiceInfoList){
            if (serviceInfo.getServiceKey().equals(serviceName)) {
                return serviceInfo;
            }
        }

        return null;
    }

    void excludeLegacyService(List<ServiceInfo> serviceInfoList) {
        ArrayList<ServiceInfo> serviceInfoRemoveList = new ArrayList<ServiceInfo>();
        for (ServiceInfo serviceInfo : serviceInfoList) {
            for (String legacyId : legacyServiceId) {
                String serviceKey = serviceInfo.getServiceKey();
                if (null != serviceKey && serviceKey.equals(legacyId)) {
                    serviceInfoRemoveList.add(serviceInfo);
                }
            }
        }
        for (ServiceInfo removeInfo : serviceInfoRemoveList) {
            serviceInfoList.remove(removeInfo);
        }
    }

    public int getStatus() {
        return serviceLoadedStatus;
    }

    public void setStatus(int status) {
        serviceLoadedStatus = status;
    }

    /**
     * Example: web entries [A, B, H, C], where only H has isServiceInfo false, give sections [A,
     * B] and [H, C]. The first entry always joins the first section even when it is not a service,
     * and an empty web list leaves a single empty section. Each section is then sorted by
     * ServiceInfo's own ordering.
     */
    private void consistDaumMobileWebService() {
        ArrayList<ServiceInfo> innerSectionList = new ArrayList<ServiceInfo>();
        webServiceInfoListGroup.add(innerSectionList);
        boolean startFlag = true;
        for (ServiceInfo sInfo : webServiceInfoList) {
            if (!sInfo.isServiceInfo() && !startFlag) {
                innerSectionList = new ArrayList<ServiceInfo>();
                webServiceInfoListGroup.add(innerSectionList);
                innerSectionList.add(sInfo);
            } else {
                innerSectionList.add(sInfo);
                startFlag = false;
            }
        }
        for(ArrayList<ServiceInfo> sectionServicelist : webServiceInfoListGroup){
            Collections.sort(sectionServicelist);
        }
    }


    public ArrayList<ServiceInfo> getMyServiceInfoList() {
        return myServiceInfoList;
    }

    public void setMyServiceInfoList(ArrayList<ServiceInfo> myServiceInfoList) {
        this.myServiceInfoList = myServiceInfoList;
    }

    public ArrayList<ServiceInfo> getWebServiceInfoList() {
        return webServiceInfoList;
    }

    public ArrayList<ServiceInfo> getAppServiceInfoList() {
        return appServiceInfoList;
    }

    /**
     * The do/while(false) lets a saved file skip the raw-resource fallback. Any failure is logged
     * and reported with the JSON read so far, and the stream is closed in every case.
     */
    public static ServiceListResult getOldServiceInfo() {
        ServiceListResult oldServiceInfo = null;
        InputStream is = null;
        String json = "";
        try {
            do {
                oldServiceInfo = loadSavedServiceInfoJson();
                if (null != oldServiceInfo) {
                    break;
                }

                is = DaumApplication.getInstance().getResources().openRawResource(R.raw.service_list);
                Gson gson = new Gson();
                json = IOUtils.convertStreamToString(is);
                oldServiceInfo = gson.fromJson(json, ServiceListResult.class);

            } while (false);

        } catch (Exception e) {
            LogUtils.error(null, e);
            DaumApplication.sendExceptionWithDescription(e, json);
        } finally {
            CloseableUtils.closeQuietly(is);
        }
        return oldServiceInfo;
    }

    /**
     * An empty file gives null. A JSON syntax error deletes the saved file, so later calls fall
     * back to the bundled resource. Other errors are only reported, and null is returned.
     */
    private static ServiceListResult loadSavedServiceInfoJson() {
        ServiceListResult oldServiceInfo = null;

        String json = "";
        File xmlFile = null;
        try {
            xmlFile = new File(FilePathUtils.getFilePath("service_list.json"));
            json = IOUtils.getStringFromFile(xmlFile);
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                oldServiceInfo = gson.fromJson(json, ServiceListResult.class);
            }
        } catch (JsonSyntaxException e) {
            LogUtils.error(null, e);
            if (xmlFile != null && xmlFile.exists()) {
                if (!xmlFile.delete()) {
                    LogUtils.warn("can`t delete saved service list xml");
                }
            }
        } catch (Exception e) {
            LogUtils.error(null, e);
            DaumApplication.sendExceptionWithDescription(e, json);
        }

        return oldServiceInfo;
    }

    /**
     * Matches are collected first and removed afterwards, because removing while iterating the
     * same list would throw ConcurrentModificationException.
     */
    private ArrayList<ServiceInfo> removeExcludedServices(List<ServiceInfo> serviceInfos) {
        ArrayList<ServiceInfo> excluedServices = new ArrayList<ServiceInfo>();

        for (ServiceInfo serviceInfo : serviceInfos) {
            if (isExcludedServiceKey(serviceInfo.getServiceKey())) {
                excluedServices.add(serviceInfo);
            }
        }

        for (ServiceInfo serviceInfo : excluedServices) {
            serviceInfos.remove(serviceInfo);
        }

        return excluedServices;
    }

    /**
     * Keeps only non-app entries whose keys are not excluded. The new list is saved, and replaces
     * the current one only when something was removed and the save returns true.
     */
    public void removeExcludedServicesFromMyService() {
        if (myServiceInfoList == null || myServiceInfoList.isEmpty()) {
            return;
        }

        ArrayList<ServiceInfo> newMyServiceInfoList = new ArrayList<ServiceInfo>();

        for (ServiceInfo serviceInfo : myServiceInfoList) {
            if (serviceInfo.getIsApp() != 1 && !isExcludedServiceKey(serviceInfo.getServiceKey())) {
                newMyServiceInfoList.add(serviceInfo);
            }
        }

        if (myServiceInfoList.size() != newMyServiceInfoList.size()) {
            if (MyServiceController.save(newMyServiceInfoList) == true) {
                myServiceInfoList = newMyServiceInfoList;
            }
        }
    }

    /**
     * Compares each constant against the key, so a null key is simply not excluded.
     */
    private boolean isExcludedServiceKey(String serviceKey) {
        for (String excludedServiceKey : excludedServiceKeys) {
            if (excludedServiceKey.equals(serviceKey)) {
                return true;
            }
        }

        return false;
    }
}
