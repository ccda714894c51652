// Stands in for androidx.lifecycle.Observer under its renamed name: an Observer, so LiveData takes it as one.
package ObserverRegistry.lifecycle;

public interface ChangeObserver<T> extends androidx.lifecycle.Observer<T> {
}
