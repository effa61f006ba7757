/*
 * Stand-in for RxDownload4 (zlc.season.rxdownload4, not served): downloads a Task's URL over
 * OkHttp into its file, as a Flowable of Progress. This stand-in uses one connection per download.
 */
package zlc.season.rxdownload4

import android.os.Environment
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import zlc.season.claritypotion.ClarityPotion
import zlc.season.rxdownload4.downloader.Dispatcher
import zlc.season.rxdownload4.request.Request
import zlc.season.rxdownload4.storage.Storage
import zlc.season.rxdownload4.task.Task
import zlc.season.rxdownload4.validator.Validator
import zlc.season.rxdownload4.watcher.Watcher
import java.io.File
import java.io.IOException

/** The header of the first request, asking for the whole file as a range. */
val RANGE_CHECK_HEADER: Map<String, String> = mapOf("Range" to "bytes=0-")

/** Where a Task saves when it is not given a folder: the app's external Downloads folder. */
val DEFAULT_SAVE_PATH: String
    get() = ClarityPotion.context.let { (it.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: it.filesDir).path }

/**
 * Downloads this task once subscribed, on the io scheduler: emits a Progress for every block
 * written and completes when the file is in place. Cancelling cancels the HTTP call, so the
 * reading thread stops and drops the partial file. maxConCount and rangeSize are accepted; the
 * transfer uses one connection.
 */
fun Task.download(
        header: Map<String, String>,
        maxConCount: Int,
        rangeSize: Long,
        dispatcher: Dispatcher,
        validator: Validator,
        storage: Storage,
        request: Request,
        watcher: Watcher
): Flowable<Progress> {
    require(rangeSize > 1024 * 1024) { "rangeSize must be greater than 1M" }
    require(maxConCount > 0) { "maxConCount must be greater than 0" }
    val task = this
    return Flowable.using({
        watcher.watch(task)
        task
    }, {
        storage.save(task)
        val call = request.get(task.url, header)
        val response = call.execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("Download of ${task.url} failed: HTTP ${response.code()}")
        }
        dispatcher.dispatch(task, response).download(task, response, task.file(storage), validator)
                .doOnCancel { call.cancel() }
    }, {
        watcher.unwatch(it)
    }).subscribeOn(Schedulers.io())
}

/** The file this task saves to, with the names and folder a download of the same URL stored. */
fun Task.file(storage: Storage): File {
    storage.load(this)
    return File(savePath, saveName.ifEmpty { taskName })
}
