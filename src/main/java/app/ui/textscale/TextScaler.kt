/*
 * Rescales the TextViews of a view tree by a shared text-scale value and follows changes to it.
 * attachTo collects each TextView's original pixel size, applies the current scale at once and
 * registers an attach listener. That listener observes the scale only while the view is attached,
 * tied to the activity lifecycle when one is found. Each rescale reports every resized TextView to
 * the listener, then signals once at the end.
 */
package app.ui.textscale

import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import java.lang.ref.WeakReference

import app.settings.TextScaleSettings

internal class TextScaler {
    /**
     * Values keep the unscaled sizes, so each change multiplies from the base: 20px at scale 1.5
     * gives 30px, and scale 1 afterwards restores 20px instead of compounding.
     */
    private val textSizes = LinkedHashMap<View, Float>()
    private var hiddenCount = 0
    private var scale = 1F
    private var attachListener: AttachListener? = null
    var listener: Listener? = null

    private val scaleObserver = object : Observer<Float> {
        override fun onChanged(value: Float?) {
            // An equal scale does no work, so the first attachTo with scale 1 leaves the original
            // sizes as they are.
            if (scale != value) {
                scale = value!!
                for ((key, value) in textSizes) {
                    if (key is TextView) {
                        val textSize = value * scale
                        key.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                        listener?.onTextSizeChanged(key, textSize)
                    }
                }
                listener?.onScaleChanged()
            }
        }
    }

    inner class AttachListener(view: View) : View.OnAttachStateChangeListener {
        val viewRef = WeakReference(view)

        override fun onViewAttachedToWindow(v: View) = with(this@TextScaler) {
            val context = v.context
            // Follow the scale with the activity's lifecycle when there is one, otherwise forever
            val owner: LifecycleOwner? = if (context is FragmentActivity) {
                context
            } else if (context is ContextWrapper) {
                context.baseContext as? FragmentActivity
            } else {
                null
            }
            if (owner != null) {
                TextScaleSettings.getInstance().textScale.observe(owner, scaleObserver)
            } else {
                TextScaleSettings.getInstance().textScale.observeForever(scaleObserver)
            }
        }

        /**
         * Removing the observer here covers both registration paths, so nothing is rescaled while
         * the view is detached, and a later attach registers again.
         */
        override fun onViewDetachedFromWindow(v: View) = with(this@TextScaler) {
            TextScaleSettings.getInstance().textScale.removeObserver(scaleObserver)
        }
    }

    /**
     * Recurses through ViewGroups and records only TextViews; only the outermost call increments
     * hiddenCount, which then blocks later collection.
     */
    fun View.observe(nested: Boolean) {
        if (!nested) {
            hiddenCount++
        }
        if (this is ViewGroup) {
            val childCount = this.childCount
            var iterator = 0
            while (iterator < childCount) {
                getChildAt(iterator).observe(true)
                iterator++
            }
        } else if (this is TextView) {
            val textSize = textSize
            id
            textSizes[this] = textSize
        }
    }

    fun View.attachTo() {
        // The original text sizes are collected only once
        if (hiddenCount <= 0) {
            observe(false)
        }
        // An unset scale falls back to 1.
        val scale = TextScaleSettings.getInstance().textScale.value ?: 1f
        scaleObserver.onChanged(scale)
        val previousListener = attachListener
        // A listener is added only for a view other than the last one, so calling attachTo twice
        // on the same view doesn't stack listeners.
        if (previousListener?.viewRef?.get() != this@attachTo) {
            val listener = AttachListener(view = this@attachTo)
            attachListener = listener
            addOnAttachStateChangeListener(listener)
            // An already-attached view gets no attach callback, so it is invoked directly to start
            // observing now.
            if (isAttachedToWindow) {
                listener.onViewAttachedToWindow(this@attachTo)
            }
        }
    }

    /**
     * onTextSizeChanged gets each TextView's new pixel size; onScaleChanged follows once per
     * rescale pass.
     */
    interface Listener {
        fun onTextSizeChanged(view: TextView, textSize: Float)
        fun onScaleChanged()
    }
}
