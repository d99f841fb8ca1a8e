package app.share.wechat

import com.mc.cpyr.wxsdk.WXManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WeChatShareConsumerTest {

    @Test
    fun withoutWeChatAgentTheShareTellsTheUser() {
        WeChatShareConsumer<Any>(1, WXManager()).accept("/sdcard/share.png")
        // The social SDK stand-in supports no agent, so both notices are shown (their texts are hidden strings).
        assertEquals(2, ShadowToast.shownToastCount())
    }
}
