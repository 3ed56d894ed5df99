/*
 * Hosts one fragment in an activity. createFragment first looks in the shared FragmentHolder under
 * "Contain:Fragment", and otherwise builds the class named in this activity's "Contain:Fragment"
 * manifest meta-data through its no-argument constructor. onCreate sends both toolbar navigation
 * clicks and system back presses to popOrFinish, which works through the back stack before it
 * finishes the activity. When fragmentReady is false it calls showFragment; otherwise it puts the
 * fragment it already has into containerId, tagged with the fragment's class name.
 */
package app.container2

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import lib.app.base.common.ui.ViewIds
import lib.app.base.common.ui.activity.BaseActivity
import lib.app.base.common.ui.holder.FragmentHolder
import lib.app.base.common.util.log.VLog

/**
 * Generic activity container that hosts a single fragment.
 *
 * The fragment is taken from [FragmentHolder] under the "Contain:Fragment" key, or else
 * created from the class name in the activity's "Contain:Fragment" meta-data.
 */
@Route(path = "/base/page/container")
open class ContainerActivity : BaseActivity() {

    /**
     * Defaults to android.R.id.content, the window's content root.
     */
    var containerId = android.R.id.content
    var fragment: Fragment? = null

    override fun onCreateContent() {}

    /**
     * Returns true only when a fragment was found or built. A missing holder entry, missing
     * meta-data, an unknown class, no public no-arg constructor or a non-Fragment result all give
     * false instead of throwing.
     */
    override fun createFragment(): Boolean {
        // Creates the shared holder on first use so the lookup below never dereferences a null
        // instance.
        if (FragmentHolder.instance == null) {
            FragmentHolder.instance = FragmentHolder()
        }
        val holder = FragmentHolder.instance!!
        fragment = holder.get("Contain:Fragment") as? Fragment
        if (fragment == null) {
            val start = System.currentTimeMillis()
            val info = try {
                // The runtime class is used, so a subclass reads the meta-data of its own manifest
                // entry; a lookup failure becomes null.
                packageManager.getActivityInfo(
                    ComponentName(this, javaClass),
                    PackageManager.GET_META_DATA,
                )
            } catch (e: Exception) {
                null
            }
            val fragmentClz = info?.metaData?.getString("Contain:Fragment")
            if (!fragmentClz.isNullOrEmpty()) {
                fragment = try {
                    // The as? cast turns an object that is not a Fragment into null.
                    Class.forName(fragmentClz).getConstructor()?.newInstance() as? Fragment
                } catch (e: Exception) {
                    null
                }
            }
            // Only the meta-data fallback is timed; a hit from the holder logs nothing.
            val cost = System.currentTimeMillis() - start
            VLog.scoped("timeUsage").i("[CreateFragment] cost: $cost")
        }
        return fragment != null
    }

    companion object {
        /**
         * With at least one back-stack entry it calls O00O0 on the fragment manager; with zero
         * entries the activity finishes.
         */
        fun popOrFinish(activity: ContainerActivity) {
            if (activity.supportFragmentManager.backStackEntryCount > 0) {
                activity.supportFragmentManager.O00O0()
            } else {
                activity.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = findViewById<Toolbar?>(ViewIds.action_bar)
        toolbar?.setNavigationOnClickListener { popOrFinish(this) }

        // Enabled from the start, so every back press goes to popOrFinish.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    popOrFinish(this@ContainerActivity)
                }
            },
        )

        if (!fragmentReady) {
            showFragment()
        } else {
            // Put the already created fragment into the container.
            val f = fragment ?: return
            val transaction = supportFragmentManager.beginTransaction()
            transaction.oooOO(containerId, f, f.javaClass.name)
            transaction.ooOOoO0()
        }
    }
}
