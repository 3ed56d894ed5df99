/*
 * An activity reached through the router at "/phrase/main". initView injects routed values and
 * sets the status bar colour. It then asks the router for a fragment at a decoded path and puts
 * that fragment in the window's content area.
 */
package phrase.main

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.fragment.FragmentTransactionImpl
import app.phrase.res.Colors
import app.router.Router
import app.strings.StringDecoder
import app.ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/phrase/main")
class PhraseMainActivity : BaseActivity() {


    override fun initView() {
        Router.RouteBuilder.getInstance().inject(this)
        window.statusBarColor = ContextCompat.getColor(this, Colors.PhraseStatusBar)
        // If the navigation call returns null or something that is not a Fragment, the as-cast
        // throws here.
        val fragment = Router.RouteBuilder.getInstance()
            .withPath(StringDecoder.decodeString(byteArrayOf(), 185))
            .navigation() as Fragment
        val transaction: FragmentTransaction = FragmentTransactionImpl(supportFragmentManager)
        // The fragment is tagged with its simple class name, so it can be found later by tag.
        transaction.replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
        transaction.commit()
    }
}
