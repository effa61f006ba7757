package zlc.season.rxdownload4.watcher

import zlc.season.rxdownload4.task.Task

/** Stand-in for RxDownload4's watcher (not served): lets one download of a URL run at a time. */
interface Watcher {
    fun watch(task: Task)

    fun unwatch(task: Task)
}

object WatcherImpl : Watcher {
    private val running = HashSet<String>()

    override fun watch(task: Task) = synchronized(running) {
        check(running.add(task.url)) { "Task [${task.url}] is already downloading" }
    }

    override fun unwatch(task: Task) {
        synchronized(running) { running.remove(task.url) }
    }
}
