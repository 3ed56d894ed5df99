package app.ui.tab.model

/** The first, short consent dialog: agree gives RESULT_OK (-1). */
typealias IntroDialog = WelcomeDialog2
