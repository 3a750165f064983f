/*
 * Keeps the user's list of side-menu services in a single shared instance and reconciles it with
 * the list the server sends. loadAndValidate first drops server entries without a key. When
 * nothing is held in memory, it reads the JSON file on an Rx background path, or migrates from
 * older JSON/XML files when that file is missing. validateAndNotify then merges the user's enabled
 * entries with the server list, sorts so enabled entries come first, caps them at seven, notifies
 * listeners and writes a snapshot back to the file on the io scheduler. serviceListData and
 * myServiceList are shared state set on the main thread by these callbacks; getters return null
 * until one of the loads has succeeded.
 */
package net.daum.android.daum.sidemenu;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.data.MyServiceListOldVersionResult;
import net.daum.android.daum.data.MyServiceOldVersion;
import net.daum.android.daum.data.ServiceListData;
import net.daum.android.daum.sidemenu.data.SideMenuResult;
import net.daum.android.daum.util.FilePathUtils;
import net.daum.android.daum.util.RxGsonFileLoader;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.io.IOUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.xml.XmlDataMapper;

public class MyServiceListManager {

    /**
     * xml default file name
     */
    public static final String MY_SERVICE_FILE_V1 = "myservices.xml";
    /**
     * json default file name
     */
    public static final String MY_SERVICE_FILE_V2 = "myservices.json";
    /**
     * json changed file name
     */
    private static final String MY_SERVICE_FILE_V3 = "my_service_v3.json";
    /**
     * json temp file name
     */
    private static final String MY_SERVICE_TEMP_FILE = "my_service_temp.json";

    /**
     * Upper bound on enabled entries: sorting clears the enabled flag past this index, and the
     * count loops stop at it.
     */
    public static final int MY_SERVICE_SHOW_MAX_COUNT = 7;

    /**
     * volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile MyServiceListManager instance;
    private ServiceListData serviceListData;
    private List<SideMenuResult.Service> myServiceList;

    /**
     * A set, so the same listener added twice is notified once per update.
     */
    private HashSet<MyServiceListener> listeners  = new HashSet<>();

    private MyServiceListManager() {
    }

    public static MyServiceListManager getInstance() {
        if (instance == null) {
            synchronized (MyServiceListManager.class) {
                if (instance == null) {
                    instance = new MyServiceListManager();
                }
            }
        }
        return instance;
    }

    public void addListener(MyServiceListener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeListener(MyServiceListener listener) {
        if (listeners.contains(listener))
            listeners.remove(listener);
    }

    public interface MyServiceListener {
        void onMyServiceUpdated();
    }

    public List<SideMenuResult.Service> getMyServiceList() {
        return myServiceList;
    }

    /**
     * Reads the saved file independently of the in-memory state. It emits the keys of enabled
     * entries only when the file is marked as user-modified; otherwise it emits an empty list.
     * Read errors reach the subscriber.
     */
    public Single<ArrayList<String>> createUserServiceListKeysSingle() {
        return RxGsonFileLoader.fromFile(FilePathUtils.getFilePath(MY_SERVICE_FILE_V3), ServiceListData.class)
                .flatMap(new Function<ServiceListData, SingleSource<? extends ArrayList<String>>>() {
                    @Override
                    public SingleSource<? extends ArrayList<String>> apply(@NonNull ServiceListData serviceListData) throws Exception {
                        ArrayList<String> userServiceListKeys = new ArrayList<>();

                        if (serviceListData != null && serviceListData.isUserModify()) {
                            List<SideMenuResult.Service> myServiceList = serviceListData.getMyServiceList();
                            for (SideMenuResult.Service service : myServiceList) {
                                if (service.isRecommeded()) {
                                    userServiceListKeys.add(service.getServiceKey());
                                }
                            }
                        }
                        return Single.just(userServiceListKeys);
                    }
                });
    }

    public void loadLocalFile() {
        loadLocalFile(null);
    }

    /**
     * Replaces the in-memory data with the file contents and notifies all registered listeners
     * plus the optional one. A missing file is only logged and leaves the state and listeners
     * untouched.
     */
    public void loadLocalFile(@Nullable final MyServiceListener listener) {
        RxGsonFileLoader.fromFile(FilePathUtils.getFilePath(MY_SERVICE_FILE_V3), ServiceListData.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ServiceListData>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull ServiceListData listdata) {
                        serviceListData = listdata;
                        myServiceList = serviceListData.getMyServiceList();
                        deliverOnMyServiceUpdated();
                        if (listener != null) {
                            listener.onMyServiceUpdated();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The loader wraps I/O failures, so a missing file is recognised through
                        // the cause, not the error itself.
                        if (e.getCause() instanceof FileNotFoundException) {
                            LogUtils.debug("MyService no file");
                        } else {
                            LogUtils.warn(null, e);
                        }
                    }
                });
    }

    public void loadAndValidate(final List<SideMenuResult.Service> serverList) {
        loadAndValidate(serverList, null);
    }

    /**
     * serverList is modified in place: keyless entries are removed here, and validateAndNotify
     * later sets flags and removes entries from it. The file is read only while serviceListData is
     * null; afterwards the cached data is validated directly. Results and notifications arrive on
     * the main thread.
     */
    public void loadAndValidate(final List<SideMenuResult.Service> serverList, @Nullable final MyServiceListener listener) {
        trimList(serverList);

        if (serviceListData == null) {
            RxGsonFileLoader.fromFile(FilePathUtils.getFilePath(MY_SERVICE_FILE_V3), ServiceListData.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<ServiceListData>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull ServiceListData listData) {
                            serviceListData = listData;
                            myServiceList = serviceListData.getMyServiceList();
                            validateAndNotify(serverList, listener);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // With no current-format file, older files are migrated. A non-empty
                            // result is stored as user-modified, so the old choices survive
                            // validation. Otherwise an empty data object is used, and the server
                            // list is taken as-is.
                            if (e.getCause() instanceof FileNotFoundException) {
                                LogUtils.debug("MyService no file check migration");
                                List<SideMenuResult.Service> migratedList = fireMigrateMyServiceList(serverList);
                                if (migratedList != null && !migratedList.isEmpty()) {
                                    ServiceListData data = new ServiceListData();
                                    data.setMyServiceList(migratedList);
                                    data.setUserModify(true);
                                    LogUtils.debug("MyService no data, start migrate");
                                    // Re-enters onSuccess so migrated data goes through the same
                                    // store-and-validate path as data read from the file.
                                    onSuccess(data);
                                } else {
                                    onSuccess(new ServiceListData());
                                }
                            } else {
                                // For other read errors, myServiceList keeps its prior value,
                                // which decides whether the merge branch runs.
                                serviceListData = new ServiceListData();
                                validateAndNotify(serverList, listener);
                            }
                        }
                    });
        } else {
            validateAndNotify(serverList, listener);
        }
    }

    /**
     * Requires serviceListData to be non-null. If the user has modified the list, their enabled
     * entries are kept and refreshed from the server. Otherwise the server list replaces the local
     * list. Either way, listeners are notified and the result is saved with the current modify
     * flag.
     */
    private void validateAndNotify(List<SideMenuResult.Service> serverList, @Nullable MyServiceListener listener) {
        if (serviceListData.isUserModify() && myServiceList != null) {
            // Sorting first moves enabled entries to the front, so the counted prefix below is
            // exactly the enabled entries, at most seven.
            sortMyServiceList(myServiceList);

            // 활성화된 앱
            int enableCount = 0;
            for (SideMenuResult.Service service : myServiceList) {
                if (service.isRecommeded()) {
                    enableCount++;
                }
                if (enableCount == MY_SERVICE_SHOW_MAX_COUNT) {
                    break;
                }
            }

            // localList is a view backed by myServiceList, so the removals and the merge below
            // change that backing list too.
            List<SideMenuResult.Service> localList = myServiceList.subList(0, enableCount);
            List<SideMenuResult.Service> tempList = new ArrayList<>();
            for (SideMenuResult.Service local : localList) {
                if (!serverList.contains(local)) {
                    tempList.add(local);
                }
            }

            // Enabled entries that the server no longer lists are dropped.
            localList.removeAll(tempList);

            // Every server entry is reset to not enabled; where the user already has the entry,
            // only its title, url and thumbnail are refreshed and its enabled flag is kept.
            for (SideMenuResult.Service server : serverList) {
                server.setRecommend("false");
                if (localList.contains(server)) {
                    SideMenuResult.Service local = localList.get(localList.indexOf(server));
                    local.setTitle(server.getTitle());
                    local.setUrl(server.getUrl());
                    local.setThumbnailUrl(server.getThumbnailUrl());
                }
            }

            // Example: local enabled A and B, server A, C, D. B is dropped as unknown to the
            // server, A is refreshed, and C and D are appended not enabled, giving A, C, D with
            // only A enabled.
            mergeList(localList, serverList);
            sortMyServiceList(localList);
            serviceListData.setMyServiceList(localList);
            myServiceList = serviceListData.getMyServiceList();
        } else {
            sortMyServiceList(serverList);
            serviceListData.setMyServiceList(serverList);
            myServiceList = serviceListData.getMyServiceList();
            LogUtils.debug("MyService data not changed. use server value");
        }

        LogUtils.debug(serviceListData.toString());
        deliverOnMyServiceUpdated();
        if (listener != null) {
            listener.onMyServiceUpdated();
        }

        saveMyServiceListToFile(serviceListData.isUserModify());
    }

    /**
     * Entries of list2 equal to one in list1 are removed from list2 first, so list1 gains only new
     * entries and keeps its own copies.
     */
    private void mergeList(List<SideMenuResult.Service> list1, List<SideMenuResult.Service> list2) {
        list2.removeAll(list1);
        list1.addAll(list2);
    }

    /**
     * serviceKey 값이 없는 service 를 제거한다.
     */
    private void trimList(List<SideMenuResult.Service> list) {
        if (list != null && !list.isEmpty()) {
            List<SideMenuResult.Service> tempList = new ArrayList<>();
            for (SideMenuResult.Service service : list) {
                if (TextUtils.isEmpty(service.getServiceKey())) {
                    tempList.add(service);
                }
            }
            list.removeAll(tempList);
        }
    }

    @Nullable
    private LinkedList<SideMenuResult.Service> fireMigrateMyServiceList(List<SideMenuResult.Service> serverDataList) {
        MyServiceListOldVersionResult oldVersionData = getMyServiceListVersion2FromJsonFile();
        if (oldVersionData == null) {
            // 구버전
            oldVersionData = getMyServiceListVersion1FromXmlFile();
        }

        if (oldVersionData != null) {
            if (oldVersionData.getServiceList() != null) {
                LinkedList<SideMenuResult.Service> migrateDataList = new LinkedList<>();
                ArrayList<MyServiceOldVersion> oldVersionList = oldVersionData.getServiceList();

                for (SideMenuResult.Service service : serverDataList) {
                    boolean isContain = false;
                    for (int i = 0; i < oldVersionList.size(); i++) {
                        if (oldVersionList.get(i).getServiceKey().equals(service.getServiceKey())) {
                            isContain = true;
                            break;
                        }
                    }

                    SideMenuResult.Service migratedService = new SideMenuResult.Service();
                    migratedService.setRecommend(String.valueOf(isContain));
                    migratedService.setServiceKey(service.getServiceKey());
                    migratedService.setThumbnailUrl(service.getThumbnailUrl());
                    migratedService.setTitle(service.getTitle());
                    migratedService.setUrl(service.getUrl());
                    migrateDataList.add(migratedService);
                }

                LogUtils.debug("Migrate Data : " + migrateDataList);

                return migrateDataList;
            }
        }
        return null;
    }

    /**
     * Parses the legacy XML file when present and deletes it afterwards. Any failure is reported
     * through AppManager and logged.
     */
    private MyServiceListOldVersionResult getMyServiceListVersion1FromXmlFile() {
        try {
            File v1File = new File(FilePathUtils.getFilePath(MY_SERVICE_FILE_V1));
            if (v1File.exists()) {
                XmlDataMapper xmlDataMapper = new XmlDataMapper();
                xmlDataMapper.setMappingNode(MyServiceListOldVersionResult.getRootNode());
                xmlDataMapper.parseWithFile(v1File);
                v1File.delete();
            }
        } catch (Exception e) {
            AppManager.sendExceptionWithDescription(null, "[MyService] " + e.getMessage());
            LogUtils.error(null, e);
        }
        return null;
    }

    /**
     * The old JSON file is deleted after reading, even when it was empty, so migration runs from
     * it at most once. Only Gson argument errors are caught here.
     */
    private MyServiceListOldVersionResult getMyServiceListVersion2FromJsonFile() {
        MyServiceListOldVersionResult result = null;
        try {
            File v2jsonFile = new File(FilePathUtils.getFilePath(MY_SERVICE_FILE_V2));
            if (v2jsonFile.exists()) {
                String jsonData = IOUtils.getStringFromFile(v2jsonFile);
                if (!TextUtils.isEmpty(jsonData)) {
                    Gson gson = new Gson();
                    result = gson.fromJson(jsonData, MyServiceListOldVersionResult.class);
                }
                v2jsonFile.delete();
            }
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
        }

        return result;
    }

    /**
     * Requires serviceListData and myServiceList to be non-null. The list is copied on the calling
     * thread, so later changes to myServiceList do not alter what the io thread writes.
     */
    public void saveMyServiceListToFile(final boolean isUserModify) {
        serviceListData.setUserModify(isUserModify);
        LogUtils.debug("MyService modified : " + isUserModify);
        final CopyOnWriteArrayList<SideMenuResult.Service> listCopy = new CopyOnWriteArrayList<SideMenuResult.Service>(myServiceList);
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                ServiceListData data = new ServiceListData();
                data.setMyServiceList(listCopy);
                data.setUserModify(isUserModify);
                Gson gson = new Gson();
                String s = gson.toJson(data);
                LogUtils.debug(s);

                // Writes to a temp file first and then renames it over the current file, so a
                // failed write does not replace the saved list. A leftover temp file that cannot
                // be deleted aborts the save.
                String tempPath = FilePathUtils.getFilePath(MY_SERVICE_TEMP_FILE);
                File tempFile = new File(tempPath);
                if (tempFile.exists() && !tempFile.delete()) {
                    LogUtils.error("Can`t delete service list file.");
                    return;
                }

                FileOutputStream fo = null;
                try {
                    if (tempFile.createNewFile()) {
                        fo = new FileOutputStream(tempFile);
                        fo.write(s.getBytes());
                        // Closed before the rename so the bytes are flushed; the finally block
                        // closes it again quietly.
                        CloseableUtils.closeQuietly(fo);

                        if (tempFile.exists()) {
                            String filePath = FilePathUtils.getFilePath(MY_SERVICE_FILE_V3);
                            tempFile.renameTo(new File(filePath));

                            // 전환 후 임시 파일 삭제
                            tempFile.delete();
                        }
                    }
                } catch (SecurityException e) {
                    LogUtils.error(null, e);
                } catch (FileNotFoundException e) {
                    LogUtils.error(null, e);
                } catch (IOException e) {
                    LogUtils.error(null, e);
                } finally {
                    CloseableUtils.closeQuietly(fo);
                }
            }
        });
    }

    /**
     * Counts enabled entries from the start of myServiceList, stopping at seven. After sorting,
     * this is the length of the enabled prefix. myServiceList must be non-null.
     */
    public int getEnableCount() {
        int enableCount = 0;
        for (SideMenuResult.Service service : myServiceList) {
            if (service.isRecommeded()) {
                enableCount++;
            }
            if (enableCount == MY_SERVICE_SHOW_MAX_COUNT) {
                break;
            }
        }
        return enableCount;
    }

    public List<SideMenuResult.Service> getEnableMyServiceList() {
        if (myServiceList == null) {
            return null;
        }

        // Returns a view of myServiceList, not a copy.
        return myServiceList.subList(0, getEnableCount());
    }

    /**
     * The first entry with a matching key wins; every entry must have a non-null key.
     */
    private SideMenuResult.Service getMyServiceByServiceKey(List<SideMenuResult.Service> list, String serviceKey) {
        for (SideMenuResult.Service service : list) {
            if (service.getServiceKey().equals(serviceKey)) {
                return service;
            }
        }
        return null;
    }

    /**
     * 추천된 서비스를 앞으로, 나머지는 제목순으로 정렬하고 최대 노출 개수를 넘는 추천은 해제한다.
     */
    public void sortMyServiceList(List<SideMenuResult.Service> list) {
        if (list == null) {
            list = myServiceList;
        }

        // 추천된 서비스가 먼저, 추천되지 않은 서비스는 제목순으로 정렬됨.
        Collections.sort(list, new Comparator<SideMenuResult.Service>() {
            @Override
            public int compare(SideMenuResult.Service value1, SideMenuResult.Service value2) {
                if (value1.isRecommeded() && value2.isRecommeded()) {
                    return 0;
                } else if (value1.isRecommeded()) {
                    return -1;
                } else if (value2.isRecommeded()) {
                    return 1;
                }

                return value1.getTitle().compareTo(value2.getTitle());
            }
        });

        // Example: with nine enabled entries, those at indexes 7 and 8 have their enabled flag
        // cleared, leaving seven.
        for (int i = MY_SERVICE_SHOW_MAX_COUNT; i < list.size(); i++) {
            SideMenuResult.Service service = list.get(i);
            if (service.isRecommeded()) {
                service.setRecommend(String.valueOf(false));
            }
        }
    }

    /**
     * Returns null when nothing is loaded or no entry has the key.
     */
    public SideMenuResult.Service getMyService(String serviceKey) {
        if (myServiceList != null) {
            for (SideMenuResult.Service service : myServiceList) {
                if (service.getServiceKey().equals(serviceKey)) {
                    return service;
                }
            }
        }
        return null;
    }

    public void deliverOnMyServiceUpdated() {
        // Called on the main thread from the load and validate paths; each registered listener is
        // called once, in set order.
        for (MyServiceListener listener : listeners) {
            listener.onMyServiceUpdated();
        }
    }
}
