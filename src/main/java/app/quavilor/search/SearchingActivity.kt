/*
 * Runs the search screen on the container activity. It paints the window white before the base
 * class creates its fragment. Back closes the activity when there is no fragment or the container
 * already shows it; otherwise it puts that fragment back through addFragment.
 */
package app.quavilor.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import app.container2.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

/**
 *  annotation :搜索页
 **/
@Route(path = "/quavilor/page/searching")
class SearchingActivity : ContainerActivity() {

    override fun createFragment(): Boolean {
        // This is set before super.createFragment(), so the white background is already there when
        // the fragment is created.
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.createFragment()
    }

    override fun navigateBack() {
        val fm = supportFragmentManager
        if (fragment == null || fm.findFragmentById(containerId) == fragment) {
            finish()
        } else fragment?.let { addFragment(it) }
    }

    fun addFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        // Unlike the main lottery screen, the tag here is the fully qualified class name.
        fm.beginTransaction().oooOO(containerId, fragment, fragment.javaClass.name).ooOOoO0()
    }
}
