package app.game.core.phrase.page

// The quiz page's toolbar listener under the name the page uses.
typealias ToolbarListenerImpl = phrase.viewmodel.PhraseHeaderListener
