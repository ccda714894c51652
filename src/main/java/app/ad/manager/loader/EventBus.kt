package app.ad.manager.loader

import app.task.handler.TaskHandler

/** Hands ad load tasks to the loader of their ad position (one loader per position), which runs them in turn. */
class EventBus {
    private val loaders = HashMap<String, AdLoader>()

    @Synchronized
    fun post(task: TaskHandler) {
        val position = task.getAttribute().name
        val loader = loaders.getOrPut(position) { AdLoader(position) }
        loader.pendingQueue.items.add(task)
        loader.requestLoad(false)
    }

    @Synchronized
    fun findGroup(task: TaskHandler): AdLoader? = loaders[task.getAttribute().name]

    companion object HOLDER {
        val instance by lazy { EventBus() }
    }
}
