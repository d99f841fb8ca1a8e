package app.ad.bridge

import java.text.SimpleDateFormat
import java.util.Date

open class FeedItem {

    // 仅用于存储原始 JSON 中的字段
    @o0OOo0oo.o0OoOO0o.oo0ooO.oooOOOO0.oOOooOoO("f")
    var feedType: String = ""

    @o0OOo0oo.o0OoOO0o.oo0ooO.oooOOOO0.oOOooOoO("u")
    var url: String = ""; private set

    @o0OOo0oo.o0OoOO0o.oo0ooO.oooOOOO0.oOOooOoO("t")
    var title: String = ""

    @o0OOo0oo.o0OoOO0o.oo0ooO.oooOOOO0.oOOooOoO("p")
    private var publishTime: String = ""

    @o0OOo0oo.o0OoOO0o.oo0ooO.oooOOOO0.oOOooOoO("i")
    private var imagesRaw: String = ""

    @o0OOo0oo.o0OoOO0o.oo0ooO.oooOOOO0.oOOooOoO("cmt_num")
    private var commentCount: String = ""

    @o0OOo0oo.o0OoOO0o.oo0ooO.oooOOOO0.oOOooOoO("display")
    var display: String = ""; private set

    @o0OOo0oo.o0OoOO0o.oo0ooO.oooOOOO0.oOOooOoO("c")
    var category: String? = ""

    @Transient
    var formattedDate: String = ""

    @Transient
    var imageUrls: List<String>?=null

    fun parseDerivedFields() {
        // 解析 imageUrls
        if (!imagesRaw.isNullOrEmpty()) {
            val list = imagesRaw.split(*charArrayOf())
            if (list.isNotEmpty()) {
                imageUrls = list
            }
        }

        // 格式化 publishTime
        val ts = publishTime.toLongOrNull()
        if (ts != null) {
            val date = Date(ts * 1000L)
            val sdf = SimpleDateFormat(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 162))
            formattedDate = sdf.format(date)
        }
    }
}
