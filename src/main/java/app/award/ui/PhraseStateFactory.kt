package app.award.ui

import app.common.view.SDKHolder

/**
 * Creates the holder used by the phrase fragment.
 */
object PhraseStateFactory : () -> SDKHolder {
    override fun invoke(): SDKHolder = SDKHolder()
}
