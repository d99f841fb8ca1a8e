package app.ad.bridge

import com.tz.gg.zz.nfs.DefaultDiskKvFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedKvTest {

    // The feed's disk store (the one FeedRepository opens) keeps a value and refuses a key never written.
    @Test
    fun diskKvKeepsValuesAndRefusesMissingKeys() {
        val kv = DefaultDiskKvFactory(RuntimeEnvironment.getApplication()).diskKv
        kv["tabs"] = "[1]"
        assertEquals("[1]", kv["tabs"])
        try {
            kv["never"]
            throw AssertionError("a missing key must be refused")
        } catch (expected: NoSuchElementException) {
        }
    }
}
