package app.tools.api

import app.tools.model.ToolItem

interface ToolDataSource {
    /** Load tool items */
    suspend fun loadTools(): List<ToolItem>

    /** Returns a drawable resource id for the given type */
    fun iconFor(type: Int): Int

    /** Validation step for the given items */
    suspend fun validate(list: List<ToolItem>): Boolean
}
