/*
 * Builds view backgrounds from flat dp and color values for a default state and six interaction
 * states. setShapeBackground passes each state's values to createShapeDrawable. That function
 * returns null when all of the values are zero; otherwise it returns a GradientDrawable and adds
 * one to a shared IntHolder counter. From that count, and from which drawables exist,
 * setShapeBackground does one of three things: it leaves the background alone, sets the default
 * drawable directly, or assembles a StateListDrawable whose entry order decides which state wins.
 * The small extensions at the end convert dp and test for exact zeros.
 */
package app.toast.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import common.ui.ext.dimension.dpToPixels

/**
 * 设置视图背景。
 */
fun View.setShapeBackground(
    defaultRadius: Float,
    defaultRadiusTopLeft: Float, defaultRadiusBottomLeft: Float, defaultRadiusBottomRight: Float, defaultRadiusTopRight: Float,
    defaultSolidColor: Int, defaultStrokeColor: Int,
    defaultStrokeWidth: Float, defaultDashWidth: Float, defaultDashGap: Float,
    defaultGradientAngle: Int, defaultGradientType: Int,
    defaultStartColor: Int, defaultCenterColor: Int, defaultEndColor: Int,
    defaultGradientCenterX: Float, defaultGradientCenterY: Float, defaultGradientRadius: Float,
    checkedRadius: Float,
    checkedRadiusTopLeft: Float, checkedRadiusBottomLeft: Float, checkedRadiusBottomRight: Float, checkedRadiusTopRight: Float,
    checkedSolidColor: Int, checkedStrokeColor: Int,
    checkedStrokeWidth: Float, checkedDashWidth: Float, checkedDashGap: Float,
    checkedGradientAngle: Int, checkedGradientType: Int,
    checkedStartColor: Int, checkedCenterColor: Int, checkedEndColor: Int,
    checkedGradientCenterX: Float, checkedGradientCenterY: Float, checkedGradientRadius: Float,
    checkableRadius: Float,
    checkableRadiusTopLeft: Float, checkableRadiusBottomLeft: Float, checkableRadiusBottomRight: Float, checkableRadiusTopRight: Float,
    checkableSolidColor: Int, checkableStrokeColor: Int,
    checkableStrokeWidth: Float, checkableDashWidth: Float, checkableDashGap: Float,
    checkableGradientAngle: Int, checkableGradientType: Int,
    checkableStartColor: Int, checkableCenterColor: Int, checkableEndColor: Int,
    checkableGradientCenterX: Float, checkableGradientCenterY: Float, checkableGradientRadius: Float,
    focusedRadius: Float,
    focusedRadiusTopLeft: Float, focusedRadiusBottomLeft: Float, focusedRadiusBottomRight: Float, focusedRadiusTopRight: Float,
    focusedSolidColor: Int, focusedStrokeColor: Int,
    focusedStrokeWidth: Float, focusedDashWidth: Float, focusedDashGap: Float,
    focusedGradientAngle: Int, focusedGradientType: Int,
    focusedStartColor: Int, focusedCenterColor: Int, focusedEndColor: Int,
    focusedGradientCenterX: Float, focusedGradientCenterY: Float, focusedGradientRadius: Float,
    pressedRadius: Float,
    pressedRadiusTopLeft: Float, pressedRadiusBottomLeft: Float, pressedRadiusBottomRight: Float, pressedRadiusTopRight: Float,
    pressedSolidColor: Int, pressedStrokeColor: Int,
    pressedStrokeWidth: Float, pressedDashWidth: Float, pressedDashGap: Float,
    pressedGradientAngle: Int, pressedGradientType: Int,
    pressedStartColor: Int, pressedCenterColor: Int, pressedEndColor: Int,
    pressedGradientCenterX: Float, pressedGradientCenterY: Float, pressedGradientRadius: Float,
    selectedRadius: Float,
    selectedRadiusTopLeft: Float, selectedRadiusBottomLeft: Float, selectedRadiusBottomRight: Float, selectedRadiusTopRight: Float,
    selectedSolidColor: Int, selectedStrokeColor: Int,
    selectedStrokeWidth: Float, selectedDashWidth: Float, selectedDashGap: Float,
    selectedGradientAngle: Int, selectedGradientType: Int,
    selectedStartColor: Int, selectedCenterColor: Int, selectedEndColor: Int,
    selectedGradientCenterX: Float, selectedGradientCenterY: Float, selectedGradientRadius: Float,
    enabledRadius: Float,
    enabledRadiusTopLeft: Float, enabledRadiusBottomLeft: Float, enabledRadiusBottomRight: Float, enabledRadiusTopRight: Float,
    enabledSolidColor: Int, enabledStrokeColor: Int,
    enabledStrokeWidth: Float, enabledDashWidth: Float, enabledDashGap: Float,
    enabledGradientAngle: Int, enabledGradientType: Int,
    enabledStartColor: Int, enabledCenterColor: Int, enabledEndColor: Int,
    enabledGradientCenterX: Float, enabledGradientCenterY: Float, enabledGradientRadius: Float,
    defaultDrawable: Drawable?, checkedDrawable: Drawable?, checkableDrawable: Drawable?,
    focusedDrawable: Drawable?, pressedDrawable: Drawable?,
    selectedDrawable: Drawable?, enabledDrawable: Drawable?,
) {
    // 统计有效状态数量，各状态生成完毕后决定后续方案
    val maxState: IntHolder = IntHolder(0)

    // 创建各状态的 Drawable
    val defaultShapeDrawable = createShapeDrawable(
        this,
        maxState,
        defaultRadius,
        defaultRadiusTopLeft, defaultRadiusBottomLeft, defaultRadiusBottomRight, defaultRadiusTopRight,
        defaultSolidColor, defaultStrokeColor, defaultStrokeWidth,
        defaultDashWidth, defaultDashGap,
        defaultGradientAngle, defaultGradientType,
        defaultStartColor, defaultCenterColor, defaultEndColor,
        defaultGradientCenterX, defaultGradientCenterY, defaultGradientRadius
    )
    // Every state goes through the same builder with the same holder, and each call adds at most
    // one. After the seven calls, maxState therefore counts the states with at least one non-zero
    // value, from 0 to 7, and the order of the calls does not change it.
    val checkedShapeDrawable = createShapeDrawable(
        this,
        maxState,
        checkedRadius,
        checkedRadiusTopLeft, checkedRadiusBottomLeft, checkedRadiusBottomRight, checkedRadiusTopRight,
        checkedSolidColor, checkedStrokeColor, checkedStrokeWidth,
        checkedDashWidth, checkedDashGap,
        checkedGradientAngle, checkedGradientType,
        checkedStartColor, checkedCenterColor, checkedEndColor,
        checkedGradientCenterX, checkedGradientCenterY, checkedGradientRadius
    )
    val checkableShapeDrawable = createShapeDrawable(
        this,
        maxState,
        checkableRadius,
        checkableRadiusTopLeft, checkableRadiusBottomLeft, checkableRadiusBottomRight, checkableRadiusTopRight,
        checkableSolidColor, checkableStrokeColor, checkableStrokeWidth, checkableDashWidth, checkableDashGap,
        checkableGradientAngle, checkableGradientType,
        checkableStartColor, checkableCenterColor, checkableEndColor,
        checkableGradientCenterX, checkableGradientCenterY, checkableGradientRadius
    )
    val focusedShapeDrawable = createShapeDrawable(
        this, maxState,
        focusedRadius,
        focusedRadiusTopLeft, focusedRadiusBottomLeft, focusedRadiusBottomRight, focusedRadiusTopRight,
        focusedSolidColor, focusedStrokeColor,
        focusedStrokeWidth, focusedDashWidth, focusedDashGap,
        focusedGradientAngle, focusedGradientType,
        focusedStartColor, focusedCenterColor, focusedEndColor,
        focusedGradientCenterX, focusedGradientCenterY, focusedGradientRadius
    )
    val pressedShapeDrawable = createShapeDrawable(
        this, maxState,
        pressedRadius,
        pressedRadiusTopLeft, pressedRadiusBottomLeft, pressedRadiusBottomRight, pressedRadiusTopRight,
        pressedSolidColor, pressedStrokeColor,
        pressedStrokeWidth, pressedDashWidth, pressedDashGap,
        pressedGradientAngle, pressedGradientType,
        pressedStartColor, pressedCenterColor, pressedEndColor,
        pressedGradientCenterX, pressedGradientCenterY, pressedGradientRadius
    )
    val selectedShapeDrawable = createShapeDrawable(
        this, maxState,
        selectedRadius,
        selectedRadiusTopLeft, selectedRadiusBottomLeft, selectedRadiusBottomRight, selectedRadiusTopRight,
        selectedSolidColor, selectedStrokeColor,
        selectedStrokeWidth, selectedDashWidth, selectedDashGap,
        selectedGradientAngle, selectedGradientType,
        selectedStartColor, selectedCenterColor, selectedEndColor,
        selectedGradientCenterX, selectedGradientCenterY, selectedGradientRadius
    )
    val enabledShapeDrawable = createShapeDrawable(
        this, maxState,
        enabledRadius,
        enabledRadiusTopLeft, enabledRadiusBottomLeft, enabledRadiusBottomRight, enabledRadiusTopRight,
        enabledSolidColor, enabledStrokeColor,
        enabledStrokeWidth, enabledDashWidth, enabledDashGap,
        enabledGradientAngle, enabledGradientType,
        enabledStartColor, enabledCenterColor, enabledEndColor,
        enabledGradientCenterX, enabledGradientCenterY, enabledGradientRadius
    )

    // 根据需要使用的状态数量设置背景
    when {
        // 如果所有状态的属性值都为 0，不做任何操作
        maxState.value == 0 -> {}

        // 如果仅有 Default 一个状态，直接使用它的 Drawable
        maxState.value == 1 && defaultShapeDrawable != null -> {
            // Reached only when the default is the single valid drawable, so no state list is
            // built. If the one valid state is another, say pressed, the count is also 1, but the
            // else branch builds a list with pressed plus a fallback.
            this.background = defaultShapeDrawable
        }

        // 其他情况使用 StateListDrawable 来设置
        else -> {
            // Reached for two or more valid states, or for a single valid state that is not the
            // default.
            val stateListDrawable = StateListDrawable()

            // 交互状态
            checkedShapeDrawable?.let {
                // StateListDrawable uses the first entry whose state set matches the view's
                // current states, so the order of these additions is the priority. For example, a
                // view that is both focused and pressed shows the focused drawable, because
                // focused is added before pressed.
                stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), it)
            }
            checkableShapeDrawable?.let {
                stateListDrawable.addState(intArrayOf(android.R.attr.state_checkable), it)
            }
            focusedShapeDrawable?.let {
                stateListDrawable.addState(intArrayOf(android.R.attr.state_focused), it)
            }
            pressedShapeDrawable?.let {
                stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), it)
            }
            selectedShapeDrawable?.let {
                stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), it)
            }
            enabledShapeDrawable?.let {
                // Any enabled view matches this entry when nothing earlier matched, so once an
                // enabled drawable exists, the default entry below shows only while the view is
                // disabled.
                stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), it)
            }

            // 默认状态需放在最后
            defaultShapeDrawable?.let {
                // A state set of {0} matches every state, which is why it is added after all the
                // specific entries; added earlier, it would hide every entry that follows it.
                stateListDrawable.addState(intArrayOf(0), it)
            } ?: run {
                // With no default drawable, the view's current background becomes the fallback
                // entry; it is read here, before the assignment below replaces it. If the view has
                // no background, unmatched states draw nothing. Calling this function again nests
                // the previous state list inside the new one.
                if (this.background != null) {
                    stateListDrawable.addState(intArrayOf(0), this.background)
                }
            }

            this.background = stateListDrawable
        }
    }
}

/**
 * 创建单个 Drawable 对象
 */
fun createShapeDrawable(
    view: View,
    maxState: IntHolder,
    radius: Float,
    radiusTopLeft: Float, radiusBottomLeft: Float, radiusBottomRight: Float, radiusTopRight : Float,
    solidColor: Int, strokeColor: Int, strokeWidth: Float, dashWidth: Float, dashGap: Float,
    gradientAngle: Int, gradientType: Int, startColor: Int, centerColor: Int, endColor: Int,
    gradientCenterX: Float, gradientCenterY: Float, gradientRadius: Float
): Drawable? {
    // 检查所有参数是否为 0
    val isAllZero = radius.isZeroFloat() && radiusTopLeft.isZeroFloat() && radiusBottomLeft.isZeroFloat() &&
        radiusBottomRight.isZeroFloat() && radiusTopRight.isZeroFloat() &&
        solidColor.isZeroInt() && strokeColor.isZeroInt() &&
        strokeWidth.isZeroFloat() && dashWidth.isZeroFloat() && dashGap.isZeroFloat() &&
        gradientAngle.isZeroInt() && gradientType.isZeroInt() &&
        startColor.isZeroInt() && centerColor.isZeroInt() && endColor.isZeroInt() &&
        gradientCenterX.isZeroFloat() && gradientCenterY.isZeroFloat() && gradientRadius.isZeroFloat()

    // An all-zero state returns before maxState is touched, so it neither counts nor gets a list
    // entry; any color value of 0 is therefore read as unset.
    if (isAllZero) {
        // 如果全参数都是 0，则返回 null，表示全零情况
        return null
    }

    // 初始化一个新的 GradientDrawable。
    val gradientDrawable = GradientDrawable()

    // 设置圆角半径
    val radii = FloatArray(8) // 顺序：左上、右上、右下、左下，每个角 x、y 各一项
    // A non-zero radius applies to all four corners and the per-corner values are ignored, so
    // radius 4 with radiusTopLeft 10 gives eight entries of dpToPx(4). Only a radius of exactly 0
    // reads the corner values, each written twice, for its x and y radius.
    if (radius == 0f) { // 每个角定义不同圆角半径
        radii[0] = view.dpToPx(radiusTopLeft)
        radii[1] = view.dpToPx(radiusTopLeft)
        radii[2] = view.dpToPx(radiusTopRight)
        radii[3] = view.dpToPx(radiusTopRight)
        radii[4] = view.dpToPx(radiusBottomRight)
        radii[5] = view.dpToPx(radiusBottomRight)
        radii[6] = view.dpToPx(radiusBottomLeft)
        radii[7] = view.dpToPx(radiusBottomLeft)
    } else { // 所有角定义相同圆角半径
        for (i in radii.indices) {
            radii[i] = view.dpToPx(radius)
        }
    }
    // cornerRadii always receives all eight values, so any corner left at 0 stays square.
    gradientDrawable.cornerRadii = radii

    // A non-zero solid color takes precedence and every gradient value is then ignored. The
    // gradient runs only when the solid color is 0 and at least one of the three gradient colors
    // is not.
    if (solidColor != 0) { // 设置填充色（纯色）
        gradientDrawable.setColor(solidColor)
    }
    else if (startColor != 0 || centerColor != 0 || endColor != 0) { // 设置渐变颜色
        // All three colors are always passed, so a zero one stays in as fully transparent: start
        // red, centre 0 and end blue fades through transparent in the middle.
        gradientDrawable.colors = intArrayOf(startColor, centerColor, endColor)
        // Passed through unchanged as a GradientDrawable type constant, where 0 is the linear
        // type.
        gradientDrawable.gradientType = gradientType
        // 设置方向
        val orientation = when (gradientAngle) {
            // gradientAngle is an index, not degrees: 0 to 7 step through the eight Orientation
            // values starting from top-to-bottom. Anything else, such as 45 or -1, also yields
            // TOP_BOTTOM.
            0 -> GradientDrawable.Orientation.TOP_BOTTOM
            1 -> GradientDrawable.Orientation.TR_BL
            2 -> GradientDrawable.Orientation.RIGHT_LEFT
            3 -> GradientDrawable.Orientation.BR_TL
            4 -> GradientDrawable.Orientation.BOTTOM_TOP
            5 -> GradientDrawable.Orientation.BL_TR
            6 -> GradientDrawable.Orientation.LEFT_RIGHT
            7 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.TOP_BOTTOM // 默认自上向下
        }
        gradientDrawable.orientation = orientation
        // Centre values of exactly 0 become 0.5, so the centre cannot sit at the 0 edge. The
        // radius is given in dp and converted like the corners.
        if (gradientType == GradientDrawable.RADIAL_GRADIENT) { // 径向渐变时设定中心点和半径（未设置中心点时，默认组件中心）
            // 设置中心点 by float
            gradientDrawable.setGradientCenter(if (gradientCenterX == 0f) 0.5f else gradientCenterX, if (gradientCenterY == 0f) 0.5f else gradientCenterY)
            // 设置半径 by dp，根据不同设备转像素
            gradientDrawable.gradientRadius = view.dpToPx(gradientRadius)
        }
        // 无需设置颜色组件，底层方法内自动分配位置
    }

    // 计入有效状态
    maxState.value++

    // 设置边框
    gradientDrawable.setStroke(
        view.context.dpToPixels(strokeWidth),
        strokeColor,
        view.dpToPx(dashWidth),
        view.dpToPx(dashGap)
    )

    // Every returned drawable has been counted and carries a stroke, even when only a stroke value
    // was set or when the width and color are 0. The width goes through dpToPixels as whole pixels
    // while the dash lengths are Floats, and a dash width of 0 draws a solid line.
    return gradientDrawable
}

/**
 * dpToPixels yields an Int here, so every result is a whole pixel count widened to Float.
 */
fun View.dpToPx(dp: Float): Float = context.dpToPixels(dp).toFloat()
fun Int.isZeroInt(): Boolean = this == 0
/**
 * Exact comparison: -0f counts as zero, NaN never does, and a tiny value such as 0.0001f counts as
 * set.
 */
fun Float.isZeroFloat(): Boolean = this == 0f
