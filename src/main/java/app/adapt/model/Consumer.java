package app.adapt.model;

/**
 * The same one-value callback under its other name; a Consumer is taken wherever a Callback2 is.
 */
public interface Consumer<T> extends Callback2<T> {
}
