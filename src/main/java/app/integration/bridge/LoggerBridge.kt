// The name ProviderFacade uses for Logger's no-op instance.
package app.integration.bridge

val Logger.Constants.NO_OP: Logger get() = NOOP
