/*
 * Builds and shows a highlight guide over the host's anchor view each time it is invoked. Any
 * guide the owner already holds is dismissed first, and the new guide then replaces it in
 * owner.guide. The bind and dismiss consumers share one BaseAnimator reference that starts as
 * null. The timed and event listeners handle clicks on the guide, and the close item has its own
 * listener.
 */
package app.guide.quavilor

import app.base.common.di.component.holder.ComponentHolder
import app.main.guide.ui.GuideDrawables
import app.main.guide.ui.listener.DismissBinder
import app.main.guide.ui.listener.GuideClickBinder
import app.ui.guide.ClickableGuideItem
import app.ui.guide.ImageResourceItem
import app.protect.calls.codec.impl.ObfuscatedCalls
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref

class GuideShowLambda(val host: GuideShowAction) : () -> Unit {

    override fun invoke() {
        // Shared between the visibility callbacks of the new guide.
        val sharedRef = Ref.ObjectRef<com.vellafen.baselib.view.anim.BaseAnimator?>()
        sharedRef.element = null
        // The old guide has to be closed before owner.guide is overwritten, because afterwards no
        // reference to it would remain.
        host.owner.guide?.dismiss()

        val owner = host.owner
        val activity = host.activity
        val anchorView = host.anchorView
        val timedClickListener = TimedClickListener(this)
        val eventClickListener = EventClickListener.instance
        val closeClickListener = GuideCloseClickListener(this)
        val bindConsumer = GuideBindConsumer<Any>(this, sharedRef)
        val dismissConsumer = AnimatorDismissConsumer<Any>(sharedRef)

        owner.guide = Guide.Builder().apply {
            setTargetView(anchorView)
            setAlpha(178)
            // 8dp converted to pixels
            val cornerResources = ComponentHolder.baseAppComponent.context().resources
            // Converts 8dp to pixels and rounds to nearest. For example, a density of 2.2 gives
            // 17.6 + 0.5 = 18.1, which truncates to 18.
            setHighlightCorner(
                (ObfuscatedCalls.displayMetricsOf(byteArrayOf(), 168, cornerResources).density * 8.0f + 0.5f).toInt()
            )
            val paddingResources = ComponentHolder.baseAppComponent.context().resources
            setHighlightPadding(
                (ObfuscatedCalls.displayMetricsOf(byteArrayOf(), 168, paddingResources).density * 8.0f + 0.5f).toInt()
            )
            // Outside touches and auto-dismiss are both turned off, so closing is left to the
            // attached listeners.
            configuration.outsideTouchable = false
            setAutoDismiss(false)
            setOnVisibilityChangedListener(DismissBinder(bindConsumer, dismissConsumer))
            setClickListener(GuideClickBinder(timedClickListener, eventClickListener))
            addComponent(ImageResourceItem(GuideDrawables.quavilor_img_guide_click_1))
            addComponent(ClickableGuideItem(closeClickListener))
        }
            .create(activity)
            .also { it.show(activity) }
    }
}
