package app.api.manager.flag

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor

/**
 * What work-testing's WorkManagerTestInitHelper does, with the served work-runtime: WorkManager (and the App's
 * start-up initializer) keep the first Application across Robolectric tests, so a test that runs work gives WorkManager
 * its own Application first.
 */
object WorkTesting {
    fun init(app: Context) {
        // WorkManager runs work only in the default process, which under Robolectric it fails to recognise; as on a
        // phone, this is that process
        org.robolectric.shadows.ShadowApplication.setProcessName(app.packageName)
        val config = Configuration.Builder().setDefaultProcessName(app.packageName).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
    }
}
