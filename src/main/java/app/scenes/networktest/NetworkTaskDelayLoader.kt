/*
 * Measures network delay through the view model, then sets the shared progress to 30 and reports
 * success.
 */
package app.scenes.networktest

class NetworkTaskDelayLoader(private val viewModel: NetworkTestViewModel): AbstractParallelTaskLoader() {

    override suspend fun load(): Boolean {
        viewModel.testNetDelay()


        viewModel.progress.value = 30f

        return true
    }
}
