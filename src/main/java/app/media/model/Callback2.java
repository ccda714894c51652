package app.media.model;

/** Receives two values at once (a source and its result). */
public interface Callback2<T, U> {
    void accept(T t, U u);
}
