package core.ui.kit.base.common.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of an activity that reads its data once created. */
abstract class CoreBaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    abstract fun initData()
}
