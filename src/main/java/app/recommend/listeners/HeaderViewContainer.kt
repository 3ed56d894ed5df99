/*
 * Drives the header of a cleanup screen from successive PlaylistWindow snapshots. createView
 * inflates the layout and attaches an animation listener. Each bind call then switches on
 * window.capacity to do one of three things: show a looping animation, build a randomly chosen
 * summary line, or style the header by junk level. createView must run before bind, because
 * binding is lateinit. lastState and previousTotal carry the previous snapshot's capacity and
 * playlistId from one bind to the next, so results depend on call order.
 */
package app.recommend.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.vellafen.module.tx.TxUiHelper
import com.vellafen.module.viewContainer.BaseViewContainer
import app.cleanup.R
import app.adapt.model.Playlist
import app.adapt.model.PlaylistWindow
import app.storage2.ScopeHelper
import app.cleanup.databinding.header.CleanHeaderBinding
import app.ui.helper.StorageUtil
import app.model.ContactRecord
import app.base.common.utils.ui.ext.FileSizeFormatter
import app.base.common.utils.ui.ext.themeBackground
import kotlin.random.Random
import o00OOO0O.oo00o000.oO0o0OOO

/**
 * Header视图容器
 */
class HeaderViewContainer(context: Context, val mode: Int, val onClose: () -> Unit) :
    BaseViewContainer<PlaylistWindow>(context) {

    /**
     * Assigned in createView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CleanHeaderBinding

    override fun createView(context: Context): View {
        // Inflated without a parent and not attached; setView hands it to the base class before
        // the binding lookup reads containerView.
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tencent_clean_header, null, false)
        setView(view)
        // The !! makes a null lookup fail here with a NullPointerException rather than later
        // inside bind.
        binding = oO0o0OOO.ooO00ooO<CleanHeaderBinding>(containerView)!!
        binding.cleanFragment.rootView.setBackgroundResource(android.R.color.transparent)
        // Registered once per created view, so every end or cancel of this animation goes through
        // ResetAnimationListener.
        binding.animationView.oo00o000.oooO000O.o0oo0ooo.add(ResetAnimationListener(binding.animationView))
        return containerView
    }

    /**
     * Capacity seen by the previous bind; it is 0 before the first call, so the first 100 or 101
     * always runs the animation setup.
     */
    var lastState = 0

    /**
     * playlistId from the previous bind, used by the 105 branch to compute the change; 0 before
     * the first call.
     */
    var previousTotal = 0L

    override fun bind(context: Context, window: PlaylistWindow) {
        // Only modes 2 and 4 replace the toolbar title; any other mode leaves the title from the
        // layout.
        when (mode) {
            2 -> {
                binding.cleanFragment.toolbar.title = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 241)
            }
            4 -> {
                binding.cleanFragment.toolbar.title = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 9)
            }
        }
        // Reassigned on every bind, replacing the listener set by the previous call.
        binding.cleanFragment.toolbar.setNavigationOnClickListener(ContextFinishListener(this, context))

        when (window.capacity) {
            100,
            101 -> {
                // 从其他状态切换过来时，重置动画并重新播放
                if (lastState != 101) {
                    // Setup is skipped only when the previous capacity was 101; after a 100 it
                    // runs again, so a run of 100s repeats it on every bind. animationFile is read
                    // here, so it needs assigning before this branch is reached.
                    with(binding.animationView) {
                        repeatCount = LottieDrawable.INFINITE
                        setRepeatMode(LottieDrawable.RESTART)
                        setImageAssetsFolder(animationFile?.prefix)
                        setAnimation(animationFile?.suffix)
                        o00oOO()
                    }
                    binding.messageText.setText(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 4))
                    binding.contentView.visibility = View.GONE
                }

            }
            102 -> {
                // buildSummary runs inside the launched block rather than before bind returns; a
                // null playlist means nothing is written.
                ScopeHelper.launch {
                    window.playlist?.let { buildSummary(it) }
                }
            }
            105 -> {
                val total = window.playlist?.playlistId ?: 0L
                // Change since the previous bind, e.g. previousTotal 5000 and total 3000 give
                // 2000; on the first bind previousTotal is 0, so the result is the negated total.
                val lastSum = (previousTotal - total)
                val tracks = window.playlist?.tracks
                // 取最后一个类型为 1 的条目的大小
                var totalValues = 0L
                // forEach overwrites on each match, so the last type-1 weight wins; with no match
                // or null tracks the value stays 0.
                tracks?.forEach { if (it.type == 1) totalValues = it.weight }
                // Ordinals other than 0, 1 and 2 match no branch and leave the header as it was.
                when (TxUiHelper.getJunkLevel(totalValues).ordinal) {
                    0 -> {
                        showEmptyState(total)
                    }
                    1 -> {
                        binding.headerLayout
                            .setBackgroundResource(this.context.themeBackground())
                        binding.messageText.setText(TxUiHelper.getScanMessage(lastSum, total))
                        binding.contentView.setText(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 0))
                    }
                    2 -> {
                        binding.headerLayout.setBackgroundResource(R.drawable.cleanup_junk_waring)
                        binding.messageText.setText(TxUiHelper.getScanMessage(lastSum, total))
                        binding.contentView.setText(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 83))
                    }

                }
            }
        }
        // Both fields update after every capacity, including ones no branch handles, so the next
        // bind compares against this snapshot.
        lastState = window.capacity
        previousTotal = window.playlist?.playlistId ?: 0L
    }

    /**
     * Below 1024000 (1000 × 1024), e.g. total 500000, onClose is invoked; 2000000 keeps the header
     * open with the message shown.
     */
    fun showEmptyState(total: Long) {
        binding.messageText.setText(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 231))
        binding.contentView.visibility = View.GONE
        if (total < 1024000) {
            onClose()
        }
    }

    /**
     * Both callbacks make the same call on the view, so a cancelled animation is handled the same
     * way as one that finished.
     */
    class ResetAnimationListener(val animationView: LottieAnimationView) :
        AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            animationView.oO00OO0O()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            animationView.oO00OO0O()
        }
    }

    /**
     * Its prefix becomes the image assets folder and its suffix the argument to setAnimation in
     * the 100/101 branch; a null value passes null to both.
     */
    var animationFile: ContactRecord? = null

    fun buildSummary(playlist: Playlist) {
        // Counts badges across all tracks; a null badges list counts as 0 and a null tracks list
        // yields 0.
        val img = playlist.tracks?.sumOf { track -> (track.badges?.size ?: 0).toLong() } ?: 0L
        val garbageValues = playlist.playlistId
        // 1 until 4 covers 1, 2 and 3, so random picks each of the three layouts with equal chance
        // on every call.
        val format = 1 until 4
        val builder = SpannableStringBuilder()

        when (format.random(Random.Default)) {

            1 -> {

                TxUiHelper.appendJunkSize(builder, garbageValues)
            }

            2 -> {
                // Integer division by 20971520, e.g. 52428800 gives 2 and 10485760 gives 0, which
                // takes the fallback below.
                val gb = garbageValues / (20 * 1024 * 1024)
                // 不足 20M 时采用简单方式显示
                if (gb < 1) {
                    TxUiHelper.appendJunkSize(builder, garbageValues)

                } else {
                    // Each colored piece goes through Color.parseColor, which throws
                    // IllegalArgumentException for a string it cannot parse.
                    builder
                        .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 89))
                        .append(
                            StorageUtil.buildSpannedString(
                                FileSizeFormatter.formatValue(garbageValues) + FileSizeFormatter.formatUnit(garbageValues),
                                Color.parseColor(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 6))
                            )
                        )
                        .append(
                            StorageUtil.buildSpannedString(
                                ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 161),
                                Color.parseColor(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 227))
                            )
                        )
                        .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 21))
                        .append(
                            StorageUtil.buildSpannedString(
                                o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 52),
                                Color.parseColor(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 26))
                            )
                        )
                        .append(
                            StorageUtil.buildSpannedString(
                                "$gb",
                                Color.parseColor(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 116))
                            )
                        )
                        .append(
                            StorageUtil.buildSpannedString(
                                ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 25),
                                Color.parseColor(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 243))
                            )
                        )
                }
            }

            3 -> {

                // Shows the badge count from img and the current StorageUtil.getStorageUsage()
                // value, each as its own colored span.
                builder
                    .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 239))
                    .append(
                        StorageUtil.buildSpannedString(
                            "$img",
                            Color.parseColor(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 142))
                        )
                    )
                    .append(
                        StorageUtil.buildSpannedString(
                            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 18),
                            Color.parseColor(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 230))
                        )
                    )
                    .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 205))
                    .append(
                        StorageUtil.buildSpannedString(
                            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 45),
                            Color.parseColor(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 233))
                        )
                    )
                    .append(
                        StorageUtil.buildSpannedString(
                            "${StorageUtil.getStorageUsage()}",
                            Color.parseColor(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 122))
                        )
                    )
            }

        }
        // Replaces the message text with whichever layout was built above.
        binding.messageText.setText(builder)
    }
}
