// Stands in for java.util.HashMap under its renamed name.
package ObserverRegistry.collection

open class KeyValueMap<K, V> : HashMap<K, V>()
