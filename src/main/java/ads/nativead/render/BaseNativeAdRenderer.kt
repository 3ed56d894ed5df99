package ads.nativead.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.ImageLoader
import app.ad.model.card.AdCard

abstract class BaseNativeAdRenderer : NativeAdRenderer {

    override fun createView(context: Context, parent: ViewGroup, card: AdCard): View {
        val root = inflateLayout(context, parent, card)
        val clickableViews = ArrayList<View>()
        mediaContainer?.let { container ->
            clickableViews.add(container)
            container.removeAllViews()
            when (val p = card.icon.parent) {
                is ViewGroup -> p.removeAllViews()
            }
            container.addView(card.icon)
        }
        titleView?.let { view ->
            clickableViews.add(view)
            view.text = card.title
        }
        bodyView?.let { view ->
            clickableViews.add(view)
            view.text = card.description
        }
        callToActionView?.let { view ->
            clickableViews.add(view)
            view.text = card.landingUrl
        }
        imageView?.let { view ->
            clickableViews.add(view)
            ImageLoader.instance.display(view, card.buttonText, 0, 0, 0, 0)
        }
        iconView?.let { view ->
            clickableViews.add(view)
            card.image?.let {
                if (!it.isRecycled) {
                    view.visibility = View.VISIBLE
                    view.setImageBitmap(it)
                }
            }
        }
        clickableView?.let {
            it.setOnClickListener(ClickDelegate(card))
        }
        // Clickable views are handed over only once the parent is attached.
        if (parent.isAttachedToWindow) {
            card.containerViews?.onAttached(parent, clickableViews)
        } else {
            parent.addOnAttachStateChangeListener(
                RenderAttachListener(parent, card, parent, clickableViews)
            )
        }
        return root
    }

    abstract fun inflateLayout(
            context: Context,
            parent: ViewGroup,
            card: AdCard
    ): View

    open val mediaContainer: ViewGroup?
        get() = null

    open val clickableView: View?
        get() = null

    open val imageView: ImageView?
        get() = null

    open val iconView: ImageView?
        get() = null

    open val titleView: TextView?
        get() = null

    open val bodyView: TextView?
        get() = null

    open val callToActionView: TextView?
        get() = null

    class RenderAttachListener(
            private val view: View,
            private val card: AdCard,
            private val group: ViewGroup,
            private val list: List<View>
    ) : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) {
            view.removeOnAttachStateChangeListener(this)
            card.containerViews?.onAttached(group, list)
        }

        override fun onViewDetachedFromWindow(v: View) {}
    }
}
