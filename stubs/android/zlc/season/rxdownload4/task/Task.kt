package zlc.season.rxdownload4.task

import zlc.season.rxdownload4.DEFAULT_SAVE_PATH
import zlc.season.rxdownload4.utils.getFileNameFromUrl

/**
 * Stand-in for RxDownload4's Task (not served): a download of url into savePath, named saveName
 * (or taskName when saveName is empty). Tasks of the same url are equal.
 */
class Task @JvmOverloads constructor(
        val url: String,
        var taskName: String = getFileNameFromUrl(url),
        var saveName: String = "",
        var savePath: String = DEFAULT_SAVE_PATH
) {
    override fun equals(other: Any?) = other is Task && other.url == url

    override fun hashCode() = url.hashCode()
}
