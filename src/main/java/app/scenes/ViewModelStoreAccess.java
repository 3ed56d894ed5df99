package app.scenes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The view models a ViewModelStore holds, for the scene pages that look a view model up by key
 * themselves (the store keeps its map private; they read and replace entries in it).
 */
public final class ViewModelStoreAccess {
    private ViewModelStoreAccess() {
    }

    @SuppressWarnings("unchecked")
    public static HashMap<String, ViewModel> viewModels(ViewModelStore store) {
        try {
            Field field = ViewModelStore.class.getDeclaredField("mMap");
            field.setAccessible(true);
            return (HashMap<String, ViewModel>) field.get(store);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Tells a view model that was replaced in its store that it is cleared. */
    public static void cleared(ViewModel viewModel) {
        try {
            Method method = ViewModel.class.getDeclaredMethod("onCleared");
            method.setAccessible(true);
            method.invoke(viewModel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
