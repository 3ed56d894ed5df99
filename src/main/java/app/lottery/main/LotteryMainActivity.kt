/*
 * Shows a single fragment, obtained through a route, under a status bar tinted with the lottery
 * main colour. onCreate injects routed fields, sets the colour and navigates ARouter to a route
 * built by oOOooo00. It then hands the result to the transaction's oooOO with a fade transition
 * and calls oO0o0OOO.
 */
package app.lottery.main

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.common.base.ui.activity.BaseActivity
import com.module.lottery.R

@Route(path = "/lottery/main")
class LotteryMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        val color = ContextCompat.getColor(this, R.color.color_lottery_main)
        window.statusBarColor = color
        // navigation() returns a plain object, so this non-null cast throws if the route yields
        // null or something other than a Fragment.
        val fragment = ARouter.getInstance()
            .build(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 41))
            .navigation() as Fragment
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // android.R.id.content is the activity's root content view. The fragment is tagged with
        // its simple class name.
        transaction.oooOO(android.R.id.content, fragment, fragment.javaClass.simpleName)
        transaction.oO0o0OOO()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Overriding with an empty body turns off BaseActivity's default behaviour for this screen.
     */
    override fun skipDefaultBehavior() {}

}
