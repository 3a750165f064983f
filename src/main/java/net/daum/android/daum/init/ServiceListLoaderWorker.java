/*
 * Fills ServiceListManager with the full service list and the user's own list, taken from a new
 * server result or, when none is given, from the previously saved list. With a new result it also
 * drops deleted services from the saved my-service list and writes the result to
 * service_list.json. It then stores the result's time as the since value sent with the next
 * request. Both paths end by removing excluded services from the my-service list.
 */
package net.daum.android.daum.init;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.app.ServiceListManager;
import net.daum.android.daum.data.MyServiceListResult;
import net.daum.android.daum.data.ServiceInfo;
import net.daum.android.daum.data.ServiceListResult;
import net.daum.android.daum.servicedrawer.myservice.MyServiceController;
import net.daum.android.daum.util.FilePathUtils;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.util.LogUtils;

public final class ServiceListLoaderWorker {

    public static void executeWithServerInfo(ServiceListResult newServiceListResult) {
        //my
        MyServiceListResult myServiceResult = MyServiceController.load();

        ServiceListManager manager = ServiceListManager.getInstance();
        if (newServiceListResult != null) {
            // total & my
            List<ServiceInfo> newServiceList = newServiceListResult.getServiceList();
            // The loaded my-service list is applied first. It is replaced below only when the
            // server reports deletions and the rechecked list saves.
            manager.setTotalServiceInfoList(newServiceList, false); //set total service

            ArrayList<ServiceInfo> myServiceInfoList = MyServiceController.convertDaumServiceInfoList(myServiceResult);
            manager.setMyServiceInfoList(myServiceInfoList);  //set my service

            List<ServiceInfo> deletedServiceList = newServiceListResult.getDeletedList();
            if (deletedServiceList != null && !deletedServiceList.isEmpty()) {
                // services were deleted: recheck my services, then save and apply them to the manager
                ArrayList<ServiceInfo> newMyServiceList = MyServiceController.checkDeletedServicesInMyServices();

                if (newMyServiceList != null) {
                    // The manager gets the rechecked list only after it is saved, so memory
                    // matches storage. If saving fails, the list set above stays.
                    if (MyServiceController.save(newMyServiceList))
                        manager.setMyServiceInfoList(newMyServiceList);
                }
            }
            saveServiceListFile(newServiceListResult);
            setModifiedDate(newServiceListResult.getTime());
        } else { // server error
            // With no server result, the total list comes from ServiceListManager's saved copy
            // when there is one, and no file or since time is written.
            ServiceListResult oldServiceListResult = ServiceListManager.getOldServiceInfo();
            if (oldServiceListResult != null) {
                List<ServiceInfo> oldServiceList = oldServiceListResult.getServiceList();
                manager.setTotalServiceInfoList(oldServiceList, false);
            }
            ArrayList<ServiceInfo> myServiceInfoList = MyServiceController.convertDaumServiceInfoList(myServiceResult);
            manager.setMyServiceInfoList(myServiceInfoList);
        }

        // remove excluded services from my service
        manager.removeExcludedServicesFromMyService();
    }

    private static void saveServiceListFile(ServiceListResult serviceListResult) {
        File serviceListJson = new File(FilePathUtils.getFilePath("service_list.json"));
        // An old file that cannot be deleted stops the save, keeping the previous file and writing
        // nothing new.
        if (serviceListJson.exists()) {
            if (serviceListJson.delete() == false) {
                LogUtils.error("Can`t delete service list file.");
                return;
            }
        }

        FileOutputStream fileos = null;
        try {
            // createNewFile returning false also ends the save, with no log.
            if (serviceListJson.createNewFile() == false) {
                return;
            }

            fileos = new FileOutputStream(serviceListJson);
            Gson gson = new Gson();
            // The whole result is serialized with Gson and written in one call. The finally block
            // closes the stream after both success and failure.
            fileos.write(gson.toJson(serviceListResult).getBytes());
        } catch (FileNotFoundException e) {
            LogUtils.error(null, e);
        } catch (IOException e) {
            LogUtils.error(null, e);
        } finally {
            CloseableUtils.closeQuietly(fileos);
        }
    }


    private static void setModifiedDate(String modifiedDate) {
        // An empty time leaves the previous since value in place. apply writes the preference
        // asynchronously.
        if (!TextUtils.isEmpty(modifiedDate)) {
            SharedPreferences settings = DaumApplication.getInstance().getSharedPreferences("ServicePref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("serviceListLastDownloadTime", modifiedDate);
            editor.apply();
        }
    }

}
