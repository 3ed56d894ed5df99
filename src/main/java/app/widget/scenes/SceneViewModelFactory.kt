/*
 * Factory that returns a new SceneCacheViewModel for whatever class is requested, cast to T.
 */
package app.widget.scenes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SceneViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SceneCacheViewModel() as T
    }
}
