/*
 * Picks a downloader for a response and streams the body to disk, emitting progress. RxDownload4's
 * default dispatcher sends responses that support ranges to a multi-connection range downloader
 * and uses the single-stream downloader only otherwise. This stub never splits a download.
 */
package zlc.season.rxdownload4.downloader

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import okhttp3.Response
import zlc.season.rxdownload4.Progress
import zlc.season.rxdownload4.task.Task
import zlc.season.rxdownload4.validator.Validator
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Stand-in for RxDownload4's dispatcher (not served): picks the downloader for a response. */
interface Dispatcher {
    fun dispatch(task: Task, response: Response): Downloader
}

/** Every response goes to the one-connection NormalDownloader. */
object DefaultDispatcher : Dispatcher {
    override fun dispatch(task: Task, response: Response): Downloader = NormalDownloader
}

interface Downloader {
    fun download(task: Task, response: Response, file: File, validator: Validator): Flowable<Progress>
}

/**
 * Streams the response body into "<file>.download", then checks it with the validator and moves
 * it to file. A failure or a cancel deletes the partial file.
 */
object NormalDownloader : Downloader {
    override fun download(task: Task, response: Response, file: File, validator: Validator): Flowable<Progress> =
            Flowable.create<Progress>({ emitter ->
                val body = response.body()!!
                val total = body.contentLength()
                val partial = File(file.path + ".download")
                try {
                    file.absoluteFile.parentFile?.mkdirs()
                    var written = 0L
                    body.byteStream().use { input ->
                        FileOutputStream(partial).use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val count = input.read(buffer)
                                if (count < 0) break
                                if (emitter.isCancelled) throw IOException("Download of ${task.url} cancelled")
                                output.write(buffer, 0, count)
                                written += count
                                emitter.onNext(Progress(written, total, total < 0))
                            }
                        }
                    }
                    if (!validator.validate(partial, response)) throw IOException("Incomplete download of ${task.url}")
                    if (file.exists() && !file.delete()) throw IOException("Cannot replace $file")
                    if (!partial.renameTo(file)) throw IOException("Cannot move $partial to $file")
                    emitter.onComplete()
                } catch (e: Exception) {
                    partial.delete()
                    emitter.tryOnError(e)
                }
            }, BackpressureStrategy.LATEST)
}
