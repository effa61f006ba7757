package app.binding

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.databinding.ViewDataBinding
import app.databinding.CardBaseBinding
import app.library.PlayerUtils
import app.model.PathAndName
import app.ui2.removeExtension
import com.bumptech.glide.RequestManager

class AudioHolder<T>(val context: Context, val binding: ViewDataBinding, requestManager: RequestManager) : BaseImageHolder<T>(context, binding) {
	@SuppressLint("CheckResult", "ClickableViewAccessibility")
	override fun bind(dataObj: T, position: Int) {
		if (binding is CardBaseBinding) {
			val item = dataObj as PathAndName
			binding.viewModel = item
			binding.position = position
			binding.tvTitle.text = removeExtension(item.name)
			// Metadata is read on each bind, on the calling thread. setDataSource opens item.path
			// as a URI and throws if it cannot be opened; the retriever is released either way.
			val mmr = MediaMetadataRetriever()
			val options = BitmapFactory.Options()
			try {
				mmr.setDataSource(this.context, Uri.parse(item.path))
				val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
				// extractMetadata returns null when the file has no duration entry. tvDuration is then
				// not set.
				if (duration != null) {
					PlayerUtils.setDurationText(binding.tvDuration, duration)
				}
				val image = mmr.embeddedPicture
				// Without embedded art, ivThumb is not set.
				if (image != null) {
					val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size, options)
					binding.ivThumb.setImageBitmap(bitmap)
				}
			} finally {
				mmr.release()
			}
		}
	}
}
