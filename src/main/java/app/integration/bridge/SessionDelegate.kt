package app.integration.bridge

/** The SDK session ProviderHolder hands on; the tree calls none of its members. */
interface SessionDelegate
