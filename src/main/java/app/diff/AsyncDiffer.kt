package app.diff

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.AudioHolder
import app.binding.BaseImageHolder
import app.binding.PositionHolder
import app.binding.SelectableHolder
import app.binding.TextHolder
import app.binding.ThumbnailHolder
import app.databinding.BR
import app.util2.Marker
import com.bumptech.glide.RequestManager
import com.macisolution.freemusic.R
import java.util.ArrayDeque
import java.util.Queue

/**
 * The list adapter of every screen. mode picks the row: 1 artist (genre), 2 favourite file,
 * 3 track, 6 recent word, 7 recommended word. Each new list is diffed by DiffTask on another
 * thread, one at a time in the order given; marker receives the rows' clicks.
 */
class AsyncDiffer<T>(val context: Context, val mode: Int, val marker: Marker) : RecyclerView.Adapter<BaseImageHolder<T>>() {
    lateinit var requestManager: RequestManager

    /** The rows on screen; DiffTask replaces them on the main thread. */
    val currentList = ArrayList<T>()

    /** Lists waiting for their diff; the head is the one being diffed. */
    val pendingUpdates: Queue<ArrayList<T>> = ArrayDeque()

    /** The list last given to setData. */
    var items = ArrayList<T>()

    /** The highlighted track row (mode 3); -1 highlights none. */
    var selectedPosition = -1

    @Suppress("UNCHECKED_CAST")
    fun setData(data: ArrayList<T>) {
        items = data
        // A copy, so later changes to the given list don't reach a diff running on another thread.
        val copy = ArrayList(data)
        pendingUpdates.add(copy)
        if (pendingUpdates.size == 1) Thread(DiffTask(this as AsyncDiffer<Any>, copy as List<Any>, Handler())).start()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseImageHolder<T> {
        val layout = when (mode) {
            1 -> R.layout.item_artist
            2 -> R.layout.item_favorite
            3 -> R.layout.item_track
            6 -> R.layout.item_recent
            else -> R.layout.item_recommend
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
        // Every row binding takes its RowActions (the row and image clicks) as variable callback.
        binding.setVariable(BR.callback, marker)
        return when (mode) {
            1 -> ThumbnailHolder(context, binding, requestManager)
            2 -> AudioHolder(context, binding, requestManager)
            3 -> SelectableHolder(context, binding, requestManager)
            6 -> TextHolder(context, binding)
            else -> PositionHolder(context, binding)
        }
    }

    override fun onBindViewHolder(holder: BaseImageHolder<T>, position: Int) {
        if (holder is SelectableHolder<*>) holder.selectedPosition = selectedPosition
        holder.bind(currentList[position], position)
    }

    override fun getItemCount() = currentList.size

    // A row keeps its id while it holds the same object, the sameness ListDiffCallback uses.
    override fun getItemId(position: Int) = System.identityHashCode(currentList[position]).toLong()
}
