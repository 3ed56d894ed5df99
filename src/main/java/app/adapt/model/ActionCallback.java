package app.adapt.model;

/**
 * Two-value callback, e.g. (fragment, success) of a scene page or (parent, clickable views) of a native ad.
 */
public interface ActionCallback<A, B> {

    void invoke(A a, B b);

    default void onResult(A a, B b) {
        invoke(a, b);
    }

    default void accept(A a, B b) {
        invoke(a, b);
    }

    default void onAttached(A a, B b) {
        invoke(a, b);
    }

    default void onAction(A a, B b) {
        invoke(a, b);
    }
}
