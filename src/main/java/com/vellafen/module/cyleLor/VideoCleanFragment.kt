/*
 * Hosts two CyleLorFragment pages in a ViewPager with custom tab views, plus two buttons that act
 * on the shared SelectionManager selection. The delete button logs an event and opens a dialog
 * whose first callback shows a loading dialog and runs a LoadMediaRunnable. The clean button hands
 * off to CleanClickListener. The view model is scoped to the activity and, with the binding, is
 * exposed through companion helpers for other classes.
 */
package com.vellafen.module.cyleLor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.sort.popup.SortPagerAdapter
import app.ui.helper.TabDialogHelper
import app.clean.ui.EmptyStateObserver2
import app.clean.ui.LoadMediaRunnable
import app.clean.ui.CyleLorFragment
import app.clean.ui.TabChangeListener
import app.clean.ui.VideoCleanAction
import app.clean.ui.VideoCleanLambda
import app.clean.ui.VideoCleanLambda2
import app.module.clean.media.VideoCleanPageListener
import app.clean.ui.VideoCleanResultObserver
import app.clean.ui.VideoCleanStatusLambda
import app.gallery.remove.RemoveManager
import app.selection.SelectionManager
import app.tracking.EventTracker
import ooOOoO0.oOooooO.oo00o000.model.CleanStatsViewModel
import app.module.cleanup.R
import app.module.cleanup.databinding.CleanupFragmentVideoCleanBinding
import com.vellafen.module.widget.TxTab

class VideoCleanFragment : BaseFragment<CleanupFragmentVideoCleanBinding, CleanStatsViewModel>() {

    var model: RemoveManager? = null
    /**
     * removeManager is delegated to model, so reading or writing either one uses the same backing
     * field.
     */
    var removeManager: RemoveManager? by this::model

    /**
     * Holds the last LoadMediaRunnable started from the delete dialog.
     */
    private var pendingTask: Runnable? = null

    var resultObserver: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_video_clean;
    }

    /**
     * Scoped to the activity, so every fragment of that activity asking for CleanStatsViewModel
     * this way shares one instance; the factory is used only when that instance is first created.
     */
    override fun getViewModel(): CleanStatsViewModel {
        return ViewModelProvider(
            requireActivity(),
            CleanStatsViewModel.Factory()
        )[CleanStatsViewModel::class.java]
    }

    /**
     * Custom tab views, indexed like the ViewPager pages.
     */
    private var tabs = mutableListOf<TxTab>()

    /**
     * TabDialogHelper that supplies the page tab ids, the tab views and the delete dialog.
     */
    private var stepRunner = TabDialogHelper();

    override fun initData() {
        // Both observers are tied to the fragment's own lifecycle rather than its view's.
        SelectionManager.instance.selectedFiles.observe(this, EmptyStateObserver2<Any>(this))
        mModel.groupsLiveData.observe(this, VideoCleanResultObserver(this))
    }

    override fun initView() {
        val fragmentList = ArrayList<Fragment>()
        // Page 0 gets getTabIds and true, while page 1 gets getDefaultTabIds and false.
        fragmentList.add(CyleLorFragment.newInstance(
            stepRunner.getTabIds(), true, ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(),187)))
        fragmentList.add(
            CyleLorFragment.newInstance(
            stepRunner.getDefaultTabIds(), false, o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(),43))
        )
        mBinding.viewPager.adapter = SortPagerAdapter(fragmentList, requireActivity().supportFragmentManager)
        mBinding.viewPager.addOnPageChangeListener(VideoCleanPageListener(this))
        mBinding.tabLayout.addOnTabSelectedListener(TabChangeListener())
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views can only be
        // attached after this call.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

        // This is two here because the adapter holds both pages; tabs must have at least this many
        // entries, or tabs[i] throws.
        val pageCount = mBinding.viewPager.adapter?.count?: 0
        tabs.add(stepRunner.createTab(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(),15), stepRunner.createDefaultTabItems( VideoCleanLambda(this), VideoCleanLambda2(this))))
        tabs.add(stepRunner.createTab(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(),52), stepRunner.createTabItems(VideoCleanAction(this), VideoCleanStatusLambda(this))))
        var i = 0
        while (i < pageCount) {
            val tab = mBinding.tabLayout.getTabAt(i)
            // getTabAt returns null for a missing index, and then no view is set.
            tab?.customView = tabs[i]
            i++
        }

        // With two pages, a limit of 2 keeps both alive while the other one is shown.
        mBinding.viewPager.offscreenPageLimit = 2
        // Opens on the first page, index 0.
        mBinding.viewPager.currentItem = START_INDEX

        mBinding.deleteButton.setOnClickListener{

            val selectedFiles = SelectionManager.instance.selected
            val selectedCount = selectedFiles.size
            // With nothing selected, the button does nothing.
            if (selectedCount != 0) {

                val mode = modelOf(this@VideoCleanFragment).size;
                // built but never used
                val countLabel = "$selectedCount${o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(),60)}"
                EventTracker.trackTiming(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(),28),
                    when (mode) {
                        2 -> {
                            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(),227)
                        }
                        4 -> {
                            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(),185)
                        }
                        else -> {
                            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(),37);
                        }
                    })

                stepRunner.showDialog(
                    requireActivity(),
                    selectedFiles,
                    {   val size = modelOf(this@VideoCleanFragment).size;
                        EventTracker.trackTiming(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(),54),
                            when (size) {
                                2 -> {
                                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(),227)
                                }
                                4 -> {
                                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(),185)
                                }
                                else -> {
                                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(),37);
                                }
                            })
                        showLoading(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(),189))
                        setCanceledOnTouchOutside(false)
                        pendingTask = LoadMediaRunnable(this@VideoCleanFragment)
                        // run executes at once on the calling thread, and the runnable stays in
                        // pendingTask afterwards.
                        pendingTask?.run()
                    },
                    {
                        // The second dialog callback only logs an event.
                        val size = modelOf(this@VideoCleanFragment).size;
                        EventTracker.trackTiming(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(),104),
                            when (size) {
                                2 -> {
                                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(),227)
                                }
                                4 -> {
                                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(),185)
                                }
                                else -> {
                                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(),37);
                                }
                            })
                    }, o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(),12))
            }
        }

        // Clean starts the StepRunner chain in CleanClickListener instead of opening a dialog.
        mBinding.cleanButton.setOnClickListener(CleanClickListener(this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        private const val START_INDEX = 0

        /**
         * modelOf and bindingOf let other classes, such as CleanClickListener, reach mModel and
         * mBinding from outside the fragment.
         */
        fun modelOf(fragment: VideoCleanFragment) =
            fragment.mModel

        fun bindingOf(fragment: VideoCleanFragment) =
            fragment.mBinding
    }
}
