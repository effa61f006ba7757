package zlc.season.rxdownload4

/**
 * Stand-in for RxDownload4's Progress (not served): bytes written so far of totalSize;
 * isChunked when the server gave no length, and then percent() is unknown (0).
 */
class Progress(val downloadSize: Long = 0, val totalSize: Long = 0, val isChunked: Boolean = false) {
    fun percent(): Double = if (isChunked || totalSize <= 0) 0.0 else downloadSize * 100.0 / totalSize
}
