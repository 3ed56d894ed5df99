/*
 * Wraps a callback as a Runnable whose run calls accept(true) on it.
 */
package app.ad.load;

import app.adapt.model.Callback2;

final public class DispatchTask implements Runnable {

    public final Callback2 callback;

    public DispatchTask(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    final public void run() {
        callback.accept(true);
    }
}
