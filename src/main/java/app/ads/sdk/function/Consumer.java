package app.ads.sdk.function;

import app.adapt.model.Callback2;

/**
 * The app's one-value callback under the ad SDK's package, for the Java classes that implement it.
 */
public interface Consumer<T> extends Callback2<T> {
}
