package com.tnkfactory.ad.rwdplus.kakao.scene

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.PickVisualMediaRequest
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.TnkSession
import com.tnkfactory.ad.basic.TnkAdListNoExist
import com.tnkfactory.ad.basic.TnkAdListNoItem
import com.tnkfactory.ad.basic.TnkAdMultiJoinListItem2
import com.tnkfactory.ad.basic.TnkCurationHeader
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.off.TnkOffNavi
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.Utils
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.rwdplus.kakao.R
import com.tnkfactory.ad.rwdplus.kakao.data.RwdPlusStoreRepository
import com.tnkfactory.ad.style.ITnkOffAdItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.appcompat.app.AppCompatActivity
import unnamed.DefaultBase
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

class RwdPlusMy : DialogFragment(R.layout.com_rwd_plus_my_menu) {

    lateinit var root: View
    val rwdPlusRepository: RwdPlusStoreRepository =  RwdPlusStoreRepository.getInstance()

    /**
     * Lazy, so requireActivity() is first called in onViewCreated, once the fragment is attached.
     */
    val tnkNavi: TnkOffNavi by lazy {
        TnkOffNavi(requireActivity() as AppCompatActivity)
    }

    /**
     * Each getter runs findViewById on every access, so root must be assigned before any of them
     * is read; reading the lateinit root earlier throws.
     */
    val comTnkOffMyClose: View? get() = root.findViewById(R.id.tnk_rwd_plus_my_close)
    val comTnkOffMyWebview: WebView? get() = root.findViewById(R.id.tnk_rwd_plus_my_webview)
    val comTnkOffMyMultiList: RecyclerView? get() = root.findViewById(R.id.tnk_rwd_plus_my_multi_list)
    val comTnkOffMyMenuMulti: View? get() = root.findViewById(R.id.tnk_rwd_plus_my_menu_multi)
    val comTnkOffMyMenuReward: View? get() = root.findViewById(R.id.tnk_rwd_plus_my_menu_reward)
    val mAdapter: DefaultBase = DefaultBase()
    /**
     * Cached items that setSelected copies back into the adapter each time the multi tab is shown.
     */
    val multiJoinListItem: MutableList<TnkAdMultiJoinListItem2> = arrayListOf()

    /**
     * Only compared against 0 in setSelected; no shown code assigns it.
     */
    var selectTab = 0
    var fileChooserParams : WebChromeClient.FileChooserParams? = null
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. A picked image is delivered as a one-element array; on
     * cancel the callback still fires, with Uri.EMPTY in the array.
     */
    val intentPhotoPicker = registerForActivityResult(PickVisualMedia()) { uri ->
        if (uri != null) {
            filePathCallback?.onReceiveValue(arrayOf(uri))
        } else {
            filePathCallback?.onReceiveValue(arrayOf(Uri.EMPTY))
            Log.d("PhotoPicker", "No media selected")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the no-title, full-screen style before the dialog is built.
        setStyle(STYLE_NO_TITLE, com.tnkfactory.ad.R.style.tnk_full_screen_dialog)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        // Must be the first step, since every view getter reads root.
        root = v

        comTnkOffMyClose?.setOnClickListener {
            dismiss()
        }

        comTnkOffMyMultiList?.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // JavaScript, DOM storage and multiple-window support are enabled for the reward page.
        // Multiple-window support is what lets AdChromeClient.onCreateWindow receive window
        // requests, and textZoom 100 keeps the system font scale from resizing the page.
        comTnkOffMyWebview?.run {
            webViewClient = AdWebViewClient()
            setNetworkAvailable(true)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.textZoom = 100
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportMultipleWindows(true)
            setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)

        }

        comTnkOffMyMenuMulti?.setOnClickListener {
            setSelected(it)
        }
        comTnkOffMyMenuReward?.setOnClickListener {
            setSelected(it)
        }

        // The loading indicator stays visible until the request reports success or error.
        tnkNavi.showLoading(true)
        lifecycleScope.launch(Dispatchers.IO) {
            TnkCore.getOffRepository().getMultiCampaignJoinListItem()
                    .setOnSuccess { result ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Selecting the multi tab runs setSelected, which may already add
                            // items; the clear() that follows leaves only the fresh result in the
                            // list.
                            comTnkOffMyMenuMulti?.let { setSelected(it) }
                            tnkNavi.showLoading(false)
                            mAdapter.clear()
                            // An empty result shows suggested ads instead of an empty list.
                            if(result.size < 1) {
                                showDummyItem()
                            } else {
                                for (data in result) {
                                    // Each entry is wrapped in a TnkAdMultiJoinListItem2 bound to
                                    // the host activity and added to the adapter on the main
                                    // thread.
                                    TnkSession.runOnMainThread {
                                        multiJoinListItem.clear()
                                        multiJoinListItem.add(
                                                TnkAdMultiJoinListItem2(
                                                        data,
                                                        TnkContext(requireActivity() as AppCompatActivity)
                                                )
                                        )
                                        mAdapter.addAll(multiJoinListItem)
                                    }
                                }
                            }
                        }
                    }
                    .setOnError { ex ->
                        tnkNavi.showLoading(false)
                        // The error dialog is shown on the main thread with a no-op dismiss
                        // action.
                        lifecycleScope.launch (Dispatchers.Main){
                            tnkNavi.showDialog(requireContext(), ex.message, {})
                        }
                    }
                    .execute()
        }
    }

    /**
     * Selects one tab by identity comparison with the two menu views. For example, tapping the
     * reward menu marks it selected, hides the list, shows the WebView and loads the reward URL;
     * the loading indicator then stays until onPageFinished.
     */
    fun setSelected(it: View) {
        if(selectTab != 0) {
            comTnkOffMyMenuMulti?.visibility = if(it === comTnkOffMyMenuMulti) View.VISIBLE else View.GONE
            comTnkOffMyMenuReward?.visibility = if(it === comTnkOffMyMenuReward) View.VISIBLE else View.GONE
        }
        comTnkOffMyMenuMulti?.isSelected = it === comTnkOffMyMenuMulti
        comTnkOffMyMenuReward?.isSelected = it === comTnkOffMyMenuReward
        comTnkOffMyMultiList?.visibility = if(it === comTnkOffMyMenuMulti) View.VISIBLE else View.GONE
        comTnkOffMyWebview?.run {
            visibility = if(it === comTnkOffMyMenuMulti) View.GONE else View.VISIBLE
            // A new AdChromeClient is installed on every tab switch.
            settings.setSupportMultipleWindows(true)
            webChromeClient = AdChromeClient()
            if (it === comTnkOffMyMenuMulti) {
                mAdapter.clear()
                // Reuses the cached items without a new request, or falls back to suggestions when
                // the cache is empty.
                if (multiJoinListItem.size > 0) {
                    loadDlg(false)
                    mAdapter.addAll(multiJoinListItem)
                } else {
                    showDummyItem()
                }
            } else if (it === comTnkOffMyMenuReward) {
                val userUrl = rwdPlusRepository.tnkUserInfo.u
                // Only the user value is appended here; loadWebView adds the shared query
                // parameters afterwards.
                val url: String = "https://www.support.example/support.helpv2.main?action=rwd&uid=" +
                        userUrl
                loadWebView(this, url)
                // Hidden again by AdWebViewClient.onPageFinished through loadDlg(false).
                tnkNavi.showLoading(true)
            }
        }
    }

    fun showPurchaseHistory() {
    }

    // Without joined campaigns, up to five valid ads are shown as suggestions.
    fun showDummyItem() {
        // Keeps only ads that are not in error and have a non-zero appId. With fewer than two such
        // ads, a single placeholder item is shown instead.
        val entireList = TnkCore.getOffRepository().adList.filter { !it.onError && it.appId != 0L }
        if (entireList.size < 2) {
            mAdapter.add(TnkAdListNoExist(2))
            return
        }

        // Shows at most five suggestions: 3 valid ads give count 3, and 10 give count 5. Since
        // count never exceeds the size, subList below stays in range.
        var count : Int = 5
        var entireListSize = entireList.size
        if(entireListSize <= 4) {
            count = entireListSize
        }

        mAdapter.add(TnkAdListNoItem("참여 중인\n멀티리워드 캠페인은 없지만..."))
        mAdapter.add(TnkCurationHeader("대신 이 미션은 어떠세요?"))
        val innerAdItems = filterAdItem(entireList.subList(0, count).toMutableList())
        mAdapter.addAll(innerAdItems)
    }

    fun loadDlg(it: Boolean) {
        tnkNavi.showLoading(it)
    }
    /**
     * The extra parameters are joined with "&", so url is expected to already contain a query
     * string.
     */
    fun loadWebView(web: WebView, url:String) {
        val currentWebviewParam: String = Utils.getWebQueryParam(requireContext())
        val paramUrl = "$url&$currentWebviewParam"
        web.loadUrl(paramUrl)
    }

    inner class AdWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            // Ends the loading indicator started when the reward tab loads.
            loadDlg(false)
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if(url != null && url.contains("flag=open_new_window")) {
                open_new_window(url)
                return true
            } else if (url!!.startsWith("tnkscheme://")) {
                appScheme(Uri.parse(url))
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    inner class AdChromeClient : WebChromeClient() {
        /**
         * Takes the link from the WebView's last hit test and opens it with an ACTION_VIEW intent
         * instead of creating a WebView window. Returning false tells the WebView that no window
         * was created.
         */
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            val result = view.hitTestResult
            val url = result.extra
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return false
        }

        /**
         * Returning true promises that the WebView's callback will be answered, which the picker
         * result lambda does.
         */
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
            photoPicker(filePathCallback, fileChooserParams)
            return true
        }
    }
    /**
     * Both values are stored before launching, because the picker result arrives asynchronously in
     * intentPhotoPicker's lambda.
     */
    fun photoPicker(filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams) {
        this.filePathCallback = filePathCallback
        this.fileChooserParams = fileChooserParams
        val intent = PickVisualMediaRequest()
        intentPhotoPicker.launch(intent)
    }

    /**
     * Only the show_privacy_policy host is handled; any other host is ignored.
     */
    fun appScheme(uri: Uri) {
        when (uri.host) {
            "show_privacy_policy" -> {
                Settings.setAgreePrivacy(requireContext(), false)
                // The application context is captured before dismiss() so that the later terms
                // callback does not depend on the fragment's context.
                val context = requireContext().applicationContext
                dismiss()
                tnkNavi.showTerms(1, {
                }) {
                    // Clears the cached ad list, keeps consent revoked and publishes dataChanged
                    // so that observers of the repository can react.
                    TnkCore.getOffRepository().adList.clear()
                    Settings.setAgreePrivacy(context, false)
                    TnkCore.getOffRepository().dataChanged.pub(true)
                }
            }
        }
    }

    fun open_new_window(url: String) {
        // Posted to the main looper. The intent is launched only when at least one activity can
        // handle it, so an unhandled URL does nothing.
        Handler(Looper.getMainLooper()).post {
            val packageManager: PackageManager = this.requireActivity().packageManager
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(url)
            val list = packageManager.queryIntentActivities(browserIntent, 0)
            if (list.size > 0) {
                this.requireActivity().startActivity(browserIntent)
            }
        }
    }

    /**
     * Wraps each ad in the view class of the normal ad-list layout and marks the last item with
     * BOTTOM direction. last() needs a non-empty list, and showDummyItem only calls this with at
     * least two ads.
     */
    fun filterAdItem(processedList: List<AdListVo>) : List<ITnkOffAdItem> {
        val mainAdViewClass = TnkAdConfig.getLayoutInfo(TnkLayoutType.AD_LIST_NORMAL).viewClass
        return processedList
                .map { adInfo ->
                    ITnkOffAdItem.newInstance(
                            TnkContext(requireActivity() as AppCompatActivity),
                            mainAdViewClass,
                            adInfo
                    )
                }
                .also {
                    it.last().direction = TnkDirection.BOTTOM
                }
    }

    companion object {
        @JvmStatic
        fun newInstance() = RwdPlusMy().apply {
            arguments = Bundle()
        }
    }
}
