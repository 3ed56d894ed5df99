package app.main2

import app.tabs.pager.model.TabStyle

// The tab bar style under the names MainActivity sets: ks4Text is the tab text colour resource and
// ks4Icon the one size TabStyle keeps (the tab label's text size).

var TabStyle.ks4Text: Int
    get() = bottomTextRes
    set(value) {
        bottomTextRes = value
    }

var TabStyle.ks4Icon: Float
    get() = textSize
    set(value) {
        textSize = value
    }
