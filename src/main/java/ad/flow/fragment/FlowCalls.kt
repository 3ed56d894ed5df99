// The page call the close-ad page (AdCloseFragment) names: closing its host page.
package ad.flow.fragment

import lib.app.base.common.ui.activity.BaseActivity

/** Closes the host page. */
internal fun BaseActivity.closeActivity() = finish()
