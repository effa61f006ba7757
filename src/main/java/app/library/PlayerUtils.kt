/*
 * Static helpers callable from Java: one passes a list to a RecyclerView whose adapter is an
 * AsyncDiffer, the other writes a millisecond string into a TextView as clock time.
 */
package app.library

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.diff.AsyncDiffer

object PlayerUtils {
@Suppress("UNCHECKED_CAST")
@JvmStatic
fun <T> submitData(recyclerView: RecyclerView, dataSet: ArrayList<T>) {
    (recyclerView.adapter as AsyncDiffer<Any>).setData(dataSet as ArrayList<Any>)
}

@JvmStatic
fun setDurationText(textView: TextView, duration: String) {
    if (duration.isEmpty()) return
    // Example: "3725000" gives second 5, min 2 and hour 1, so "01:02:05". Hours wrap at 24, and
    // the hour part is left out when it is zero.
    val millis = duration.toLong()
    val second = millis / 1000 % 60
    val min = millis / (1000 * 60) % 60
    val hour = millis / (1000 * 60 * 60) % 24
    textView.text = if (hour == 0L) String.format("%02d:%02d", min, second) else if (min < 10) {
        String.format("%02d:%02d:%02d", hour, min, second)
    } else {
        String.format("%02d:%02d:%02d", hour, min, second)
    }
}
}
