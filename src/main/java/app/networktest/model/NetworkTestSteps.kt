package app.networktest.model

import androidx.lifecycle.LifecycleOwner

// The speed test's steps, as the scene runner runs them in order: the delay test, the download, the end.

fun ClickHandler(viewModel: NetworkTestViewModel, unused: Any?): suspend () -> Boolean = { TaskDataStepOne(viewModel).run() }

fun AdClickHandler(viewModel: NetworkTestViewModel, owner: LifecycleOwner, unused: Any?): suspend () -> Boolean =
    { GetTaskDataSuspend(viewModel, owner).getTaskData() }

fun AdLoader(viewModel: NetworkTestViewModel, unused: Any?): suspend () -> Boolean = { TaskDataStepThree(viewModel).run() }

/** The download's timeout, started beside it. */
fun AdInitStateHolder(viewModel: NetworkTestViewModel, unused: Any?): suspend () -> Unit = { viewModel.downloadTimeoutLambda() }
