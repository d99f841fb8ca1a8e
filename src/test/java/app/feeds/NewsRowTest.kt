package app.feeds

import app.ad.cpu.CpuFeedItem
import app.ad.cpu.RefreshState
import app.ui.adapter.ArticleAdapter
import app.ui.adapter.ScreenResolver
import app.ui.adapter.ViewTypeResolver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsRowTest {

    // A Baidu CPU news item with several images is drawn by the three-image row of the news list.
    @Test
    fun cpuItemWithImagesGetsThreeImageRow() {
        val item = CpuFeedItem().apply {
            category = "news"
            imageUrls = listOf("http://127.0.0.1/a.png", "http://127.0.0.1/b.png", "http://127.0.0.1/c.png")
        }
        assertEquals(ArticleAdapter::class, ScreenResolver(ViewTypeResolver())(0, RefreshState("cpu", item)))
    }
}
