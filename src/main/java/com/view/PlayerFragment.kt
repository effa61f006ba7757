/*
 * Hosts the player panel: a queue list, a seek bar, a small player bar and a detail view, inflated
 * from fragment_player with the control panel's player as view model. onCreateView creates the
 * presenters and the binding, attaches the adapter, and subscribes observers for closing, queue
 * changes, panel state, current track, download progress and loading visibility, all bound to the
 * view lifecycle. Panel state sets the root height and chooses between the small bar and the
 * detail view through collapsePlayer, expandDetail, showSmallPlayer and refreshDetail. Row actions
 * either restart playback from the tapped position or, once storage permission is granted, fetch
 * the track's stream URL off the main thread for download.
 */
package com.view

import android.Manifest
import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PlayerFragmentBinding
import app.input.EmptyAction
import app.input.StreamUrlConsumer
import app.input.ThrowableLogger
import app.input.UrlFetcher
import app.library.SearchPresenter
import app.model.FileEntry
import app.ui.ListFragment
import app.ui2.gone
import app.ui2.visible
import app.util2.RowActions
import com.macisolution.freemusic.R
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PlayerFragment : ListFragment() {

    /**
     * search, binding and rxPermissions are all set in onCreateView. Reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var search: SearchPresenter

    lateinit var binding: PlayerFragmentBinding

    lateinit var rxPermissions: RxPermissions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rxPermissions = RxPermissions(requireActivity())
        search = SearchPresenter(requireActivity())
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player, container, false)
        binding.setFragment(this)
        binding.setViewModel(getControlPanel().getPlayer())
        setupAdapter(3, itemListener)
        getAdapter().setHasStableIds(false)
        binding.rvList.adapter = getAdapter()
        binding.rvList.addOnScrollListener(scrollListener)
        // Observing with viewLifecycleOwner drops these subscriptions when the view is destroyed,
        // and a new view subscribes again.
        getControlPanel().getPlayer().closeEvent.observe(viewLifecycleOwner, queueObserver)
        getControlPanel().getPlayer().listChanged.observe(viewLifecycleOwner, queueChangeObserver)
        getControlPanel().getPlayer().panelState.observe(viewLifecycleOwner, panelStateObserver)
        getControlPanel().getPlayer().currentTrack.observe(viewLifecycleOwner, currentSongObserver)
        search.downloadProgress.observe(viewLifecycleOwner, downloadProgressObserver)
        search.loadingVisibility.observe(viewLifecycleOwner, loadingVisibilityObserver)
        binding.seekBar.setOnSeekBarChangeListener(getControlPanel().getPlayer().controller)
        binding.seekBar.setPadding(0, 0, 0, 0)
        getControlPanel().getPlayer().controller.attach(requireContext())
        return binding.root
    }

    /**
     * These initializers run at construction, before onCreateView, so the observers exist when it
     * subscribes them. The number passed in tells ControlObserver which LiveData's value it is
     * handling.
     */
    val loadingVisibilityObserver = ControlObserver(3)
    val downloadProgressObserver = ControlObserver(2)
    val panelStateObserver = ControlObserver(0)

    val itemListener = object : RowActions<FileEntry> {
        // Here download starts a download of the entry, open starts playback at position, and
        // delete does nothing.
        override fun download(position: Int, item: FileEntry) {
            downloadFile(item.fileName, item.d1PageUrl)
        }

        override fun open(position: Int, item: FileEntry) {
            // The player's tracks are copied into a new list, so the controller receives its own
            // list. position indexes into that copy.
            val tracks = arrayListOf<FileEntry>()
            tracks.addAll(getControlPanel().getPlayer().tracks)
            getControlPanel().getPlayer().controller.loadTracks(requireActivity(), position, tracks)
        }

        override fun delete(position: Int, item: FileEntry) {
        }
    }

    private val currentSongObserver = object : Observer<FileEntry> {
        // Hides the favorite icon for entries with an empty d1PageUrl. Selecting both titles lets
        // them scroll as marquees. The highlight then moves. For example, with selectedPosition 2
        // and the new track at index 5, row 2 is redrawn, selectedPosition becomes 5, and row 5 is
        // redrawn. A value of -1 means no row was highlighted, so nothing old is redrawn.
        override fun onChanged(fileEntry: FileEntry?) {
            fileEntry?.let {
                if (it.d1PageUrl.isEmpty()) {
                    getBinding(this@PlayerFragment).ivFavorite.gone()
                } else {
                    getBinding(this@PlayerFragment).ivFavorite.visible()
                }
                getBinding(this@PlayerFragment).tvSmallTitle.isSelected = true
                getBinding(this@PlayerFragment).tvPlayerTitle.isSelected = true
                val fileEntries = getAdapter().items
                val index = fileEntries.indexOf(it)
                if (getAdapter().selectedPosition != -1) getAdapter().notifyItemChanged(getAdapter().selectedPosition)
                getAdapter().selectedPosition = index
                getAdapter().notifyItemChanged(index)
            }
        }
    }

    private val queueObserver: Observer<Void> = object : Observer<Void> {
        override fun onChanged(ignored: Void?) {
            // A close event resets the player through the activity.
            getControlPanel().getPlayer().reset(requireActivity())
        }
    }

    private val queueChangeObserver: Observer<Void> = object : Observer<Void> {
        override fun onChanged(ignored: Void?) {
            // The cast succeeds only if tracks is an ArrayList at runtime; otherwise it throws
            // ClassCastException.
            getAdapter().setData(getControlPanel().getPlayer().tracks as ArrayList<Any>)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = getBinding(this@PlayerFragment).rvList.layoutManager as LinearLayoutManager
        }
    }

    fun expandDetail() {
        binding.root.visibility = VISIBLE
        // clPlayerContainer must have a LayoutTransition set, or this throws. Expanded height
        // comes from getViewHeight(), and collapsed height comes from player_height.
        binding.clPlayerContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        val layoutParams = binding.root.layoutParams
        layoutParams.height = getControlPanel().getViewHeight()
        binding.root.layoutParams = layoutParams
    }

    /**
     * Counterpart of expandDetail: enables APPEARING transitions and sets the root height to the
     * player_height dimension.
     */
    fun collapsePlayer() {
        binding.root.visibility = VISIBLE
        binding.clPlayerContainer.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)
        val layoutParams = binding.root.layoutParams
        layoutParams.height = resources.getDimensionPixelSize(R.dimen.player_height)
        binding.root.layoutParams = layoutParams
    }

    fun downloadFile(fileName: String, url: String) {
        // RxPermissions emits true only when both storage permissions are granted. On false
        // nothing happens.
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe {
                    if (it) {
                        getControlPanel().setProgressVisibility(0)
                        search.show()
                        val request = DownloadRequest(this, url, fileName)
                        // UrlFetcher runs on the io scheduler and StreamUrlConsumer receives its
                        // result on the main thread. Errors go to ThrowableLogger, which is given
                        // the control panel and the activity.
                        Observable.create(UrlFetcher(request))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(StreamUrlConsumer(request), ThrowableLogger(getControlPanel(), requireActivity()), EmptyAction.INSTANCE)
                    }
                }
    }

    /**
     * Runs with an animation on ivBack. If the detail view is showing, this switches to the small
     * bar at collapsed height. Otherwise it only makes the detail visible and leaves the height
     * and the small bar as they are.
     */
    fun minimize(view: View) {
        runWithAnimation(binding.ivBack, object : Runnable {
            override fun run() {
                if (View.VISIBLE == getBinding(this@PlayerFragment).clPlayerDetail.visibility) {
                    showSmallPlayer()
                    collapsePlayer()
                } else {
                    getBinding(this@PlayerFragment).clPlayerDetail.visibility = VISIBLE
                }
            }
        })
    }

    fun refreshDetail() {
        binding.clSmallPlayer.visibility = GONE
        binding.clPlayerDetail.visibility = VISIBLE
    }

    fun showSmallPlayer() {
        binding.clSmallPlayer.visibility = VISIBLE
        binding.clPlayerDetail.visibility = GONE
    }

    /**
     * kind picks the meaning of the value. 0 is a panel state, 2 is a download progress passed to
     * setProgress, and 3 is a visibility passed to setProgressVisibility. Kinds 2 and 3 need a
     * non-null value. Panel states other than 0, 1 and 2 change nothing.
     */
    inner class ControlObserver(private val kind: Int) : Observer<Int> {
        override fun onChanged(aInt: Int?) {
            when (kind) {
                0 -> when (aInt) {
                    // State 0 hides the panel completely: it collapses and switches to the small
                    // bar first, then enables DISAPPEARING, sets the root height to 0 and marks
                    // the root GONE.
                    0 -> {
                        collapsePlayer()
                        showSmallPlayer()
                        getBinding(this@PlayerFragment).clPlayerContainer.layoutTransition.enableTransitionType(LayoutTransition.DISAPPEARING)
                        val layoutParams = getBinding(this@PlayerFragment).root.layoutParams
                        layoutParams.height = 0
                        getBinding(this@PlayerFragment).root.layoutParams = layoutParams
                        getBinding(this@PlayerFragment).root.visibility = GONE
                    }
                    // State 1 shows only the small bar at player_height.
                    1 -> {
                        collapsePlayer()
                        showSmallPlayer()
                    }
                    // State 2 expands the root to the control panel's view height and shows the
                    // detail view instead of the small bar.
                    2 -> {
                        expandDetail()
                        refreshDetail()
                    }
                }
                1 -> throw NullPointerException()
                2 -> getControlPanel().setProgress(aInt!!)
                3 -> getControlPanel().setProgressVisibility(aInt!!)
                else -> throw NullPointerException()
            }
        }
    }

    override fun onFragmentStart() {}

    override fun onStart() {
        super.onStart()
    }

    /**
     * What downloadFile hands to UrlFetcher (the track page) and StreamUrlConsumer (the file name).
     */
    class DownloadRequest(@JvmField val fragment: PlayerFragment, @JvmField val url: String, @JvmField val fileName: String)

    companion object {

        /**
         * Gives the listener and observer objects access to the fragment's binding. It throws if
         * called before onCreateView has set the binding.
         */
        internal fun getBinding(fragment: PlayerFragment): PlayerFragmentBinding {
            return fragment.binding
        }
    }
}
