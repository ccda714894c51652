package app.media.model;

/** Receives one value (a result, an ad state, an event) from the code it was handed to. */
public interface AdConsumer<T> {
    void accept(T t);
}
