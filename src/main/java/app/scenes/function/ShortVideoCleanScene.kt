/*
 * Abstract base for a short-video cleanup scene that adds its own type ids, a progress card config
 * and a group of three timed tasks. getExtraView builds the task list and also overwrites
 * sceneLabel on the shared info, so the label changes only when that method runs. Permission is
 * requested for this scene unless a subclass overrides it.
 */
package app.scenes.function

import app.data.records.IntPair
import app.data.records.ResourceEntry
import app.data.records.SceneGroup
import app.data.records.TaggedAction
import app.strings.StringGuard
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import scenes.guide.SceneGuide
import strings.codec.StringCodec
import kotlin.random.Random

/**
 * 短视频清理场景
 */
abstract class ShortVideoCleanScene : SceneGuide() {
    override fun getTypeIds(): MutableList<Int> {
        // Extends the parent's list rather than replacing it, so the parent ids come first,
        // followed by 24, 1, 10, 8 and 16.
        val list = super.getTypeIds()
        list.addAll(arrayOf(24, 1, 10, 8, 16))
        return list
    }

    override fun buildCardConfig(): ResourceEntry {
        return ResourceEntry(
            keyName = "",
            valueName = StringCodec.decode(byteArrayOf(), 159),
            start = null,
            end = IntPair(first = 0, second = 100),
            step = IntPair(first = 100, second = 151)
        )
    }

    // 每个任务项延时 700ms 后视为完成
    override fun getExtraView(): SceneGroup {
        // Each action suspends for 700 ms and then reports success; run one after another, the
        // three take about 2.1 s.
        val actions = ArrayList<TaggedAction>()
        actions.add(
            TaggedAction(
                tag = StringCodec.decode(byteArrayOf(), 10),
                action = suspend { delay(700); true }
            )
        )
        actions.add(
            TaggedAction(
                tag = StringGuard.decode(byteArrayOf(), 139),
                action = suspend { delay(700); true }
            )
        )
        actions.add(
            TaggedAction(
                tag = StringGuard.decode(byteArrayOf(), 8),
                action = suspend { delay(700); true }
            )
        )

        // 已清理时显示固定文案，否则显示随机大小 (400~700)
        getInfo().sceneLabel = (
            if (ScenesManager.getInstance().isCleanedRecently()) StringCodec.decode(byteArrayOf(), 131) else buildSizeText(
                0L,
                (400L..700L).random(Random)
            )
        )

        // By this point sceneLabel holds either the fixed recent-clean text or a size built from a
        // random value between 400 and 700, both ends included.
        return SceneGroup(
            groupName = StringGuard.decode(byteArrayOf(), 169),
            groupId = "",
            items = actions
        )
    }

    /**
     * Returns true unconditionally, so every subclass asks for permission unless it overrides
     * this.
     */
    override fun shouldRequestPermission(): Boolean = true
}
