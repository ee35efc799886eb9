// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase): shows coach marks one after another.
package me.toptas.fancyshowcase

class FancyShowCaseQueue {
    private val pending = ArrayDeque<FancyShowCaseView>()
    var current: FancyShowCaseView? = null
        private set

    fun add(view: FancyShowCaseView): FancyShowCaseQueue = apply { pending.addLast(view) }

    /** Shows the next coach mark unless one is showing. */
    fun show() {
        if (current != null) return
        current = pending.removeFirstOrNull()?.also { it.queue = this; it.show() }
    }

    /** Removes the one showing and drops the rest; callSkip tells its listener onSkipped. */
    fun cancel(callSkip: Boolean) {
        pending.clear()
        val view = current ?: return
        current = null
        if (callSkip) view.skip() else view.remove()
    }

    internal fun onClosed(view: FancyShowCaseView) {
        if (current !== view) return
        current = null
        show()
    }
}
