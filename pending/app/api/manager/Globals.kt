package app.api.manager

import app.junk.task.clean.JunkRepository

object Globals {
    var placeholder: Placeholder


    init {

        placeholder = Placeholder()

        JunkRepository.initialize()

    }
}
