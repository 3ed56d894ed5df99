/*
 * Turns groups of corner, fill, gradient and stroke settings into a view background, with one
 * group for each view state. setShapeBackground passes each of its seven groups to
 * createShapeDrawable. That method returns null for a group whose values are all zero; otherwise
 * it builds a GradientDrawable and increments a shared IntRef counter. The final count decides the
 * outcome: with none, the background is left untouched; a lone normal drawable is set directly;
 * anything else is wrapped in a StateListDrawable whose last entry falls back to the normal
 * drawable or to the view's previous background.
 */
package app.anim.shape

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import common.ui.util.density.AnnotationArrays

object ShapeBackgrounds {

    /**
     * Converts dp to pixels with the view's context through AnnotationArrays.dpToPx; every corner
     * radius, dash size and gradient radius below goes through this method.
     */
    @JvmStatic
    fun dpToPx(view: View, dp: Float): Float {
        return AnnotationArrays.dpToPx(view.context, dp)
    }

    /**
     * This is an exact comparison: 0f and -0f count as unset, but any nonzero value, however
     * small, counts as set.
     */
    @JvmStatic
    fun isZeroFloat(value: Float) = value == 0f

    /**
     * Zero is the unset marker for colors and for the enum-like ints, so a fully transparent color
     * (all bits zero) cannot be asked for here.
     */
    @JvmStatic
    fun isZeroInt(value: Int) = value == 0

    /**
     * Builds one state's GradientDrawable from dp-based geometry and color settings, or returns
     * null when nothing was set. Each non-null result increments stateCount, which the caller
     * reads after all calls to choose how to combine the drawables.
     */
    @JvmStatic
    fun createShapeDrawable(
        view: View,
        stateCount: IntRef,
        radius: Float,
        topLeftRadius: Float,
        bottomLeftRadius: Float,
        bottomRightRadius: Float,
        topRightRadius: Float,
        color: Int,
        strokeColor: Int,
        strokeWidth: Float,
        dashWidth: Float,
        dashGap: Float,
        gradientOrientation: Int,
        gradientType: Int,
        startColor: Int,
        centerColor: Int,
        endColor: Int,
        centerX: Float,
        centerY: Float,
        gradientRadius: Float
    ): Drawable? {
        // The group counts as unconfigured only when every setting is zero; a stroke width alone,
        // for example, is enough to produce a drawable.
        if (
            isZeroFloat(radius) &&
            isZeroFloat(topLeftRadius) &&
            isZeroFloat(bottomLeftRadius) &&
            isZeroFloat(bottomRightRadius) &&
            isZeroFloat(topRightRadius) &&
            isZeroInt(color) &&
            isZeroInt(strokeColor) &&
            isZeroFloat(strokeWidth) &&
            isZeroFloat(dashWidth) &&
            isZeroFloat(dashGap) &&
            isZeroInt(gradientOrientation) &&
            isZeroInt(gradientType) &&
            isZeroInt(startColor) &&
            isZeroInt(centerColor) &&
            isZeroInt(endColor) &&
            isZeroFloat(centerX) &&
            isZeroFloat(centerY) &&
            isZeroFloat(gradientRadius)
        ) {
            // Returns before stateCount is touched, so unconfigured states are not counted.
            return null
        }
        val shapeDrawable = GradientDrawable().apply {
            // A nonzero radius overrides all four per-corner values. Otherwise the array holds an
            // x,y pair per corner in the order top-left, top-right, bottom-right, bottom-left,
            // which is the order GradientDrawable expects. For example, topLeftRadius 4 with the
            // other corners 0 rounds only the top-left corner, and both of its entries are
            // dpToPx(view, 4f).
            cornerRadii = if (radius == 0f) floatArrayOf(
                dpToPx(view, topLeftRadius),
                dpToPx(view, topLeftRadius),
                dpToPx(view, topRightRadius),
                dpToPx(view, topRightRadius),
                dpToPx(view, bottomRightRadius),
                dpToPx(view, bottomRightRadius),
                dpToPx(view, bottomLeftRadius),
                dpToPx(view, bottomLeftRadius)
            ) else floatArrayOf(
                dpToPx(view, radius),
                dpToPx(view, radius),
                dpToPx(view, radius),
                dpToPx(view, radius),
                dpToPx(view, radius),
                dpToPx(view, radius),
                dpToPx(view, radius),
                dpToPx(view, radius)
            )
            // A solid color takes priority: when color is nonzero, all gradient settings are
            // ignored.
            if (color != 0) {
                setColor(color)
            } else if (startColor != 0 || centerColor != 0 || endColor != 0) {
                // A zero centerColor gives a two-stop gradient, so start red and end blue yield
                // [red, blue]; any nonzero center yields [start, center, end]. A start or end left
                // at 0 still becomes a transparent stop.
                this.colors = if (centerColor == 0) intArrayOf(startColor, endColor) else intArrayOf(startColor, centerColor, endColor)
                // The int is passed through unchanged, so it must be one of GradientDrawable's
                // constants: LINEAR 0, RADIAL 1 or SWEEP 2.
                this.gradientType = gradientType
                // Values 0 through 7 step through the eight directions, starting at TOP_BOTTOM.
                // Any other value, negatives included, falls back to TOP_BOTTOM, the same as 0.
                this.orientation = when (gradientOrientation) {
                    0 -> GradientDrawable.Orientation.TOP_BOTTOM
                    1 -> GradientDrawable.Orientation.TR_BL
                    2 -> GradientDrawable.Orientation.RIGHT_LEFT
                    3 -> GradientDrawable.Orientation.BR_TL
                    4 -> GradientDrawable.Orientation.BOTTOM_TOP
                    5 -> GradientDrawable.Orientation.BL_TR
                    6 -> GradientDrawable.Orientation.LEFT_RIGHT
                    7 -> GradientDrawable.Orientation.TL_BR
                    else -> GradientDrawable.Orientation.TOP_BOTTOM
                }
                // Only RADIAL gradients (type 1) get a center and a radius; for linear and sweep
                // types, centerX, centerY and gradientRadius are ignored.
                if (gradientType == 1) {
                    // A center coordinate of 0 is treated as unset and replaced by 0.5, the
                    // middle. So centerX 0 with centerY 0.2 becomes (0.5, 0.2), and an exact 0
                    // edge position cannot be chosen.
                    setGradientCenter(
                        if (centerX == 0f) 0.5f else centerX,
                        if (centerY != 0f) centerY else 0.5f
                    )
                    // Unlike the fractional center, the radius is given in dp and converted to
                    // pixels.
                    setGradientRadius(dpToPx(view, gradientRadius))
                }
            }
            // The count is taken here, after the null check above, so stateCount ends up as the
            // number of non-null drawables across all calls sharing this IntRef. The stroke below
            // is applied even when its width is 0. dpToPxInt rounds the width to whole pixels
            // while dash sizes stay fractional, and a dash width of 0 draws a solid line.
            stateCount.value++
            setStroke(
                AnnotationArrays.dpToPxInt(view.context, strokeWidth),
                strokeColor,
                dpToPx(view, dashWidth),
                dpToPx(view, dashGap)
            )
        }
        return shapeDrawable
    }

    /**
     * Builds one drawable per state group and installs the result as the view's background. Each
     * group is independent; leaving a group all zero skips that state. The normal group is the
     * only one shown when no other state matches.
     */
    @JvmStatic
    fun setShapeBackground(
        view: View,

        // normal参数
        normalRadius: Float,
        normalTopLeftRadius: Float,
        normalBottomLeftRadius: Float,
        normalBottomRightRadius: Float,
        normalTopRightRadius: Float,
        normalColor: Int,
        normalStrokeColor: Int,
        normalStrokeWidth: Float,
        normalDashWidth: Float,
        normalDashGap: Float,
        normalGradientOrientation: Int,
        normalGradientType: Int,
        normalStartColor: Int,
        normalCenterColor: Int,
        normalEndColor: Int,
        normalGradientCenterX: Float,
        normalGradientCenterY: Float,
        normalGradientRadius: Float,

        // checked参数
        checkedRadius: Float,
        checkedTopLeftRadius: Float,
        checkedBottomLeftRadius: Float,
        checkedBottomRightRadius: Float,
        checkedTopRightRadius: Float,
        checkedColor: Int,
        checkedStrokeColor: Int,
        checkedStrokeWidth: Float,
        checkedDashWidth: Float,
        checkedDashGap: Float,
        checkedGradientOrientation: Int,
        checkedGradientType: Int,
        checkedStartColor: Int,
        checkedCenterColor: Int,
        checkedEndColor: Int,
        checkedGradientCenterX: Float,
        checkedGradientCenterY: Float,
        checkedGradientRadius: Float,

        // checkable参数
        checkableRadius: Float,
        checkableTopLeftRadius: Float,
        checkableBottomLeftRadius: Float,
        checkableBottomRightRadius: Float,
        checkableTopRightRadius: Float,
        checkableColor: Int,
        checkableStrokeColor: Int,
        checkableStrokeWidth: Float,
        checkableDashWidth: Float,
        checkableDashGap: Float,
        checkableGradientOrientation: Int,
        checkableGradientType: Int,
        checkableStartColor: Int,
        checkableCenterColor: Int,
        checkableEndColor: Int,
        checkableGradientCenterX: Float,
        checkableGradientCenterY: Float,
        checkableGradientRadius: Float,

        // focused参数
        focusedRadius: Float,
        focusedTopLeftRadius: Float,
        focusedBottomLeftRadius: Float,
        focusedBottomRightRadius: Float,
        focusedTopRightRadius: Float,
        focusedColor: Int,
        focusedStrokeColor: Int,
        focusedStrokeWidth: Float,
        focusedDashWidth: Float,
        focusedDashGap: Float,
        focusedGradientOrientation: Int,
        focusedGradientType: Int,
        focusedStartColor: Int,
        focusedCenterColor: Int,
        focusedEndColor: Int,
        focusedGradientCenterX: Float,
        focusedGradientCenterY: Float,
        focusedGradientRadius: Float,

        // pressed参数
        pressedRadius: Float,
        pressedTopLeftRadius: Float,
        pressedBottomLeftRadius: Float,
        pressedBottomRightRadius: Float,
        pressedTopRightRadius: Float,
        pressedColor: Int,
        pressedStrokeColor: Int,
        pressedStrokeWidth: Float,
        pressedDashWidth: Float,
        pressedDashGap: Float,
        pressedGradientOrientation: Int,
        pressedGradientType: Int,
        pressedStartColor: Int,
        pressedCenterColor: Int,
        pressedEndColor: Int,
        pressedGradientCenterX: Float,
        pressedGradientCenterY: Float,
        pressedGradientRadius: Float,

        // selected参数
        selectedRadius: Float,
        selectedTopLeftRadius: Float,
        selectedBottomLeftRadius: Float,
        selectedBottomRightRadius: Float,
        selectedTopRightRadius: Float,
        selectedColor: Int,
        selectedStrokeColor: Int,
        selectedStrokeWidth: Float,
        selectedDashWidth: Float,
        selectedDashGap: Float,
        selectedGradientOrientation: Int,
        selectedGradientType: Int,
        selectedStartColor: Int,
        selectedCenterColor: Int,
        selectedEndColor: Int,
        selectedGradientCenterX: Float,
        selectedGradientCenterY: Float,
        selectedGradientRadius: Float,

        // enabled参数
        enabledRadius: Float,
        enabledTopLeftRadius: Float,
        enabledBottomLeftRadius: Float,
        enabledBottomRightRadius: Float,
        enabledTopRightRadius: Float,
        enabledColor: Int,
        enabledStrokeColor: Int,
        enabledStrokeWidth: Float,
        enabledDashWidth: Float,
        enabledDashGap: Float,
        enabledGradientOrientation: Int,
        enabledGradientType: Int,
        enabledStartColor: Int,
        enabledCenterColor: Int,
        enabledEndColor: Int,
        enabledGradientCenterX: Float,
        enabledGradientCenterY: Float,
        enabledGradientRadius: Float,

        // 保留位
        elseDrawable0: Drawable?,
        elseDrawable1: Drawable?,
        elseDrawable2: Drawable?,
        elseDrawable3: Drawable?,
        elseDrawable4: Drawable?,
        elseDrawable5: Drawable?,
        elseDrawable6: Drawable?
    ) {
        // 多个形状的数量
        val stateCount = IntRef(0)

        // 普通形状Drawable
        val normalDrawable = createShapeDrawable(
            view,
            stateCount,
            normalRadius,
            normalTopLeftRadius,
            normalBottomLeftRadius,
            normalBottomRightRadius,
            normalTopRightRadius,
            normalColor,
            normalStrokeColor,
            normalStrokeWidth,
            normalDashWidth,
            normalDashGap,
            normalGradientOrientation,
            normalGradientType,
            normalStartColor,
            normalCenterColor,
            normalEndColor,
            normalGradientCenterX,
            normalGradientCenterY,
            normalGradientRadius
        )

        // 选中形状Drawable
        val checkedDrawable = createShapeDrawable(
            view,
            stateCount,
            checkedRadius,
            checkedTopLeftRadius,
            checkedBottomLeftRadius,
            checkedBottomRightRadius,
            checkedTopRightRadius,
            checkedColor,
            checkedStrokeColor,
            checkedStrokeWidth,
            checkedDashWidth,
            checkedDashGap,
            checkedGradientOrientation,
            checkedGradientType,
            checkedStartColor,
            checkedCenterColor,
            checkedEndColor,
            checkedGradientCenterX,
            checkedGradientCenterY,
            checkedGradientRadius
        )

        // 泛选中形状Drawable
        val checkableDrawable = createShapeDrawable(
            view,
            stateCount,
            checkableRadius,
            checkableTopLeftRadius,
            checkableBottomLeftRadius,
            checkableBottomRightRadius,
            checkableTopRightRadius,
            checkableColor,
            checkableStrokeColor,
            checkableStrokeWidth,
            checkableDashWidth,
            checkableDashGap,
            checkableGradientOrientation,
            checkableGradientType,
            checkableStartColor,
            checkableCenterColor,
            checkableEndColor,
            checkableGradientCenterX,
            checkableGradientCenterY,
            checkableGradientRadius
        )

        // 聚焦形状Drawable
        val focusedDrawable = createShapeDrawable(
            view,
            stateCount,
            focusedRadius,
            focusedTopLeftRadius,
            focusedBottomLeftRadius,
            focusedBottomRightRadius,
            focusedTopRightRadius,
            focusedColor,
            focusedStrokeColor,
            focusedStrokeWidth,
            focusedDashWidth,
            focusedDashGap,
            focusedGradientOrientation,
            focusedGradientType,
            focusedStartColor,
            focusedCenterColor,
            focusedEndColor,
            focusedGradientCenterX,
            focusedGradientCenterY,
            focusedGradientRadius
        )

        // 按住形状Drawable
        val pressedDrawable = createShapeDrawable(
            view,
            stateCount,
            pressedRadius,
            pressedTopLeftRadius,
            pressedBottomLeftRadius,
            pressedBottomRightRadius,
            pressedTopRightRadius,
            pressedColor,
            pressedStrokeColor,
            pressedStrokeWidth,
            pressedDashWidth,
            pressedDashGap,
            pressedGradientOrientation,
            pressedGradientType,
            pressedStartColor,
            pressedCenterColor,
            pressedEndColor,
            pressedGradientCenterX,
            pressedGradientCenterY,
            pressedGradientRadius
        )

        // 选择形状Drawable
        val selectedDrawable = createShapeDrawable(
            view,
            stateCount,
            selectedRadius,
            selectedTopLeftRadius,
            selectedBottomLeftRadius,
            selectedBottomRightRadius,
            selectedTopRightRadius,
            selectedColor,
            selectedStrokeColor,
            selectedStrokeWidth,
            selectedDashWidth,
            selectedDashGap,
            selectedGradientOrientation,
            selectedGradientType,
            selectedStartColor,
            selectedCenterColor,
            selectedEndColor,
            selectedGradientCenterX,
            selectedGradientCenterY,
            selectedGradientRadius
        )

        // 启用形状Drawable
        val enabledDrawable = createShapeDrawable(
            view,
            stateCount,
            enabledRadius,
            enabledTopLeftRadius,
            enabledBottomLeftRadius,
            enabledBottomRightRadius,
            enabledTopRightRadius,
            enabledColor,
            enabledStrokeColor,
            enabledStrokeWidth,
            enabledDashWidth,
            enabledDashGap,
            enabledGradientOrientation,
            enabledGradientType,
            enabledStartColor,
            enabledCenterColor,
            enabledEndColor,
            enabledGradientCenterX,
            enabledGradientCenterY,
            enabledGradientRadius
        )

        // 是否未处理：没有有效的Drawable
        val unhandled = stateCount.value == 0

        // 是否仅处理普通模式：只有一个有效的Drawable
        val onlyNormal = stateCount.value == 1

        // 无可处理的背景
        if (unhandled) {
            // Nothing was configured, so the existing background is left in place rather than
            // cleared.
            return
        }

        // 仅处理普通模式背景
        if (onlyNormal && normalDrawable != null) {
            // With exactly one drawable, and that one being normal, no state switching is needed,
            // so it is set directly. If the single drawable belongs to another state,
            // normalDrawable is null and the code falls through to the state list.
            view.background = normalDrawable
            return
        }

        // 组合Drawable
        val background = StateListDrawable()
        // StateListDrawable uses the first added entry whose required states all match, so the
        // order below sets priority: checked, checkable, focused, pressed, selected, enabled. A
        // view that is both checked and pressed shows the checked drawable.
        if (checkedDrawable != null) {
            background.addState(intArrayOf(android.R.attr.state_checked), checkedDrawable)
        }
        if (checkableDrawable != null) {
            background.addState(intArrayOf(android.R.attr.state_checkable), checkableDrawable)
        }
        if (focusedDrawable != null) {
            background.addState(intArrayOf(android.R.attr.state_focused), focusedDrawable)
        }
        if (pressedDrawable != null) {
            background.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
        }
        if (selectedDrawable != null) {
            background.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
        }
        // Added after all the other states, so it is shown only when none of the earlier states
        // match and the view is enabled.
        if (enabledDrawable != null) {
            background.addState(intArrayOf(android.R.attr.state_enabled), enabledDrawable)
        }
        // 保证任何情况都可以回退到默认Drawable, 故必须添加默认Drawable作为后备选项
        if (normalDrawable != null) {
            // The fallback is added last so that the more specific entries above are tried first;
            // it is used whenever no listed state applies.
            background.addState(intArrayOf(0), normalDrawable)
        } else {
            // 如果未指定普通背景, 则使用View原有背景
            if (view.background != null) {
                // The previous background is read here, before view.background is replaced below.
                // If the view had none, no fallback entry exists, and the list draws nothing when
                // no state matches.
                background.addState(intArrayOf(0), view.background)
            }
        }

        // 设置背景
        view.background = background
    }

}
