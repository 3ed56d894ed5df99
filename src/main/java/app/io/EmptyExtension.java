/*
 * Declares a subclass of ConnectingStateHolder that adds no fields or methods, so it inherits
 * everything unchanged.
 */
package app.io;

import app.util.tuple.ConnectingStateHolder;

public class EmptyExtension extends ConnectingStateHolder {
}
