package app.config.xml

import android.util.Xml
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.StringReader

/** The XML loader keeps the root's direct children, each with its text, and skips what is nested deeper. */
@RunWith(RobolectricTestRunner::class)
class AssetXmlLoaderTest {

    @Test
    fun childWithANestedElementIsKeptUnderItsOwnName() {
        val loader = object : AssetXmlLoader() {
            override val rootTag = "root"
            override fun openStream(): InputStream = ByteArrayInputStream(ByteArray(0))
        }
        val parser = Xml.newPullParser()
        parser.setInput(StringReader("<root><a><b>x</b></a><c>y</c></root>"))
        parser.nextTag()

        assertEquals(
            listOf(AssetXmlLoader.Element("a", ""), AssetXmlLoader.Element("c", "y")),
            loader.parseElements(parser)
        )
    }
}
