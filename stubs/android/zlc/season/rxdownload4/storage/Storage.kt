package zlc.season.rxdownload4.storage

import zlc.season.rxdownload4.task.Task
import java.util.concurrent.ConcurrentHashMap

/** Stand-in for RxDownload4's storage (not served): keeps a task's names and folder by URL. */
interface Storage {
    /** Copies the names and folder saved for task's URL, if any, into task. */
    fun load(task: Task)

    fun save(task: Task)
}

/** Keeps them in memory for the life of the process. */
object SimpleStorage : Storage {
    private val tasks = ConcurrentHashMap<Task, Task>()

    override fun load(task: Task) {
        tasks[task]?.let {
            task.taskName = it.taskName
            task.saveName = it.saveName
            task.savePath = it.savePath
        }
    }

    override fun save(task: Task) {
        tasks[task] = Task(task.url, task.taskName, task.saveName, task.savePath)
    }
}
