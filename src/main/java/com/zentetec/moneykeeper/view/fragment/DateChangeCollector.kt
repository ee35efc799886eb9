/*
 * Builds a coroutine block that collects the application's date-change intents with
 * DateChangeCollector, which refreshes HomeFragment's calendar for each one while the launching
 * scope is active.
 */
package com.zentetec.moneykeeper.view.fragment

import android.content.Intent

import com.zentetec.moneykeeper.MyApplication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 监听[application]的日期变更事件并刷新[fragment]
 */
fun DateChangeLambda(
    application: MyApplication,
    fragment: HomeFragment
): suspend CoroutineScope.() -> Unit = {
    application.onDateChangedEventSharedFlow.collect(DateChangeCollector(fragment))
}

private class DateChangeCollector(
    private val fragment: HomeFragment
) : FlowCollector<Intent> {
    /**
     * The intent's contents are ignored; every emission triggers the same refresh.
     */
    override suspend fun emit(value: Intent) {
        // 日期变化后更新日历的当前日期，并模拟点击日期
        fragment.binding.run {
            // Runs before the simulated click so that the click handler sees the updated current
            // date.
            calendarView.updateCurrentDate()
            tvDate.callOnClick()
        }
    }
}
