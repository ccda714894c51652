package app.base.stub

import app.common.base.BaseActivity

class PlaceholderBase : BaseActivity()
