/*
 * Saves the view model's current menu items to its repository, returning quietly when the list or
 * its items are null.
 */
package app.scenes.model.tools

class UpdateMenuConfigLambda(val viewModel: ToolsViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val toolItemResult = viewModel.menuState.currentList() ?: return
        val items = toolItemResult.items ?: return
        viewModel.repository.saveItems(items)
    }
}
