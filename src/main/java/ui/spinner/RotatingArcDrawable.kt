/*
 * Draws a stroked rectangle with rounded corners whose sweep-gradient colors spin around its
 * center, and runs that spin as an Animatable. RotatingArcDrawable forwards bounds changes,
 * drawing and start/stop to a lazily created ArcState. ArcState builds the path and paint when
 * bounds change, and on each draw turns elapsed uptime into a rotation angle. While running, each
 * draw schedules the next invalidation about 16 ms ahead, so the loop keeps going until stop
 * clears the start time and unschedules the pending frame. Nothing is drawn until bounds have been
 * set.
 */
package ui.spinner

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.SweepGradient
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

import kotlin.math.max

/**
 * 带旋转渐变描边的圆角矩形
 */
class RotatingArcDrawable(
    private var strokeWidth: Float,
    private var cornerRadius: Float,
    private var durationMillis: Long,
    private val colors: IntArray
) : Drawable(), Animatable {

    /**
     * Created on first access; ArcState reads strokeWidth, cornerRadius, durationMillis and colors
     * from this drawable.
     */
    private val stateLazy = lazy {
        ArcState()
    }

    private val state: ArcState
        get() = stateLazy.value

    /**
     * 重绘逻辑会完成弧旋转
     */
    override fun draw(canvas: Canvas) {
        val startTime = System.currentTimeMillis()
        state.draw(canvas)
        // 扣除本次绘制耗时，约每16ms重绘一帧
        val cost = System.currentTimeMillis() - startTime
        if (isRunning) {
            // For example, a draw taking 5 ms queues the next frame 11 ms later, and one taking 20
            // ms is clamped to 1 ms so a frame is still queued.
            scheduleSelf(invalidateRunnable, max(16L - cost, 1L))
        }
    }

    /**
     * A single instance, so unscheduleSelf in stop cancels exactly what draw scheduled.
     */
    private val invalidateRunnable = object : Runnable {
        override fun run() {
            invalidateSelf()
        }
    }

    override fun isRunning(): Boolean = state.isRunning

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        state.onBoundsChange(bounds)
    }

    override fun start() {
        if (!isRunning) {
            state.start()
            //开始旋转并请求重绘
            invalidateSelf()
        }
    }

    override fun stop() {
        if (isRunning) {
            state.stop()
            //停止旋转但是还没有重绘
        }
        // This runs even when already stopped, dropping any frame still queued.
        unscheduleSelf(invalidateRunnable)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * 保存旋转状态，并实现 Animatable 接口
     */
    private inner class ArcState : Animatable {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        var path: Path? = null
        /**
         * Zero means stopped, and isRunning reads only this field.
         */
        var startTimeMillis: Long = 0
        /**
         * Replaced by 360 / durationMillis in onBoundsChange; draw returns early before then
         * because path is still null.
         */
        var degreesPerMs = 2f
        val bounds: Rect = Rect()

        override fun isRunning(): Boolean {
            return startTimeMillis > 0
        }

        override fun start() {
            startTimeMillis = SystemClock.uptimeMillis()
        }

        override fun stop() {
            startTimeMillis = 0
        }

        fun draw(canvas: Canvas) {
            val path = path ?: return
            canvas.save()
            // durationMillis must be non-zero, both here and in onBoundsChange. With 1000 ms and
            // 2250 ms elapsed, deltaTime is 250 and degreesPerMs is 0.36, giving 90 degrees.
            val deltaTime = (SystemClock.uptimeMillis() - startTimeMillis) % durationMillis
            val degrees = deltaTime * degreesPerMs
            paint.shader?.apply {
                val matrix = Matrix()
                getLocalMatrix(matrix)
                // setRotate overwrites the fetched matrix, so each frame's angle is absolute
                // rather than added to the previous one.
                matrix.setRotate(degrees, bounds.centerX().toFloat(), bounds.centerY().toFloat())
                setLocalMatrix(matrix)
            }
            canvas.drawPath(path, paint)
            canvas.restore()
        }

        fun onBoundsChange(bounds: Rect) {
            this.bounds.set(bounds)
            //画出这个path
            val path = Path()
            this.path = path
            //先对原始矩形的一些定位处理
            val borderWidth = strokeWidth
            // The stroke straddles the path, so an inset of half the stroke keeps it inside the
            // bounds; a 5 px stroke gives an inset of 2 after truncation.
            val inset = (borderWidth / 2f).toInt()
            // rect is the stored bounds object itself, so draw later rotates around the center of
            // the inset rectangle.
            val rect = this.bounds
            val left = rect.left + inset
            rect.left = left
            val top = rect.top + inset
            rect.top = top
            val right = rect.right - inset
            rect.right = right
            val bottom = rect.bottom - inset
            rect.bottom = bottom
            //设置矩形为路径，圆角由 CornerPathEffect 处理
            path.moveTo(left.toFloat(), top.toFloat())
            path.lineTo(rect.right.toFloat(), top.toFloat())
            path.lineTo(rect.right.toFloat(), rect.bottom.toFloat())
            path.lineTo(rect.left.toFloat(), rect.bottom.toFloat())
            path.close()
            //以矩形中心设置扫描渐变
            val sweepGradient = SweepGradient(
                rect.centerX().toFloat(),
                rect.centerY().toFloat(),
                colors,
                null
            )
            //配置画笔
            paint.shader = sweepGradient
            paint.pathEffect = CornerPathEffect(cornerRadius)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            degreesPerMs = 360f / durationMillis
        }
    }
}
