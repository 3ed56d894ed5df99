/*
 * Bottom-bar tab view that keeps its icon, label and badge state in fields and applies them when
 * its layout is inflated on attach. Each setter always stores its value but writes to the views
 * only once the binding exists, so values set before attachment are applied in onAttachedToWindow.
 * The number badge and the dot badge are exclusive, because each badge setter hides the other
 * indicator.
 */
package app.tab.badge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.kits.tab.bar.R
import app.kits.tab.bar.databinding.TabItemBinding
import app.tabs.pager.model.TabStyle

/**
 * 底栏控件
 *
 */
class TabBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BadgeTarget {

    var mResId: Int = 0
    var mName: CharSequence = ""
    /**
     * Only values above zero show the number badge; zero or below hides it.
     */
    var mBadgeNumber: Int = 0 //自定义值
    var mBadgeShow: Boolean = false //自定义值
    private lateinit var binding //视图对象
            : TabItemBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //1.布局膨胀
        removeAllViews()
        val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                context
            ),
            R.layout.kits_item_tab,
            this,
            true
        )
        binding = viewBinding as TabItemBinding
        //2.布局加载
        //字大小
        val textSize: Float = TabStyle.textSize
        // A negative TabStyle.textSize keeps the layout's own size, while zero is still applied.
        if (textSize >= 0) {
            binding.nameText.textSize = textSize
        }
        //字体颜色
        val textBottomRes: Int = TabStyle.bottomTextRes
        // Zero means no colour resource is configured, so the layout's colour stays.
        if (textBottomRes != 0) {
            val stateList = ContextCompat.getColorStateList(context, textBottomRes)
            binding.nameText.setTextColor(stateList)
        }
        binding.nameText.typeface = Typeface.DEFAULT
        //图标
        binding.icon.setImageResource(mResId)
        binding.nameText.text = mName
        //选中效果
        binding.tabRoot.isSelected = isSelected
        //刷新角标
        setBadge(mBadgeNumber)
        if (mBadgeShow) setBadge(mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    override fun setBadge(number: Int) {
        mBadgeNumber = number
        // Before the first attach the binding is uninitialized, so only the field is stored.
        if (this::binding.isInitialized) {
            binding.let {
                it.badgeDot.visibility = View.GONE
                if (mBadgeNumber > 0) {
                    it.badgeText.visibility = View.VISIBLE
                    it.badgeText.text = mBadgeNumber.toString()
                } else {
                    it.badgeText.visibility = View.GONE
                }
            }
        }
    }

    override fun setBadge(show: Boolean) {
        mBadgeShow = show
        // setBadge(false) hides the number badge as well, leaving no badge shown.
        if (this::binding.isInitialized) {
            binding.let {
                it.badgeText.visibility = View.GONE
                if (mBadgeShow) {
                    it.badgeDot.visibility = View.VISIBLE
                } else {
                    it.badgeDot.visibility = View.GONE
                }
            }
        }
    }

    fun setImageResource(resId: Int) {
        this.mResId = resId
        if (this::binding.isInitialized) {
            binding.icon.setImageResource(resId)
        }
    }

    fun setText(text: CharSequence) {
        this.mName = text
        if (this::binding.isInitialized) {
            binding.nameText.text = text
        }
    }

}
