/*
 * Defines the events that the transition classes emit on their state stream. Each event answers
 * three flags: start, progress or end. Progress events carry text in name, start and end events
 * carry the platform animator, and cancel and repeat events carry neither.
 */
package animation.transition

import android.animation.Animator

abstract class AnimationEvent(
    val name: String? = null,
    val animator: Animator? = null
) {

    abstract fun isStart(): Boolean
    abstract fun isProgress(): Boolean
    abstract fun isEnd(): Boolean

    class ProgressEvent(
        name: String
    )
        : AnimationEvent(name)
    {
        override fun isStart() = false
        /**
         * hasValue is always true, so every ProgressEvent counts as progress.
         */
        override fun isProgress() = hasValue
        override fun isEnd() = false

        val hasValue: Boolean = true
    }

    class StartEvent(
        animator: Animator?
    )
        : AnimationEvent(null, animator)
    {
        override fun isStart() = true
        override fun isProgress() = false
        override fun isEnd() = false
    }

    /**
     * All three flags are false here, as in RepeatEvent, so consumers can tell these two apart
     * only by type.
     */
    class CancelEvent()
        : AnimationEvent()
    {
        override fun isStart() = false
        override fun isProgress() = false
        override fun isEnd() = false
    }

    class EndEvent(
        animator: Animator?
    )
        : AnimationEvent(null, animator)
    {
        override fun isStart() = false
        override fun isProgress() = false
        override fun isEnd() = true
    }

    class RepeatEvent()
        : AnimationEvent()
    {
        override fun isStart() = false
        override fun isProgress() = false
        override fun isEnd() = false
    }

}
