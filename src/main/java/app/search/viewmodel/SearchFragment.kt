/*
 * Hosts the search screen: an input with search, clear and back buttons above a wrapping list of
 * hot-word keys. onActivityCreated binds the activity-scoped SearchViewModel, prefills the input
 * from the parameter store, feeds hot words into the key list and starts SearchResultsLoader.
 * initLayout wires the buttons and key taps, which reach viewModel.search only when the host is a
 * SearchingActivity. onFirstVisible places the cursor and opens the keyboard.
 */
package app.search.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.launch
import app.quavilor.search.SearchingActivity
import app.adapt.model.Callback2
import com.news.feed.app.databinding.DazibaoLayoutSearchingBinding
import com.base.core.lib.common.ui.BaseActivity
import com.base.core.lib.common.ui.BaseFragment
import com.base.core.lib.common.ui.ScreenMetrics
import com.base.core.lib.common.adapter.SimpleMultiTypeAdapter
import com.base.core.lib.common.state.ResultState
import com.base.core.lib.common.store.ParamStore
import com.base.core.lib.common.widget.drawable.SpaceDrawable
import com.util.text.codec.strings.StringDecoder

class SearchFragment : BaseFragment() {

    val keysAdapter = SimpleMultiTypeAdapter()
    /**
     * Scoped to the activity, so this fragment shares its SearchViewModel with anything else that
     * uses the same provider; lazy so requireActivity runs only after attachment.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DazibaoLayoutSearchingBinding.inflate(
                inflater,
                container,
                false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (binding as DazibaoLayoutSearchingBinding).viewModel = viewModel

        // query text kept in the parameter store
        val searchQuery = ParamStore.getInstance().get(StringDecoder.decode(byteArrayOf(), 240)) as? CharSequence
        // Covers both a missing entry and a value that is not a CharSequence, since the safe cast
        // yields null for the latter.
        if (!searchQuery.isNullOrEmpty()){
            // fill search Query
            viewModel.searchQuery.updateText(searchQuery)
        }

        // Only Success replaces the items; Loading and Error leave the current list as it is.
        viewModel.hotwords.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is ResultState.Success -> keysAdapter.setItems(result.items)
                is ResultState.Loading -> {
                }
                is ResultState.Error -> {
                }
            }
        })

        // Runs in the ViewModel's scope rather than the view's, and every call of
        // onActivityCreated starts another load.
        viewModel.viewModelScope.launch {
            SearchResultsLoader(viewModel).load()
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        (binding as DazibaoLayoutSearchingBinding).searchInput.post {
            // move cursor to end of input box
            val length = (binding as DazibaoLayoutSearchingBinding).searchInput.text?.length ?: 0
            // For prefilled text such as "news" the length is 4, so the cursor goes after the last
            // character; empty input skips setSelection.
            if (length > 0) {
                (binding as DazibaoLayoutSearchingBinding).searchInput.setSelection(length)
            }
            (binding as DazibaoLayoutSearchingBinding).searchInput.requestFocus().also {
                (binding as DazibaoLayoutSearchingBinding).searchInput.run {
                    // auto show soft keyboard
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager).showSoftInput(this, 0)
                }
            }
        }
    }

    override fun initLayout() {
        (binding as DazibaoLayoutSearchingBinding).searchInput.setOnEditorActionListener { _, actionId, event ->
            when (actionId) {
                // Keyboard submission goes through the search button, so it gets the same trimming
                // and checks as a tap.
                EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
                    (binding as DazibaoLayoutSearchingBinding).searchButton.performClick()
                }
            }
            // Returning true for every action, including unmatched ones, consumes it so no default
            // editor handling runs.
            true
        }

        (binding as DazibaoLayoutSearchingBinding).backButton.setOnClickListener {
            (activity as? BaseActivity)?.navigateBack()
        }

        (binding as DazibaoLayoutSearchingBinding).searchButton.setOnClickListener {
            // Blank input is dropped: "  " trims to empty, takeIf yields null and no search
            // starts.
            val queryText = viewModel.searchQuery.currentText()?.trim().takeIf { !it.isNullOrEmpty() }
            queryText?.let {
                (activity as? SearchingActivity)?.let { searchingActivity ->
                    viewModel.search(queryText.toString(), searchingActivity)
                }
            }
        }

        (binding as DazibaoLayoutSearchingBinding).clearButton.setOnClickListener {
            (activity as? SearchingActivity)?.let { viewModel.search("", it) }
        }

        // Key taps search the tapped query directly, without reading the input text.
        keysAdapter.register(SearchQuery::class, KeysAdapter(
                Callback2<SearchQuery> { search ->
                    (activity as? SearchingActivity)?.let { viewModel.search(search.query, it) }
                }
        ))

        (binding as DazibaoLayoutSearchingBinding).keysList.run {
            // Keys flow left to right and wrap onto a new line when the row is full.
            layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
            addItemDecoration(FlexboxItemDecoration(requireContext()).apply {
                setDrawable(SpaceDrawable(ScreenMetrics.itemSpacing()))
            })
            // Lets items scroll through the padding instead of being clipped at its edge.
            clipToPadding = false
            adapter = keysAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
