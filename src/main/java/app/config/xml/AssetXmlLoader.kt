/*
 * Reads one XML document from a stream that a subclass supplies. It keeps the name and text of
 * each direct child of the root tag, as a list and as a map by name. load() finds the root, calls
 * parseElements() and then swaps in the list and the map together. getElements() loads lazily and
 * logs failures. getElementText() only reads the map.
 */
package app.config.xml

import android.content.Context
import java.io.InputStream
import java.io.InputStreamReader
import cipher.text.XorCipher
import app.core.base.infra.di.holder.ComponentHolder
import app.core.base.infra.diagnostics.logging.LoggerFactory
import app.strings.codec.text.decode.StringDecoder
import app.strings.builder.decode.StringBuilderDecoder
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * XML文件加载器
 * 提供抽象基类来处理XML文件解析，输入流由子类提供
 * 
 * @property elements 加载的XML元素列表
 */
abstract class AssetXmlLoader {
    
    /**
     * 元素数据类
     * 表示XML中的一个元素，包含元素名称和文本内容
     * 
     * @property name 元素名称
     * @property text 元素文本内容
     */
    data class Element(
        var name: String, 
        var text: String
    )
    
    /**
     * 加载的元素列表
     * 在 load() 方法中赋值
     */
    @JvmField
    var elements: List<Element> = ArrayList()
    
    /**
     * Only load() fills this map. When names repeat, the later element wins here, but the list
     * keeps every element.
     */
    var elementMap = HashMap<String, Element>(16)
    
    /**
     * 打开要解析的XML输入流
     * 子类必须实现此方法
     */
    abstract fun openStream(): InputStream
    
    /**
     * 返回根元素标签名
     * 子类必须实现此属性
     */
    abstract val rootTag: String
    
    /**
     * XML元素解析器
     * 解析根元素下的直接子元素，嵌套更深的元素被跳过
     * 
     * @param parser XmlPullParser实例
     * @return 解析的元素列表
     */
    fun parseElements(parser: XmlPullParser): List<Element> {
        // Throws XmlPullParserException unless the parser is on the start tag of rootTag, so the
        // caller must first advance to the root.
        parser.require(XmlPullParser.START_TAG, null, rootTag)
        val elements = ArrayList<Element>()
        var element: Element? = null
        
        loop@ while (parser.next() != XmlPullParser.END_TAG || parser.name != rootTag) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    // A start tag while an element is open belongs to a nested element, and the
                    // inner loop skips its whole subtree to its matching end tag. The open element
                    // survives but the nested content is dropped: <a>x<b>y</b></a> yields a with
                    // text "x".
                    if (element != null) {
                        if (parser.eventType != XmlPullParser.START_TAG) {
                            throw IllegalStateException()
                        }
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> depth--
                                XmlPullParser.START_TAG -> depth++
                            }
                        }
                    }
                    element = element ?: Element(parser.name, "")
                }
                
                XmlPullParser.END_TAG -> {
                    if (element != null) {
                        elements += element!!
                    }
                    element = null
                }
                
                // Each text event replaces the text instead of appending to it, so text after a
                // skipped nested element overwrites the earlier text. Text outside any child is
                // ignored.
                XmlPullParser.TEXT -> {
                    element?.text = parser.text ?: ""
                }
            }
        }
        
        return elements
    }
    
    /**
     * 获取元素列表
     * 列表为空时先加载XML文件，加载失败时记录错误
     * 
     * @return 元素列表
     */
    fun getElements(): List<Element> {
        // Any empty list triggers a load, so a root with no children, or a failed load, causes a
        // reload on every call.
        if (elements.isEmpty()) {
            try {
                load()
            } catch (e: Exception) {
                // The logged message includes rootTag, and the list keeps its previous value.
                LoggerFactory.logError(
                    e,
                    StringBuilderDecoder.finishMessage(
                        byteArrayOf(),
                        187,
                        StringBuilder()
                            .append(XorCipher.decode(byteArrayOf(), 165))
                            .append(rootTag)
                    )
                )
            }
        }
        return elements
    }
    
    /**
     * 加载并解析XML文件
     * 使用XmlPullParser解析，自动关闭流（使用use扩展函数）
     */
    fun load() {
        val parserFactory = XmlPullParserFactory.newInstance()
        val parser = parserFactory.newPullParser()
        parser.setFeature(StringDecoder.decode(byteArrayOf(), 159), false)

        // use closes both the stream and the reader, even when parsing throws.
        openStream().use { assetInputStream ->
            InputStreamReader(assetInputStream, StringDecoder.decode(byteArrayOf(), 135)).use { reader ->
                parser.setInput(reader)
                // Skips prolog events up to the first start tag, which parseElements then requires
                // to be the root.
                while (parser.next() != XmlPullParser.START_TAG) {
                    // skip until start tag
                }
                parseElements(parser).also { result ->
                    synchronized(this) {
                        elements = result
                        elementMap.clear()
                        result.forEach { element ->
                            elementMap[element.name] = element
                        }
                    }
                }
            }
        }
    }
    
    /**
     * 获取指定名称元素的文本内容
     * 
     * @param name 元素名称
     * @return 元素文本内容，如果元素不存在则返回空字符串
     */
    fun getElementText(name: String): String {
        // Does not trigger loading, so before load() it returns "" for every name.
        return elementMap[name]?.text ?: ""
    }
    
    /**
     * 获取Android Context
     */
    fun getContext(): Context {
        return ComponentHolder.baseAppComponent.context()
    }
    
    /**
     * 从Assets加载指定XML文件的加载器
     * 
     * @property assetsNameInternal Assets中的文件名
     * @property rootTagInternal XML根元素标签名
     */
    class AssetFileLoader(
        val assetsNameInternal: String,
        val rootTagInternal: String
    ) : AssetXmlLoader() {
        override val rootTag: String
            get() = rootTagInternal

        override fun openStream(): InputStream {
            // Opens the named asset through getContext(). If the asset is missing, this throws,
            // and getElements() logs the error.
            return getContext().assets.open(assetsNameInternal)
        }
    }

    companion object
}
