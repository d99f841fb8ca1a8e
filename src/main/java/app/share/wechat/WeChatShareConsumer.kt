/*
 * Takes an image path and, when SocialManager reports support for agent 1, builds a parameter map
 * and passes it to SocialManager.share. Otherwise it shows a toast. The map holds two decoded
 * entries plus the path, the constructor's type and a fixed share type.
 */
package app.share.wechat

import android.widget.Toast
import app.base.di.component.core.holder.AppComponentHolder2
import app.toast.ToastUtils
import app.util.text.codec.TextDecoder
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import common.codec.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class WeChatShareConsumer<T>(private val type: Int, private val manager: WXManager) :
    Consumer<String> {

    override fun accept(value: String) {
        val imagePath = value
        val map = hashMapOf<String, String>()
        map["imagePath"] = imagePath
        map["type"] = type.toString()
        // A fixed value of "0", whatever the type.
        map["shareType"] = "0"
        val isSupport = SocialManager.getInstance().isSupportSocialAgent(1)
        if (isSupport) {
            val shareMap = hashMapOf<String, String>()
            shareMap[StringDecoder.decode(byteArrayOf(), 97)] = StringDecoder.decode(byteArrayOf(), 124)
            shareMap[StringDecoder.decode(byteArrayOf(), 245)] = type.toString()
            // These entries are copied after the decoded ones, so if a key name clashes, the value
            // from map is the one kept.
            for (entry in map) {
                shareMap[entry.key] = entry.value
            }
            SocialManager.getInstance().share(shareMap)
        } else {
            Toast.makeText(AppComponentHolder2.baseAppComponent.context(), TextDecoder.decode(byteArrayOf(), 1), Toast.LENGTH_SHORT)
                .show()
        }
        if (!isSupport) {
            ToastUtils.showToast("")
        }
    }
}
