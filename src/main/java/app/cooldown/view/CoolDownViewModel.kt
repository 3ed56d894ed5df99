/*
 * Holds a progress value as LiveData, seeded once per instance with a random integer from 24 to
 * 48, and builds a SceneGroup of three TaggedAction steps. Each step suspends for 700 ms, passes a
 * scaled share of the progress to progress.oooOO, then returns true. All three steps scale the
 * value captured when getTaskData is called, so the reductions do not compound on each other.
 */
package app.cooldown.view

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.delay

import o00OOO0O.o0oooOo0.ooOOoO0_2

import app.common.strings.codec.decoder.StringDecoder

import app.data.records.SceneGroup
import app.data.records.TaggedAction
import app.ui.base.BaseViewModel

/**
 * viewModel负责管理ui相关的数据需要
 * 并处理与视图相关的逻辑。
 */
class CoolDownViewModel : BaseViewModel() {
    /** 被监听的进度值 */
    val progress = MutableLiveData<Int>()

    //init代码块在类实例化的时候就会被调用，初始值取 24..48 之间的随机数
    init {
        progress.oooOO((24..48).random())
    }

    /**
     * 制定任务流程
     * 有多少的功能，就模拟多少个TaggedAction，这里模拟了3个步骤
     * @return 封装好的任务流程
     */
    fun getTaskData(): SceneGroup {
        // A null progress falls back to 0, so every step then yields 0.
        val originalProgress = progress.value ?: 0
        val actionList: ArrayList<TaggedAction> = ArrayList()
        System.currentTimeMillis()
        // The three steps use factors 0.95, 0.9 and 0.85, and toInt truncates the result. For
        // example, a base of 40 gives 38, 36 and 34, and a base of 25 gives 23, 22 and 21.
        actionList.add(TaggedAction(ooOOoO0_2.oOOooo00(byteArrayOf(), 145)) {
            // 模仿与后端交互，耗时操作。
            delay(700)
            // 修改LiveData监听的值，就会触发监听到。
            progress.oooOO((originalProgress * 0.95F).toInt())
            true
        })
        actionList.add(TaggedAction(ooOOoO0_2.oOOooo00(byteArrayOf(), 79)) {
            // 模仿与后端交互，耗时操作。
            delay(700)
            // 修改LiveData监听的值，就会触发监听到。
            progress.oooOO((originalProgress * 0.9F).toInt())
            true
        })
        actionList.add(TaggedAction(StringDecoder.decode(byteArrayOf(), 55)) {
            // 模仿与后端交互，耗时操作。
            delay(700)
            // 修改LiveData监听的值，就会触发监听到。
            progress.oooOO((originalProgress * 0.85F).toInt())
            true
        })
        return SceneGroup(ooOOoO0_2.oOOooo00(byteArrayOf(), 224), "", actionList)
    }

    companion object {
        // 类加载时解码一次
        init {
            StringDecoder.decode(byteArrayOf(), 47)
        }
    }
}
