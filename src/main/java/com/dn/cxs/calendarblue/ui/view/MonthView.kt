/*
 * Draws each day cell of a month grid for the haibin CalendarView library: a rounded square behind
 * the selected day and today, an optional scheme badge in the cell's top-right corner, and the day
 * number above its lunar text. The superclass supplies cell geometry (mItemWidth, mItemHeight,
 * mTextBaseLine) and the inherited text paints, which onDrawText resizes and recolours on every
 * call. onDrawSelected and onDrawText build the same square, one cell width wide and centred on
 * the cell's vertical middle, so today's fill lands exactly on the selection background. The badge
 * paints and sizes are set once in init and reused for every cell.
 */
package com.dn.cxs.calendarblue.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import androidx.core.graphics.toColorInt
import cn.zandroidxyk.ulgctsclean.R
import com.haibin.calendarview.Calendar
import core.ext.common.dimen.dpToPx
import core.ext.common.dimen.spToPx
import lib.base.util.core.log.debug.DebugLog

class MonthView(context: Context) : com.haibin.calendarview.MonthView(context) {
    private val schemeTextPaint = Paint()
    private val tipPaint = Paint()
    private val bgPaint = Paint()
    private val schemeDotPaint = Paint()
    //日期描边颜色
    private val strokeColor = R.color.nb9
    //日期背景颜色
    private val outlineColor = R.color.kg8
    //日期填充颜色
    private val fillColor = R.color.qsq
    /**
     * dotRadius, padding and textOffsetY are pixel values assigned once in init and shared by
     * every badge drawn in onDrawText.
     */
    private var dotRadius: Float
    private var padding: Int
    private var textOffsetY: Float
    init {
        schemeTextPaint.textSize = dpToPx(context, 8f).toFloat()
        schemeTextPaint.color = Color.WHITE
        schemeTextPaint.isAntiAlias = true
        schemeTextPaint.isFakeBoldText = true
        tipPaint.isAntiAlias = true
        tipPaint.color = 0xff489dff.toInt()
        tipPaint.textAlign = Paint.Align.CENTER
        schemeDotPaint.isAntiAlias = true
        schemeDotPaint.style = Paint.Style.FILL
        schemeDotPaint.textAlign = Paint.Align.CENTER
        schemeDotPaint.isFakeBoldText = true
        schemeDotPaint.color = Color.WHITE
        bgPaint.isAntiAlias = true
        bgPaint.style = Paint.Style.FILL
        bgPaint.color = 0xffeaeaea.toInt()
        // At density 1 this gives a 7px badge radius and a 2px inset from the cell's top and right
        // edges.
        dotRadius = dpToPx(getContext(), 7f).toFloat()
        padding = dpToPx(getContext(), 2f)
        val off = dpToPx(context, 2f).toFloat()
        val fm = schemeDotPaint.fontMetrics
        // Baseline offset below the top inset for the badge text, measured from schemeDotPaint's
        // font metrics, not schemeTextPaint's, plus 1dp.
        textOffsetY = dotRadius - fm.descent + (fm.bottom - fm.top) / 2 + dpToPx(getContext(), 1f)
    }
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: at density 2.75, 7dp gives
     * 19.25 + 0.5 = 19.75, which becomes 19. Calls written as dpToPx(context, x) inside this class
     * resolve to this member rather than an imported top-level function.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
    override fun onPreviewHook() {
        tipPaint.textSize =
            spToPx(
                getContext(),
                6
            )
        // 提示内容的多行显示坐标刻度尺
        val ruler = (if (mItemWidth > mItemHeight) mItemHeight else mItemWidth) / 11
    }
    override fun onDrawScheme(
        canvas: Canvas,
        calendar: Calendar?,
        x: Int,
        y: Int
    ) {
    }
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        isSelected: Boolean
    ): Boolean {
        val width = mItemWidth
        val half = width / 2
        // The square's side is mItemWidth and its centre is the cell's centre: width 100, height
        // 120 and y 0 give top 10 and bottom 110. If the width exceeds the height, the square
        // overflows the cell.
        val circleCy = y + mItemHeight / 2
        val left = x.toFloat()
        //以Item中心点绘制圆角矩形
        val top = (circleCy - half).toFloat()
        val right = (x + width).toFloat()
        val bottom = top + width

        val rectRing = RectF(left, top, right, bottom)
        val rectFill = RectF(left, top, right, bottom)
        val paint = Paint()
        val radius = dpToPx(context, 8f).toFloat()
        paint.run {
            style = if (calendar.isCurrentDay) Paint.Style.FILL else Paint.Style.STROKE
            color = resources.getColor(if (calendar.isCurrentDay) fillColor else strokeColor)
            strokeWidth = context.dpToPx( 2f).toFloat()
        }
        // For days other than today, the outlineColor fill is drawn first so the 2dp strokeColor
        // ring drawn afterwards stays visible on top of it.
        if (!calendar.isCurrentDay) {
            Paint().apply {
                style = Paint.Style.FILL
                color = resources.getColor(outlineColor)
                strokeWidth = context.dpToPx( 2f).toFloat()
            }.let {
                canvas.drawRoundRect(rectFill, radius, radius, it)
            }
        }
        canvas.drawRoundRect(rectRing, radius, radius, paint)
        return true
    }
    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // Lifts the day number by a sixth of the cell height above the library's baseline; the
        // lunar line below is lowered by a tenth instead.
        val top = y - mItemHeight / 6

        // Repaints today's square with the same bounds as onDrawSelected, using strokeColor when
        // selected, so it covers the fill that onDrawSelected drew there.
        if (calendar.isCurrentDay) {
            val r = mItemWidth
            val circleRect = RectF(
                x.toFloat(),
                (cy - r / 2).toFloat(),
                (x + r).toFloat(),
                (cy - r / 2).toFloat() + r
                )
            Paint().apply {
                style = Paint.Style.FILL
                color = resources.getColor(if (isSelected) strokeColor else fillColor)
            }.let {
                canvas.drawRoundRect(
                    circleRect,
                    dpToPx(context, 8f).toFloat(),
                    dpToPx(context, 8f).toFloat(),
                    it
                )
            }
        }
        //日期提示
        if (hasScheme) {
            DebugLog.log("开始绘制上标：" + calendar.scheme + " 时间是" + calendar.month + "月" + calendar.day + "日 是否属于本月" + calendar.isCurrentMonth)
            schemeTextPaint.color = resources.getColor(R.color.white)
            // Days in the current month take the scheme's own colour; other days get a fixed light
            // blue unless the scheme is "休".
            if (calendar.isCurrentMonth) {
                schemeDotPaint.color = calendar.schemeColor
            } else {
                when (calendar.scheme) {
                    "班" -> {
                        schemeDotPaint.color = "#8EC7FF".toColorInt()
                    }
                    "休" -> {
                        schemeDotPaint.color = resources.getColor(R.color.dwf)
                    }
                    else -> {
                        schemeDotPaint.color = "#8EC7FF".toColorInt()
                    }
                }
            }
            // The dot sits in the top-right corner inside padding. The text starts half a radius left
            // of the dot's centre, using the paint's default left alignment.
            canvas.drawCircle(x + mItemWidth - padding - dotRadius, padding + y + dotRadius, dotRadius, schemeDotPaint)
            val str = calendar.scheme
            // With width 100, padding 2 and radius 7, the dot's centre is at x + 91 and the text
            // starts at x + 87.5.
            canvas.drawText(str, x + mItemWidth - padding - dotRadius * 3 / 2, padding + y + textOffsetY, schemeTextPaint)
        }

        // The superclass's paints are shared by all cells, so sizes and colours are reset here on
        // each call; otherwise a weekend or festival colour from the previous cell would carry
        // over.
        this.context.let {
            mCurMonthTextPaint.textSize = spToPx(it, 24)
            mOtherMonthTextPaint.textSize = spToPx(it, 24)
            mCurMonthLunarTextPaint.textSize = spToPx(it, 12)
            mOtherMonthLunarTextPaint.textSize = spToPx(it, 12)
        }
        // 画 本月 非本月 日期
        mCurMonthTextPaint.color = resources.getColor(R.color.h27)
        mOtherMonthTextPaint.color = resources.getColor(R.color.osr)
        // 画 本月 非本月 农历
        mCurMonthLunarTextPaint.color = resources.getColor(R.color.f0f)
        mOtherMonthLunarTextPaint.color = resources.getColor(R.color.ec6)
        // 当日期为周末则特殊显示
        if (calendar.isWeekend) {
            mCurMonthTextPaint.color = "#0984FE".toColorInt()
            mOtherMonthTextPaint.color = "#8EC7FF".toColorInt()
            mCurMonthLunarTextPaint.color = resources.getColor(R.color.pc7)
            mOtherMonthLunarTextPaint.color = resources.getColor(R.color.wk6)
        }
        // 当日期为节日的时候 农历的颜色
        if (!TextUtils.isEmpty(calendar.solarTerm) || !TextUtils.isEmpty(calendar.gregorianFestival)
            || !TextUtils.isEmpty(calendar.traditionFestival)) {
            // Checked after the weekend block, so a festival or solar term on a weekend gets these
            // lunar colours instead of the weekend ones.
            mCurMonthLunarTextPaint.color = "#0984FE".toColorInt()
            mOtherMonthLunarTextPaint.color = "#8EC7FF".toColorInt()
        }
        // Both lines of text use the cell's horizontal centre as their x position.
        val loc = cx.toFloat()
        // A selected day uses the current-month paints even when it lies outside the current
        // month; only unselected days fall back to the other-month paints.
        if (isSelected){
            // 选中的日期
            canvas.drawText(
                calendar.day.toString(), loc, mTextBaseLine + top,
                if (calendar.isCurrentDay) mCurDayTextPaint
                else mCurMonthTextPaint
            )

            // With a cell height of 120, the lunar baseline is 12px below the library baseline and
            // the day number is 20px above it, so the two lines are 32px apart.
            canvas.drawText(calendar.lunar, loc, mTextBaseLine + y + mItemHeight / 10,
                if (calendar.isCurrentDay) mCurDayLunarTextPaint
                else mCurMonthLunarTextPaint
                )
        } else {
            // 未选中的日期
            canvas.drawText(
                calendar.day.toString(),
                loc,
                mTextBaseLine + top,
                if (calendar.isCurrentDay) mCurDayTextPaint
                else if (calendar.isCurrentMonth) mCurMonthTextPaint
                else mOtherMonthTextPaint
            )

            // Paint precedence is today, then the current month, then the other-month paint,
            // matching the day-number choice above.
            canvas.drawText(
                calendar.lunar, loc, mTextBaseLine + y + mItemHeight / 10,
                if (calendar.isCurrentDay) mCurDayLunarTextPaint
                else if (calendar.isCurrentMonth) mCurMonthLunarTextPaint
                else mOtherMonthLunarTextPaint
            )
        }
    }

}
