/*
 * Abstract subtype that inherits AdInitStateHolder's tables and lookup unchanged.
 */
package ads.settings

abstract class ClickHandler: AdInitStateHolder()
