/*
 * Maps each notice to one of five adapter classes. The notice type is checked first, and then the
 * size of its tag list decides the layout.
 */
package app.sdk.init

import app.news.ui.adapter.NewsAdDelegate
import app.news.ui.adapter.NewsImageAdapter
import app.news.ui.adapter.NewsItemAdapter
import app.news.ui.adapter.NewsThreeImageAdapter
import app.news.ui.adapter.NewsVideoAdapter
import app.share.model.Notice
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

/** Picks the adapter class for a notice from its type and the number of its tags. */
object ViewTypeResolver : Lambda<KClass<*>>(2), (Int, Notice) -> KClass<*> {

    override fun invoke(position: Int, notice: Notice): KClass<*> {
        // Types 3 and 4 return before the tags are read, so a video notice with many tags still
        // gets NewsVideoAdapter.
        when (notice.type) {
            3 -> return NewsVideoAdapter::class
            4 -> return NewsAdDelegate::class
        }
        var tagCount: Int = 0
        val tags = notice.tags
        // A null tag list counts as zero tags.
        if (tags != null) {
            tagCount = tags.size
        }
        // With 3 or more tags the result is NewsThreeImageAdapter, with 1 or 2 it is
        // NewsImageAdapter, and with 0 or null it is NewsItemAdapter.
        if (tagCount >= 3) {
            return NewsThreeImageAdapter::class
        }
        if (tagCount > 0) {
            return NewsImageAdapter::class
        }
        return NewsItemAdapter::class
    }
}
