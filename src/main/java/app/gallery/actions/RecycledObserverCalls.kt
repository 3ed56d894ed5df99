// The recycle-bin page's members under the names its list observers (PreviewListObserver,
// SelectionCountObserver) use, and the drawables they set under this package's resource name.
package app.gallery.actions

import app.gallery.actions.databinding.RecycledBinding

/** The page's binding. */
internal val RecycledFragment.binding: RecycledBinding
    get() = mBinding

/** The category the page lists (its argument, set in initData). */
internal fun RecycledFragment.Companion.requireCategoryId(fragment: RecycledFragment): String = fragment.categoryId

/** The app's drawable ids under this name: its members are the R fields. */
typealias SetNameComparator = cn.hpkandroidsma.glactsio.R.drawable
