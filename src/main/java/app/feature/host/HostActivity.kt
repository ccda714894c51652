package app.feature.host

import ui.base.BaseActivity

class HostActivity : BaseActivity() {
}
