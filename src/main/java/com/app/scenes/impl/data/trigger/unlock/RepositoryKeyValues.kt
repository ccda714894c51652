package com.app.scenes.impl.data.trigger.unlock

import app.util.text.codec.core.StringDecoder

/** The unlock scene's count keys (`CountRepositoryKeys`): the first commit keeps no value for them; like its other keys they are hidden, so each is the decoders' empty string. */
object RepositoryKeyValues {
    val timeKey: String = StringDecoder.decode(byteArrayOf(), 0)
    val dailyKey: String = StringDecoder.decode(byteArrayOf(), 0)
    val sceneKey: String = StringDecoder.decode(byteArrayOf(), 0)
    val totalKey: String = StringDecoder.decode(byteArrayOf(), 0)
}
