/*
 * Opens a fragment for the path rule held in a shared reference. A launcher is built from the rule
 * and the URL key. It creates the fragment with a callback bound to the same rule. An intent
 * launcher tagged with the title key is then attached to it and started. If the launcher is not
 * created, an AdsException with code 14 is thrown; if the fragment is not created, the code is 15.
 */
package ads.pipe.receiver

import ad.config.FeedConfig
import app.ads.pipe.loader.flow.FragmentCallback
import app.flow.factory.FragmentRouter
import app.api.constants.ExtraKeys
import app.api.constants.IntentLauncher
import app.base.common.core.component.holder.baseAppComponent
import com.tz.gg.pipe.AdsException
import kotlin.jvm.internal.Ref

class FragmentLaunchCoroutine(
    val elementRef: Ref.ObjectRef<FeedConfig.PathRule>
) {

    fun launch() {
        val request = FragmentRouter.FragmentRequest(
            elementRef.element,
            ExtraKeys.URL_KEY
        )
        val launcher = FragmentRouter.create(request)
            ?: run {
                val bytes = byteArrayOf()
                for (i in 23 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 153).toByte()
                throw AdsException(14, String(bytes, Charsets.UTF_8))
            }
        val fragment = launcher.createFragment(elementRef.element, FragmentCallback(elementRef.element))
            ?: run {
                val bytes = byteArrayOf()
                for (i in 17 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 207).toByte()
                throw AdsException(15, String(bytes, Charsets.UTF_8))
            }
        // Because of also, attach runs before launch, so the launcher is attached to the intent
        // launcher before the intent starts.
        IntentLauncher(baseAppComponent.application, fragment)
            .apply { setTag(ExtraKeys.TITLE_KEY) }
            .also(launcher::attach)
            .launch()
    }
}
