/*
 * Runs when a Lottie composition is ready. It dispatches an event, clears Lottie's composition
 * cache and may switch the animation view's image assets folder at random. It then sets the
 * composition on that view. The fragment is reached through the owner loader, so the fragment's
 * binding must already exist when this runs.
 */
package app.scratch.ui.action

import app.environment.EventDispatcher
import app.support.text.codec.impl.TextDecoder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import shared.text.StringDecoder

class ClearCacheAction(@JvmField val owner: AnimationLoader) : (LottieComposition) -> Unit {

    override fun invoke(p1: LottieComposition) {
        // The event name comes from a decoder call, and the event is sent before any view work.
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 223))
        val requireContext = owner.fragment.requireContext()
        LottieCompositionFactory.clearCache(requireContext)
        // Only the getter is called here; its result is not used.
        owner.fragment.scratchViewModel
        // A value of 5 leaves the current assets folder unchanged.
        when ((0..5).random()) {
            0 -> {
                owner.fragment.binding.scratchContent.animationView.apply {
                    imageAssetsFolder = TextDecoder.decode(byteArrayOf(), 140)
                }
            }
            1 -> {
                owner.fragment.binding.scratchContent.animationView.apply {
                    imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 157)
                }
            }
            2 -> {
                owner.fragment.binding.scratchContent.animationView.apply {
                    imageAssetsFolder = TextDecoder.decode(byteArrayOf(), 207)
                }
            }
            3 -> {
                owner.fragment.binding.scratchContent.animationView.apply {
                    imageAssetsFolder = TextDecoder.decode(byteArrayOf(), 213)
                }
            }
            4 -> {
                owner.fragment.binding.scratchContent.animationView.apply {
                    imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 133)
                }
            }
        }
        owner.fragment.binding.scratchContent.animationView.apply {
            // The composition passed to this callback is set only after the folder choice,
            // whichever branch ran.
            setComposition(p1)
            o0ooO0o()
        }
    }
}
