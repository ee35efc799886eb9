/*
 * Turns a keypad layout into a two-operand calculator whose state lives in one mutable
 * CalculatorItem: digits go to the first digit stack until an operator key is chosen, then to the
 * second stack. Each key press edits that item, lets CalculatorHelper recompute the amount from
 * the stacks or run getResult, and then passes the same item to the click callback. Operator keys
 * are highlighted with a theme drawable, and loadTheme repaints every key when ThemeManager's live
 * theme changes; that subscription is made only once the view is attached to a window. Vertical
 * swipes over the calculator call the dismiss callback, and setCalculator writes an external
 * amount back into the digit stacks.
 */
package com.zentetec.moneykeeper.view.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.databinding.ViewCalculatorBinding
import com.zentetec.moneykeeper.helper.CalculatorHelper
import com.zentetec.moneykeeper.helper.EnumHelper.CALCULATOR_FUNC
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.CalculatorItem
import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.theme.ThemeManager.ThemeEnum
import java.util.Stack

class CalculatorView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Used as the Logcat tag for the debug lines written by the delete key and setCalculator.
     */
    val TAG: String = CalculatorView::class.java.simpleName

    /**
     * Receives the shared calculatorItem after every key press that changes it, so the host can
     * read the current amount and operator.
     */
    interface CalculatorClickInterface {
        fun clickAction(calculatorItem: CalculatorItem)
    }

    /**
     * Called by the close button, by the confirm key in NORMAL mode and by a vertical swipe.
     */
    interface CalculatorDismissInterface {
        fun dismissAction()
    }

    /**
     * Called only by the clQr button in the top bar.
     */
    interface ScanQrInterface {
        fun scanFunction()
    }

    private val binding: ViewCalculatorBinding

    /**
     * The single state object every key handler mutates in place; the same instance goes to the
     * click callback each time, and init clears it before any listener is attached.
     */
    private var calculatorItem =
        CalculatorItem(0.0, Stack(), Stack(), CALCULATOR_FUNC.NORMAL, false, true)

    /**
     * Each setter below replaces the previous listener, so there is at most one of each; while a
     * field is null, that event is dropped silently.
     */
    private var clickCallback: CalculatorClickInterface? = null
    private var dismissCallback: CalculatorDismissInterface? = null
    private var scanCallback: ScanQrInterface? = null

    /**
     * The confirm key shows "OK" when no operator is pending and "=" while one is, so the same key
     * either closes the calculator or evaluates the expression.
     */
    private fun changeCorrect(isCorrect: Boolean) {
        if (isCorrect) {
            binding.calCorrect.text = "OK"
        } else {
            binding.calCorrect.text = "="
        }
    }

    /**
     * Gives all four operator keys the plain sign drawable again, which removes the highlight that
     * setCalSign put on the active operator; the delete key is not touched.
     */
    private fun clearCalSign(
        theme: ITheme = ThemeManager.theme
    ) {
        binding.calExcept.background = ContextCompat.getDrawable(context, theme.calculatorSign)
        binding.calPlus.background = ContextCompat.getDrawable(context, theme.calculatorSign)
        binding.calMinus.background = ContextCompat.getDrawable(context, theme.calculatorSign)
        binding.calCross.background = ContextCompat.getDrawable(context, theme.calculatorSign)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // Handles every key of the keypad; a key id not listed in this when is ignored.
        val onClick = OnClickListener { view ->
            when (view.id) {
                R.id.cal_0, R.id.cal_1, R.id.cal_2,
                R.id.cal_3, R.id.cal_4, R.id.cal_5,
                R.id.cal_6, R.id.cal_7, R.id.cal_8, R.id.cal_9 -> {
                    val numStr = whatNumberStrIsIt(view)

                    // In NORMAL mode the digit extends the first operand; once an operator is set
                    // it goes to the second stack, and the operator highlight is cleared because
                    // the second operand has begun.
                    if (calculatorItem.calculatorFunc == CALCULATOR_FUNC.NORMAL) {
                        // The limit counts stack entries, including a dot, so an operand holds at
                        // most 11 characters through this key.
                        if (calculatorItem.amountStack.size < 11) {
                            calculatorItem.amountStack.add(numStr)
                        }
                    } else {
                        clearCalSign()
                        if (calculatorItem.amountStack2.size < 11) {
                            calculatorItem.amountStack2.add(numStr)
                        }
                    }

                    // The displayed amount is rebuilt from the stacks after each edit, before the
                    // host is notified, so the callback sees the updated value.
                    CalculatorHelper.setAmountFromStack(context, calculatorItem)

                    clickCallback?.clickAction(calculatorItem)
                }

                R.id.cal_dot -> {
                    // The flag is set even when the operand already has a dot and nothing is
                    // pushed.
                    calculatorItem.haveDot = true

                    if (calculatorItem.calculatorFunc == CALCULATOR_FUNC.NORMAL) {
                        // Only one dot is allowed per operand; a second press changes neither
                        // stack.
                        if (!calculatorItem.amountStack.contains(".")) {
                            calculatorItem.amountStack.add(".")
                        }
                    } else {
                        clearCalSign()
                        if (!calculatorItem.amountStack2.contains(".")) {
                            calculatorItem.amountStack2.add(".")
                        }
                    }

                    CalculatorHelper.setAmountFromStack(context, calculatorItem)

                    clickCallback?.clickAction(calculatorItem)
                }

                R.id.cal_00 -> {
                    if (calculatorItem.calculatorFunc == CALCULATOR_FUNC.NORMAL) {
                        // Two entries are pushed at once, so the limit is 9 rather than 11: a
                        // stack of 8 grows to 10, and a stack of 9 or more is left as it is.
                        if (calculatorItem.amountStack.size < 9) {
                            calculatorItem.amountStack.add("0")
                            calculatorItem.amountStack.add("0")
                        }
                    } else {
                        clearCalSign()
                        if (calculatorItem.amountStack2.size < 9) {
                            calculatorItem.amountStack2.add("0")
                            calculatorItem.amountStack2.add("0")
                        }
                    }

                    CalculatorHelper.setAmountFromStack(context, calculatorItem)

                    clickCallback?.clickAction(calculatorItem)
                }

                R.id.cal_delete -> {
                    if (calculatorItem.calculatorFunc == CALCULATOR_FUNC.NORMAL) {
                        // Deleting from an empty stack returns at once, with no log, recompute or
                        // callback.
                        if (calculatorItem.amountStack.size != 0) {
                            calculatorItem.amountStack.pop()

                            // The dot flag is recomputed after each pop, so deleting the dot from
                            // "12." sets it back to false.
                            calculatorItem.haveDot =
                                calculatorItem.amountStack.size != 0 && calculatorItem.amountStack.contains(
                                    "."
                                )
                        } else return@OnClickListener
                    } else {
                        // In operator mode only the second operand can be deleted; once it is
                        // empty, delete does nothing and the operator stays selected.
                        if (calculatorItem.amountStack2.size == 0) {
                            return@OnClickListener
                        } else {
                            calculatorItem.amountStack2.pop()

                            calculatorItem.haveDot =
                                calculatorItem.amountStack2.size != 0 && calculatorItem.amountStack2.contains(
                                    "."
                                )
                        }
                    }

                    // The stack state after a delete goes both to Logcat and to the Crashlytics
                    // log, so it appears alongside a later crash report.
                    Log.e(TAG, calculatorItem.debugString())

                    FirebaseCrashlytics.getInstance().log(calculatorItem.debugString())

                    CalculatorHelper.setAmountFromStack(context, calculatorItem)

                    clickCallback?.clickAction(calculatorItem)
                }

                R.id.cal_reset -> {
                    // Reset clears the item and removes the highlight but does not call
                    // setAmountFromStack; the confirm key goes back to "OK".
                    calculatorItem.clear()
                    clearCalSign()

                    clickCallback?.clickAction(calculatorItem)

                    changeCorrect(true)
                }

                R.id.cal_plus -> {
                    // If a second operand already exists (for example 5 + 3), getResult runs on it
                    // before the new operator is stored, so operations chain left to right.
                    if (calculatorItem.amountStack2.size != 0) {
                        CalculatorHelper.getResult(context, calculatorItem)
                    }
                    // The next operand starts without a dot, so the flag left from the previous
                    // operand is dropped.
                    calculatorItem.haveDot = false
                    changeCorrect(false)
                    calculatorItem.calculatorFunc = CALCULATOR_FUNC.PLUS
                    // setCalSign must run after calculatorFunc is updated, because it chooses the
                    // key to highlight from that field.
                    setCalSign()

                    clickCallback?.clickAction(calculatorItem)
                }
                R.id.cal_minus -> {
                    if (calculatorItem.amountStack2.size != 0) {
                        CalculatorHelper.getResult(context, calculatorItem)
                    }
                    calculatorItem.haveDot = false
                    changeCorrect(false)
                    calculatorItem.calculatorFunc = CALCULATOR_FUNC.DECRESE
                    setCalSign()

                    clickCallback?.clickAction(calculatorItem)
                }
                R.id.cal_cross -> {
                    if (calculatorItem.amountStack2.size != 0) {
                        CalculatorHelper.getResult(context, calculatorItem)
                    }
                    calculatorItem.haveDot = false
                    changeCorrect(false)
                    calculatorItem.calculatorFunc = CALCULATOR_FUNC.CROSS
                    setCalSign()

                    clickCallback?.clickAction(calculatorItem)
                }
                R.id.cal_except -> {
                    if (calculatorItem.amountStack2.size != 0) {
                        CalculatorHelper.getResult(context, calculatorItem)
                    }
                    calculatorItem.haveDot = false
                    changeCorrect(false)
                    calculatorItem.calculatorFunc = CALCULATOR_FUNC.EXCEPT
                    setCalSign()

                    clickCallback?.clickAction(calculatorItem)
                }

                R.id.cal_correct -> {
                    // In NORMAL mode the key reads "OK" and closes the calculator through the
                    // dismiss callback; with an operator pending it only clears the highlight. In
                    // both cases getResult then runs and the key returns to "OK".
                    when (calculatorItem.calculatorFunc) {
                        CALCULATOR_FUNC.NORMAL -> {
                            dismissCallback?.dismissAction()
                        }

                        else -> {
                            clearCalSign()
                        }
                    }

                    CalculatorHelper.getResult(context, calculatorItem)
                    changeCorrect(true)

                    clickCallback?.clickAction(calculatorItem)
                }
            }
        }

        // Only direct children of clKeyboard receive the click handler; keys nested deeper in the
        // layout would not.
        binding.clKeyboard.children.forEach {
            it.setOnClickListener(onClick)
        }

        binding.clClose.setOnClickListener {
            dismissCallback?.dismissAction()
        }

        binding.clQr.setOnClickListener {
            scanCallback?.scanFunction()
        }

        // Shared by every view that gets choiceKeyBoard; it is safe because ACTION_DOWN and
        // ACTION_UP of one gesture reach the same view, and event.y is in that view's coordinates.
        var absStartY = 0f

        // swipe up or down by more than 50px toggles the keyboard
        val choiceKeyBoard = OnTouchListener { rootView, event ->
            when (event.action) {
                // Returning false on ACTION_DOWN lets the view's own onTouchEvent consume the
                // press, so clicks on keys still work.
                MotionEvent.ACTION_DOWN -> {
                    absStartY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    val absEndY = event.y

                    // An upward swipe is a start y more than 50px below the end y, for example
                    // down at 300 and up at 220 gives 80. It acts only when the keyboard is not
                    // visible, and a downward swipe acts only when it is visible.
                    if (absStartY - absEndY > 50f) {
                        if (binding.clKeyboard.visibility != VISIBLE) {
                            switchCalAndSave()
                        }
                        // Consuming ACTION_UP stops a swipe that ends on a key from also counting
                        // as a click of that key.
                        return@OnTouchListener true
                    } else if (absEndY - absStartY > 50f) {
                        if (binding.clKeyboard.visibility == VISIBLE) {
                            switchCalAndSave()
                        }
                        return@OnTouchListener true
                    }
                }
            }
            // Presses that move 50px or less fall through, so a normal tap still becomes a click.
            return@OnTouchListener false
        }

        // A long-clickable view consumes ACTION_DOWN in its own onTouchEvent, which is what makes
        // ACTION_UP reach this touch listener on a container that is not clickable.
        binding.clCalculator.isLongClickable = true
        binding.clCalculator.setOnTouchListener(choiceKeyBoard)

        // The listener is installed on each direct child as well, because a child that handles the
        // touch would otherwise keep it from the parent's listener.
        listOf(binding.clTopBar, binding.clKeyboard).forEach {
            for (i in 0 until it.childCount) {
                it.getChildAt(i).isLongClickable = true
                it.getChildAt(i).setOnTouchListener(choiceKeyBoard)
            }
        }
    }

    /**
     * Repaints every key from the given theme, and is run again on each change of
     * ThemeManager.currentThemeLiveData once init has subscribed it.
     */
    internal fun loadTheme(themeEnum: ThemeEnum) {
        val theme = themeEnum.theme
        // Theme T_0 uses a fixed key text color. Every other theme takes its text color.
        val textColor =
            if (themeEnum == ThemeEnum.T_0) ResourcesHelper.getColor(context, R.color.main_1_6_button_text_on_colorful_bg)
            else ResourcesHelper.getColor(context, theme.textColor)

        // The colour and drawable getters take resource ids from the theme, so ResourcesHelper
        // resolves them against this view's context.
        binding.clCalculator.setBackgroundColor(ResourcesHelper.getColor(context, theme.calculatorBg))

        binding.calDot.background = ResourcesHelper.getDrawableById(context, theme.calculatorNum)

        binding.cal00.background = ResourcesHelper.getDrawableById(context, theme.calculatorNum)
        binding.cal0.background = ResourcesHelper.getDrawableById(context, theme.calculatorNum)
        binding.cal1.background = ResourcesHelper.getDrawableById(context, theme.calculatorNum)
        binding.cal2.background = ResourcesHelper.getDrawableById(context, theme.calculatorNum)
        binding.cal3.background = ResourcesHelper.getDrawableById(context, theme.calculatorNum)
        binding.cal4.background = ResourcesHelper.getDrawableById(context, theme.calculatorNum)
        binding.cal5.background = ResourcesHelper.getDrawableById(context, theme.calculatorNum)
        binding.cal6.background = ResourcesHelper.getDrawableById(context, theme.calculatorNum)
        binding.cal7.background = ResourcesHelper.getDrawableById(context, theme.calculatorNum)
        binding.cal8.background = ResourcesHelper.getDrawableById(context, theme.calculatorNum)
        binding.cal9.background = ResourcesHelper.getDrawableById(context, theme.calculatorNum)

        binding.calDot.setTextColor(textColor)

        binding.cal00.setTextColor(textColor)
        binding.cal0.setTextColor(textColor)
        binding.cal1.setTextColor(textColor)
        binding.cal2.setTextColor(textColor)
        binding.cal3.setTextColor(textColor)
        binding.cal4.setTextColor(textColor)
        binding.cal5.setTextColor(textColor)
        binding.cal6.setTextColor(textColor)
        binding.cal7.setTextColor(textColor)
        binding.cal8.setTextColor(textColor)
        binding.cal9.setTextColor(textColor)

        binding.tvKeyLabel.setTextColor(textColor)

        binding.ivCalDelete.setColorFilter(textColor)
        binding.ivCalReset.setColorFilter(textColor)

        binding.calCross.background = ResourcesHelper.getDrawableById(context, theme.calculatorSign)

        binding.calExcept.background = ResourcesHelper.getDrawableById(context, theme.calculatorSign)
        binding.calMinus.background = ResourcesHelper.getDrawableById(context, theme.calculatorSign)
        binding.calDelete.background = ResourcesHelper.getDrawableById(context, theme.calculatorSign)
        binding.calPlus.background = ResourcesHelper.getDrawableById(context, theme.calculatorSign)

        // The sign-key image uses the same drawable as the operator keys.
        binding.ivSignKey.setImageDrawable(ResourcesHelper.getDrawableById(context, theme.calculatorSign))

        // The confirm key uses calculatorOk, the same drawable that setCalSign uses to mark the
        // active operator.
        binding.calCorrect.background = ResourcesHelper.getDrawableById(context, theme.calculatorOk)

        // The operator backgrounds were just reset to the plain sign drawable, so the current
        // operator's highlight has to be applied again with the new theme.
        this.setCalSign(theme)
    }

    private fun setAttrs() {
        // Without XML attributes the keyboard keeps its layout height.
        if (attrs == null) return
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.CalculatorView, 0, 0)
        // first attribute of the CalculatorView styleable
        if (!ta.getBoolean(
                0,
                true
            )
        ) {
            // When the first attribute is false, the keyboard gets a minimum height of 30% of the
            // screen height, for example 600px on a 2000px-tall display.
            val metrics = context.resources.displayMetrics
            val height = metrics.heightPixels
            binding.clKeyboard.minimumHeight = (height * 0.3).toInt()
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Inflating with this as the parent adds the layout's views directly to this
        // ConstraintLayout, and bind then finds them; binding must exist before setAttrs and
        // initListener touch it.
        inflater.inflate(R.layout.view_calculator, this)
        binding = ViewCalculatorBinding.bind(this)
        setAttrs()

        calculatorItem.clear()

        // findViewTreeLifecycleOwner only finds an owner once the view is in a window, so an
        // unattached view waits for its first attach before it subscribes to theme changes.
        if (isAttachedToWindow) {
            // Edit mode is skipped, so the layout preview does not subscribe to ThemeManager.
            if (!isInEditMode) {
                findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                    ThemeManager.currentThemeLiveData.observe(lifecycleOwner) {
                        // A null theme value in the live data would throw here.
                        loadTheme(it!!)
                    }
                }
            }
        } else {
            val sendEditViewStateChangedListener = object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself on the first attach, so repeated attach and
                    // detach cycles do not stack up duplicate theme observers.
                    v.removeOnAttachStateChangeListener(this)

                    if (!isInEditMode) {
                        this@CalculatorView.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                            ThemeManager.currentThemeLiveData.observe(lifecycleOwner) {
                                loadTheme(it!!)
                            }
                        }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            }
            addOnAttachStateChangeListener(sendEditViewStateChangedListener)
        }

        this.initListener()
    }

    private fun setCalSign(
        theme: ITheme = ThemeManager.theme
    ) {
        // Exactly one operator key gets the calculatorOk drawable and the other three get
        // calculatorSign; NORMAL leaves the backgrounds as they are, so callers clear them first
        // if needed.
        when (calculatorItem.calculatorFunc) {
            CALCULATOR_FUNC.NORMAL -> {
            }

            CALCULATOR_FUNC.PLUS -> {
                binding.calExcept.background =
                    ContextCompat.getDrawable(context, theme.calculatorSign)
                binding.calPlus.background =
                    ContextCompat.getDrawable(context, theme.calculatorOk)
                binding.calMinus.background =
                    ContextCompat.getDrawable(context, theme.calculatorSign)
                binding.calCross.background =
                    ContextCompat.getDrawable(context, theme.calculatorSign)
            }

            CALCULATOR_FUNC.DECRESE -> {
                binding.calExcept.background =
                    ContextCompat.getDrawable(context, theme.calculatorSign)
                binding.calPlus.background =
                    ContextCompat.getDrawable(context, theme.calculatorSign)
                binding.calMinus.background =
                    ContextCompat.getDrawable(context, theme.calculatorOk)
                binding.calCross.background =
                    ContextCompat.getDrawable(context, theme.calculatorSign)
            }

            CALCULATOR_FUNC.CROSS -> {
                binding.calExcept.background =
                    ContextCompat.getDrawable(context, theme.calculatorSign)
                binding.calPlus.background =
                    ContextCompat.getDrawable(context, theme.calculatorSign)
                binding.calMinus.background =
                    ContextCompat.getDrawable(context, theme.calculatorSign)
                binding.calCross.background =
                    ContextCompat.getDrawable(context, theme.calculatorOk)
            }

            CALCULATOR_FUNC.EXCEPT -> {
                binding.calExcept.background =
                    ContextCompat.getDrawable(context, theme.calculatorOk)
                binding.calPlus.background =
                    ContextCompat.getDrawable(context, theme.calculatorSign)
                binding.calMinus.background =
                    ContextCompat.getDrawable(context, theme.calculatorSign)
                binding.calCross.background =
                    ContextCompat.getDrawable(context, theme.calculatorSign)
            }
        }
    }

    /**
     * Both swipe directions end here, and its only action is the dismiss callback.
     */
    private fun switchCalAndSave() {
        dismissCallback?.dismissAction()
    }

    /**
     * Maps a digit key's id to the string pushed onto a stack; any other id maps to "0".
     */
    private fun whatNumberStrIsIt(view: View): String =
        when (view.id) {
            R.id.cal_0 -> "0"
            R.id.cal_1 -> "1"
            R.id.cal_2 -> "2"
            R.id.cal_3 -> "3"

            R.id.cal_4 -> "4"
            R.id.cal_5 -> "5"
            R.id.cal_6 -> "6"

            R.id.cal_7 -> "7"
            R.id.cal_8 -> "8"
            R.id.cal_9 -> "9"

            R.id.cal_00 -> "00"

            else -> "0"
        }

    /**
     * Runs the same path as tapping the reset key, including the click callback and the "OK"
     * label.
     */
    fun clearAll() {
        binding.calReset.performClick()
    }

    fun setCalculator(amount: Double) {
        Log.e(
            TAG,
            "Func:" + calculatorItem.calculatorFunc + ", setCalculator() amount: " + amount.toString()
        )
        Log.e(
            TAG,
            "setCalculator() amountStack: " + calculatorItem.amountStack + " amountStack2:" + calculatorItem.amountStack2
        )

        // Going through BigDecimal avoids exponent notation: 1.0E7 becomes "10000000", while 12.5
        // stays "12.5".
        var amountStr = amount.toString().toBigDecimal().toPlainString()

        // A trailing ".0" is cut so whole numbers load without a dot, for example "12.0" becomes
        // "12" and haveDot false, while "12.5" keeps its dot and sets haveDot true.
        if (amountStr.contains(".")) {
            if (!amountStr.endsWith(".0")) {
                calculatorItem.haveDot = true
            } else {
                amountStr = amountStr.split(".")[0]
                calculatorItem.haveDot = false
            }
        } else {
            amountStr = amountStr.split(".")[0]
            calculatorItem.haveDot = false
        }

        var stack: Stack<String>? = null
        // With no operator the amount replaces the first operand. With an operator it replaces the
        // second operand if one was started, and otherwise the first.
        when (calculatorItem.calculatorFunc) {
            CALCULATOR_FUNC.NORMAL -> {
                stack = calculatorItem.amountStack
            }

            CALCULATOR_FUNC.PLUS,
            CALCULATOR_FUNC.DECRESE,
            CALCULATOR_FUNC.CROSS,
            CALCULATOR_FUNC.EXCEPT -> {
                if (calculatorItem.amountStack2.isNotEmpty()) {
                    stack = calculatorItem.amountStack2
                }
                if (stack == null) {
                    stack = calculatorItem.amountStack
                }
            }
        }

        // The chosen stack is replaced, not appended to: every character, including a dot or a
        // minus sign, becomes one entry, so "12.5" becomes "1", "2", ".", "5". The 11-entry limit
        // of the keys is not applied here, and no callback is fired.
        stack.clear()

        amountStr.toCharArray().forEach {
            stack.add(it.toString())
        }
    }

    fun setClickListener(clickAction: CalculatorClickInterface) {
        clickCallback = clickAction
    }

    fun setDismissListener(dismissAction: CalculatorDismissInterface) {
        dismissCallback = dismissAction
    }

    fun setScanFunction(scanAction: ScanQrInterface) {
        scanCallback = scanAction
    }

    fun setTopBar(isShow: Boolean) {
        // GONE removes the scan button from the layout instead of only hiding it.
        binding.clQr.visibility = if (isShow) VISIBLE else GONE
    }
}
