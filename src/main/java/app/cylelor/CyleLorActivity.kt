/*
 * Hosts one of three media-cleaning screens, for images, videos or documents, picked by an integer
 * intent extra, and makes the window draw behind the status bar. initViews stores a size and a
 * menu row in the shared view model, sets the toolbar title and footer visibility for the chosen
 * type, and adds the matching fragment to the container. Activity results go to the image or video
 * fragment's state holder before the base class sees them. Destroying the activity clears the
 * global selection.
 */
package app.cylelor

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.adapt.model.MenuRow
import app.selection.SelectionManager
import ooOOoO0.oOooooO.oo00o000.model.CleanStatsViewModel
import app.clean.ui.CleanDocumentFragment
import app.clean.ui.ImgCleanFragment
import com.app.cleanup.R
import com.app.cleanup.databinding.ActivityMediaCleanBinding
import app.ui.base.BaseVmActivity
import com.common.util.text.codec.ByteStringDecoder
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment
import com.route.core.data.store.cache.RouteManager
import o00OOO0O.o0oooOo0.ooOOoO0_2

/**
 * The router opens this activity by this path.
 */
@Route(path = "/mc/activity/cyleLor")
class CyleLorActivity : BaseVmActivity<ActivityMediaCleanBinding, CleanStatsViewModel>() {
    /**
     * Starts as IMG and changes only when the type extra is 2, 3 or 4.
     */
    private var childFragment: ChildFragment = ChildFragment.IMG

    override val layoutId: Int get() {
        return R.layout.cleanup_activity_media_clean
    }

    override fun createViewModel(): CleanStatsViewModel {
        // The factory builds the view model, which is scoped to this activity.
        return ViewModelProvider(this, CleanStatsViewModel.Factory())[CleanStatsViewModel::class.java]
    }

    override fun initViews() {
        val window: Window = getWindow()
        window.setStatusBarColor(Color.TRANSPARENT)
        val decorView = window.decorView
        // Lay the content out behind the status bar with a stable layout
        decorView.setSystemUiVisibility(1280)
        // The cutout mode only exists from API 28. The attributes are assigned back because
        // changing the copy alone does not update the window.
        if (Build.VERSION.SDK_INT >= 28) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
        val intent = intent
        if (intent != null) {
            // If the extra is missing, the size is 0.
            viewModel.size = intent.getIntExtra(ooOOoO0_2.oOOooo00(byteArrayOf(), 9), 0)
            // Any other value, including a missing extra (0), leaves currentFragment null, so the
            // container stays empty.
            val fragmentType: Int = intent.getIntExtra(ByteStringDecoder.decode(byteArrayOf(), 184), 0)
            // The menu row handed over by the caller, if one was stored
            val row: MenuRow? = RouteManager.getManager()!!.get(ByteStringDecoder.decode(byteArrayOf(), 82)) as? MenuRow
            // The cast with as? gives null when the stored value is not a MenuRow. The !! throws
            // if there is no manager.
            viewModel.item = row
            when (fragmentType) {
                2 -> {
                    childFragment = ChildFragment.IMG
                    binding.header.toolbar.setTitle(ooOOoO0_2.oOOooo00(byteArrayOf(), 58))
                    binding.footer.visibility = View.VISIBLE
                    currentFragment = ImgCleanFragment()
                }

                3 -> {
                    childFragment = ChildFragment.VIDEO
                    binding.header.toolbar.setTitle(ByteStringDecoder.decode(byteArrayOf(), 247))
                    binding.footer.visibility = View.VISIBLE
                    currentFragment = VideoCleanFragment()
                }

                4 -> {
                    childFragment = ChildFragment.DOCUMENT
                    binding.header.toolbar.setTitle(ooOOoO0_2.oOOooo00(byteArrayOf(), 17))
                    // Only the document screen hides the footer.
                    binding.footer.visibility = View.GONE
                    currentFragment = CleanDocumentFragment()
                }
            }

            if (currentFragment != null) {
                val manager = supportFragmentManager
                val transaction = manager.beginTransaction()
                transaction.add(R.id.container, currentFragment!!)
                transaction.commit()
            }
        }

        // The listener is a singleton object and holds no reference to this activity.
        binding.footer.setOnClickListener(FooterClickListener)
        binding.header.toolbar.setNavigationOnClickListener(View.OnClickListener { this@CyleLorActivity.finish() })
    }

    override fun onInitBundle(extras: Bundle?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The safe calls skip forwarding when the state holder is null. The document fragment gets
        // no results.
        if (currentFragment is ImgCleanFragment) {
            (currentFragment as ImgCleanFragment).listState?.onActivityResult(requestCode, resultCode)
        } else if (currentFragment is VideoCleanFragment) {
            (currentFragment as VideoCleanFragment).model?.onActivityResult(requestCode, resultCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The selection is kept in a process-wide instance, so it is cleared here when the screen
        // ends.
        SelectionManager.instance.clearSelection()
    }

    /**
     * Set once in initViews. onActivityResult reads it to decide which fragment receives the
     * result.
     */
    var currentFragment: Fragment? = null

    object FooterClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Navigates to the route given by the decoded path, using the router's default
            // options.
            ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 47)).navigation()
        }
    }

}
