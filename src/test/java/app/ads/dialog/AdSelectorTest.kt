package app.ads.dialog

import ad.config.FeedConfig
import com.tz.gg.pipe.AdsException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AdSelectorTest {

    private fun rule(weight: Int) = FeedConfig.PathRule().apply { this.weight = weight }

    @Test
    fun noPathsIsError31() {
        val e = runCatching { AdSelector.selectBest(emptyList()) }.exceptionOrNull() as AdsException
        assertEquals(31, e.code)
    }

    @Test
    fun pathsWithoutWeightAreError32() {
        val e = runCatching { AdSelector.selectBest(listOf(rule(0), rule(0))) }.exceptionOrNull() as AdsException
        assertEquals(32, e.code)
    }

    @Test
    fun onlyWeightedPathsArePicked() {
        val weighted = rule(3)
        repeat(20) { assertSame(weighted, AdSelector.selectBest(listOf(rule(0), weighted, rule(0)))) }
    }
}
