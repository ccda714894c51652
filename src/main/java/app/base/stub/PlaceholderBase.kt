/*
 * Empty activity that takes all of its behaviour from BaseActivity.
 */
package app.base.stub

import ui.base.BaseActivity

class PlaceholderBase : BaseActivity()
