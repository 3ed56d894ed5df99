/*
 * Shows news-feed channel tabs in a pager and loads them through the presenter. On resume, if no
 * load is running and the tab layout is empty, it shows progress and subscribes to
 * presenter.loadTabs on the main thread. Otherwise it attaches an adapter built from pendingItems
 * or refreshes the current page. Load errors hide the progress view, and detaching clears the
 * pager adapter.
 */
package app.feed.ui

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.base.drawable.GravityDrawable
import app.base.mvp.LoadingView
import app.base.ui.ActivityProvider
import app.base.ui.BaseFragment
import app.feed.list.NewsFeedListAdapterFactory
import app.feed.log.FeedLogger
import app.feed.ui.databinding.NfLayoutTabNewsFeedListBinding
import app.feed.widget.CustomTabScaleHandler
import app.util.text.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.atomic.AtomicReference

/**
 * tab新闻信息流页面
 *
 */
class TabNewsFeedFragment : BaseFragment<ViewDataBinding>(),
	LoadingView {
	/**
	 * Copied into each newly built TabNewsFeedPagerAdapter; an adapter already on the pager is not
	 * rebuilt when this changes.
	 */
	var isTabSwitchEnabled: Boolean = false
	/**
	 * onResume starts a tab load only while this is null or disposed, so a load in flight is not
	 * started again.
	 */
	var loadDisposable: Disposable? = null
	var presenter: TabFeedContract.Presenter? = null

	/**
	 * 频道列表
	 */
	var tabItems: List<TabItem>? = null

	lateinit var feedListener: TabFeedOptions.Listener

	/**
	 * 适配器工厂
	 */
	var adapterFactory: NewsFeedListAdapterFactory = TabFeedOptions.defaultAdapterFactory
	var isFirstLayout = true
	/**
	 * createAdapter returns null while this holds nothing, leaving the pager without an adapter.
	 */
	val pendingItems = AtomicReference<List<TabItem>>()

	init
	{
		// The listener keeps the last scale reported by onTextSizeChanged and, once sizes are
		// applied, pushes it to the tab layout only when it exceeds 1.0.
		CustomTabScaleHandler().listener = object : CustomTabScaleHandler.Listener
		{
			private var scaleValue = 1.0f

			override fun onSizesApplied()
			{
				if (scaleValue > 1.0f)
				{
					(binding() as NfLayoutTabNewsFeedListBinding).tabLayout.o0O0oOoo = scaleValue
				}
			}

			override fun onTextSizeChanged(tab: TextView, scale: Float)
			{
				scaleValue = scale
			}
		}
	}

	override fun initLayout()
	{
		// After the first layout the feed view starts hidden.
		if (!isFirstLayout)
		{
			(binding() as NfLayoutTabNewsFeedListBinding).feedView.visibility = View.GONE
		}
		val view: View = (binding() as NfLayoutTabNewsFeedListBinding).tabLayout
		val viewBg = view.background
		val drawable: GravityDrawable
		// Makes the tab layout background a GravityDrawable by wrapping the existing background,
		// or a transparent ColorDrawable when there is none.
		if (viewBg !is GravityDrawable)
		{
			drawable = GravityDrawable(viewBg ?: ColorDrawable(0))
			view.background = drawable
		}
		else
		{
			drawable = viewBg
		}
		// The gravity is set and invalidated only when it differs, so repeated layouts cause no
		// extra redraw.
		if (drawable.gravity != 48)
		{
			drawable.gravity = 48
			drawable.invalidateSelf()
		}
	}

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding
	{
		return NfLayoutTabNewsFeedListBinding.inflate(inflater, container, false)
	}

	fun createAdapter(): TabNewsFeedPagerAdapter?
	{
		if (pendingItems.get() == null) return null
		// The activity is looked up lazily, so requireActivity is not called while the adapter is
		// constructed.
		return TabNewsFeedPagerAdapter(childFragmentManager, lifecycle,
				pendingItems.get(),
				ActivityProvider(lazy { requireActivity() }), adapterFactory, isTabSwitchEnabled)
	}

	override fun onLoadError(isEmpty: Boolean, error: Throwable?)
	{
		(binding() as NfLayoutTabNewsFeedListBinding).progressView.visibility = View.GONE
	}

	@SuppressLint("CheckResult")
	override fun onActivityCreated(savedInstanceState: Bundle?)
	{
		super.onActivityCreated(savedInstanceState)
		FeedLogger.get().debug(StringDecoder.decode(byteArrayOf(), 218) + hashCode())
	}

	override fun onDetach()
	{
		super.onDetach()
		// Without a binding there is no pager to clear.
		if (viewBinding == null)
		{
			return
		}
		(binding() as NfLayoutTabNewsFeedListBinding).pager.adapter = null
	}

	override fun onResume()
	{
		super.onResume()
		val disposable = loadDisposable
		if (disposable == null || disposable.isDisposed)
		{
			// A load is needed only when no tabs are shown yet; existing tabs fall through to the
			// adapter step.
			if ((binding() as NfLayoutTabNewsFeedListBinding).tabLayout.tabCount <= 0)
			{
				val currentPresenter = presenter
				if (currentPresenter == null)
				{
					FeedLogger.get().warn(StringDecoder.decode(byteArrayOf(), 245))
				}
				else
				{
					showLoading()
					// Results are delivered on the main thread; the completion action does
					// nothing.
					loadDisposable = currentPresenter.loadTabs()
							.compose(bindUntilDestroy())
							.observeOn(AndroidSchedulers.mainThread())
							.oOo000oo(FieldClearer(this))
							.subscribe(TabLoadSuccessConsumer(this), TabLoadErrorConsumer(this),
									Functions.EMPTY_ACTION)
				}
				// The pager step is skipped on this resume.
				return
			}
		}
		val pager = (binding() as NfLayoutTabNewsFeedListBinding).pager
		if (pager.adapter == null)
		{
			pager.adapter = createAdapter()
		}
		else
		{
			// An existing adapter is not replaced; only the visible page is rebound.
			pager.adapter?.run { notifyItemChanged(pager.currentItem) }
		}
	}

	override fun showLoading()
	{
		(binding() as NfLayoutTabNewsFeedListBinding).progressView.visibility = View.VISIBLE
	}

	companion object
	{
		/** The provider config used when no settings are cached (ConfigMerger). */
		@JvmField val DEFAULTS: ads.config.naming.ProviderConfig = object : ads.config.naming.ProviderConfig() {}

		init
		{
			val bytes = byteArrayOf()
			var i = bytes.size - 1
			while (i > 0)
			{
				bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
				i -= 1
			}
			bytes[0] = (bytes[0].toInt() xor 0x90.toByte().toInt()).toByte()
			String(bytes, Charsets.UTF_8)
		}
	}
}
