/*
 * Declares DefaultExtras, an empty class with no members that implements Marker.
 */
package app.info.impl

import app.sdk.contract.Marker

class DefaultExtras : Marker
