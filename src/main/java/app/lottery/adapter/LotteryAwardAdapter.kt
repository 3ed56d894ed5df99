/*
 * Binds each LotteryAwardItem to one row of a quick-adapter list. convert builds a title from
 * kind, a decoded separator and received/total, then colors its tail according to whether received
 * equals total. It also sets the button's background, text and enabled state from canDraw and
 * those counts, picks an icon from kind, and writes a subtitle around total. Button taps reach
 * adapter child-click listeners because init registers the button id.
 */
package app.lottery.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.lottery.LotteryColors
import app.lottery.LotteryDrawables
import app.lottery.LotteryIds
import app.lottery.LotteryLayouts
import app.lottery.model.LotteryAward
import app.util.text.codec.StringDecoder.ByteStringDecoder
import crypto.XorCipher.StringDecoder

/**
 * The caller's list is copied with toMutableList, so later changes to that list do not reach the
 * adapter.
 */
class LotteryAwardAdapter(data: List<LotteryAward.LotteryAwardItem>) :
    BaseQuickAdapter<LotteryAward.LotteryAwardItem, BaseViewHolder>(
        LotteryLayouts.lottery_layout_lottery_award, data.toMutableList()
    ) {

    /**
     * Without this registration, taps on the row button raise no child-click event on the adapter.
     */
    init {
        addChildClickViewIds(
            LotteryIds.lottery_small_red_packet_btn
        )
    }

    override fun convert(holder: BaseViewHolder, item: LotteryAward.LotteryAwardItem) {
        val received = item.received
        val total = item.total
        val typeString: String =
            "${item.kind}${ByteStringDecoder.decode(byteArrayOf(), 162)}$received/$total"
        val spannableString = SpannableString(typeString)
        // A fully received item tints the tail with lottery_item_color; any other item uses
        // black_999999.
        if (received == total) {
            // 部分变色
            val maxMoney: Int = typeString.indexOf(StringDecoder.decode(byteArrayOf(), 129))
            val foregroundColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    context, LotteryColors.lottery_item_color
                )
            )
            spannableString.setSpan(
                foregroundColorSpan, maxMoney + 1, typeString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val maxMoney: Int = typeString.indexOf(StringDecoder.decode(byteArrayOf(), 36))
            val foregroundColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    context, LotteryColors.black_999999
                )
            )
            spannableString.setSpan(
                foregroundColorSpan, maxMoney + 1, typeString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(
            LotteryIds.lottery_small_red_packet_title, spannableString
        )
        val buttonId: Int = LotteryIds.lottery_small_red_packet_btn
        // canDraw is checked first, so a drawable item gets an enabled button even when received
        // equals total. Full items otherwise get the disabled background, and partial items keep
        // the normal background but stay disabled.
        if (item.canDraw) {
            holder.setBackgroundResource(
                buttonId, LotteryDrawables.lottery_list_btn_bg
            ).setText(buttonId, ByteStringDecoder.decode(byteArrayOf(), 13)).setEnabled(buttonId, true)
        } else if (received == total) {
            holder.setBackgroundResource(
                buttonId, LotteryDrawables.lottery_list_btn_dis_bg
            ).setText(buttonId, ByteStringDecoder.decode(byteArrayOf(), 245)).setEnabled(buttonId, false)
        } else {
            holder.setBackgroundResource(
                buttonId, LotteryDrawables.lottery_list_btn_bg
            ).setText(buttonId, ByteStringDecoder.decode(byteArrayOf(), 58)).setEnabled(buttonId, false)
        }
        // Only kind 1 shows the small icon; every other kind value shows the big one.
        if (item.kind == 1) {
            holder.setImageResource(
                LotteryIds.lottery_small_red_packet_iv,
                LotteryDrawables.lottery_small_red_packet_icon
            )
        } else {
            holder.setImageResource(
                LotteryIds.lottery_small_red_packet_iv,
                LotteryDrawables.lottery_big_red_packet_icon
            )
        }
        holder.setText(
            LotteryIds.lottery_small_red_packet_sub_title,
            ByteStringDecoder.decode(byteArrayOf(), 57) + item.total +
                ByteStringDecoder.decode(byteArrayOf(), 181)
        )
    }
}
