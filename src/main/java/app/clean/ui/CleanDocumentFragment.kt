/*
 * Builds a three-page document cleanup screen: a view pager whose pages are DocumentSortFragment
 * instances, with a TxTab label per page, plus share and clean buttons. Its CleanStatsViewModel
 * lives in the activity's view model store, so other users of the same key in that activity get
 * the same instance. The many listener and lambda classes each receive this fragment and reach its
 * binding, model and private delete through the companion accessors.
 */
package app.clean.ui

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import app.ui.base.page.BaseFragment
import app.ui.base.BaseViewModel
import app.sort.popup.SortPagerAdapter
import app.model.KeyedSlot
import ooOOoO0.oOooooO.oo00o000.model.CleanStatsViewModel
import app.selection.SelectionManager
import app.ui.helper.TabDialogHelper
import app.cleanup.R
import app.cleanup.databinding.CleanFragmentBinding
import app.adapt.model.FileEntry
import app.storage2.FileUtils2
import com.vellafen.module.widget.TxTab
import core.base.di.holder.ComponentHolder
import kit.analytics.Analytics
import kit.text.codec.ByteStringDecoder
import o00OOO0O.o0oooOo0.ooOOoO0_2
import o00OOO0O.oo0O0o00.o0oOOooO

class CleanDocumentFragment : BaseFragment() {
    private val tabFactory = TabDialogHelper()
    private val tabs: MutableList<TxTab> = ArrayList()
    override fun getLayoutId(): Int = R.layout.cleanup_fragment_document_clean

    /**
     * Looks up the view model by hand in the activity's store instead of the fragment's own store.
     * If an instance is found, it is reused. Otherwise the factory creates one, and the new
     * instance replaces the entry under the key.
     */
    override fun getViewModel(): BaseViewModel {
        val activity = requireActivity()
        val factory = CleanStatsViewModel.Factory()
        val viewModelStore = activity.viewModelStore
        val canonicalName = CleanStatsViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is the fixed prefix plus the class's canonical name, so every lookup for
        // CleanStatsViewModel in this activity hits the same map entry.
        val key = Analytics.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var viewModel = viewModelStore.ooO00ooO[key]
        if (CleanStatsViewModel::class.java.isInstance(viewModel)) {
            // A reused instance is passed to oOOo0OO0 only when the factory is an
            // o0oOOooO.ooOOoO0_2.
            if ((factory as Any) is o0oOOooO.ooOOoO0_2) {
                (factory as o0oOOooO.ooOOoO0_2).oOOo0OO0(viewModel)
            }
        } else {
            viewModel = if ((factory as Any) is o0oOOooO.oOooooO)
                (factory as o0oOOooO.oOooooO).oOooooO(key, CleanStatsViewModel::class.java)
            else
                factory.ooO00ooO(CleanStatsViewModel::class.java)
            // put returns any value the key held before, and ooOOoO0() is called on that replaced
            // value.
            val previous = viewModelStore.ooO00ooO.put(key, viewModel)
            previous?.ooOOoO0()
        }
        return viewModel as CleanStatsViewModel
    }

    override fun initView() {
        //tab内容页
        val fragments: MutableList<Fragment> =
            ArrayList()
        // Page order matters: page 0 takes tabIds with true, page 1 takes defaultTabIds with
        // false, and page 2 takes the id list built below.
        fragments.add(
            DocumentSortFragment.newInstance(
                tabFactory.tabIds, true
            )
        )
        fragments.add(
            DocumentSortFragment.newInstance(
                tabFactory.defaultTabIds,
                false
            )
        )
        // The third page's ids are listed explicitly in this order and passed unchanged to
        // newInstance.
        val otherTabIds: ArrayList<Int> =
            ArrayList()
        otherTabIds.add(0)
        otherTabIds.add(16)
        otherTabIds.add(32)
        otherTabIds.add(128)
        otherTabIds.add(256)
        otherTabIds.add(64)
        otherTabIds.add(512)
        fragments.add(
            DocumentSortFragment.newInstance(
                otherTabIds,
                false
            )
        )
        val fragmentManager = childFragmentManager
        (mBinding as CleanFragmentBinding).viewPager.adapter =
            SortPagerAdapter(fragments, fragmentManager)
        (mBinding as CleanFragmentBinding).viewPager.addOnPageChangeListener(
            PageSelectionListener(this)
        )
        val tabLayout = (mBinding as CleanFragmentBinding).tabLayout
        val tabChangeListener = TabChangeListener()
        tabLayout.addOnTabSelectedListener(tabChangeListener) // the layout adds a listener once
        (mBinding as CleanFragmentBinding).tabLayout.setupWithViewPager((mBinding as CleanFragmentBinding).viewPager)

        val pagerAdapter =
            (mBinding as CleanFragmentBinding).viewPager.adapter
        val count =
            if (pagerAdapter != null) pagerAdapter.count else 0
        // Tabs are added in the same order as the pages, because the loop below pairs tabs[i] with
        // page i.
        tabs.add(
            tabFactory.createTab(
                ByteStringDecoder.decode(byteArrayOf(), 226), tabFactory.createDefaultTabItems(
                    ProgressAction(this),
                    ImageCleanLambda(
                        this
                    )
                )
            )
        )
        tabs.add(
            tabFactory.createTab(
                ByteStringDecoder.decode(byteArrayOf(), 178), tabFactory.createTabItems(
                    CleanStartAction(this),
                    ImgCleanStatusLambda(
                        this
                    )
                )
            )
        )
        // The third tab's items are built by hand as six KeyedSlot entries. Each has the flag
        // false and one callback bound to this fragment.
        val otherTitle = ByteStringDecoder.decode(byteArrayOf(), 180)
        val scanComplete = ScanCompleteLambda(this)
        val showStatus = ShowStatusLambda(this)
        val deleteProgress = DeleteProgressLambda(this)
        val resultTip = ResultTipAction(this)
        val cleanComplete = CleanCompleteAction(this)
        val showLoading = ShowLoadingLambda(this)
        val otherItems: MutableList<KeyedSlot> = ArrayList()
        otherItems.add(KeyedSlot(ByteStringDecoder.decode(byteArrayOf(), 148), false, scanComplete))
        otherItems.add(KeyedSlot(ooOOoO0_2.oOOooo00(byteArrayOf(), 21), false, showStatus))
        otherItems.add(KeyedSlot(ByteStringDecoder.decode(byteArrayOf(), 85), false, deleteProgress))
        otherItems.add(KeyedSlot(ByteStringDecoder.decode(byteArrayOf(), 77), false, resultTip))
        otherItems.add(KeyedSlot(ooOOoO0_2.oOOooo00(byteArrayOf(), 250), false, cleanComplete))
        otherItems.add(KeyedSlot(ByteStringDecoder.decode(byteArrayOf(), 237), false, showLoading))
        tabs.add(tabFactory.createTab(otherTitle, otherItems))
        // The loop runs over the adapter's page count, which is 0 when no adapter is set. tabs
        // needs at least that many entries or tabs[i] throws. Positions with no tab are skipped.
        for (i in 0 until count) {
            val tab = (mBinding as CleanFragmentBinding).tabLayout.oooO000O(i)
            if (tab != null) {
                tab.ooOOoO0 = tabs[i]
                tab.oOooooO()
            }
        }


        (mBinding as CleanFragmentBinding).viewPager.offscreenPageLimit = 3
        (mBinding as CleanFragmentBinding).viewPager.currentItem = DEFAULT_POSITION
        (mBinding as CleanFragmentBinding).shareView.setOnClickListener(
            ShareClickListener(this)
        )
        (mBinding as CleanFragmentBinding).cleanView.setOnClickListener(
            CleanClickListener(this)
        )
    }

    override fun initData() {
        SelectionManager.instance
            .selectedItems.o0oo0ooo(
                this,
                EmptyStateObserver(
                    this
                )
            )
    }

    /**
     * A FileEntry with a uri is removed through DocumentsContract with the app context's content
     * resolver. Any exception there yields false, and the path is not tried as a fallback. Only
     * entries without a uri are deleted by path.
     */
    private fun delete(entry: FileEntry): Boolean {
        val uri = entry.uri
        if (uri != null) {
            var deleted = false
            try {
                deleted = DocumentsContract.deleteDocument(
                    ComponentHolder.baseAppComponent.context().contentResolver,
                    uri
                )
            } catch (e: Exception) {
                // the document could not be deleted
            }
            return deleted
        }
        return FileUtils2.delete(entry.path)
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * These static accessors cast the fragment's base fields to their concrete types and
         * expose the private delete to the helper classes.
         */
        @JvmStatic
        fun bindingOf(fragment: CleanDocumentFragment): CleanFragmentBinding {
            return fragment.mBinding as CleanFragmentBinding
        }

        @JvmStatic
        fun modelOf(fragment: CleanDocumentFragment): CleanStatsViewModel {
            return fragment.mModel as CleanStatsViewModel
        }

        @JvmStatic
        fun deleteEntry(fragment: CleanDocumentFragment, entry: FileEntry): Boolean {
            return fragment.delete(entry)
        }
    }
}
