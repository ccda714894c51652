/*
 * Empty subclass of TabHolder; it adds no members or behaviour.
 */
package app.dialog.stream

import app.base.ui.core.task.runner.common.TabHolder

class ActivityTaskRunner : TabHolder()
