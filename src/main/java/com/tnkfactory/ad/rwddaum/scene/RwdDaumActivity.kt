package com.tnkfactory.ad.rwddaum.scene

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.PlacementEventListener
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.TnkSession
import com.tnkfactory.ad.basic.AdPlacementView
import com.tnkfactory.ad.basic.TnkAdListCpsFavorite
import com.tnkfactory.ad.basic.TnkAdPlacementFeedItem
import com.tnkfactory.ad.basic.TnkAdPlacementListItem
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.common.TAlertDialog
import com.tnkfactory.ad.rwddaum.PayPlusEventHandler
import com.tnkfactory.ad.rwddaum.R
import com.tnkfactory.ad.rwddaum.TnkRwdDaum
import com.tnkfactory.ad.rwddaum.item.PlacementCarouselLayout
import com.tnkfactory.ad.rwddaum.item.PlacementCarouselPlacementItem
import com.tnkfactory.ad.rwddaum.item.TnkDaumBottom
import com.tnkfactory.ad.rwddaum.item.TnkDaumCopyright
import com.tnkfactory.ad.rwddaum.item.TnkDaumEvent
import com.tnkfactory.ad.rwddaum.item.TnkDaumEventFooter
import com.tnkfactory.ad.rwddaum.item.TnkDaumEventHeader
import com.tnkfactory.ad.rwddaum.item.TnkDaumLoginOff
import com.tnkfactory.ad.rwddaum.item.TnkDaumLoginOn
import com.tnkfactory.ad.rwddaum.item.TnkDaumPlacement
import com.tnkfactory.ad.rwddaum.item.TnkPlacementFeedViewLayoutDaum
import com.tnkfactory.ad.rwddaum.item.TnkPlacementScrollViewLayoutDaum
import com.tnkfactory.ad.rwddaum.item.TnkPlacementViewListLayoutDaum
import com.tnkfactory.ad.rwddaum.item.TnkPlacementViewPagerLayoutDaum
import com.tnkfactory.ad.rwddaum.vo.DaumEventListVO
import com.tnkfactory.ad.rwddaum.vo.RequestPayForEvent
import com.tnkfactory.ad.rwdplus.kakao.data.RwdPlusSharedPreferences
import com.tnkfactory.ad.rwdplus.kakao.scene.RwdPlusWelcomeDialogFragment
import com.tnkfactory.ad.rwdplus.kakao.scene.TnkAdListHeaderRwdPlus
import com.tnkfactory.ad.rwdplus.kakao.scene.TnkAlertPopup
import com.tnkfactory.ad.rwdplus.kakao.util.TnkIntentResolver
import com.xwray.groupie.Section
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DefaultBase

/**
 * Implements IRwdDaumActivity through getEventItem, reqPayForEvent and showOfferwall, near the end
 * of the class.
 */
class RwdDaumActivity : AppCompatActivity(), IRwdDaumActivity {

    val viewModel by viewModels<TnkPointViewModel>()

    val eventHandler by lazy { PayPlusEventHandler(this) }
    /**
     * Built on first access, from either the main thread or loginCheck's IO coroutine; lazy's
     * default synchronization runs this block once. It writes the global TnkAdConfig flags and
     * layouts, so every later SDK view sees them.
     */
    val rwdPlus by lazy {
        TnkRwdDaum(this).apply {
            TnkAdConfig.usePointUnit = false
            TnkAdConfig.useTermsPopup = false
            TnkAdConfig.layoutConfig.adListToolbar = TnkAdListToolbarDaumCustom::class
            TnkAdConfig.layoutConfig.adListHeader = TnkAdListHeaderRwdPlus::class
            offerwall.tnkContext!!.setEventHandler(this@RwdDaumActivity.eventHandler)
        }
    }

    /**
     * initPlacementView reads rwdPlus, so creating this view also applies the SDK configuration
     * above if nothing has done so yet.
     */
    val placement1 by lazy { initPlacementView() }
    /**
     * Stays false until the main placement reports a load or a failure; its observer in onCreate
     * switches the loading overlay off when it turns true.
     */
    val placement1Loaded = MutableLiveData(false)
    /**
     * The order of this array sets both the order in which the secondary loads start and the
     * top-to-bottom order of the secondary placements on screen.
     */
    val subPlacementId by lazy { arrayOf(PLACEMENT_SUB_CPS, PLACEMENT_SUB_NEWS) }
    /**
     * Keyed by placement id; the load listener looks placements up here to decide which ones have
     * ads to show.
     */
    val placementSubItem by lazy { HashMap<String, TnkDaumPlacement>() }
    val sectionLogin = Section()
    private val sectionPlacement1 = Section()
    private val itemHeader = TnkDaumEventHeader()
    private val eventList = Section()
    private val itemFooter = TnkDaumEventFooter()
    private val sectionPlacementSub = Section()
    private val sectionPageBottom = TnkDaumBottom { onClickMore() }
    private val copyright = TnkDaumCopyright()

    /**
     * The order of this list is the vertical order of the page. Later code changes the contents of
     * these sections and never their position.
     */
    private val arrSection = listOf(
        sectionLogin,
        sectionPlacement1,
        itemHeader,
        eventList,
        itemFooter,
        sectionPlacementSub,
        sectionPageBottom,
        copyright
    )

    private val groupieAdapter = DefaultBase().apply {
        addAll(arrSection)
    }

    /**
     * Both login rows call onClickLogin; loginCheck swaps which one sectionLogin holds.
     */
    val loginOnItem = TnkDaumLoginOn(0L) { onClickLogin() }

    val loginOffItem = TnkDaumLoginOff { onClickLogin() }

    /**
     * These lazy lookups cache the first result, so they must not be touched before setContentView
     * runs in onCreate.
     */
    val wvAditem by lazy { findViewById<WebView>(R.id.wv_aditem) }
    val clWvHeader by lazy { findViewById<View>(R.id.cl_wv_header) }
    val vWvClose by lazy { findViewById<View>(R.id.v_wv_close) }
    val rvEventList by lazy { findViewById<RecyclerView>(R.id.rv_event_list) }
    val comTnkOffHeaderTvMy by lazy { findViewById<View>(R.id.com_tnk_off_header_tv_my) }
    val comTnkOffHeaderTvClose by lazy { findViewById<View>(R.id.com_tnk_off_header_tv_close) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Runs before setContentView. Its coroutine works on IO, and its Main-thread steps are
        // posted, so they run only after onCreate returns and the views exist.
        loginCheck()

        // 포인트 금액 표시 형식
        Resources.getResources().numberFormatter = { value: Long ->
            DecimalFormat("###,###").format(value)
        }

        // 로그인 체크 후 더미유저로라도 넣는다.
        if (!rwdPlus.isLoginUser()) {
            // checkLoginUser treats this same name as "not logged in".
            rwdPlus.offerwall.userName = "kakaopay_dummy_mdusernm"
        }

        setContentView(R.layout.activity_rwd_daum)

        webviewSetting()

        // The method reference fits View.OnClickListener because wvClose takes the clicked View.
        vWvClose.setOnClickListener(::wvClose)

        rvEventList.adapter = groupieAdapter
        rvEventList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Each layout is registered before its id's loadAdList call, so the first load already
        // uses the chosen item and container classes.
        TnkAdConfig.run {
            setPlacementLayout(PLACEMENT_ID1, TnkAdPlacementFeedItem::class, TnkPlacementScrollViewLayoutDaum::class)
            setPlacementLayout(PLACEMENT_ID2, TnkAdPlacementListItem::class, TnkPlacementFeedViewLayoutDaum::class)
            placement1.setPlacementEventListener(mPlacementEventListener)
            placement1.loadAdList(PLACEMENT_ID1)


            setPlacementLayout(PLACEMENT_SUB_LIST1, TnkAdPlacementListItem::class, TnkPlacementViewPagerLayoutDaum::class)
            setPlacementLayout(PLACEMENT_SUB_LIST2, TnkAdPlacementListItem::class, TnkPlacementViewPagerLayoutDaum::class)
            setPlacementLayout(PLACEMENT_SUB_LIST3, TnkAdPlacementListItem::class, TnkPlacementViewListLayoutDaum::class)
            setPlacementLayout(PLACEMENT_SUB_CPS, TnkAdListCpsFavorite::class, TnkPlacementScrollViewLayoutDaum::class)
            setPlacementLayout(PLACEMENT_SUB_NEWS, PlacementCarouselPlacementItem::class, PlacementCarouselLayout::class)

            // 각 plc별 item 추가
            for (key in subPlacementId) {
                // Each secondary placement gets its own view, sharing the activity's event handler
                // through initPlacementView.
                val plc = initPlacementView()
                placementSubItem[key] = TnkDaumPlacement(plc).apply {
                    // Set before loadAdList below, so the first load already uses these values.
                    placement.spanCount = 1
                    placement.pageRowCount = 3
                }.also {
                    // This shared listener handles the first load. On that load, didAdDataLoaded
                    // swaps in the CPS-specific or news-specific listener for these two ids.
                    plc.setPlacementEventListener(mPlacementEventListener)

                    plc.loadAdList(key)
                }
            }
        }

        // A null list is ignored. Otherwise each evt_list entry becomes a row whose click goes
        // through onEventItemClick, and update swaps in the new rows.
        viewModel.eventList.observe(this){ dlr ->
            if(dlr == null) return@observe
            try{

                val arrEventList = dlr.evt_list.map {
                    TnkDaumEvent(it, onItemClick = { eventList -> onEventItemClick(eventList) })
                }

                eventList.update(arrEventList)

            }catch (ex: Exception){
                // On failure every section is removed from the adapter. The dialog's confirm
                // action reruns loginCheck, which fetches the event list again.
                ex.printStackTrace()
                groupieAdapter.clear()
                TAlertDialog.show(this@RwdDaumActivity, "이벤트 정보를 불러오는데 실패했습니다.\n테스트 기기 등록 여부를 확인해주세요", {
                    loginCheck()
                }, null)
            }
        }

        // Starts the spinner animation; whether the overlay is visible is decided by the
        // placement1Loaded observer, which first sees false and shows it.
        showLoading()

        // When true, the main placement is inserted at the top of its section and the overlay is
        // hidden. False keeps the overlay on screen.
        placement1Loaded.observe(this) { loaded ->
            if(loaded) {
                sectionPlacement1.add( 0, TnkDaumPlacement(placement1) )
                sectionPlacement1.notifyDataSetInvalidated()

                clLoadingBackground?.visibility = View.GONE
                drLoading?.stop()

            }else{
                clLoadingBackground?.visibility = View.VISIBLE
            }
        }

        /**
         * error message 관련 처리
         */
        viewModel.error.observe(this){ message ->
            if(message != null){
                // Latches after the first non-null error, so at most one error dialog appears
                // while this activity lives. Nothing in this class resets the flag.
                if(isServerError) return@observe
                isServerError = true
                // An empty message gets a fixed explanation text. Either dialog hides the WebView
                // when confirmed.
                if(TextUtils.isEmpty(message)){
                    TAlertDialog.show(this@RwdDaumActivity, "시스템 또는 네트워크 오류입니다. 잠시후 다시 시도해주세요.\n\nmessage : 루팅된 기기이거나 마켓에서 다운받지 않은 APK입니다.", {
                        wvAditem.visibility = View.GONE
                    }, null)
                }else{
                    TAlertDialog.show(this@RwdDaumActivity, "시스템 또는 네트워크 오류입니다. 잠시후 다시 시도해주세요.\n\nmessage : $message", {
                        wvAditem.visibility = View.GONE
                    }, null)
                }
            }
        }

        // The menu opens only when the stored user id is not the dummy name; otherwise the welcome
        // toast is shown instead.
        comTnkOffHeaderTvMy.setOnClickListener {
            if (checkLoginUser(this)) {
                RwdPlusDaumMenu.newInstance()
                    .show(supportFragmentManager, RwdPlusDaumMenu::class.java.simpleName)
            } else {
                showLoginDialog(this)
            }
        }
        comTnkOffHeaderTvClose.setOnClickListener {
            finish()
        }

        // The close icon, the confirm text and a tap on the panel itself all hide the earned-point
        // panel.
        clEarnEventPointClose?.setOnClickListener {
            clEarnEventPoint?.visibility = View.GONE
        }
        tvEarnEventPointConfirm?.setOnClickListener {
            clEarnEventPoint?.visibility = View.GONE
        }
        clEarnEventPoint?.setOnClickListener {
            clEarnEventPoint?.visibility = View.GONE
        }
        tvEarnEventPointMore?.setOnClickListener {
            rwdPlus.offerwall.startOfferwallActivity(this)
        }
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started.
        onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Both branches fetch the event list on IO. A successful login from the intent shows the
     * logged-in row right away. Otherwise the row is chosen from isLoginUser, and the forceLogin
     * extra then opens the login flow for a user who is not logged in.
     */
    fun loginCheck() {
        lifecycleScope.launch(Dispatchers.IO) {

            if(rwdPlus.onKakaoPayLogin(intent)){
                withContext(Dispatchers.Main) {
                    sectionLogin.update(listOf(loginOnItem))
                }
                viewModel.fetchDaumEventList()
            }else{
                viewModel.fetchDaumEventList()
                withContext(Dispatchers.Main) {
                    sectionLogin.update(listOf(if (rwdPlus.isLoginUser()) loginOnItem else loginOffItem))
                }
                withContext(Dispatchers.Main) {
                    if (forceLogin && !rwdPlus.isLoginUser()) onClickLogin()
                }
            }
        }
    }

    /**
     * Reads the current intent each time; onNewIntent calls setIntent, so a relaunch with new
     * extras is seen here.
     */
    val forceLogin : Boolean get() = intent.getBooleanExtra("forceLogin", false)
    /**
     * These getters call findViewById on every access; the nullable ones let the code run on
     * layouts that lack the view.
     */
    val comRwdPlusMessageToast : View get() = findViewById(R.id.com_rwd_plus_message_toast)
    val comRwdPlusMessageToastTv: TextView get() = findViewById(R.id.com_rwd_plus_message_toast_tv)
    val comRwdPlusWelcomeMessageToast : View? get() = findViewById(R.id.com_rwd_plus_welcome_message_toast)
    val tvEarnEventPointMore : View? get() = findViewById(R.id.com_rwd_daum_cl_earn_event_more_tv)
    val tvEarnEventPointConfirm : View? get() = findViewById(R.id.com_rwd_daum_cl_earn_event_confirm_tv)
    val clEarnEventPoint : View? get() = findViewById(R.id.com_rwd_daum_cl_earn_event_point)
    val tvEarnEventPoint : TextView? get() = findViewById(R.id.com_rwd_daum_cl_earn_event_point_tv)
    val clEarnEventPointClose : View? get() = findViewById(R.id.com_rwd_daum_cl_earn_event_point_close)
    /**
     * pay_pnt is shown with toString, not through the numberFormatter set in onCreate, so 1000
     * shows as "1000".
     */
    internal fun showEarnPointMessage(item: RequestPayForEvent) {
        tvEarnEventPoint?.text = item.pay_pnt.toString()
        clEarnEventPoint?.visibility = View.VISIBLE
    }

    val clLoadingBackground : View? get() = findViewById(R.id.com_rwd_daum_cl_loading)
    val ivLoading : ImageView? get() = findViewById(R.id.com_tnk_loading_animation)
    /**
     * The safe cast yields null if the resource is not an AnimatedVectorDrawable, which is why
     * callers use safe calls.
     */
    val drLoading get() = getDrawable(R.drawable.com_tnk_offerwall_loading_1) as? AnimatedVectorDrawable
    /**
     * Sets the drawable, then registers an end callback that posts showLoading again, looping the
     * animation. Posting moves each restart to a later message instead of recursing inside the
     * callback.
     */
    fun showLoading() {
        ivLoading?.setImageDrawable(drLoading)
        val endListener = object : Animatable2.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                ivLoading?.post { showLoading() }
            }
        }
        drLoading?.registerAnimationCallback(endListener)
        (ivLoading?.drawable as? AnimatedVectorDrawable)?.start()
    }

    val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (request.url.toString().contains("tnkscheme://close")) {
                wvAditem.visibility = View.GONE
                return true
            }
            if (request.url.toString().contains("market://")) {
                return true
            }
            if (!request.url.toString().contains("http")) {
                try {
                    Intent(Intent.ACTION_VIEW).run {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        data = request.url
                        startActivity(this)
                    }
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                    return true
                }
            } else {
                wvAditem.visibility = View.VISIBLE
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Hides the WebView together with its header; the View parameter lets this serve as a click
     * listener.
     */
    fun wvClose(v: View) {
        wvAditem.visibility = View.GONE
        clWvHeader.visibility = View.GONE
    }

    /**
     * A welcome message whose clck_url matches a loaded event goes through onEventItemClick, with
     * its login gate and click throttle. With no match the URL opens externally. If the event list
     * is not loaded, nothing happens. Launch errors are only logged.
     */
    fun onClickEvent(item: DaumEventListVO.WelcomeMessage?) {
        if (item == null) return
        try {
            viewModel.eventList.value?.evt_list?.let { list ->
                list.firstOrNull { it.clck_url == item.clck_url }?.let {
                    onEventItemClick(it)
                } ?: run {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.clck_url)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The talk-app scheme must resolve first, or a popup is shown instead. A user who is not
     * logged in gets joinUrl; a logged-in user gets loginUrl.
     */
    fun onClickLogin() {
        if (!isKakaoTalkSharingAvailable(this)) {
            TnkAlertPopup(this).show()
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                if (!rwdPlus.isLoginUser()) {
                    wvAditem.run {
                        visibility = View.VISIBLE
                        loadUrl(rwdPlus.joinUrl)
                    }
                } else {
                    wvAditem.run {
                        visibility = View.VISIBLE
                        loadUrl(rwdPlus.loginUrl)
                    }
                }
            }
        }
    }

    /**
     * Opens the offerwall for a stored real user; otherwise shows the welcome toast through
     * showLoginDialog.
     */
    fun onClickMore() {
        if (checkLoginUser(this)) {
            rwdPlus.offerwall.startOfferwallActivity(this)
        } else {
            showLoginDialog(this)
        }
    }

    /**
     * This runs from an async join callback. Below STARTED, nothing is shown, because showing a
     * fragment after the state is saved throws. webview_yn "Y" opens the in-app dialog for app_id;
     * any other value opens clck_url externally.
     */
    fun onClickShortForm(eventItem: DaumEventListVO.EventList) {
        try {
            if(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) ){
                if(eventItem.webview_yn == "Y"){
                    AdContentDialog.newInstance(eventItem.app_id)
                        .show(supportFragmentManager, AdContentDialog::class.java.simpleName)
                }else{
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eventItem.clck_url)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Must run after setContentView because it reads wvAditem. textZoom 100 keeps pages at their
     * own size whatever the system font scale.
     */
    fun webviewSetting() {
        wvAditem.run {
            webViewClient = this@RwdDaumActivity.webViewClient
            setNetworkAvailable(true)
            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                textZoom = 100
                mixedContentMode = 0 // MIXED_CONTENT_ALWAYS_ALLOW : WebView가 안전하지 않은 사이트의 콘텐츠를 로드할 수 있도록 모든 보안되지 않은(http) 콘텐츠를 허용
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
            }

            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }
    }

    var isServerError = false

    /**
     * Throttle flag for event clicks. It is set at once and cleared 1000 ms later. Taps at 0 s and
     * 1.2 s are handled, and a tap at 0.5 s is dropped.
     */
    var isClickProcessing = false

    fun onEventItemClick(eventItem: DaumEventListVO.EventList) {

        if (isClickProcessing) {
            return
        }

        isClickProcessing = true

        // 연속 클릭 방지 (1초)
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            isClickProcessing = false
        }

        // Clicks from a user who is not logged in also start the throttle window. The list scrolls
        // to the top and the welcome toast shows for 3 seconds.
        if (!rwdPlus.isLoginUser()) {
            comRwdPlusWelcomeMessageToast?.visibility = View.VISIBLE
            comRwdPlusWelcomeMessageToast?.postDelayed({
                comRwdPlusWelcomeMessageToast?.visibility = View.GONE
            }, 3000)
            rvEventList.scrollToPosition(0)
            return
        }

        // Category "D4" opens the offerwall. Any other event is joined first, and onClickShortForm
        // runs whatever the join callback reports.
        if (eventItem.cat_id == "D4") {
            rwdPlus.offerwall.startOfferwallActivity(this@RwdDaumActivity)
        } else {
            viewModel.requestJoinForEvent(eventItem) { _, _, _ ->
                onClickShortForm(eventItem)
            }
        }
    }

    /**
     * Only the more-link is handled. It writes category 4 and filter 0 to the shared header config
     * before launching, so the offerwall opens with them. Once installed on the CPS placement,
     * this replaces the shared listener, so later load callbacks for that placement no longer
     * reach it.
     */
    private val mPlacementEventListenerCps = object : PlacementEventListener {
        override fun didAdDataLoaded(placementId: String, customData: String?) {}
        override fun didFailedToLoad(placementId: String) {}
        override fun didAdItemClicked(appId: String, appName: String) {}
        override fun didMoreLinkClicked() {
            if (checkLoginUser(this@RwdDaumActivity)) {
                TnkAdConfig.headerConfig.apply {
                    startCategory = 4
                    startFilter = 0
                }
                rwdPlus.offerwall.startOfferwallActivity(this@RwdDaumActivity)
            } else {
                showLoginDialog(this@RwdDaumActivity)
            }
        }
    }

    /**
     * Same flow as the CPS listener, but with category 1 and filter 101. onDestroy resets only
     * startCategory, so the filter written here stays in the shared config.
     */
    private val mPlacementEventListenerNews = object : PlacementEventListener {
        override fun didAdDataLoaded(placementId: String, customData: String?) {}
        override fun didFailedToLoad(placementId: String) {}
        override fun didAdItemClicked(appId: String, appName: String) {}
        override fun didMoreLinkClicked() {
            if (checkLoginUser(this@RwdDaumActivity)) {
                TnkAdConfig.headerConfig.apply {
                    startCategory = 1
                    startFilter = 101
                }
                rwdPlus.offerwall.startOfferwallActivity(this@RwdDaumActivity)
            } else {
                showLoginDialog(this@RwdDaumActivity)
            }
        }
    }

    /**
     * Any secondary load rebuilds the whole secondary section from scratch. It includes only
     * placements with a non-empty adList, in subPlacementId order. If news loads first while CPS
     * is pending, the section is just [news]; after CPS loads, it becomes [cps, news].
     */
    private val mPlacementEventListener = object : PlacementEventListener {
        override fun didAdDataLoaded(placementId: String, customData: String?) {
            if(placementId == PLACEMENT_ID1) {
                placement1Loaded.value = true
            }else {
                val placementList = mutableListOf<TnkDaumPlacement>()
                subPlacementId.forEach { id ->
                    val placement = placementSubItem[id]
                    if (placement?.placement?.adList?.size ?: 0 > 0) {
                        placement?.let {
                            placementList.add(placement)
                        }
                    }
                }

                if(placementId == PLACEMENT_SUB_CPS) {
                    placementSubItem[PLACEMENT_SUB_CPS]?.placement?.placementEventListener =
                        mPlacementEventListenerCps
                } else if (placementId == PLACEMENT_SUB_NEWS) {
                    placementSubItem[PLACEMENT_SUB_NEWS]?.placement?.placementEventListener =
                        mPlacementEventListenerNews
                }

                sectionPlacementSub.update(placementList)
                sectionPlacementSub.notifyDataSetInvalidated()
            }
        }
        // Only a failure of the main placement is handled; secondary failures leave the secondary
        // section as it was.
        override fun didFailedToLoad(placementId: String) {
            if(placementId == placement1.placementId) {
                sectionPlacement1.clear()
                placement1Loaded.value = true
            }
        }
        override fun didAdItemClicked(appId: String, appName: String) {}
        override fun didMoreLinkClicked() {

            if (checkLoginUser(this@RwdDaumActivity)) {
                rwdPlus.offerwall.startOfferwallActivity(this@RwdDaumActivity)
            } else {
                showLoginDialog(this@RwdDaumActivity)
            }
        }
    }

    /**
     * Errors from showing the fragment, for example after the state is saved, are logged and
     * dropped.
     */
    fun showWelcomeDialog(){
        try{
            RwdPlusWelcomeDialogFragment.newInstance().show(supportFragmentManager, "rwd_plus_welcome")
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Hides any leftover welcome toast and invalidates both placement sections so their views
     * rebind when returning to the screen.
     */
    override fun onResume() {
        super.onResume()
        comRwdPlusWelcomeMessageToast?.visibility = View.GONE
        sectionPlacementSub.notifyDataSetInvalidated()
        sectionPlacement1.notifyDataSetInvalidated()
    }

    /**
     * Releases the WebView. It also puts startCategory back to 4 in the global header config,
     * which placement more-links may have changed.
     */
    override fun onDestroy() {
        super.onDestroy()

        wvAditem.destroy()
        TnkAdConfig.headerConfig.apply {
            startCategory = 4
        }
    }

    /**
     * Without setIntent, loginCheck and forceLogin would keep reading the first intent;
     * startWithLogin relies on this path.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        loginCheck()
    }

    override fun onPause() {
        super.onPause()
        try{
            drLoading?.stop()

        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Linear search by app_id that returns the first match, or null when the list is not loaded or
     * holds no such id.
     */
    override fun getEventItem(appId: Long): DaumEventListVO.EventList? {
        viewModel.eventList.value?.evt_list?.let { list ->
            for(item in list){
                if(item.app_id == appId){
                    return item
                }
            }
        }

        return null
    }

    /**
     * pay_yn "Y" shows a two-second "already attended" message. Otherwise a payment is requested,
     * and the earned-point panel appears only on success with a non-null result.
     */
    fun attendanceProcess(item: DaumEventListVO.EventList){
        if (item.pay_yn == "Y") {
            comRwdPlusMessageToast.visibility = View.VISIBLE
            comRwdPlusMessageToastTv.text = "오늘 출석했어요."
            comRwdPlusMessageToast.postDelayed({
                comRwdPlusMessageToast.visibility = View.GONE
            }, 2000)
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.requestPayForEvent(item) { success, _, result ->
                    if (success && result != null) {
                        showEarnPointMessage(result)
                    }
                }
            }
        }
    }

    /**
     * The result is delivered on the main thread, and a null message becomes "".
     */
    override fun reqPayForEvent(
        eventItem: DaumEventListVO.EventList,
        callback: (Boolean, String) -> Unit
    ) {
        viewModel.requestPayForEvent(eventItem) { result, message, item->
            lifecycleScope.launch(Dispatchers.Main) {
                callback(result, message ?: "")
            }
        }
    }

    override fun showOfferwall() {
        rwdPlus.offerwall.startOfferwallActivity(this)
    }

    /**
     * Reads the stored user id rather than SDK state; any value other than the dummy name counts
     * as logged in.
     */
    fun checkLoginUser(context: Context) : Boolean {
        val userId = RwdPlusSharedPreferences(context).getUserId()
        return (userId != "kakaopay_dummy_mdusernm")
    }

    /**
     * Shows no dialog: it scrolls to the top and shows the welcome toast for 3 seconds. The
     * context parameter is not used.
     */
    fun showLoginDialog(context: Context) {
        rvEventList.scrollToPosition(0)
        comRwdPlusWelcomeMessageToast?.visibility = View.VISIBLE
        comRwdPlusWelcomeMessageToast?.postDelayed({
            comRwdPlusWelcomeMessageToast?.visibility = View.GONE
        }, 3000)
    }

    companion object {
        const val TAG = "PointActivity"

        const val PLACEMENT_ID1 = "home_placement_1"
        const val PLACEMENT_ID2 = "home_placement_2"
        const val PLACEMENT_SUB_LIST1 = "home_sub_list_1"
        const val PLACEMENT_SUB_LIST2 = "home_sub_list_2"
        const val PLACEMENT_SUB_LIST3 = "home_sub_list_3"
        const val PLACEMENT_SUB_CPS = "home_sub_cps_1"
        const val PLACEMENT_SUB_NEWS = "home_sub_news_1"

        /**
         * Process-wide guard so that overlapping start calls do not open the screen twice. Every
         * exit path of start clears it.
         */
        private var isRunning = false

        fun isKakaoTalkSharingAvailable(context: Context): Boolean {
            val scheme = "kakaotalk"
            val host = "kakaopay"
            val builder: Uri.Builder = Uri.Builder().scheme(scheme).authority(host)
            val intent = Intent(Intent.ACTION_VIEW, builder.build())
            val resolvedActivity =
                TnkIntentResolver.getInstance().resolveTalkIntent(context, intent)
            return resolvedActivity != null
        }

        /**
         * A stored media user name with earn points above 0 opens the screen at once. Otherwise an
         * IO-thread step first sets the dummy user name on a fresh offerwall, then launches on the
         * main thread. The launcher is used if given, else startActivity.
         */
        fun start(context: Context, onActivityResult: ActivityResultLauncher<Intent>? = null, forceLogin: Boolean = false) {
            try {
                if (isRunning) return

                isRunning = true

                val intent = Intent(context, RwdDaumActivity::class.java)

                intent.putExtra("forceLogin", forceLogin)

                val offerwall = TnkOfferwall(context)

                Settings.getEarnPoint(context)

                if (!TextUtils.isEmpty(Settings.getMediaUserName(context)) && Settings.getEarnPoint(context) > 0
                ) {

                    onActivityResult?.launch(intent) ?: context.startActivity(intent)

                    isRunning = false

                    return
                }

                TnkSession.runOnIoThread {
                    try {

                        offerwall.userName = "kakaopay_dummy_mdusernm"

                        TnkSession.runOnMainThread {
                            onActivityResult?.launch(intent) ?: context.startActivity(intent)
                        }

                        isRunning = false
                    } catch (e: Exception) {
                        isRunning = false

                        TnkSession.runOnMainThread {
                            Toast.makeText(
                                context,
                                "서버 접속에 실패했습니다. 인터넷 연결을 확인하세요",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                isRunning = false

                Toast.makeText(
                    context,
                    "서버 접속에 실패했습니다. 인터넷 연결을 확인하세요",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * Sets the forceLogin extra. SINGLE_TOP with CLEAR_TOP brings an existing instance forward
         * through onNewIntent instead of stacking a new one. This path skips the isRunning guard.
         */
        fun startWithLogin(context: Context) {
            Intent(context, RwdDaumActivity::class.java).run {
                putExtra("forceLogin", true)
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(this)
            }
        }

    }

    /**
     * Every placement view gets the same PayPlusEventHandler that rwdPlus installs on the
     * offerwall context.
     */
    fun initPlacementView(): AdPlacementView {
        return rwdPlus.offerwall.getAdPlacementView(this).apply {
            this.tnkContext.setEventHandler(eventHandler)
        }
    }

    /**
     * When the stored user info field u is non-empty, back closes the screen at once. Otherwise
     * back first steps through WebView history, then hides a visible WebView, and only then
     * finishes.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!TextUtils.isEmpty(rwdPlus.rwdPlusStoreRepository.tnkUserInfo.u)) {
                finish()
            } else {
                if (wvAditem.canGoBack()) {
                    wvAditem.goBack()
                } else if (wvAditem.visibility == View.VISIBLE) {
                    wvAditem.visibility = View.GONE
                } else {
                    finish()
                }
            }
        }
    }

    fun getSavePoint(){
        viewModel.getUserMonthPoint(rwdPlus.rwdPlusStoreRepository.tnkUserInfo.u){ point,success,message ->
            if(success){
                lifecycleScope.launch(Dispatchers.IO) {
                }
            }
        }
    }
}
