package app.browser.base.config.model

import java.util.concurrent.Callable

/** The app's start-up config: debug switch (named mmkvEnabled by its user) and the app label. */
class AppConfig(
    @JvmField val mmkvEnabled: Boolean,
    @JvmField val labelProvider: Callable<String>,
)
