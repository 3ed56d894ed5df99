/*
 * Shows a full-screen pager of PlaybackRecord items, backed by a RecycledViewModel built on the
 * gallery database DAO. onInitBundle reads the preview parameters and sourceId from the intent
 * bundles. initViews then wires the pager, its item delegate and the buttons to listener objects
 * that each hold this activity, and observes the view model's selection list for sourceId. The
 * companion helpers work on the public fields, so previewItems must contain an entry at
 * currentPosition before showPreviewDialog is called.
 */
package app.gallery.preview

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.datebase.GalleryDataBase
import async.core.AppScope
import async.core.main.MainDispatcherHolder
import support.crypto.XorCipher
import androidx.lifecycle.ViewModel
import support.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import runtime.jvm.callbacks.Provider
import app.cache.debug.EventDispatcher
import app.ui.base.BaseViewModel
import app.ui.base.BaseVmActivity
import app.cleanup.adapter.GalleryPreviewAdapter2
import app.gallery.actions.PreviewClickListener
import cleanup.feature.gallery.databinding.CleanupxActivityPreviewBinding
import app.gallery.actions.ItemClickListener
import app.gallery.actions.FinishClickListener
import app.gallery.actions.SelectionListObserver
import app.gallery.actions.PageSelectionCallback
import app.link.model.parcel.PlaybackRecord
import app.gallery.actions.DualCallbackAction
import app.gallery.actions.PageInfoUpdater
import app.gallery.actions.PreviewClickListener2
import app.album.ui.dialog.RecycledConfirmFragment
import app.gallery.actions.LayoutIds
import app.gallery.repository.RecycledViewModel
import app.gallery.repository.RecycledRepository
import kotlinx.coroutines.launch
import cleanup.util.text.codec.impl.StringDecoder
import cleanup.list.multitype.MultiTypeAdapter

/**
 * The router path lets other screens open this activity by path instead of by class.
 */
@Route(path = "/gallery/preview")
class PreviewActivity : BaseVmActivity<CleanupxActivityPreviewBinding, BaseViewModel>() {

    companion object {

        init {
            // 解码结果未被使用
            StringDecoder.decode(byteArrayOf(), 110)
            XorCipher.decode(byteArrayOf(), 233)
            StringDecoder.decode(byteArrayOf(), 96)
        }

        /**
         * 对当前预览项弹出确认弹窗
         */
        @JvmStatic
        fun showPreviewDialog(activity: PreviewActivity, cancel: String, delete: Provider, recover: Provider) {
            // The dialog gets a one-item list holding only the current record; an index outside
            // previewItems throws, for example position 0 with an empty list.
            val list: MutableList<PlaybackRecord> = ArrayList()
            list.add(activity.previewItems[activity.currentPosition])
            // Both providers are wrapped in one DualCallbackAction, so the dialog has a single
            // listener for delete and recover.
            RecycledConfirmFragment().apply {
                update(list, cancel)
                setListener(DualCallbackAction(delete, recover))
            }.show(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 204))

        }

        /**
         * 启动页面信息更新协程
         */
        @JvmStatic
        fun launchPageInfoUpdate(activity: PreviewActivity) {
            // The updater is launched on AppScope.instance with the main dispatcher, not on a
            // scope tied to this activity, and is invoked as a function with the activity.
            AppScope.instance.launch(MainDispatcherHolder.dispatcher) { PageInfoUpdater(activity)() }
        }

        /**
         * 获取ViewBinding
         *
         * @return PreviewActivity的ViewBinding
         */
        @JvmStatic
        fun PreviewActivity.getBinding(): CleanupxActivityPreviewBinding = binding as CleanupxActivityPreviewBinding
    }

    /**
     * Stays null when the bundle or its parcelable entry is missing.
     */
    var previewParams: PlaybackRecord? = null
    /**
     * Index into previewItems of the page in view; showPreviewDialog reads it.
     */
    var currentPosition = 0
    /**
     * Never null once set, because calling toString on a missing bundle or key yields the text
     * "null", which is then passed to selectItems.
     */
    lateinit var sourceId: String
    /**
     * One adapter shared by the pager; PlaybackRecord items are drawn by the delegate registered
     * in initViews.
     */
    val pagerAdapter = MultiTypeAdapter()
    var previewItems: MutableList<PlaybackRecord> = arrayListOf()

    override val layoutId: Int get() = LayoutIds.cleanupx_activity_preview

    override fun onInitBundle(bundle: Bundle?) {
        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 96))
        previewParams = intent.getBundleExtra(StringDecoder.decode(byteArrayOf(), 188))
            ?.getParcelable(StringDecoder.decode(byteArrayOf(), 208))
        sourceId = intent.getBundleExtra(StringDecoder.decode(byteArrayOf(), 10))
            ?.getString(StringDecoder.decode(byteArrayOf(), 196)).toString()
    }

    override fun createViewModel(): BaseViewModel {
        // The lazy holder's value is cast to reach the DAO, which feeds the repository that the
        // factory passes to the view model.
        val dao = (GalleryDataBase.lazyInstance.value as GalleryDataBase).galleryDao()
        val repository = RecycledRepository(dao)
        val factory = RecycledViewModel.Factory(repository)
        // 从 ViewModelStore 取出或创建 RecycledViewModel
        val store: ViewModelStore = viewModelStore
        // Local and anonymous classes have no canonical name, so there the key cannot be built and
        // an exception is thrown.
        val canonicalName = RecycledViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key takes the same form that ViewModelProvider uses for its default key, so the
        // instance in this activity's store is found again while the store lives.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model: ViewModel? = store.map[key]
        // A stored RecycledViewModel is reused, and the factory is told about the reuse only if it
        // implements OnRequeryFactory.
        if (RecycledViewModel::class.java.isInstance(model)) {
            if ((factory as Any) is ViewModelProvider.OnRequeryFactory) {
                ((factory as Any) as ViewModelProvider.OnRequeryFactory).onRequery(model)
            }
        } else {
            // Otherwise a new model is made, using the keyed create when the factory supports it.
            model = if ((factory as Any) is ViewModelProvider.KeyedFactory) {
                ((factory as Any) as ViewModelProvider.KeyedFactory).create(key, RecycledViewModel::class.java)
            } else {
                factory.create(RecycledViewModel::class.java)
            }
            // An entry of another type under the same key is replaced and cleared so it can
            // release its resources.
            val previous = store.map.put(key, model)
            previous?.onCleared()
        }
        // Both branches leave a RecycledViewModel in model, so this cast holds.
        return model as RecycledViewModel
    }

    override fun initViews() {
        val window: Window = window
        window.statusBarColor = Color.TRANSPARENT
        val decorView: View = window.decorView
        // With these flags the content lays out behind the transparent status bar, and the layout
        // stays stable when the bars show or hide.
        val uiOptions: Int = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = uiOptions
        // Display cutout mode exists only from API level 28 (P), so older versions skip it.
        val isN9 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        if (isN9) {
            window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES//设置一个属于硬件UI组件的剪切区域。允许画面与剪切区域重合.
                window.attributes = (this)//使修改生效
            }
        }
        val delegate = GalleryPreviewAdapter2()
        delegate.clickListener = ItemClickListener(this)
        pagerAdapter.register(PlaybackRecord::class.java, delegate)
        (binding as CleanupxActivityPreviewBinding).vpPics.apply {
            // Up to five pages past the visible one are kept alive, so nearby swipes need no
            // rebinding.
            offscreenPageLimit = 5
            registerOnPageChangeCallback(PageSelectionCallback(this@PreviewActivity))
            adapter = pagerAdapter
        }
        (binding as CleanupxActivityPreviewBinding).lltPreviewOriginal.setOnClickListener(PreviewClickListener2(this))
        (binding as CleanupxActivityPreviewBinding).lltPreviewMain.setOnClickListener(PreviewClickListener(this))
        (binding as CleanupxActivityPreviewBinding).ivBack.setOnClickListener(FinishClickListener(this))
        // sourceId is lateinit, so onInitBundle must have set it before this line runs; the
        // resulting list is observed with this activity as owner.
        val selectItems = (viewModel as RecycledViewModel).selectItems(sourceId)
        selectItems.observe(this, SelectionListObserver<Any>(this))

    }


}
