package com.tnkfactory.ad.rwddaum.scene

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.ad.rwd.data.constants.ErrorCodes
import com.tnkfactory.ad.rwddaum.repository.PayPlusDaumRepository
import com.tnkfactory.ad.rwddaum.vo.DaumEventListVO
import com.tnkfactory.ad.rwddaum.vo.RequestPayForEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TnkPointViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The application context is kept so the ViewModel never holds an Activity.
     */
    private val appContext: Context = application.applicationContext

    /**
     * Created on first use, then shared by every request from this ViewModel.
     */
    val repository by lazy {
        PayPlusDaumRepository()
    }

    val eventList = MutableLiveData<DaumEventListVO>()
    val error = MutableLiveData<String>()
    /**
     * Starts at 0 until a month-point response arrives.
     */
    val userMonthPoint = MutableLiveData<Int>(0)


    // -----------------------------------------------------------------------
    //  목록 조회
    // -----------------------------------------------------------------------
    /**
     * use : tnk pay plus - daum이벤트 목록 조회
     * desc : 다음 이벤트 api 연동을 위한 목록을 조회 한다.
     */
    fun fetchDaumEventList() {
        // Work runs in viewModelScope and is cancelled when the ViewModel is cleared, so no result
        // is delivered after that.
        viewModelScope.launch(Dispatchers.IO) {
            /**
             * 세션 값 생성
             */
            val sessionRunVO = TnkCore.serviceTask.getSessionRunVO(appContext)

            when (val result = repository.getDaumEventList(sessionRunVO)) {
                is ResultState.Success -> {
                    /**
                     * 목록 VO로 변환 한다.
                     */
                    eventList.postValue(DaumEventListVO.parse(result.value));
                }
                is ResultState.Error ->
                    error.postValue(result.e.message)
                else ->
                    error.postValue(error.value?.plus("unknown error"))
            }
        }

    }
    /**
     * 월별 사용 포인트 조회
     * @param userId 사용자 아이디
     * @param callBack 월별 사용 포인트
     */
    fun getUserMonthPoint(userId: String, callBack: (Int, Boolean, String?) -> Unit) {
        // The session is built on the caller's thread before launching, unlike fetchDaumEventList,
        // which builds it inside the IO coroutine.
        val sessionRunVO = TnkCore.serviceTask.getSessionRunVO(appContext)
        // Callbacks run on the IO dispatcher thread, so callers must switch to the main thread
        // before touching views.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.getUserMonthPoint(userId, sessionRunVO)) {
                is ResultState.Success -> {
                    /*
                    cur_pnt	: 월별 사용 포인트(Int)
                    ret_cd : 리턴코드(Int)
                     */
                    val retCode = result.value.getInt("ret_cd", 0);
                    val curPnt = result.value.getInt("cur_pnt", 0);

                    // The point is published before ret_cd is checked, so a failing response with
                    // a cur_pnt value still updates userMonthPoint.
                    userMonthPoint.postValue(curPnt);
                    if(retCode == 0) {
                        /**
                         * 월별 사용 포인트 조회 성굥
                         * callBack(월별 사용 포인트, 성공 여부, 성공 메시지)
                         */
                        callBack(curPnt, true, "getUserMonthPoint success")
                    } else {
                        /**
                         * 월별 사용 포인트 조회 실패
                         * callBack(월별 사용 포인트, 실패 여부, 실패 메시지)
                         */
                        callBack(curPnt, false, ErrorCodes.getErrorMessage(retCode))
                    }

                }
                is ResultState.Error -> {
                    /**
                     * 월별 사용 포인트 조회 실패
                     * callBack(0, 실패 여부, 실패 메시지)
                     */
                    callBack(0, false, result.e.message)
                }
                else -> {
                    /**
                     * 월별 사용 포인트 조회 실패
                     * callBack(0, 실패 여부, 실패 메시지)
                     */
                    callBack(0, false, "getUserMonthPoint error")
                    }
            }
        }

    }

    /**
     * 이벤트 참여 상태 조회
     * @param eventItem 이벤트 아이템
     * @param callBack 이벤트 아이템, 성공 여부, 성공 메시지
     */
    fun requestJoinForEvent(eventItem: DaumEventListVO.EventList , callBack: (DaumEventListVO.EventList?, Boolean, String?) -> Unit) {
        val sessionRunVO = TnkCore.serviceTask.getSessionRunVO(appContext)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.requestJoinForEvent(eventItem.app_id, sessionRunVO)) {
                is ResultState.Success -> {
                    /**
                     * ret_cd : 리턴 코드
                     */
                    val retCode = result.value.getInt("ret_cd", 0);
                    // This shadows the eventItem parameter; the callback gets the item parsed from
                    // the response, not the one passed in.
                    val eventItem = DaumEventListVO.parseEventItem(result.value);
                    if(retCode == 0) {
                        /**
                         * 이벤트 참여 성공
                         */
                        callBack(eventItem, true, "requestJoinForEvent success")

                    } else {

                        // On a nonzero ret_cd the parsed item is still passed back, so the caller
                        // can read its state alongside the error message.
                        callBack(eventItem, false, ErrorCodes.getErrorMessage(retCode))
                    }


                }
                is ResultState.Error -> {
                    /**
                     * 이벤트 참여 실패
                     */
                    callBack(null, false, result.e.message)
                }
                else -> {
                    /**
                     * 이벤트 참여 실패
                     */
                    callBack(null, false, "requestPayForEvent error")
                }
            }
        }
    }
    /**
     * 이벤트 참여
     * @param eventItem 이벤트 아이템
     * @param callBack 성공 여부, 메시지, 지급 결과
     */
    fun requestPayForEvent(eventItem: DaumEventListVO.EventList , callBack: (Boolean, String?, RequestPayForEvent?) -> Unit) {
        val sessionRunVO = TnkCore.serviceTask.getSessionRunVO(appContext)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.requestPayForEvent(eventItem.app_id, sessionRunVO)) {
                is ResultState.Success -> {
                    /**
                     * ret_cd : 리턴 코드
                     * pay_yn : 지급 여부 ( Y 인 경우 성공 )
                     */


                    val eventItem = RequestPayForEvent.parse(result.value);
                    // Success needs both ret_cd 0 and pay_yn "Y"; a ret_cd of 0 with any other
                    // pay_yn still goes to the failure branch.
                    if(eventItem.ret_cd == 0 && eventItem.pay_yn == "Y") {
                        /**
                         * 이벤트 참여 성공
                         */
                        callBack(true, "requestPayForEvent success", eventItem)

                    } else {

                        // The parsed result goes back on failure too; only transport errors give
                        // null.
                        callBack(false, ErrorCodes.getErrorMessage(eventItem.ret_cd), eventItem)
                    }


                }
                is ResultState.Error -> {
                    /**
                     * 이벤트 참여 실패
                     */
                    callBack(false, result.e.message, null)
                }
                else -> {
                    /**
                     * 이벤트 참여 실패
                     */
                    callBack(false, "requestPayForEvent error", null)
                }
            }
        }
    }
}
