/*
 * A view model whose companion decodes one string when the class initializes and throws the result
 * away.
 */
package app.guide.ui.dialog

import app.ui.base.BaseViewModel
import strings.decode.StringDecoder

class GuideConfig : BaseViewModel() {
    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 138)
        }
    }
}
