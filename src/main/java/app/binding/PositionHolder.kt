/*
 * Binds a String to a ListItemBaseBinding row by setting its title and position and showing a row
 * number; other bindings are left as they are.
 */
package app.binding

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ViewDataBinding
import app.databinding.ListItemBaseBinding

class PositionHolder<T>(context: Context, val binding: ViewDataBinding) : BaseImageHolder<T>(context, binding) {
	@SuppressLint("CheckResult", "ClickableViewAccessibility")
	override fun bind(dataObj: T, position: Int) {
		if (binding is ListItemBaseBinding) {
			val item = dataObj as String
			binding.title = item
			binding.position = position
			// The shown number counts from one, so position 0 reads "1".
			binding.tvPos.text = (position + 1).toString()
		}
	}
}
