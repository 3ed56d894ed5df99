// ScreenName under the name the article page's clients call it: ScreenName.instance.
package app.news.detail

import app.image.screen.ScreenName

internal val ScreenName.instance: ScreenName
    get() = this
