/*
 * Builds the pieces of one screen: a confirmation dialog whose message states how many file
 * entries are involved, two fixed two-slot tab item lists, two lists of two tab IDs, and a TxTab
 * made from a title and a slot list. The dialog message joins a plain prefix with two colored
 * segments made by coloredText from StorageUtil, and the caller's confirm and cancel lambdas go to
 * the dialog unchanged. In each item list only the first slot gets true. The class holds no
 * fields, so its methods can be called in any order, and each list method returns a new list.
 */
package app.ui.helper

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.adapt.model.FileEntry
import app.lib.base.component.ComponentHolder
import app.model.KeyedSlot
import app.support.text.codec.bytes.ByteStringDecoder
import com.vellafen.module.widget.TxTab
import com.vellafen.module.widget.dialog.NormalDialogFragment
import common.XorCipher.StringDecoder

/**
 * Tab和对话框辅助类
 * 负责创建Tab、显示文件数量提示对话框
 */
class TabDialogHelper {
    /**
     * 显示文件数量提示对话框
     */
    fun showDialog(
        frag: FragmentActivity,
        it: List<FileEntry>,
        confirm: () -> Unit,
        cancel: () -> Unit,
        content: String
    ) {
        // The count comes from the list size plus the caller's suffix, so 3 entries with content "
        // files" show as "3 files" in the first color.
        val desc = SpannableStringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 199))
            .append(coloredText(it.size.toString() + content, Color.parseColor(StringDecoder.decode(byteArrayOf(), 227))))
            .append(coloredText(ByteStringDecoder.decode(byteArrayOf(), 129), Color.parseColor(StringDecoder.decode(byteArrayOf(), 82))))

        NormalDialogFragment.newInstance(
            NormalDialogFragment.DialogBean(
                title = ByteStringDecoder.decode(byteArrayOf(), 111),
                content = desc,
                confirmText = ByteStringDecoder.decode(byteArrayOf(), 69),
                cancelText = StringDecoder.decode(byteArrayOf(), 51),
                confirm,
                cancel
            )
        ).show(frag.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 37))
    }

    /**
     * 创建Tab项列表
     */
    fun createTabItems(
        first: () -> Unit,
        second: () -> Unit
    ): List<KeyedSlot> = arrayListOf(
        KeyedSlot(StringDecoder.decode(byteArrayOf(), 255), true, first),
        KeyedSlot(ByteStringDecoder.decode(byteArrayOf(), 174), false, second)
    )

    /**
     * 获取Tab ID列表
     */
    fun getTabIds(): ArrayList<Int> = arrayListOf(
        1,
        2
    )

    /**
     * 创建TxTab实例
     */
    fun createTab(title: String, items: List<KeyedSlot>): TxTab {
        // The TxTab is built on the application context from ComponentHolder, not on an activity.
        return TxTab(ComponentHolder.baseAppComponent.application()).apply {
            setupWithTabLayout(TxTab.TabData(title, items))
        }
    }

    /**
     * 创建默认Tab项列表
     */
    fun createDefaultTabItems(
        first: () -> Unit,
        second: () -> Unit
    ): List<KeyedSlot> = arrayListOf(
        KeyedSlot(ByteStringDecoder.decode(byteArrayOf(), 47), true, first),
        KeyedSlot(StringDecoder.decode(byteArrayOf(), 160), false, second)
    )

    /**
     * 获取默认Tab ID列表
     */
    fun getDefaultTabIds(): ArrayList<Int> = arrayListOf(
        4,
        8
    )
}
