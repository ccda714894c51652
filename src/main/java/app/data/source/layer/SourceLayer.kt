package app.data.source.layer

/** A source layer answering [T] (`app.net.model2` results); the first commit uses no member of it. */
abstract class SourceLayer<T>
