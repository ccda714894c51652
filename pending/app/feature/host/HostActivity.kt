package app.feature.host

import app.ui.base.BaseActivity

class HostActivity : BaseActivity() {
}
