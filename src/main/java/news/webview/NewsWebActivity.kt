/*
 * Shows a web page in a full-screen WebView that can appear over the lock screen, and loads an ad
 * into adContainer when a URL is present. Callers go through Launcher.startActivity, which passes
 * the title and URL as extras and stores a completion callback in a static field. onCreate reads
 * the extras, configures the WebView, attaches clients built with WebViewModel, and binds the
 * model's LiveData to observers tied to this activity. Back presses walk the WebView history
 * before closing. onDestroy tears down the WebView and fires the stored callback once with true.
 */
package news.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.ads.slot.AdSlot
import ads.nativead.container.ContainerFactory
import app.log.core.LogHelper
import app.image.screen.AppSettings
import app.image.screen.ScreenName
import app.adapt.model.Callback2
import app.core.feature.news.databinding.NewsActivityNdBinding
import app.ad.template.media.SimpleMediaAdHolder
import app.news.detail.ErrorVisibilityObserver
import app.news.detail.EventConsumer
import app.news.detail.ExitClickListener
import app.news.detail.LoadingObserver
import app.news.detail.PageWebViewClient
import app.news.detail.ProgressChromeClient
import app.news.detail.ProgressObserver
import app.news.detail.RefreshClickListener
import app.news.detail.TextZoomObserver
import app.news.detail.TitleObserver
import app.news.detail.WebViewClickListener
import app.news.detail.WebViewModel
import app.guard.text.codec.impl.StringDecoder
import o00OOO0O.o0oooOo0.ooOOoO0_2
import androidx.appcompat.app.AppCompatActivity

/**
 * 新闻 WebView 页
 * - 入参 title/url
 * - 页面销毁时回调 finishCallback
 */
class NewsWebActivity : AppCompatActivity() {

    /**
     * Static entry point; because finishCallback lives here it is shared by every instance of the
     * activity, so only the most recent launch's callback is kept.
     */
    companion object Launcher {
        @JvmField
        val companion: Launcher = this

        @JvmField
        var finishCallback: Callback2<Boolean>? = null

        init {
            ooOOoO0_2.oOOooo00(byteArrayOf(), 52)
            ooOOoO0_2.oOOooo00(byteArrayOf(), 128)
            ooOOoO0_2.oOOooo00(byteArrayOf(), 83)
        }

        fun startActivity(context: Context, title: String, url: String, cb: Callback2<Boolean>) {
            val intent = Intent(context, NewsWebActivity::class.java)
            // A non-Activity context has no task to join, so NEW_TASK is added; without it,
            // starting an activity from such a context throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 136), title)
            intent.putExtra(ooOOoO0_2.oOOooo00(byteArrayOf(), 226), url)
            // Stored before starting, replacing any callback from an earlier launch whose page has
            // not yet been destroyed.
            finishCallback = cb
            context.startActivity(intent)
        }
    }

    lateinit var binding: NewsActivityNdBinding

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the same
     * instance survives configuration changes.
     */
    val viewModel: WebViewModel by lazy {
        ViewModelProvider(this)
            .get(WebViewModel::class.java)
    }

    var pageTitle: String = ""
    @JvmField
    var pageUrl: String = ""

    /**
     * Back first walks the WebView's own history; only when there is no earlier page does the
     * activity close.
     */
    fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewsActivityNdBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // 设置全屏和沉浸式状态栏
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        // A transparent status bar plus fullscreen layout lets the content draw underneath the
        // status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // 适配刘海屏/水滴屏（API 28+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }

        // 状态栏深色图标（API 23+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This assignment replaces the flags set above rather than adding to them, so on API
            // 23+ LAYOUT_STABLE is dropped and only light status bar icons and fullscreen layout
            // remain.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // 锁屏时显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        }

        // Added on every API level; on O_MR1 and above it sits alongside setShowWhenLocked.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)

        // A missing intent or extra falls back to an empty string, so pageTitle and pageUrl are
        // never null.
        pageTitle = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 56)) ?: ""
        pageUrl = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 144)) ?: ""

        LogHelper.info(ScreenName.instance, ooOOoO0_2.oOOooo00(byteArrayOf(), 113), ooOOoO0_2.oOOooo00(byteArrayOf(), 106) + pageTitle + ooOOoO0_2.oOOooo00(byteArrayOf(), 74) + pageUrl)

        // finish() does not return from onCreate, so with an empty URL the listener and LiveData
        // setup below still run; only WebView configuration, page loading and the ad are skipped.
        if (pageUrl.isEmpty()) {
            LogHelper.error(ScreenName.instance, ooOOoO0_2.oOOooo00(byteArrayOf(), 94), StringDecoder.decode(byteArrayOf(), 198))
            finish()
        } else {
            binding.titleView.text = pageTitle
            val wv = binding.webView
            val settings = wv.settings
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.setSupportZoom(false)
            // 禁止返回页面使用缓存
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.allowFileAccess = true // 是否允许WebView使用File协议
            // 支持js去打开新的窗口
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.loadsImagesAutomatically = true
            // 配置编码
            settings.defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), 8)
            // 支持DOM Storage
            settings.domStorageEnabled = true
            // 支持网络图片
            wv.settings.blockNetworkImage = false
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Both clients are set before loadUrl so the first page's callbacks reach them rather
            // than the defaults.
            wv.webViewClient = PageWebViewClient(viewModel)
            wv.webChromeClient = ProgressChromeClient(viewModel)

            // 加载页面
            viewModel.loadUrl(wv, pageUrl)

            val ad = binding.adContainer
            val adId = StringDecoder.decode(byteArrayOf(), 135)
            AdSlot.instance.loadAdWithSize(
                adId,
                ContainerFactory.createContainer(ad),
                this,
                SimpleMediaAdHolder(),
                360, 0, EventConsumer.INSTANCE
            )
        }

        // The header back button is hidden, though it still receives a listener below.
        binding.header.backButton.visibility = View.GONE
        binding.refreshButton.setOnClickListener(RefreshClickListener(this))
        binding.exitButton.setOnClickListener(ExitClickListener(this))
        binding.header.backButton.setOnClickListener(WebViewClickListener(this))

        // LiveData observers registered with this activity as owner are removed automatically when
        // it is destroyed.
        AppSettings.getInstance().textZoomLiveData.observe(this, TextZoomObserver(this))

        // 标题
        viewModel.titleLiveData.observe(this, TitleObserver(this))

        // 加载状态 / 进度
        viewModel.loadingLiveData.observe(this, LoadingObserver(this))
        viewModel.progressLiveData.observe(this, ProgressObserver(this))

        // 错误状态
        viewModel.errorLiveData.observe(this, ErrorVisibilityObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards against binding never having been assigned; the WebView is detached from its
        // parent before destroy() so it is no longer in the view hierarchy when destroyed.
        if (this::binding.isInitialized) {
            binding.unbind()
            (binding.webView.parent as? ViewGroup)?.removeView(binding.webView)
            binding.webView.destroy()
            binding.lifecycleOwner = null
        }
        // Cleared right after firing so a later destroy cannot call the same callback again.
        finishCallback?.accept(true)
        finishCallback = null
    }

    override fun onPause() {
        super.onPause()
        // The WebView is paused and resumed with the activity, a best-effort stop of animations
        // and similar processing while the page is not visible.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }
}
