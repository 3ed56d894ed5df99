/*
 * A view model that adds no members of its own to BaseViewModel.
 */
package app.guide.ui.panel

import app.ui.base.BaseViewModel

class GuideDialog : BaseViewModel() {

}
