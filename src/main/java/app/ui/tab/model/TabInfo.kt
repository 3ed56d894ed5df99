/*
 * Holds one tab's id, title, url and category, with equality over all four fields and a text form
 * built from decoded labels.
 */
package app.ui.tab.model

import cipher.core.XorCipher
import com.guard.helper.core.Analytics
import com.guard.strings.codec.impl.ByteStringDecoder

/**
 * 标签信息
 */
class TabInfo(
	val tabId: Int,
	val title: String,
	val url: String,
	val category: String
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TabInfo) return false
		return tabId == other.tabId &&
				title == other.title &&
				url == other.url &&
				category == other.category
	}
	/**
	 * Folds the fields with multiplier 31, so objects that equals treats as equal get equal
	 * hashes. Int overflow simply wraps.
	 */
	override fun hashCode(): Int {
		var result = tabId
		result = 31 * result + title.hashCode()
		result = 31 * result + url.hashCode()
		result = 31 * result + category.hashCode()
		return result
	}
	override fun toString(): String {
		// Each field comes after its decoded label, and appendAndBuild adds the ending and returns
		// the string.
		val builder = StringBuilder()
			.append(ByteStringDecoder.decode(byteArrayOf(), 225)).append(tabId)
			.append(XorCipher.decode(byteArrayOf(), 144)).append(title)
			.append(XorCipher.decode(byteArrayOf(), 17))
			.append(url)
			.append(ByteStringDecoder.decode(byteArrayOf(), 107)).append(category)
		// 追加结尾字符并生成字符串
		return Analytics.appendAndBuild(byteArrayOf(-110), 187, builder)
	}
}
