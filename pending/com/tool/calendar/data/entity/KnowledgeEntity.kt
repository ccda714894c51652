/*
 * Gson-mapped list of tip strings; tips stays null when the key is absent.
 */
package com.tool.calendar.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KnowledgeEntity(@SerializedName(value = "tips") val tips: List<String>? = null): BaseEntity(), Serializable
