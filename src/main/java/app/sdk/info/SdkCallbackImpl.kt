/*
 * An empty implementation of the SDK contract's extra-callback marker interface.
 */
package app.sdk.info

import app.sdk.contract.Marker

class SdkCallbackImpl : Marker.Callback
