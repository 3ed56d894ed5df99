/*
 * Inflates a subclass layout, then fills each optional slot view the subclass returns with card
 * data, and collects every filled slot as clickable. The slot getters run after inflateLayout, so
 * subclasses can bind their views there. The collected views go to the card's containerViews once
 * the parent is attached, either at once or through a one-shot attach listener.
 */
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
        getMediaContainer()?.let { container ->
            clickableViews.add(container)
            container.removeAllViews()
            // A view can have only one parent, so the icon is detached by clearing every child of
            // its previous parent before addView.
            when (val p = card.icon.parent) {
                is ViewGroup -> p.removeAllViews()
            }
            container.addView(card.icon)
        }
        getTitleView()?.let { view ->
            clickableViews.add(view)
            view.text = card.title
        }
        getBodyView()?.let { view ->
            clickableViews.add(view)
            view.text = card.description
        }
        getCallToActionView()?.let { view ->
            clickableViews.add(view)
            view.text = card.landingUrl
        }
        getImageView()?.let { view ->
            clickableViews.add(view)
            ImageLoader.instance.display(view, card.buttonText, 0, 0, 0, 0)
        }
        getIconView()?.let { view ->
            clickableViews.add(view)
            card.image?.let {
                // If the bitmap is missing or recycled, the icon view's visibility is left
                // unchanged.
                if (!it.isRecycled) {
                    view.visibility = View.VISIBLE
                    view.setImageBitmap(it)
                }
            }
        }
        // The clickable view gets a ClickDelegate built from the card, but it is not added to
        // clickableViews.
        getClickableView()?.let {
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

    /**
     * Runs before any slot getter, so the views those getters return can be set up here.
     */
    abstract fun inflateLayout(
            context: Context,
            parent: ViewGroup,
            card: AdCard
    ): View

    open fun getMediaContainer(): ViewGroup? = null

    open fun getClickableView(): View? = null

    open fun getImageView(): ImageView? = null

    open fun getIconView(): ImageView? = null

    open fun getTitleView(): TextView? = null

    open fun getBodyView(): TextView? = null

    open fun getCallToActionView(): TextView? = null

    class RenderAttachListener(
            private val view: View,
            private val card: AdCard,
            private val group: ViewGroup,
            private val list: List<View>
    ) : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) {
            // Unregisters first so the hand-over runs only once, even if the parent is attached
            // again later.
            view.removeOnAttachStateChangeListener(this)
            card.containerViews?.onAttached(group, list)
        }

        override fun onViewDetachedFromWindow(v: View) {}
    }
}
