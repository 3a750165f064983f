package net.daum.android.daum.appwidget.weather.configure

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.roundToInt

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.daum.android.daum.R
import net.daum.android.daum.appwidget.weather.WidgetWeatherManager
import net.daum.android.daum.appwidget.weather.configure.adapter.history.RegionHistoryAdapter
import net.daum.android.daum.appwidget.weather.configure.adapter.suggest.RegionSuggestAdapter
import net.daum.android.daum.databinding.ActivityRegionSettingBinding
import net.daum.android.daum.util.AppWidgetTiaraLogUtils
import net.daum.android.daum.util.AppWidgetUtils
import net.daum.android.daum.util.LocationUtils
import net.daum.android.framework.permission.PermissionListener

/**
 * 날씨 위젯 지역 설정 화면을 담당하는 Activity
 * 사용자가 날씨 정보를 표시할 지역을 선택하고 화면 레이아웃을 설정
 */
@AndroidEntryPoint
class RegionSettingActivity : Hilt_RegionSettingActivity() {
	
	// 위젯 식별을 위한 Id
	private var appWidgetId: Int = 0
	
	// 지역 설정 화면 데이터 바인딩
	private lateinit var viewBinding: ActivityRegionSettingBinding
	
	// 지역 설정 화면 viewModel
	private val viewModel by viewModels<RegionSettingViewModel>()
	
	
	
	/**
	 * Activity가 처음 생성될 때 호출되는 메소드
	 * 위젯 ID를 추출, 데이터 바인딩 설정, RecyclerView 초기화, 이벤트 옵저버를 설정
	 *
	 * @param savedInstanceState: 이전에 저장된 Activity 상태
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		// 기본 결과 코드를 설정 취소로 지정
		setResult(Activity.RESULT_CANCELED)
		
		// Tiara 로그를 전송
		AppWidgetTiaraLogUtils.sendTiara(intent)
		
		// Intent에서 위젯 ID를 추출, 없으면 INVALID_APPWIDGET_ID 사용
		appWidgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID
		
		// 데이터 바인딩 설정
		viewBinding = DataBindingUtil.setContentView<ActivityRegionSettingBinding>(this, R.layout.activity_region_setting)
		
		viewModel.run {
			// Finish Event 처리 등록
			finishEvent.observe(this@RegionSettingActivity) {
				if (it) {
					// true means the region was set: refresh the widget and return OK; false
					// closes with the cancelled result.
					finishWithResult()
				} else {
					finish()
				}
			}
			
			// 권한 요청 Event 처리 등록
			showPermissionEvent.observe(this@RegionSettingActivity) {
				LocationUtils.requestPermissions(this@RegionSettingActivity, object : PermissionListener {
					override fun onGranted() = onPermissionGranted()
					// Denial leaves the screen as it is; nothing retries the request.
					override fun onDenied() {}
				})
			}
			
			// Toast Event 처리 등록
			showToastEvent.observe(this@RegionSettingActivity) {
				Toast.makeText(this@RegionSettingActivity, it, Toast.LENGTH_SHORT).show()
			}
			
		}
		
		// ViewModel과 라이프사이클을 데이터 바인딩에 연결
		viewBinding.run {
			this.viewModel = this@RegionSettingActivity.viewModel
			// Without a lifecycle owner, LiveData bound in the layout would not update the views.
			lifecycleOwner = this@RegionSettingActivity
		}
		
		// RecyclerView 설정(제안 목록)
		viewBinding.suggestList.run {
			adapter = RegionSuggestAdapter()
			layoutManager = LinearLayoutManager(context)
			
			// 구분선 추가
			addItemDecoration(DividerItemDecoration(context))
		}
		
		// RecyclerView 설정(기록 목록)
		viewBinding.historyList.run {
			adapter = RegionHistoryAdapter()
			layoutManager = LinearLayoutManager(context)
			
			// 구분선 추가
			addItemDecoration(DividerItemDecoration(context))
		}
		
		// HomeKey, Recent 버튼은 종료 처리
		val filter = IntentFilter().apply { addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS) }
		// Registered once per onCreate and paired with the unregister in onDestroy.
		registerReceiver(receiver, filter)
		
	}
	
	/**
	 * Activity가 종료될 때 호출되는 메소드
	 * BroadcastReceiver 해제 처리해주면 좋다.
	 */
	override fun onDestroy() {
		super.onDestroy()
		// Must match the registration in onCreate; unregistering a receiver that is not registered
		// throws IllegalArgumentException.
		unregisterReceiver(receiver)
	}
	
	/**
	 * 결과와 함께 Activity를 종료하는 메소드
	 * 날씨 위젯 업데이트를 요청하고 결과 Intent를 설정한 후 Activity를 종료
	 */
	private fun finishWithResult() {
		
		// 날씨 위젯 업데이트를 위한 Intent를 생성하여 위젯 업데이트를 요청
		AppWidgetUtils.newWeatherUpdateIntent(this, 3).also {
			// 날씨 위젯 업데이트를 요청
			WidgetWeatherManager.update(applicationContext, it)
		}
		
		// 결과용 Intent를 생성하여 위젯 ID를 추가하고 결과 설정
		Intent().apply { putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId) }.also {
			// Only this path returns RESULT_OK with the widget id; every other exit keeps the
			// RESULT_CANCELED set in onCreate, and the host then drops the widget.
			setResult(Activity.RESULT_OK, it)
		}
		
		// Activity를 종료
		finish()
	}
	
	/**
	 * RecyclerView의 항목 사이에 구분선(Divider)을 그려주는 ItemDecoration 클래스
	 */
	class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
		
		// 구분선 높이(px)
		private val height = context.resources.getDimensionPixelSize(R.dimen.region_list_divider_height)
		
		// 구분선 그리기 도구 생성
		private val paint = Paint().apply {
			
			// 구분선 배경색을 리소스에서 가져와서 적용
			color = ContextCompat.getColor(context, R.color.region_list_divider_background)
			
		}
		
		
		/**
		 * 각 아이템(RecyclerView의 각 항목) 주위에 여백을 설정
		 * 첫 번째 아이템이 아닌 경우, 상단에 구분선 높이만큼 여백을 추가
		 */
		override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
			
			// 뷰의 위치를 가져옴(ViewHolder가 없을 경우 NO_POSITION을 반환)
			var position = parent.getChildAdapterPosition(view)
			
			// An item being removed or not yet laid out reports NO_POSITION, so its earlier
			// position is used instead and it keeps its gap while it animates out.
			position = if (position == RecyclerView.NO_POSITION) {
				// NO_POSITION 으로 넘어오면 ViewHolder 의 oldPosition 값으로 대체
				parent.getChildViewHolder(view).oldPosition
			} else {
				position
			}
			
			// 첫 번째 아이템이 아닌 경우에만 상단에 구분선 높이만큼 여백 추가
			if (position > 0) {
				// The gap reserved above item n is where onDraw paints the line under item n-1;
				// the first item gets no gap.
				outRect.top = height
			}
			
		}
		
		/**
		 * 아이템들 사이에 실제 구분선을 그리는 메소드
		 * RecyclerView의 각 자식 뷰 아래에 지정된 색상의 사각형을 그린다.
		 */
		override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
			
			// RecyclerView의 좌우 경계를 가져옴
			val left = parent.left
			val right = parent.right
			
			// RecyclerView의 모든 자식 뷰들을 순회
			for (i in 0 until parent.childCount) {
				// Only attached children are visited, so lines are drawn for visible items only.
				val view = parent.getChildAt(i)
				val layout = view.layoutParams as RecyclerView.LayoutParams
				
				// 현재 뷰의 아래쪽 위치를 계산
				val top = view.bottom + layout.bottomMargin
				// 이동(translationY)을 반영한 구분선 시작 위치
				val bottom = top + view.translationY.roundToInt()
				
				// 뷰 아래에 구분선 사각형을 그림
				c.drawRect(left.toFloat(), bottom.toFloat(), (right).toFloat(), (bottom + height).toFloat(), paint)
			}
			
		}
		
	}
	
	/**
	 * Home 버튼 등을 통해 시스템 대화상자가 닫힐 때 호출되는 BroadcastReceiver
	 * Home 키나 최근 앱 목록 버튼으로 인한 종료를 감지하여 Activity를 안전하게 종료
	 */
	private val receiver = object : BroadcastReceiver() {
		
		/**
		 * 시스템 대화상자가 닫힐 때 호출
		 * Home 키와 최근 앱 버튼을 구분하여 Activity 종료 처리를 수행
		 */
		override fun onReceive(context: Context, intent: Intent) {
			
			// 시스템 대화상자가 닫힌 이유 추출
			val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
			// Any other reason, including a missing extra, is ignored.
			when (reason) {
				// Home 키 또는 최근 앱 버튼으로 인한 종료인 경우
				SYSTEM_DIALOG_REASON_HOME_KEY, SYSTEM_DIALOG_REASON_RECENT_APPS -> {
					// Activity 가 종료되지 않은 경우에만 지연 후 종료
					if (!this@RegionSettingActivity.isFinishing) {
						// lifecycleScope cancels this coroutine if the activity is destroyed
						// within the delay, so finishAndRemoveTask is never called after
						// onDestroy.
						lifecycleScope.launch {
							// 200ms 지연 후 태스크 전체 종료
							delay(200)
							// Removing the task also takes this screen out of recents, so an
							// unfinished configuration is not resumed later.
							finishAndRemoveTask()
						}
					}
				}
			}
			
		}
		
	}
	
	
	
	/**
	 * RegionSettingActivity 의 companion object, static 멤버를 모아 놓는다.
	 */
	companion object {
		
		/**
		 * 시스템 대화상자가 닫힌 이유를 전달하는 Intent extra 키
		 */
		private const val SYSTEM_DIALOG_REASON_KEY = "reason"
		
		/**
		 * 최근 앱 목록 버튼에 의해서 시스템 대화상자가 닫혔을 때 전달되는 이유를 나타내는 값
		 */
		private const val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"
		
		/**
		 * Home 버튼에 의해서 시스템 대화상자가 닫혔을 때 전달되는 이유를 나타내는 값
		 */
		private const val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
		
	}
	
}
