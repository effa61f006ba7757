/*
 * Shows the favorite songs in a list loaded through a SongListViewModel bound into the layout. It
 * can also play the list from a tapped row or delete a row's file in the background. onCreateView
 * creates a fresh view model, binds it and this fragment into the layout, attaches the adapter
 * built by setupAdapter and starts loading. The row callbacks in itemClickListener then read that
 * same view model, and a deletion hands it to RefreshOnResult.
 */
package app.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FavoriteItemBinding
import app.library.FileDeleteEmitter
import app.library.EmptyAction
import app.library.IgnoreErrorFunction
import app.library.RefreshOnResult
import app.library.SongListViewModel
import app.model.FileEntry
import app.model.PathAndName
import app.ui.ListFragment
import app.ui2.isServiceRunning
import app.ui2.showToast
import app.util2.RowActions
import com.base.BaseClient
import com.macisolution.freemusic.R
import com.model.DurationInfo
import androidx.databinding.DataBindingUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class FavoriteFragment : ListFragment() {
    lateinit var binding: FavoriteItemBinding
    /**
     * Set in onCreateView; the row callbacks read it, so they must not run before the view has
     * been created.
     */
    lateinit var favorite: SongListViewModel
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // A new view model for each view creation, so the songs are loaded again whenever the view
        // is rebuilt.
        favorite = SongListViewModel()
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_favorite, container, false)
        binding.setFragment(this)
        binding.setFavorite(favorite)
        binding.includeEmptyView.setFragment(this)
        binding.includeDelAll.setFragment(this)
        // itemClickListener is a property initialized during construction, so it already exists
        // when this call runs.
        setupAdapter(2, itemClickListener)
        binding.rvList.adapter = adapter
        binding.rvList.addOnScrollListener(scrollListener)
        favorite.loadSongs(requireContext())
        return binding.root
    }

    override fun onFragmentStart() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }

    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
            if (dy > 0) {
                if (binding.includeLoading.visibility == View.GONE) {
                    val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                }
            }
        }
    }
    val itemClickListener = object : RowActions<PathAndName> {
        override fun download(position: Int, model: PathAndName) {
        }

        override fun open(position: Int, model: PathAndName) {
            // With no favorites loaded, nothing is sent to the player.
            if (favorite.songs.size > 0) {
                // Each favorite becomes a FileEntry holding only its name and path, with empty
                // strings for the other fields and an empty DurationInfo; the tapped position is
                // passed alongside this list, which keeps the favorites' order.
                controlPanel.player.controller.loadTracks(requireActivity(), position, favorite.songs.mapTo(ArrayList<FileEntry>()) { song ->
                    FileEntry("", song.name, "", "", DurationInfo(""), song.path)
                })
            }
        }

        override fun delete(position: Int, model: PathAndName) {
            // Deletion is refused while the service named by BaseClient.INSTANCE.arg5() is running.
            if (isServiceRunning(requireContext(), BaseClient.INSTANCE.arg5())) {
                showToast(requireContext(), getString(R.string.label_favorite_12))
                return
            }
            // The view model and context are read here on the main thread, before the work moves
            // off it.
            val viewModel = favorite
            val context = requireContext()
            // The file is deleted on Schedulers.io() and the result is delivered on the main
            // thread. Errors are ignored, and RefreshOnResult refreshes the captured view model.
            Observable.create(FileDeleteEmitter(model.path)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(IgnoreErrorFunction(), EmptyAction(), RefreshOnResult(viewModel, context))
        }
    }

    companion object {
        /**
         * One shared fragment, created when the companion object is first used; every read of
         * instance returns that same object.
         */
        val instance = FavoriteFragment()
    }
}
