/*
 * Binds a FileEntry to a PlayerItemBaseBinding row. It highlights the row whose position equals
 * selectedPosition, and it fills the duration and thumbnail from one of two sources, chosen by
 * d1PageUrl.
 */
package app.binding

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.databinding.PlayerItemBaseBinding
import app.library.PlayerUtils
import app.model.FileEntry
import app.ui2.removeExtension
import com.macisolution.freemusic.R
import com.bumptech.glide.RequestManager

class SelectableHolder<T>(val context: Context, val binding: ViewDataBinding, val requestManager: RequestManager) : BaseImageHolder<T>(context, binding) {
	/**
	 * The default of -1 matches no position, so no row is highlighted until this is set. bind only
	 * reads it, so rows already bound keep their look until they are bound again.
	 */
	var selectedPosition = -1
	@SuppressLint("CheckResult", "ClickableViewAccessibility")
	override fun bind(dataObj: T, position: Int) {
		if (binding is PlayerItemBaseBinding) {
			val item = dataObj as FileEntry
			binding.track = item
			binding.position = position
			binding.backgroundView.setBackgroundResource(0)
			// Both branches set the background and the title colour, so a recycled view never
			// keeps a previous row's highlight.
			if (position == selectedPosition) {
				binding.backgroundView.setBackgroundResource(R.color.color_66000000)
				binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_main))
			} else {
				binding.backgroundView.setBackgroundResource(R.color.color_bg)
				binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
			}
			binding.tvTitle.text = removeExtension(item.fileName)
			// An empty d1PageUrl means item.label is opened as a URI, the duration and art come
			// from the file's metadata, and the retriever is released after. Otherwise the
			// duration comes from metaInfo and the image from thumbnailUrl.
			if (item.d1PageUrl.isEmpty()) {
				// The favourite icon shows only for entries with a d1PageUrl.
				binding.ivFavorite.visibility = View.INVISIBLE
				val mmr = MediaMetadataRetriever()
				val options = BitmapFactory.Options()
				try {
					// If the label cannot be opened, this throws out of bind and the finally block
					// still releases the retriever.
					mmr.setDataSource(this.context, Uri.parse(item.label))
					val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
					if (duration != null) {
						PlayerUtils.setDurationText(binding.tvDuration, duration)
					}
					// Clearing the image first keeps a recycled view from showing another row's
					// art when this file has none embedded.
					binding.ivThumb.setImageResource(0)
					val image = mmr.embeddedPicture
					if (image != null) {
						val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size, options)
						binding.ivThumb.setImageBitmap(bitmap)
					}
				} finally {
					mmr.release()
				}
			} else {
				binding.ivFavorite.visibility = View.VISIBLE
				binding.tvDuration.text = item.metaInfo.duration
				// Cleared before the load, so the thumbnail stays empty when thumbnailUrl is
				// empty.
				binding.ivThumb.setImageResource(0)
				if (item.thumbnailUrl.isNotEmpty()) {
					loadImage(binding.ivThumb, item.thumbnailUrl, requestManager)
				}
			}
		}
	}
}
