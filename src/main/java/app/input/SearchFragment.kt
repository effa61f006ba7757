/*
 * Runs a search for a query passed in the fragment's arguments and lists the results, searching
 * again with the same query when the user scrolls to the end. SearchPresenter does the searching;
 * two SearchObserver instances relay its download progress and loading visibility to the control
 * panel. A tapped row either plays the results from that row or, once storage permissions are
 * requested, starts a download through ModelFetchGate. Stopping the fragment asks the presenter to
 * cancel a download and reports when one was cancelled.
 */
package app.input

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AlbumListBinding
import app.library.SearchPresenter
import app.model.FileEntry
import app.ui.ListFragment
import app.ui2.showToast
import app.util2.RowActions
import com.macisolution.freemusic.R
import com.tbruyelle.rxpermissions2.RxPermissions
import com.view.SearchLayoutManager
import timber.log.Timber

class SearchFragment : ListFragment() {
    /**
     * Set only in onCreate when arguments exist; onCreateView reads it, so the fragment must be
     * created with arguments, as newInstance does.
     */
    lateinit var query: String
    lateinit var binding: AlbumListBinding
    lateinit var search: SearchPresenter
    /**
     * Created in onCreateView from the host activity and used by download to request storage
     * permissions.
     */
    lateinit var rxPermissions: RxPermissions
    /**
     * Kind 2 forwards loading visibility to setProgressVisibility, and kind 1 forwards download
     * progress to setProgress.
     */
    val loadingObserver = SearchObserver<Int>(2, this)
    val progressObserver = SearchObserver<Int>(1, this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The template turns a missing argument into the text "null" instead of leaving query
            // unset.
            query = "${it.getString(ARG_PARAM1)}"
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        rxPermissions = RxPermissions(requireActivity())
        // A fresh presenter for each view creation; its results list is what open hands to the
        // player.
        search = SearchPresenter(requireActivity())
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_search, container, false)
        binding.setAlbum(this)
        binding.setTrack(search)
        binding.includeEmptyView.setFragment(this)
        setupAdapter(3, itemClickListener)
        binding.rvList.adapter = adapter
        // The scroll listener casts this layout manager to LinearLayoutManager, so
        // SearchLayoutManager must remain a subclass of it.
        binding.rvList.layoutManager = SearchLayoutManager(this, requireContext())
        binding.rvList.addOnScrollListener(scrollListener)
        // Observers are attached before the first search, so its progress and loading state reach
        // the control panel.
        search.downloadProgress.observe(viewLifecycleOwner, progressObserver)
        search.loadingVisibility.observe(viewLifecycleOwner, loadingObserver)
        search.errorMessage.set(query)
        // Requests the first results for the query.
        search.search(requireContext(), query)
        return binding.root
    }

    override fun onFragmentStart() {}
    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Timber.d("onSaveInstanceState")
    }

    override fun onStop() {
        super.onStop()
        // Only when cancelDownload returns true is the progress bar hidden and a toast shown.
        if (search.cancelDownload()) {
            getControlPanel().setProgressVisibility(View.GONE)
            showToast(requireContext(), getString(R.string.label_search_7))
        }
        Timber.d("onStop")
    }

    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = binding.rvList.layoutManager
            layoutManager as LinearLayoutManager
            // Requests happen only on downward scrolls and only while the loading view is GONE.
            if (dy > 0) {
                if (binding.includeLoading.visibility == View.GONE) {
                    val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    // With the first visible row at 10, 8 rows shown and 18 in all, 10 + 8 >= 18
                    // asks for the next page.
                    if (pastVisibleItems + visibleItemCount >= totalItemCount) {
                        search.search(requireContext(), query)
                    }
                }
            }
        }
    }
    val itemClickListener = ResultActions()

    /**
     * The rows' callback; its thumbnail tap hands itself to ModelFetchGate with the entry to download.
     */
    inner class ResultActions : RowActions<FileEntry> {
        // @JvmField makes the outer fragment visible to Java as a plain field instead of through a
        // getter.
        @JvmField
        val searchFragment = this@SearchFragment

        override fun download(position: Int, model: FileEntry) {
            // Both storage permissions are requested together; ModelFetchGate receives the
            // request's result along with this callback and the tapped entry.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(ModelFetchGate(this, model))
        }

        override fun open(position: Int, model: FileEntry) {
            if (search.results.size > 0) {
                // Passes the presenter's own results list with the tapped position.
                getControlPanel().getPlayer().controller.loadTracks(requireActivity(), position, search.results)
            }
        }

        override fun delete(position: Int, model: FileEntry) {
        }
    }

    /**
     * kind is fixed at construction and picks which control-panel setter receives each value; each
     * value is cast to Int, so T must be Int for kinds 1 and 2.
     */
    class SearchObserver<T>(private val kind: Int, private val fragment: SearchFragment) : Observer<T> {
        override fun onChanged(t: T) {
            when (kind) {
                0 -> {
                    val total = t as Int
                    throw NullPointerException()
                }
                1 -> {
                    val progress = t as Int
                    fragment.getControlPanel().setProgress(progress)
                }
                2 -> {
                    val i = t as Int
                    fragment.getControlPanel().setProgressVisibility(i)
                }
                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        @JvmStatic
        fun newInstance(query: String): SearchFragment {
            return SearchFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, query)
                }
            }
        }
    }
}
