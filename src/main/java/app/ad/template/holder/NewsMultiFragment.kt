/*
 * Shows one news category as tabs linked to a ViewPager. initData copies the category id and type
 * from the arguments onto the activity-scoped Consumer, looks up a screen callback and calls
 * loadTab. loadTab reuses cached tabs or fetches them, then posts the result to liveData, where
 * the observer from initObserver receives it. The callback's resume and destroy hooks follow this
 * fragment's lifecycle.
 */
package app.ad.template.holder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.adapt.model.ApiResult
import api.base.ui.BaseVmFragment
import app.codec.bytes.ByteStringDecoder
import app.codec.text.StringBuilderDecoder
import app.image.screen.NewsLog
import app.image.screen.ScreenRegistry
import app.log.core.info
import app.news.impl.LayoutIds
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager
import app.news.single.history.SingleHistoryHelper
import app.share.model.KeyValue
import app.ui.databinding.TabLayoutBindingBase
import com.google.android.material.tabs.TabLayout
import lib.strings.StringDecoder

class NewsMultiFragment : BaseVmFragment<TabLayoutBindingBase, Consumer>() {
	/**
	 * Created on first use, so the child fragment manager is read only once the pager needs it.
	 */
	val pagerAdapter by lazy {
		NewsPagerAdapter(childFragmentManager)
	}

	override fun getLayoutId(): Int = LayoutIds.news_fragment_news_multi

	override fun initData() {
		// With no arguments or no key, the category id is empty and the type is 0, which is the
		// case loadTab may serve from cache.
		val categoryId = arguments?.getString(StringDecoder.decode(byteArrayOf(), 205), "") ?: ""

		val type = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 105)) ?: 0

		// This cast works because createViewModel returns a Consumer.
		val viewModel =
			viewModel as Consumer
		val tag = ByteStringDecoder.decode(byteArrayOf(), 74)
		val builder = StringBuilder()
		StringBuilderDecoder.appendDecoded(byteArrayOf(), 219, builder, categoryId)
		NewsLog.info(
			tag,
			builder.append(ByteStringDecoder.decode(byteArrayOf(), 245)).append(type).toString()
		)
		// Both values must be set before loadTab, whose coroutine reads the type.
		viewModel.type = type
		viewModel.categoryId = categoryId

		val callback = ScreenRegistry.instance.find(
			categoryId
		)
		// find may return null, and every later callback call uses a safe call, so a category with
		// no registered screen skips these hooks.
		viewModel.callback = callback
		callback?.onCreate()

		loadTab()
	}

	override fun initObserver() {
		val viewModel =
			viewModel as Consumer
		// Tied to viewLifecycleOwner, so results stop arriving once the view is destroyed.
		viewModel.liveData.observe(viewLifecycleOwner, TabListObserver(this))
	}

	override fun initView() {
		(binding as TabLayoutBindingBase).tabLayout.addOnTabSelectedListener(ViewPagerTabListener((binding as TabLayoutBindingBase).viewPager))
		(binding as TabLayoutBindingBase).tabLayout.setupWithViewPager((binding as TabLayoutBindingBase).viewPager)

		(binding as TabLayoutBindingBase).headerView.root.setOnClickListener(ReloadClickListener(this))
	}

	/**
	 * Scoped to the activity, so every instance of this fragment in one activity shares the same
	 * Consumer.
	 */
	override fun createViewModel(): Consumer =
		ViewModelProvider(requireActivity(), NewsMultiViewModelFactory()).get(
			Consumer::class.java
		)

	override fun onDestroyView() {
		super.onDestroyView()
		(viewModel as Consumer).callback?.onDestroy()
	}

	override fun onResume() {
		super.onResume()
		(viewModel as Consumer).callback?.onResume()
	}

	/**
	 * The loading bar stays visible and the header, whose click triggers a reload, stays hidden
	 * until the result is handled elsewhere.
	 */
	fun loadTab() {
		NewsLog.info(
			ByteStringDecoder.decode(byteArrayOf(), 201),
			ByteStringDecoder.decode(byteArrayOf(), 220) + this
		)
		(binding as TabLayoutBindingBase).loadingBar.visibility = View.VISIBLE
		(binding as TabLayoutBindingBase).headerView.root.visibility = View.GONE

		val viewModel = viewModel as Consumer

		viewModel.launch {
			val type = viewModel.type

			// Cached tabs are used only when the cached tab id matches the loader's cache version,
			// the type is 0 and the cache is not empty. For example, type 1 always fetches, even
			// when the versions match.
			val t = if (NewsCacheManager.instance.lastTabId == NewsLoadManager.getInstance().getCacheVersion()) {
				if (type == 0) {
					val tabList =
						NewsCacheManager.instance.cachedTabs
					if (tabList.isNullOrEmpty()) {
						NewsLoadManager.getInstance().getLoader()
							.fetchHotNews(type)
					} else {
						// Wraps the cached list in an ApiResult with code 0, so the observer gets
						// the same kind of value as from a fetch.
						ApiResult(
							0,
							StringDecoder.decode(byteArrayOf(), 229),
							tabList
						)
					}
				} else {
					NewsLoadManager.getInstance().getLoader()
						.fetchHotNews(type)
				}
			} else {
				NewsLoadManager.getInstance().getLoader()
					.fetchHotNews(type)
			}

			// Setting the value triggers the observer registered in initObserver.
			viewModel.liveData.setValue(t)
		}
	}

	/**
	 * Keeps the pager in step with the selected tab. Unselect and reselect events are ignored.
	 */
	class ViewPagerTabListener(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
		override fun onTabSelected(tab: TabLayout.Tab?) {
			tab ?: return
			val index = tab.position
			viewPager.currentItem = index
		}

		override fun onTabUnselected(tab: TabLayout.Tab?) {

		}

		override fun onTabReselected(tab: TabLayout.Tab?) {

		}
	}

	/**
	 * With this behavior only the current page reaches RESUMED, and the other pages stay at
	 * STARTED.
	 */
	class NewsPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
		@JvmField var fragments: List<KeyValue>? = null

		/**
		 * A null list counts as zero pages, so getItem is not asked for any position.
		 */
		override fun getCount(): Int = fragments?.size ?: 0

		override fun getItem(position: Int): Fragment {
			val item = fragments?.get(position)

			return SingleHistoryHelper.createFragment(item)
		}
	}

	companion object {
		// Decoded once at class load; the results are not kept.
		init {
			StringDecoder.decode(byteArrayOf(), 230)
			StringDecoder.decode(byteArrayOf(), 217)
			ByteStringDecoder.decode(byteArrayOf(), 116)
		}
	}
}
