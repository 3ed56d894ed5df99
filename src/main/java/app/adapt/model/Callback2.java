package app.adapt.model;

/**
 * One-value callback: the app's consumer type (ad statuses, results, flags), taken by lambdas too.
 */
public interface Callback2<T> {

    void accept(T t);
}
