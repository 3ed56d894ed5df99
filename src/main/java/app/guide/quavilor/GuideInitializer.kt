/*
 * Builds and shows the highlight guide over the host's view. It first dismisses any earlier guide,
 * then creates two shared references. GuideLaunchConsumer fills them with a jitter animator and a
 * Job, and GuideDismissConsumer cancels them. Both consumers reach the guide through its
 * visibility callback. The builder is configured with corner, padding, touch and click settings
 * and an image component. The guide is then shown on the host activity and stored on the
 * controller.
 */
package app.guide.quavilor

import app.base.di.ComponentHolder
import app.quavilor.QuavilorDrawables
import app.quavilor.component.ImageGuideComponent
import app.quavilor.guide.GuideTargetClickListener
import app.quavilor.guide.GuideVisibilityCallback
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

internal class GuideInitializer(val host: ShowGuideAction) : () -> Unit {
    override fun invoke() {
        // Both references start empty, so the dismiss consumer has nothing to cancel until the
        // launch consumer has run.
        val guideRef = Ref.ObjectRef<BaseAnimator?>().apply { element = null }
        val jobRef = Ref.ObjectRef<kotlinx.coroutines.Job?>().apply { element = null }

        //移除之前显示的引导
        host.owner.guide?.dismiss()

        val owner = host.owner
        val activity = host.activity
        val anchorView = host.view
        // Target clicks are forwarded to the host view and log the guide status.
        val clickListener = QuavilorClickEventListener(this)
        val launchConsumer = GuideLaunchConsumer<Boolean>(this, guideRef, jobRef)
        val dismissConsumer = GuideDismissConsumer<Boolean>(guideRef, jobRef)

        //进行引导初始化
        val builder = Guide.Builder()
        builder.setTargetView(anchorView)
        builder.setAlpha(0)
        //8dp 换算为像素
        val cornerResources = ComponentHolder.baseAppComponent.application().resources
        // Corner radius is 8 dp in pixels, using the density from the object the helper returns
        // for the app resources. Adding 0.5 before truncating rounds the value: at density 2.75, 8
        // × 2.75 + 0.5 = 22.5, which becomes 22.
        builder.setHighlightCorner(
            (ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oOOoOooO(byteArrayOf(), 168, cornerResources).density * 8.0f
                    + 0.5f).toInt()
        )
        val paddingResources = ComponentHolder.baseAppComponent.application().resources
        // Padding uses the same 8 dp rounding as the corner radius, computed again from a fresh
        // resources lookup.
        builder.setHighlightPadding(
            (ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oOOoOooO(byteArrayOf(), 168, paddingResources).density * 8.0f
                    + 0.5f).toInt()
        )
        // Automatic dismissal is turned off here, leaving closing to explicit dismiss calls such
        // as the one at the start of this method.
        builder.config.autoDismiss = false
        builder.setOutsideTouchable(true)
        builder.setOnVisibilityChangedListener(GuideVisibilityCallback(launchConsumer, dismissConsumer))
        builder.setOnTargetClickListener(GuideTargetClickListener(clickListener))
        builder.addComponent(ImageGuideComponent(QuavilorDrawables.quavilor_img_guide_click_2))
        val guide = builder.create(activity)
        guide.show(activity)
        // Stored only after show, so the controller never holds a guide that was built but not
        // displayed.
        owner.guide = guide
    }
}
