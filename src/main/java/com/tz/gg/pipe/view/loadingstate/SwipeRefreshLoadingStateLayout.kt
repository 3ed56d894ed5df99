/*
 * Adds an empty-state view and an error-state view to a SwipeRefreshLayout, inflating them and
 * applying icon and text from style attributes in the constructor. A tap on either state view's
 * root goes to onReloadingListener as an empty or error reload, chosen by comparing the tapped
 * view with each root. onMeasure and onLayout let the base class work first, then re-measure and
 * re-place any child that is one of those roots so it sits centred at the top. Each setRefreshing
 * call runs updateStateViews, except while saved state is being restored, which the restoring flag
 * marks.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.common.ui.view.ext.AppInstallChecker
import app.link.router.Consumer
import app.link.router.Ids
import app.link.router.Styleable
import z.hol.loadingstate.LoadingStateLayout

/**
 * 基于SwipeRefreshLayout的loading state view
 */
class SwipeRefreshLoadingStateLayout : SwipeRefreshLayout {
    /**
     * Each holder comes from its own inflation, even when both attributes fall back to the same
     * default layout, so the two roots are distinct objects that the click listener can tell
     * apart.
     */
    var emptyView: StateViewHolder
    var errorView: StateViewHolder

    // 用于处理RestoreInstanceState控制是否触发update
    private var restoring: Boolean = false

    /**
     * Kotlin runs property initializers, reloadClickListener among them, before this body, so the
     * listener already exists when it is attached below.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.SwipeRefreshLoadingStateLayout, Consumer.loadingStateStyle, 0)
        val emptyLayoutId = typedArray.getResourceId(Styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout, Ids.sls__layout_state_view)
        val errorLayoutId = typedArray.getResourceId(Styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout, Ids.sls__layout_state_view)
        val inflater = LayoutInflater.from(context)
        val emptyLayout = inflater.inflate(emptyLayoutId, this, false)
        emptyView = StateViewHolder(emptyLayout)
        val errorLayout = inflater.inflate(errorLayoutId, this, false)
        errorView = StateViewHolder(errorLayout)
        emptyView.rootView.setOnClickListener(reloadClickListener)
        errorView.rootView.setOnClickListener(reloadClickListener)
        // An icon id of 0 or empty text means the attribute is unset, and the inflated layout
        // keeps its own image or text.
        var resId = typedArray.getResourceId(Styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
        if (0 != resId) {
            emptyView.imageView?.setImageResource(resId)
        }
        var text = typedArray.getText(Styleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
        if (!text.isNullOrEmpty()) {
            emptyView.textView?.text = text
        }
        resId = typedArray.getResourceId(Styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
        if (0 != resId) {
            errorView.imageView?.setImageResource(resId)
        }
        text = typedArray.getText(Styleable.SwipeRefreshLoadingStateLayout_lsErrorText)
        if (!text.isNullOrEmpty()) {
            errorView.textView?.text = text
        }
        // All attribute reads must come before recycle, because the TypedArray cannot be used
        // afterwards.
        typedArray.recycle()
        isSaveEnabled = false
        isSaveFromParentEnabled = false
        updateStateViews()
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    class LayoutParams : ViewGroup.MarginLayoutParams {
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }

    /**
     * Params that are already this class are returned unchanged. Any other kind is copied into a
     * new LayoutParams that keeps width and height, with margins starting at zero.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return if (checkLayoutParams(p)) {
            p
        } else {
            LayoutParams(p)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    private fun updateStateViews() {
        AppInstallChecker.checkInstall(emptyView.rootView)
        AppInstallChecker.checkInstall(errorView.rootView)
    }

    var onReloadingListener: LoadingStateLayout.OnReloadingListener? = null

    /**
     * Anything other than the two state roots is ignored, and the call does nothing while
     * onReloadingListener is null.
     */
    private val reloadClickListener = object: View.OnClickListener {
        override fun onClick(v: View?) {
            if (v == emptyView.rootView) {
                onReloadingListener?.onEmptyReload()
            } else if (v == errorView.rootView) {
                onReloadingListener?.onErrorReload()
            }
        }
    }

    /**
     * Only the state views are moved after the base layout. For example, with a parent 1080 wide
     * and a child 600 wide, childLeft is 240. A child at least as wide as the parent gets 0.
     * Either way, the view is placed at paddingTop plus its top margin.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val parentWidth = measuredWidth
        val parentHeight = measuredHeight
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == emptyView.rootView || child == errorView.rootView) {
                val layoutParams = child.layoutParams as LayoutParams
                val width = child.measuredWidth
                val height = child.measuredHeight
                var childLeft  = 0
                if (parentWidth - width > 0) {
                    childLeft = (parentWidth - width) / 2
                }
                // 保持在刷新的顶部
                child.layout(layoutParams.leftMargin + childLeft, paddingTop + layoutParams.topMargin,
                        childLeft + layoutParams.leftMargin + width, paddingTop + layoutParams.topMargin + height)
            }
        }
    }

    /**
     * The state views are measured again against the space inside the padding. For example, 1080
     * wide with 16 padding on each side gives 1048. MATCH_PARENT makes that size EXACTLY, while
     * fixed and WRAP_CONTENT sizes get AT_MOST 1048.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if ((child == emptyView.rootView || child == errorView.rootView)) {
                val layoutParams = child.layoutParams
                val width = layoutParams.width
                val height = layoutParams.height
                val widthMatchParent = width == ViewGroup.LayoutParams.MATCH_PARENT
                val heightMatchParent = height == ViewGroup.LayoutParams.MATCH_PARENT
                val widthSpec = MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight,
                        if (widthMatchParent) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST)
                val heightSpec = MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom,
                        if (heightMatchParent) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST)
                child.measure(widthSpec, heightSpec)
            }
        }
    }

    /**
     * The current refreshing value is read before super and written back afterwards, so restoring
     * never changes it. Because restoring is true during that write, setRefreshing skips
     * updateStateViews.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        restoring = true
        val refreshing = isRefreshing
        super.onRestoreInstanceState(state)
        // 恢复当前的刷新状态
        isRefreshing = refreshing
        restoring = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!restoring) {
            updateStateViews()
        }
    }

    /**
     * textView and imageView are looked up by android.R.id.text1 and android.R.id.icon and stay
     * null when the layout lacks them, which is why the constructor uses safe calls on them.
     */
    class StateViewHolder(val rootView: View) {
        var textView: TextView? = null
        var imageView: ImageView? = null

        init {
            textView = rootView.findViewById(android.R.id.text1)
            imageView = rootView.findViewById(android.R.id.icon)
        }
    }
}
