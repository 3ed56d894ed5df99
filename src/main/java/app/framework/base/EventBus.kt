package app.framework.base

/** The app-wide bus that pages hand their requests to; the app component gives it (see EventBusHolder). */
interface EventBus
