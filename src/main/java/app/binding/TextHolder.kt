/*
 * Binds a String to a TrackItemBaseBinding row by setting its title and position; other bindings
 * are left unchanged.
 */
package app.binding

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ViewDataBinding
import app.databinding.TrackItemBaseBinding

class TextHolder<T>(context: Context, val binding: ViewDataBinding) : BaseImageHolder<T>(context, binding) {
	@SuppressLint("CheckResult", "ClickableViewAccessibility")
	override fun bind(dataObj: T, position: Int) {
		if (binding is TrackItemBaseBinding) {
			// A non-String item throws ClassCastException here.
			val item = dataObj as String
			binding.title = item
			binding.position = position
		}
	}
}
