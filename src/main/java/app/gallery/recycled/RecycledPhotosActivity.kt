/*
 * Shows recycled gallery items on two tabs, each backed by a RecycledFragment in a view pager, and
 * turns the restore and delete buttons on or off based on whether the relevant list has items.
 * allItems holds every item. refreshLists splits it by isChannelMatched into trashedItems and
 * normalItems, and it runs on every assignment to currentTab through the observable delegate.
 * getListForTab then hands out one of the two lists. The view model is fetched from or added to
 * the ViewModelStore in createViewModel, and onDestroy passes an empty list to the pending store.
 */
package app.gallery.recycled

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.cleanup.base.ui.mvvm.BaseMvvmActivity
import app.ui.base.BaseViewModel
import app.gallery.actions.ItemListObserver as PendingListObserver
import app.cleanup.gallery.R
import app.gallery.actions.MultiSelectClickListener as RecycledDeleteClickListener
import app.gallery.actions.RecycledFragment
import app.gallery.actions.PageSelectedListener as RecycledPageChangeListener
import app.gallery.actions.PreviewPagerAdapter as RecycledPagerAdapter
import app.link.model.parcel.PlaybackRecord as GalleryItem
import app.gallery.removal.action.isChannelMatched
import app.cleanup.gallery.databinding.CleanupxActivityRecycledBinding
import app.gallery.task.JobManager as PendingStore
import app.gallery.repository.RecycledRepository
import app.gallery.repository.RecycledViewModel
import app.util.text.codec.StringCodec
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.vellafen.gallery.`RecycledActivity$registerListener$1`
import com.vellafen.gallery.datebase.GalleryDataBase
import common.XorCipher
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import o00OOO0O.oo0O0o00.o0oOOooO

@Route(path = "/gallery/recycled")
class RecycledPhotosActivity : BaseMvvmActivity() {

    /**
     * 所有数据
     */
    internal val allItems = mutableListOf<GalleryItem>()

    /**
     * Items whose isChannelMatched is true, rebuilt from allItems by refreshLists.
     */
    private val trashedItems = mutableListOf<GalleryItem>()

    /**
     * Items whose isChannelMatched is false, rebuilt from allItems alongside trashedItems.
     */
    private val normalItems = mutableListOf<GalleryItem>()

    /**
     * 当前选中的Tab
     */
    internal var currentTab: String by RecycledItemsObserver(
        XorCipher.StringDecoder.decodeString(byteArrayOf(), 1),
        this
    )

    /**
     * Fetched and cast on every access, so it only works once the layout from getLayoutId has been
     * bound.
     */
    private val binding: CleanupxActivityRecycledBinding
        get() = getDataBinding() as CleanupxActivityRecycledBinding

    /**
     * 获取当前Tab对应的数据
     */
    internal fun getListForTab(): List<GalleryItem> {
        // Only an exact match with this decoded string selects trashedItems; every other value of
        // currentTab, including its initial one, yields normalItems.
        return if (currentTab == XorCipher.StringDecoder.decodeString(byteArrayOf(), 137)) {
            trashedItems
        } else {
            normalItems
        }
    }

    /**
     * 当前Tab变化时刷新数据
     */
    private class RecycledItemsObserver(
        initialValue: String,
        private val activity: RecycledPhotosActivity
    ) :
        ObservableProperty<String>(initialValue) {
        /**
         * ObservableProperty calls afterChange after every assignment, even when the new value
         * equals the old one, so each set of currentTab re-partitions allItems and updates the
         * buttons.
         */
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            activity.refreshLists()
        }
    }

    /**
     * 初始化Bundle
     */
    override fun onInitBundle(savedInstanceState: Bundle?) {
    }

    override fun initViews() {
        val toolbar = binding.toolbarLayout.toolbar
        toolbar.setTitle(StringCodec.ByteStringDecoder.decode(byteArrayOf(), 176))
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        val window = getWindow()
        // A colour of 0 makes the status bar fully transparent so the layout can draw behind it.
        window.setStatusBarColor(0)
        val decorView: View = window.getDecorView()
        // 1280 is 1024 plus 256, the layout-fullscreen and layout-stable system UI flags, which
        // let content extend under the status bar without the layout jumping.
        decorView.setSystemUiVisibility(1280)
        // layoutInDisplayCutoutMode exists only from API 28; the value 1 lets the window extend
        // into the cutout on the short edges.
        if (Build.VERSION.SDK_INT >= 28) {
            val layoutParams = window.getAttributes()
            layoutParams.layoutInDisplayCutoutMode = 1
            window.setAttributes(layoutParams)
        }
        val fragments: java.util.ArrayList<Fragment?> = java.util.ArrayList<Fragment?>()
        val titles =
            java.util.ArrayList<String?>()
        titles.add(XorCipher.StringDecoder.decodeString(byteArrayOf(), 73))
        titles.add(XorCipher.StringDecoder.decodeString(byteArrayOf(), 145))
        val tabLayout: TabLayout = binding.tabLayout

        for (title in titles) {
            val newTab: TabLayout.Tab = tabLayout.newTab()
            newTab.setText(title)
            // The second argument is true only while the tab count is zero, so the first title
            // becomes the selected tab.
            tabLayout.addTab(newTab, tabLayout.getTabCount() == 0)
        }
        val argument = RecycledFragment.Companion
        // The fragments are added in the same order as titles, so pager page 0 lines up with tab 0
        // and page 1 with tab 1.
        fragments.add(
            argument.newInstance(
                StringCodec.ByteStringDecoder.decode(
                    byteArrayOf(),
                    252
                )
            )
        )
        fragments.add(
            argument.newInstance(
                XorCipher.StringDecoder.decodeString(
                    byteArrayOf(),
                    34
                )
            )
        )

        binding.viewPager.adapter = RecycledPagerAdapter(
            this, fragments, titles,
            getSupportFragmentManager(), 1
        )
        binding.viewPager.addOnPageChangeListener(RecycledPageChangeListener(this))
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing the ones
        // added in the loop above, so the adapter must be set before this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.btnRestore.setOnClickListener(`RecycledActivity$registerListener$1`(this))
        binding.btnDelete.setOnClickListener(RecycledDeleteClickListener(this))

        // Hands the pending store's pending value this activity together with a
        // PendingListObserver.
        PendingStore.getInstance().pending.o0oo0ooo(
            this,
            PendingListObserver<GalleryItem>(this)
        )
    }

    /**
     * Takes the RecycledViewModel from the ViewModelStore under the default key,
     * or creates it with the factory and stores it there.
     */
    override fun createViewModel(): BaseViewModel {
        val trashedDao = GalleryDataBase.lazyDatabase.value.getGalleryDao()
        val repository = RecycledRepository(trashedDao)
        val factory = RecycledViewModel.Factory(repository)
        val viewModelStore = getViewModelStore()
        val canonicalName = RecycledViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var viewModel = viewModelStore.ooO00ooO[key]
        // When an instance is already stored under the key, it is reused, and a factory of type
        // ooOOoO0_2 is also passed that instance through oOOo0OO0.
        if (RecycledViewModel::class.java.isInstance(viewModel)) {
            if ((factory as Any) is o0oOOooO.ooOOoO0_2) {
                (factory as o0oOOooO.ooOOoO0_2).oOOo0OO0(viewModel)
            }
        } else {
            // Otherwise a keyed factory gets both the key and the class, and any other factory
            // gets only the class.
            viewModel = if ((factory as Any) is o0oOOooO.oOooooO) {
                (factory as o0oOOooO.oOooooO).oOooooO(key, RecycledViewModel::class.java)
            } else {
                factory.ooO00ooO(RecycledViewModel::class.java)
            }
            // put returns any value stored earlier under the key, and that replaced value has
            // ooOOoO0 called on it.
            val previous = viewModelStore.ooO00ooO.put(key, viewModel)
            previous?.ooOOoO0()
        }
        return viewModel as RecycledViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes an empty list to the shared pending store when the activity is destroyed.
        PendingStore.getInstance().pending.oO00OO0O(ArrayList())
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_activity_recycled
    }

    /**
     * Both buttons always share the same state: clickable at alpha 1.0 when enabled, and
     * unclickable at alpha 0.5 otherwise.
     */
    fun setActionsEnabled(enabled: Boolean) {
        if (enabled) {
            val btnRestore = binding.btnRestore
            btnRestore.setClickable(true)
            val btnDelete = binding.btnDelete
            btnDelete.setClickable(true)

            val btnRestoreState = binding.btnRestore
            btnRestoreState.setAlpha(1.0f)
            val btnRestoreDelete = binding.btnDelete
            btnRestoreDelete.alpha = 1.0f
            return
        }

        val btnRestore = binding.btnRestore
        btnRestore.setClickable(false)
        val btnRestoreDelete = binding.btnDelete
        btnRestoreDelete.setClickable(false)

        val btnRestoreAlpha = binding.btnRestore
        btnRestoreAlpha.alpha = 0.5f
        val btnDeleteAlpha = binding.btnDelete
        btnDeleteAlpha.alpha = 0.5f
    }

    /**
     * 重置数据
     */
    internal fun refreshLists() {
        // The method returns before the clear calls below, so on empty input the two partition
        // lists are not rebuilt.
        if (allItems.isEmpty()) {
            // All is empty, directly disable
            setActionsEnabled(false)
            return
        }
        // 先重置
        trashedItems.clear()
        normalItems.clear()
        for (item in allItems) {
            if (item.isChannelMatched) {
                trashedItems.add(item)
            } else {
                normalItems.add(item)
            }
        }
        // Example: if allItems has 3 items and none are channel-matched, trashedItems is empty and
        // normalItems has 3. The buttons are disabled only when currentTab equals this decoded
        // string.
        if (currentTab == XorCipher.StringDecoder.decodeString(byteArrayOf(), 109) && trashedItems.isEmpty()) {
            // The current tab's list is empty, directly disable
            setActionsEnabled(false)
            return
        }
        // This check applies the same rule to normalItems. If currentTab matches neither string,
        // or the matching list is non-empty, the buttons are enabled.
        if (currentTab == StringCodec.ByteStringDecoder.decode(byteArrayOf(), 100) && normalItems.isEmpty()) {
            // The current tab's list is empty, directly disable
            setActionsEnabled(false)
            return
        }
        setActionsEnabled(true)
    }
}
