/*
 * Drives a scene page. setScene picks a ConfigList and looks up its SceneGuide through
 * ScenesManager. runTask walks the group's items on a coroutine, publishing progress through
 * sceneData and a callback. loadAd registers with AdSlot so that adLoaded gets a value, which
 * waitAdLoadEnd polls for. The Lottie methods take frame ranges from the guide's ResourceEntry and
 * report to a Callback2, and config and sceneItem are lateinit, so setScene must succeed before
 * loadAd, showDialog, getSceneGuides or any animation method runs, or they throw.
 */
package app.scenes.ads.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.fragment.app.FragmentManager
import app.ad.dialog.AdDialogFragment
import app.ad.dialog.AdParams
import app.ad.dialog.ResultConsumer
import app.ad.model.card.AdResult
import app.adapt.model.Callback2
import app.adapt.model.ResultCallback
import app.ads.slot.AdSlot
import app.base.text.codec.strings.StringDecoder
import app.crypt.XorCipher
import app.data.records.ConfigList
import app.data.records.ResourceEntry
import app.data.records.SceneGroup
import app.data.records.SceneInfo
import app.net.util.LogUtils
import app.state.ItemStateHolder
import app.ui.base.BaseViewModel
import app.util.ScopeLauncher
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import scenes.guide.SceneGuide

/**
 * 场景页View Model
 */
class ScenesViewModel : BaseViewModel() {
    /**
     * Shared budget in seconds: runTask turns it into milliseconds (8 becomes 8000) and gives
     * waitAdLoadEnd whatever the task loop left of it.
     */
    private val adWaitSeconds = 8
    /**
     * Republished after each item's state change so observers redraw the same group; setScene also
     * feeds it with the guide's extra view.
     */
    val sceneData = ItemStateHolder<SceneGroup?>()
    /**
     * Stays null until loadAd or the timeout fallback in waitAdLoadEnd sets it; waitAdLoadEnd
     * treats null as still loading.
     */
    val adLoaded = ItemStateHolder<Boolean>()

    //场景类型数据
    private lateinit var config: ConfigList
    //场景功能处理业务
    private lateinit var sceneItem: SceneGuide

    companion object{
        init {
            StringDecoder.decode(byteArrayOf(), 231)
        }
    }

    /**
     * 场景页执行任务加载数据,加载广告处理
     */
    fun runTask(data: SceneGroup?, callback: ResultCallback<Int, Int, Boolean>){
        //开始执行任务
        ScopeLauncher.launchOn(this@ScenesViewModel){
            // Null data and an empty item list both take the early path below.
            val taskList = data?.items
            if(taskList.isNullOrEmpty()) {
                delay(2000)
                //无任务时，模拟加载场景数据2s
                callback.invoke(0, 0, true)
                return@launchOn
            }

            //记录任务开始时间
            val st = System.currentTimeMillis()

            //初始化需要执行的任务数据
            taskList.forEachIndexed { step, item ->
                //任务执行中
                item.state = 2

                //任务刷新数据，并处理任务
                sceneData.set(data)
                // Items run one after another on the launched coroutine, so a slow action delays
                // every later step and counts against the ad budget.
                item.action()

                //任务执行完成
                item.state = 3
                //同时最后一个步进进度完成后，如果没有广告条件满足，则保持最后一个步进进度
                if(step < taskList.size-1) {
                    // The last step's callback is held back here and sent only after the timeout
                    // check or the ad wait has finished.
                    sceneData.set(data)
                    //任务步进数据
                    callback.invoke(taskList.size, step, true)
                }
            }

            //判断任务超时
            val timeout = adWaitSeconds * 1000L
            // Example: if the loop took 3000 ms of the 8000 ms budget, the ad wait gets 5000 ms;
            // if it took 9000 ms, the branch below ends the task without waiting.
            val runtime = System.currentTimeMillis() - st
            if(runtime > timeout){
                //set end step
                sceneData.set(data)
                // size - 1 is the index of the last item, matching the step values sent inside the
                // loop.
                callback.invoke(taskList.size, taskList.size - 1, true)

                //任务超时无须广告判断
                return@launchOn
            }

            //等待广告加载
            waitAdLoadEnd(timeout - runtime)
            //请求完成, 任务进度回调
            callback.invoke(taskList.size, taskList.size - 1, true)
        }
    }

    /**
     * 等待广告加载
     */
    private suspend fun waitAdLoadEnd(leftTimeout: Long): Boolean{
        // Polls every 100 ms; once adLoaded is non-null the block yields that value, and a timeout
        // becomes false through the elvis.
        val bool = withTimeoutOrNull(leftTimeout) {
            while (adLoaded.value == null) {
                delay(100)
            }
            adLoaded.value ?: false
        } ?: false
        //超时仍无结果时，按广告位状态设置
        if(adLoaded.value == null) adLoaded.set(AdSlot.instance.isEnabled(config.label ?: ""))
        // The returned flag reflects only what arrived before the timeout; the AdSlot fallback is
        // written to adLoaded but not returned, and runTask ignores this result.
        return bool
    }

    /**
     * 获取场景引导对象
     */
    fun getSceneItem()= sceneItem
    /**
     * sceneGuide, getSceneItem and getTaskState all read the lateinit sceneItem, so they throw if
     * setScene never found a guide.
     */
    val sceneGuide: SceneGuide get() = sceneItem
    val loadingResult get() = adLoaded
    fun startLoading() = loadAd()
    val taskState: SceneInfo @JvmName("taskStateValue") get() = getTaskState()

    /**
     * 获取场景类型数据
     */
    fun getScene() = config

    /**
     * 完整动画播放结束后回调
     */
    fun playAnimation(view: LottieAnimationView, callback: Callback2<Boolean>){
        // Only configures the view and attaches a listener; playback is left to the caller.
        view.repeatCount = 0
        val listener = object: AnimatorListenerAdapter(){
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                view.oO00OO0O()
                callback.accept(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view.oO00OO0O()
                callback.accept(true)
            }
        }
        view.addAnimatorListener(listener)
    }

    fun showDialog(fm: FragmentManager, callback: Callback2<Boolean>) {
        // config.label serves as the ad unit id; a null or empty value skips the dialog and
        // reaches the success callback at the end.
        val adUnitId = config.label
        if(!adUnitId.isNullOrEmpty()) {
            val tag = XorCipher.decode(byteArrayOf(), 143)
            val prefix = byteArrayOf()
            for (index in 5 downTo 1) {
                prefix[index] = (prefix[index].toInt() xor prefix[index - 1].toInt()).toByte()
            }
            prefix[0] = (prefix[0].toInt() xor 76).toByte()
            LogUtils.logInfo(tag, String(prefix, Charsets.UTF_8) + XorCipher.decode(byteArrayOf(), 41) + adUnitId)

            //显示广告弹窗
            val statusHandler = AdStatusHandler<Any>(this@ScenesViewModel, adUnitId, callback)
            // The callback goes to AdStatusHandler, so on this path the caller hears back only
            // through the dialog's result consumer, not from this method.
            val args = AdParams(
                adUnitId,
                noDelay = false,
                addListener = false,
                closeWhenLoaded = false
            )
            val adWrapper = AdDialogFragment.create(args, ResultConsumer(statusHandler))
            // The fragment tag ends with the ad unit id, giving each ad unit its own tag in the
            // FragmentManager.
            adWrapper.show(fm, StringDecoder.decode(byteArrayOf(), 184) + args.adUnitId)
            // Returning here keeps the no-ad success callback below from firing as well.
            return
        }
        //No AD, then success callback
        LogUtils.logInfo(XorCipher.decode(byteArrayOf(), 24), XorCipher.decode(byteArrayOf(), 5))
        callback.accept(true)
    }

    /**
     * 根据场景类型获取场景引导数据
     */
    fun getSceneGuides(): List<SceneGuide>? {
        // Each id is resolved to a guide; ids that ScenesManager cannot resolve are dropped, so
        // the list may be shorter than ids or even empty.
        val items = getScene().ids
        // Null means the config has no ids at all, which callers can tell apart from an empty list
        // of unresolved guides.
        if(items.isNullOrEmpty()) return null

        val list = ArrayList<SceneGuide>()
        items.forEach {
            //场景页面业务
            val scene = ScenesManager.instance().getGuide(it)
            scene?.let{ list.add(it) }
        }
        return list
    }

    /**
     * 设置场景数据
     */
    fun setScene(scene: ConfigList?) {
        // A null config ends the page through finishEvent without touching config or sceneItem.
        if(scene == null){
            //无有效场景列表数据
            LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 230), XorCipher.decode(byteArrayOf(), 194))
            finishEvent.set(true)
            return
        }

        // config is stored before the guide lookup, so loadAd and getSceneGuides still work when
        // the lookup below fails and the page is told to finish.
        config = scene
        //场景页面业务
        val sceneItem = ScenesManager.instance().getGuide(scene.type)
        if(sceneItem != null){
            this.sceneItem = sceneItem
            // A null extra view leaves sceneData as it was.
            sceneItem.getExtraView()?.let { sceneData.set(it) }
        } else {
            LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 245), "${StringDecoder.decode(byteArrayOf(), 225)}${scene.type}]")
            finishEvent.set(true)
        }
    }

    /**
     * 获取场景任务状态对象
     */
    fun getTaskState(): SceneInfo {
        return getSceneItem().getInfo()
    }

    /**
     * 加载广告
     */
    fun loadAd(){
        val adUnitId = config.label  //广告标签
        // Without an ad unit adLoaded becomes false at once, so waitAdLoadEnd stops polling on its
        // next check.
        if(adUnitId.isNullOrEmpty()) {
            adLoaded.set(false)
            return
        }

        val callback = object : Callback2<Any?>{
            override fun accept(result: Any?) {
                // The cast throws ClassCastException if the slot reports anything other than an
                // AdResult.
                result as AdResult<*>
                LogUtils.logWarning(XorCipher.decode(byteArrayOf(), 124), result.toString())

                // Only this status writes adLoaded, and it stores AdSlot's enabled state rather
                // than plain true; other statuses only log, so waitAdLoadEnd keeps polling until
                // its timeout.
                if (result.status.ordinal == 2) {
                    val enabled = AdSlot.instance.isEnabled(adUnitId)
                    adLoaded.set(enabled)
                }
            }
        }
        // The result arrives only through the callback above, which is the sole writer of adLoaded
        // on this path.
        AdSlot.instance.register(adUnitId, callback)
    }

    /**
     * 播放场景循环动画
     */
    fun loopAnimation(view: LottieAnimationView, callback: Callback2<Boolean>){
        // end is the loop's frame range, with first and second used as the min and max frames.
        val jumpTarget = getSceneAnimation()?.end
        // Without a loop range the callback fires with true at once; with one, this method never
        // invokes the callback.
        if(jumpTarget == null){
            //无需循环, 回调结束播放动画
            callback.accept(true)
            return
        }
        //设置重复次数
        view.setMinAndMaxFrame(jumpTarget.first, jumpTarget.second)
        view.setSpeed(1f)
        // INFINITE with RESTART replays the range from its first frame each time.
        view.repeatCount = LottieDrawable.INFINITE
        view.repeatMode = LottieDrawable.RESTART
        view.o00oOO()
    }

    /**
     * 播放场景动画
     */
    fun playSceneAnimation(view: LottieAnimationView, callback: Callback2<Boolean>){
        //获取播放动画
        val animation = getSceneAnimation()
        // A missing animation reports false, the only false result among the animation methods.
        if(animation == null){
            LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 200), XorCipher.decode(byteArrayOf(), 199))
            callback.accept(false)
            return
        }
        // The asset is set before the start range is checked, so even the no-slice path leaves the
        // view loaded with this animation.
        view.setAnimation(animation.valueName)

        //如果无动画片段无需播放,直接回调开始播放
        val playSlice = animation.start
        if(playSlice == null){
            callback.accept(true)
            return
        }
        //开始播放动画
        view.setMinAndMaxFrame(playSlice.first, playSlice.second)
        view.setSpeed(1f)
        view.repeatCount = 0
        view.repeatMode = LottieDrawable.RESTART
        val listener = object: AnimatorListenerAdapter(){
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                view.oO00OO0O()
                callback.accept(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view.oO00OO0O()
                callback.accept(true)
            }
        }
        view.addAnimatorListener(listener)
        view.o00oOO()
    }

    /**
     * 获取场景动画
     */
    private fun getSceneAnimation(): ResourceEntry? {
        // Each call asks the guide again; the animation methods each take a different range from
        // it: start, end or step.
        return getSceneItem().buildCardConfig()
    }

    /**
     * 播放场景开场动画
     */
    fun playSceneIntro(view: LottieAnimationView, callback: Callback2<Boolean>){
        //获取播放动画
        val animation = getSceneAnimation()
        //如果无动画片段无需播放,直接回调开始播放
        val playSlice = animation?.step
        // Unlike playSceneAnimation, a missing ResourceEntry here is treated like a missing step
        // range and reports true.
        if(playSlice == null){
            callback.accept(true)
            return
        }

        //执行动画更新场景数据
        getSceneItem().getInfo().sceneImage?.invoke()
        //开始播放动画
        view.setMinAndMaxFrame(playSlice.first, playSlice.second)
        // sceneImage has already run, so the scene data it updates is in place before the intro
        // range plays.
        view.setSpeed(1f)
        view.repeatCount = 0
        view.repeatMode = LottieDrawable.RESTART
        val listener = object: AnimatorListenerAdapter(){
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                view.oO00OO0O()
                callback.accept(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view.oO00OO0O()
                callback.accept(true)
            }
        }
        view.addAnimatorListener(listener)
        view.o00oOO()
    }

}
