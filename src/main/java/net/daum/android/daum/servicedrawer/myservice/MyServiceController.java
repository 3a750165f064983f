/*
 * Persists the user's chosen service keys as a JSON file in app storage and maps them back to
 * current ServiceInfo entries. load reads the JSON file; if it is empty it tries a one-time
 * migration from an XML file, and if that also yields nothing it builds a fixed default list of
 * nine keys. save writes only the keys to a temp file and renames it over the JSON file.
 * convertDaumServiceInfoList and checkDeletedServicesInMyServices both ask ServiceListManager
 * which keys still exist and drop the rest.
 */
package net.daum.android.daum.servicedrawer.myservice;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.app.ServiceListManager;
import net.daum.android.daum.data.MyService;
import net.daum.android.daum.data.MyServiceListResult;
import net.daum.android.daum.data.ServiceInfo;
import net.daum.android.daum.util.FilePathUtils;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.io.IOUtils;
import net.daum.android.framework.util.LogUtils;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public final class MyServiceController {
	/** 
	 * 파일에서 MyService 리스트를 읽어와서 리턴함(XML파일이면 JSON형태로 바꿔줌)
	 * @return MyServiceListResult
	 */
	public static MyServiceListResult load(){
		MyServiceListResult myServiceListResult = null;
	    Gson gson = new Gson();
		String json = null;
		try {
			// A null or empty result is treated as "no JSON file yet" and sends control to the XML
			// migration.
			json = IOUtils.getStringFromFile(FilePathUtils.getFilePath("myservices.json"));

			if(!TextUtils.isEmpty(json)) {
				myServiceListResult = gson.fromJson(json, MyServiceListResult.class);
			} else {	// Migration
				myServiceListResult = migrateMyServiceListFromXmlToJson();
			}

			// Reached when neither the JSON file nor the migration produced a result; the default
			// list is returned but not written to disk here.
			if (myServiceListResult == null) {

				ArrayList<MyService> serviceList = new ArrayList<MyService>();
				serviceList.add(new MyService("bgm"));
				serviceList.add(new MyService("stock"));
				serviceList.add(new MyService("miznet"));
				serviceList.add(new MyService("cartoon"));
				serviceList.add(new MyService("blog"));
				serviceList.add(new MyService("agora"));
				serviceList.add(new MyService("sports"));
				serviceList.add(new MyService("gamecenter"));
				serviceList.add(new MyService("shopping"));
				myServiceListResult = new MyServiceListResult();
				myServiceListResult.setServiceList(serviceList);
			}
		} catch (IllegalArgumentException e) {
			// Only this exception type is caught; the method then returns whatever was assigned so
			// far, possibly null.
			LogUtils.error(null, e);
		}

		return myServiceListResult;
	}

	/** myservices.xml 에서 myservices.json 으로 마이그레이션. 마이그레이션 종료 후 myservices.xml 을 삭제함. */
	private static MyServiceListResult migrateMyServiceListFromXmlToJson() {
		MyServiceListResult myServiceListResult = null;
		FileInputStream xml = null;
		FileOutputStream json = null;

		Serializer serializer = new Persister();
		try {
			File xmlFile = new File(FilePathUtils.getFilePath("myservices.xml"));
			if (xmlFile.exists()) {
				// The third argument false makes the Simple XML read non-strict, so XML elements
				// without a matching field are skipped rather than failing the read.
				myServiceListResult = serializer.read(MyServiceListResult.class, xmlFile, false);

				File jsonFile = new File(FilePathUtils.getFilePath("myservices.json"));
				// createNewFile returns false when the JSON file already exists, so an existing
				// JSON file is never overwritten and the XML file is kept in that case.
				if (myServiceListResult != null && jsonFile.createNewFile()) {
					json = new FileOutputStream(jsonFile);
					Gson gson = new Gson();
					// The XML file is deleted only after this write returns; a write that throws
					// skips the deletion, so the XML stays for the next load.
					json.write(gson.toJson(myServiceListResult).getBytes());

					// 마이그레이션 종료 후 xml 파일 삭제
					xmlFile.delete();
				}
			}
		} catch (FileNotFoundException e) {
			LogUtils.error(null, e);
		} catch (IOException e) {
			LogUtils.error(null, e);
		} catch (Exception e) {
			// If the failure comes after the XML read succeeded, the parsed result is still
			// returned even though no JSON file was written.
			DaumApplication.sendExceptionWithDescription(null, "[MyService] " + e.getMessage());
			LogUtils.error(null, e);
		} finally {
			CloseableUtils.closeQuietly(xml);
			CloseableUtils.closeQuietly(json);
		}

		return myServiceListResult;
	}

	/** 
	 * ArrayList<ServiceInfo>를 내부 데이터에 저장함
	 * @param result 저장할 ServiceInfo 리스트
	 * @return 저장 성공/실패 여부
	 */
	public synchronized static boolean save(final ArrayList<ServiceInfo> result) {
	    // save is synchronized, so concurrent callers never share the temp file. buildJson
	    // iterates this copy of the caller's list rather than the list itself.
	    CopyOnWriteArrayList<ServiceInfo> tempList = new CopyOnWriteArrayList<ServiceInfo>(result);
		String json = buildJson(tempList);
	    FileOutputStream myServiceJsonStream = null;
	    boolean isSaved = false;
	    String tempJsonFilePath = FilePathUtils.getFilePath("myservices_temp.json");
	    File tempJsonFile = new File(tempJsonFilePath);
	    
	    // A leftover temp file from an earlier failed save is removed first; if that fails, the
	    // method returns false and the existing JSON file is untouched.
	    if (tempJsonFile.exists()) {
	        if (!tempJsonFile.delete()) {
	            LogUtils.error("Can`t delete service list file.");
	            return false;
	        }
	    }
	    
	    try {
    	    if (tempJsonFile.createNewFile()) {
                myServiceJsonStream = new FileOutputStream(tempJsonFile);
                myServiceJsonStream.write(json.getBytes());
                // The stream is closed before the rename so the file is complete and not held
                // open; nulling it keeps the finally block from closing it again.
                CloseableUtils.closeQuietly(myServiceJsonStream);
                myServiceJsonStream = null;
                
                if (tempJsonFile.exists()) {
                    File jsonFile = new File(FilePathUtils.getFilePath("myservices.json"));
                    // The JSON file is replaced only once the full content is in the temp file, so
                    // a failed write leaves the previous list in place.
                    if(tempJsonFile.renameTo(jsonFile)) {
                    	isSaved = true;
                    }
                    // After a successful rename the temp path no longer exists; after a failed
                    // rename this removes the temp copy.
                    tempJsonFile.delete();
                }
            }
        } catch (SecurityException e) {
            LogUtils.error(null, e);
        } catch (FileNotFoundException e) {
            LogUtils.error(null, e);
        } catch (IOException e) {
            LogUtils.error(null, e);
        } finally {
            CloseableUtils.closeQuietly(myServiceJsonStream);
        }
	    
		return isSaved;
	}

	/** 
	 * My서비스 목록으로 json 만들기
	 * @param serviceInfoList
	 * @return json 스트링
	 */
	private static String buildJson(CopyOnWriteArrayList<ServiceInfo> serviceInfoList) {
		// Only the service key of each entry is stored; for example, entries with keys "blog" and
		// "sports" become a serviceList of two MyService objects holding just those keys.
		MyServiceListResult result = new MyServiceListResult();
		ArrayList<MyService> myServices = new ArrayList<MyService>();

		Gson gson = new Gson();
		for (ServiceInfo daumServiceInfo : serviceInfoList) {
			MyService myService = new MyService();
			myService.setServiceKey(daumServiceInfo.getServiceKey());
			myServices.add(myService);
		}
		result.setServiceList(myServices);

		return gson.toJson(result);
	}
	
	/**
	 * MyServiceListResult에서 가져온 MyService 리스트를 ServiceInfo 리스트로 복사하기
	 * @param xmlDataResult
	 * @return 현재 서비스 목록에 있는 키의 ServiceInfo 리스트. 저장된 MyService 리스트가 비어 있으면 null.
	 */
	public static ArrayList<ServiceInfo> convertDaumServiceInfoList(MyServiceListResult xmlDataResult) {
		ArrayList<ServiceInfo> daumServiceInfoList = null;
		// A null result or a missing list gives an empty list, but an empty stored list gives
		// null.
		if (xmlDataResult == null || xmlDataResult.getServiceList() == null) {
			daumServiceInfoList = new ArrayList<ServiceInfo>();
			return daumServiceInfoList;
		}
					
		ArrayList<MyService> myServiceList = xmlDataResult.getServiceList();
		if (myServiceList != null && !myServiceList.isEmpty()) {
			ServiceListManager serviceListManager = ServiceListManager.getInstance();
			daumServiceInfoList = new ArrayList<ServiceInfo>();
			// 현재 서비스 목록에 없는 서비스 키는 제외함.
			for (MyService myService : myServiceList) {
				// Keys the manager does not know are skipped; for example, stored keys bgm, old
				// and blog, with old unknown, yield two entries.
				ServiceInfo savedInfo = serviceListManager.getDaumServiceInfo(myService.getServiceKey());
				if (savedInfo != null) {
					daumServiceInfoList.add(serviceListManager.getDaumServiceInfo(myService.getServiceKey()));
				}
			}
		}

		return daumServiceInfoList;
	}
	
	/** 
	 * ServiceInfo 리스트를 돌면서 ServiceListResult에 없는 서비스키가 있는지 검사.
	 * 1. My서비스 키를 ServiceListResult에 없는 서비스키로 제거해야하는지 여부 판단함.
	 * 2. 1 상태에서 list에 저장할 ServiceInfo 리스트를 수정해서 리턴. 제거할 항목이 없으면 null.
	 */
	public static ArrayList<ServiceInfo> checkDeletedServicesInMyServices() {
		ServiceListManager serviceListManager = ServiceListManager.getInstance();
		ArrayList<ServiceInfo> list = null;
		ServiceInfo newServiceInfo = null;
		
		boolean changeMyService = false;
		list = serviceListManager.getMyServiceInfoList();
		// Returns null when nothing is stored, the same as "nothing to remove".
		if (list == null || list.isEmpty()) {
			return null;
		}
		
		ArrayList<ServiceInfo> tempList = new ArrayList<ServiceInfo>();
		for (ServiceInfo serviceInfo : list) {
			// Null entries are treated like removed services: they set the flag and are left out
			// of tempList.
			if (serviceInfo != null) {
				newServiceInfo = serviceListManager.getDaumServiceInfo(serviceInfo.getServiceKey());
				if (newServiceInfo != null) {
					tempList.add(serviceInfo);
					continue;
				} 
			}
			
			changeMyService = true;
		}
		
		// Null means every entry still exists, so a caller can skip saving; for example, [a, b]
		// with b gone returns [a].
		if (!changeMyService) {
			tempList = null;
		}
		
		return tempList;
	}
}
