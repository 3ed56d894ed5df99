// io.reactivex.rxjava3.core.ObservableTransformer under its obfuscated name.
package oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0;

import io.reactivex.rxjava3.core.ObservableTransformer;

public interface o0O0oOoo_2<U, D> extends ObservableTransformer<U, D> {
}
