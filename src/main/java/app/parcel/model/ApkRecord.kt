package app.parcel.model

/** An entry of the mine tab's download menu; its type picks the entry's icon. */
data class ApkRecord(val type: Int)
