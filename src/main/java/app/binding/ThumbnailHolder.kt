/*
 * Binds a StringPair to an ItemBaseBinding row and loads the row's thumbnail, using item.code as
 * the image source passed to loadImage with the given RequestManager.
 */
package app.binding

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ViewDataBinding
import app.databinding.ItemBaseBinding
import com.model.StringPair
import com.bumptech.glide.RequestManager

class ThumbnailHolder<T>(context: Context, val binding: ViewDataBinding, val requestManager: RequestManager) : BaseImageHolder<T>(context, binding) {
	@SuppressLint("CheckResult", "ClickableViewAccessibility")
	override fun bind(dataObj: T, position: Int) {
		if (binding is ItemBaseBinding) {
			// A non-StringPair item throws ClassCastException here.
			val item = dataObj as StringPair
			binding.data = item
			binding.position = position
			loadImage(binding.ivThumb, item.code, requestManager)
		}
	}
}
