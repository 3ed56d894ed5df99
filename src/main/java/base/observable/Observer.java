package base.observable;

/** A LiveData observer of any value, as the page observers implement it. */
public interface Observer extends androidx.lifecycle.Observer<Object> {
}
