/*
 * Builds the view that hosts an ad. A subclass supplies the AdCard through createAdSource, and
 * createAdView chooses a view creator for it. The created view is wrapped in an AdContainerLayout
 * sized from the card, and the container is returned. isAvailable runs once the container is laid
 * out, and its result is ignored here.
 */
package app.ad.view

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.impl.core.host.AdHost
import app.ad.load.AdLogListener
import app.ad.model.card.AdCard
import app.ad.api.base.slot.render.NativeViewCreator
import com.vellafen.apiimpl.ad.widget.AdContainerLayout
import java.lang.ref.SoftReference
import support.crypto.XorCipher
import support.render.creator.CountdownFragment
import support.render.creator.DefaultViewCreator
import androidx.lifecycle.LifecycleOwner
import app.text.codec.core.impl.StringDecoder

internal abstract class AdViewFactory {

    companion object {
        init {
            XorCipher.decode(byteArrayOf(), 125)
        }
    }

    var cachedView: SoftReference<View?>? = null

    @Throws(Exception::class)
    fun createAdView(
        placementId: String,
        host: AdHost,
        viewCreator: NativeViewCreator?,
        logListener: AdLogListener,
    ): View {

        // Without a context no view can be built, so the call throws instead of returning.
        val context = host.getContext()
            ?: throw Exception(StringDecoder.decode(byteArrayOf(), 10))
        val activity = host.activity
        // The host's activity is passed as lifecycle owner only when it is a FragmentActivity,
        // otherwise null.
        val adCard = createAdSource(
            context, placementId,
            if (activity is FragmentActivity) {
                activity
            } else {
                null
            },
            logListener
        )

        // Cards of type 4 use CountdownFragment and ignore the supplied creator. Other types fall
        // back to DefaultViewCreator when none is given.
        val creator: NativeViewCreator = if (adCard.type == 4) {
            CountdownFragment()
        } else {
            viewCreator ?: DefaultViewCreator()
        }
        // A freshly built layout is not yet laid out, so the listener path is the usual one. The
        // listener removes itself on the first change, so isAvailable runs once.
        val adContainerLayout = AdContainerLayout(context)

        // 检查视图是否已经布局完成
        if (!adContainerLayout.isLaidOut || adContainerLayout.isLayoutRequested) {
            // 如果视图还未布局完成，则添加OnLayoutChangeListener
            adContainerLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // 当布局完成后，移除监听器并执行功能
                    adContainerLayout.removeOnLayoutChangeListener(this)
                    isAvailable()
                }
            })
        } else {
            // 视图已经布局完成，直接执行功能
            isAvailable()
        }

        val adView = creator.createView(
            context,
            adContainerLayout,
            adCard
        )
        // Padding moves from the ad view to the container and is then cleared, so it applies only
        // once.
        adContainerLayout.setPadding(
            adView.paddingStart, adView.paddingTop,
            adView.paddingEnd, adView.paddingBottom
        )

        adView.setPadding(0, 0, 0, 0)
        adContainerLayout.let { ll ->
            val width = adCard.width
            val height = adCard.height
            val type = adCard.type
            ll.contentWidth = width
            ll.contentHeight = height
            // fitMode reuses the card type, and scale is reset to 1.
            ll.fitMode = type
            ll.scale = 1f
        }
        adContainerLayout.addView(adView)
        return adContainerLayout
    }


    abstract fun createAdSource(
        context: Context, placementId: String,
        placement: LifecycleOwner?,
        listener: AdLogListener
    ): AdCard


    abstract fun getType(): String


    abstract fun isAvailable(): Boolean
}
