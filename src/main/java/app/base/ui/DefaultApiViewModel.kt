/*
 * Concrete ApiViewModel that adds nothing, for use where only the base launch helper is needed.
 */
package app.base.ui

class DefaultApiViewModel : ApiViewModel() {


}
