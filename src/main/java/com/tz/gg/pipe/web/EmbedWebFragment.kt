/*
 * Shows a toolbar above a child fragment that it gets through route navigation and passes webUrl
 * and extJs to. createBinding inflates the layout through data binding. In onActivityCreated the
 * page injects its routed fields, sets the toolbar title and back action, then builds a second
 * route carrying the URL and script. The result of that route is added into webContainer with a
 * TransactionRecord on childFragmentManager, so the child's lifecycle follows this fragment.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

import lib.XorCipher.StringDecoder
import lib.fragment.app.TransactionRecord

import core.pipe.sense.res.R
import core.pipe.sense.res.databinding.PiLayoutWebEmbedBinding
import core.routing.launch.impl.Router.RouteBuilder
import core.ui.base.page.arch.view.BaseActivity
import core.ui.base.page.arch.view.BaseFragment
import core.ui.base.page.arch.view.NavigationTarget
import core.util.text.codec.TextDecoder

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseFragment() {

    @JvmField
    @Autowired(name = "title", required = false)
    var title: String? = ""

    @JvmField
    @Autowired(name = "webUrl")
    var webUrl: String? = ""

    @JvmField
    @Autowired(name = "extJs", required = false)
    var extJs: String? = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself. Passing false with a null component uses the default binding component.
        return androidx.databinding.DataBindingUtil.inflate<PiLayoutWebEmbedBinding>(
            inflater,
            R.layout.pi__layout_web_embed,
            container,
            false,
            null
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This must run before the fields are read below. Otherwise title, webUrl and extJs still
        // hold their empty defaults and the child route receives empty strings.
        RouteBuilder.getInstance().inject(this)
        (requireBinding() as PiLayoutWebEmbedBinding).toolbar.title = title
        (requireBinding() as PiLayoutWebEmbedBinding).toolbar.setNavigationOnClickListener {
            (activity as? BaseActivity)?.goBack()
        }
        // 传递参数给 web fragment
        val navTarget = RouteBuilder.getInstance()
            .build(TextDecoder.decode(byteArrayOf(), 153))
            .withString(StringDecoder.decode(byteArrayOf(), 250), webUrl)
            .withString(StringDecoder.decode(byteArrayOf(), 154), extJs)
            .navigation() as NavigationTarget

        // navTarget comes from navigation() through a plain as cast, so a route that resolves to
        // anything other than a NavigationTarget throws before this point.
        val transaction = TransactionRecord(childFragmentManager)
        // The child is placed in webContainer's view id, so the binding must already exist, which
        // requireBinding enforces.
        transaction.addOperation(
            (requireBinding() as PiLayoutWebEmbedBinding).webContainer.id,
            navTarget,
            StringDecoder.decode(byteArrayOf(), 168),
            1
        )
        // Nothing is added to the child fragment manager until this commit runs.
        transaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
