package app.io;

import sdk.internal.connection.state.base.ConnectingStateHolder;

/**
 * Declares no members, so instances behave exactly like ConnectingStateHolder.
 */
public class EmptyExtension extends ConnectingStateHolder {
}
