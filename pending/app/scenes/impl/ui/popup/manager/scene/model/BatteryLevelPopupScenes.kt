/*
 * Supplies one popup scene: a dialog spec, a task section holding two action handlers, a popup id
 * from a string resource, and task-state binding. The only shared state is type, which the bound
 * task-state callback writes and getTaskSection reads, so its value depends on whether
 * bindTaskState ran and the callback fired before the section was built.
 */
package app.scenes.impl.ui.popup.manager.scene.model

import app.media.model.Callback2
import app.common.base.callback.Callback3
import app.crash.handler.ProcessUtils
import app.scenes.impl.R
import app.cache.dao2.ActionHandler
import app.cache.dao2.DialogSpec
import app.cache.dao2.PageSection
import app.scenes.impl.ui.popup.manager.scene.PopupScene
import app.scenes.impl.ui.popup.manager.view.dialog.task.state.bindMultipleTaskState
import app.support.async.core.time.util.delay
import core.task.state.Bundle

/**
 * 电量弹窗场景
 */
class BatteryLevelPopupScenes : PopupScene() {

    /**
     * Starts at 1 and changes only through the task-state callback set up in bindTaskState.
     */
    var type = 1
        private set

    /**
     * 创建弹窗配置
     */
    override fun createPopup(): DialogSpec {
        val spec = DialogSpec(
            5,
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 47),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 92),
            "",
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 220),
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 35),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 88),
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 232),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 117),
            false,
            512,
        )
        spec.selectedIndex = 17
        spec.updateInputText("")
        return spec
    }

    /**
     * 智能任务栏
     */
    override fun getTaskSection(): PageSection {
        val list = mutableListOf<ActionHandler>()
        // Both branches add the same getSmartTasks result, so the section holds the same handlers
        // for any type.
        if (type == 2) {
            list.addAll(getSmartTasks())
        } else {
            list.addAll(getSmartTasks())
        }
        return PageSection(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 197), "", list)
    }

    /**
     * 智能任务列表
     */
    fun getSmartTasks(): List<ActionHandler> {
        val tasks = mutableListOf<ActionHandler>()
        // Kills processes, then waits 700 ms before reporting success with true.
        tasks.add(ActionHandler(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 213)) {
            ProcessUtils.killProcesses()
            delay(700L)
            true
        })
        // Does no work beyond the same 700 ms wait, then reports true.
        tasks.add(ActionHandler(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 27)) {
            delay(700L)
            true
        })
        return tasks
    }

    /**
     * 弹窗的id值
     */
    override fun getPopupId(): Int {
        return R.string.news_tp__pop_danliangxj
    }

    /**
     * 任务状态
     */
    override fun bindTaskState(callback: Callback2<Bundle, Boolean>): Bundle {
        // Adapts the three-argument callback to the caller's two-argument one, keeping the extra
        // Int in type.
        return bindMultipleTaskState(object : Callback3<Bundle, Boolean, Int> {
            override fun onStateChanged(state: Bundle, checked: Boolean, newType: Int) {
                // 记录回调给出的类型后再通知调用方
                type = newType
                callback.accept(state, checked)
            }
        })
    }
}
