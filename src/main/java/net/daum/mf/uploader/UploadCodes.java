package net.daum.mf.uploader;

public final class UploadCodes {

    // 이미 업로드가 진행 중일때 시도시
    public static final int ERROR_ALREADY_RUNNING             = 100;
    
    // 이미 업로드가 진행 중일때 시도시
    public static final int ERROR_ALREADY_UPLOADING             = 101;
    
    // 업로드 대기 진입시
    public static final int UPLOAD_WAIT                                 = 102;
    
    // 업로드를 취소했을때.
    public static final int UPLOAD_CANCEL                             = 300;
    
    // 이미지 업로드 실패.
    public static final int UPLOAD_FAIL                                     = 400;
    
    // UploadData 가 Null.
    public static final int UPLOAD_FAIL_UPLOAD_DATA_IS_NULL   = 401;
    
    // UploadItem 이 Null.
    public static final int UPLOAD_FAIL_UPLOAD_ITEM_IS_NULL     = 402;
    
    // 이미지 업로드 성공 되었으나 업로드 서버 오류로 URL get 실패.
    public static final int UPLOAD_SUCCESS_BUT_CHECK_UPLOAD_SERVER = 200;
    
    // 이미지 업로드 시 네트워크 오류.
    public static final int UPLOAD_NETWORK_ERROR                        = 500;
}
