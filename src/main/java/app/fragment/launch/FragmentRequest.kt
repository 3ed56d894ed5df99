/*
 * Pairs the launching BaseActivity with an optional tab item; source may be null.
 */
package app.fragment.launch

import ads.config.naming.TabConfig
import support.ui.BaseActivity

class FragmentRequest(val key: BaseActivity, val source: TabConfig.TabItem?)
