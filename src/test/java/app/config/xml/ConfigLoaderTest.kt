package app.config.xml

import app.crash.handler.AssetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.xmlpull.v1.XmlPullParserException

@RunWith(RobolectricTestRunner::class)
class ConfigLoaderTest {

    // The asset XML values, through their user AssetProvider.factory (which nothing in the tree reads): the
    // provider loads its values on first use, but the parser feature it turns off is a hidden string
    // (setFeature("", false), ConfigLoader.kt:57). The parser refuses it before the asset is opened; the
    // failure is logged and the values stay empty.
    @Test
    fun theAssetValuesStopAtTheHiddenParserSetting() {
        RuntimeEnvironment.getApplication()
        val provider = AssetProvider.factory.value
        val stop = ShadowLog.getLogs().mapNotNull { it.throwable }.filterIsInstance<XmlPullParserException>().single()
        assertTrue(stop.message!!.startsWith("unsupported feature:  "))
        assertEquals("com.android.org.kxml2.io.KXmlParser.setFeature", stop.stackTrace[0].let { "${it.className}.${it.methodName}" })
        assertEquals("${ConfigLoader::class.java.name}.load:57", stop.stackTrace[1].let { "${it.className}.${it.methodName}:${it.lineNumber}" })
        assertTrue(provider.getEntries().isEmpty())
    }
}
