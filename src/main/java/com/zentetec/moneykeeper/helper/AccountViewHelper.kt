/*
 * Builds the rows of an account add/edit form, each inflated from a layout, bound two-way to
 * fields of AccountAddViewModel, and recoloured whenever ThemeManager's current theme changes.
 * Every public builder inflates without a parent and defers theme observation until the view is
 * attached, because only then can a lifecycle owner be found in the view tree. It then seeds its
 * widgets from the view model and writes user edits back through listeners. The currency row and
 * the rate row cooperate only through the view model: the picker sets currency and calls
 * setRateNumber, and the rate row observes rateLiveData to switch between an editable field and a
 * read-only value. A suspend extension at the end turns AsyncLayoutInflater's callback into a
 * coroutine result.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context.INPUT_METHOD_SERVICE
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.model.RateModel
import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.GsonUtils
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.AccountChooseFragment
import com.zentetec.moneykeeper.viewModel.AccountAddViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no fields of its own; the state of a row (lists, maps, listeners) lives only in the
 * closures captured by the builder call that created it.
 */
object AccountViewHelper {

    /** Fetches the exchange rates (also cached under "coin_rate"); "" when the request fails. */
    private suspend fun fetchRateData(): String {
        // A mutable holder is handed to RateFetcher, which writes its result into element. The
        // holder starts empty, so the caller's isNotEmpty checks see nothing until a fetch has
        // produced text.
        val rateStr = Ref.ObjectRef<String>().apply { element = "" }
        // element is read only after fetch() returns, so whatever RateFetcher stored by then is
        // the result.
        RateFetcher(rateStr).fetch()
        return rateStr.element
    }

    /**
     * Builds the debt amount row: it seeds the field from viewModel.money and overwrites
     * viewModel.money on every edit. It shares the accountMoney layout and handling but has no
     * sign flag.
     */
    fun accountArrears(fragment: Fragment, viewModel: AccountAddViewModel): View {
        // With a null root, the layout's root layout params are not applied until the caller adds
        // the view to a container.
        val view = fragment.layoutInflater.inflate(R.layout.item_account_edit, null)
        val item = view.findViewById<TextView>(R.id.tv_item)
        val newEditText = view.findViewById<EditText>(R.id.tv_information)
        val newView = view.findViewById<View>(R.id.view)

        //監聽主題變更
        if (view.isAttachedToWindow) {
            // When no lifecycle owner is found, no observer is registered and the widgets keep
            // their layout colours.
            view.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                ThemeManager.currentThemeLiveData.observe(lifecycleOwner) { themeEnum ->
                    applyTheme(item, fragment, newEditText, newView, themeEnum.theme)
                }
            }
        } else {
            // The listener removes itself on the first attach, so a later detach and reattach does
            // not register a second theme observer. The observer registered here stays tied to the
            // lifecycle owner's lifetime instead.
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    view.removeOnAttachStateChangeListener(this)
                    view.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                        ThemeManager.currentThemeLiveData.observe(lifecycleOwner) { themeEnum ->
                            applyTheme(item, fragment, newEditText, newView, themeEnum.theme)
                        }
                    }
                }
                // Nothing happens on detach; the LiveData observer is removed by the lifecycle
                // owner, not by this listener.
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        // A zero amount leaves the field empty, so the hint "0" shows instead of "0.0". A stored
        // 1500.0 appears as "1500.0".
        if (viewModel.money != 0.0) newEditText.setText(viewModel.money.toString())
        item.text = "欠款金額"
        // Tapping anywhere on the row moves focus into the field and toggles the soft keyboard, so
        // a second tap can hide it again.
        view.setOnClickListener {
            newEditText.requestFocus()
            val imm = fragment.requireContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        // Decimal input without TYPE_NUMBER_FLAG_SIGNED, so the numeric keyboard offers no minus
        // sign.
        newEditText.inputType = (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        newEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        newEditText.hint = "0"

        newEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty text stores 0.0. Unparsable text such as "." throws, and the catch clears
                // the field and stores 0.0.
                viewModel.money = try{
                    if (s.toString() != "") s.toString().toDouble() else 0.0
                }catch (e: Exception){
                    // Clearing the text inside afterTextChanged re-enters this watcher once with
                    // "", which resolves to 0.0 without recursing further.
                    newEditText.setText("")
                    0.0
                }

            }
        })
        // Only IME_ACTION_DONE hides the keyboard and drops focus, but the lambda returns true for
        // every action, so all editor actions are consumed.
        newEditText.setOnEditorActionListener { textView, i, keyEvent ->
            when (i) {
                EditorInfo.IME_ACTION_DONE -> {
                    val inputMethodManager = textView.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(newEditText.windowToken, 0)
                    newEditText.clearFocus()
                }
            }
            true
        }

        return view
    }

    /**
     * Builds the exchange-rate row. When viewModel.currency is empty the rate is typed into an
     * EditText; otherwise it is shown read-only in a TextView. isEditable only gates the row's
     * tap-to-focus behaviour.
     */
    fun accountCoinRate(fragment: Fragment, viewModel: AccountAddViewModel,isEditable:Boolean): View {
        val view = fragment.layoutInflater.inflate(R.layout.item_account_rate, null)
        val item = view.findViewById<TextView>(R.id.tv_item)
        val newTextView = view.findViewById<TextView>(R.id.tv_information)
        val newEditText = view.findViewById<EditText>(R.id.tv_rate)
        val rateForeword = view.findViewById<TextView>(R.id.tv_rate_foreword)
        // Installed only in editable mode. With isEditable false, a tap on the row does nothing,
        // though the field itself can still take focus directly.
        val openListener = View.OnClickListener {
            if (!isEditable) return@OnClickListener
            newEditText.requestFocus()
            val imm = fragment.requireContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        //監聽主題變更
        if (view.isAttachedToWindow) {
            view.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                ThemeManager.currentThemeLiveData.observe(lifecycleOwner) { themeEnum ->
                    applyTheme(item,newTextView,newEditText,rateForeword,themeEnum.theme,fragment)
                }
            }
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    view.removeOnAttachStateChangeListener(this)
                    view.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                        ThemeManager.currentThemeLiveData.observe(lifecycleOwner) { themeEnum ->
                            applyTheme(item,newTextView,newEditText,rateForeword,themeEnum.theme,fragment)
                        }
                    }
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        item.text = "匯率比例"
        // An empty currency is what the currency picker stores for its last entry, "其他", so the
        // rate has to be entered by hand.
        if (viewModel.currency == "") {
            view.setOnClickListener(openListener)
            newTextView.visibility = View.GONE
            newEditText.visibility = View.VISIBLE
            newEditText.inputType =
                (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            newEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            newEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Unlike the amount rows, a parse failure keeps the typed text and only stores
                    // 0.0. For example, "." leaves the field showing "." with rate 0.0.
                    viewModel.rate = try{
                        if (s.toString() != "") s.toString().toDouble() else 0.0
                    }catch (e: Exception){
                        0.0
                    }
                }
            })
            newEditText.setOnEditorActionListener { textView, i, keyEvent ->
                when (i) {
                    EditorInfo.IME_ACTION_DONE -> {
                        val inputMethodManager =
                            textView.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(newEditText.windowToken, 0)
                        newEditText.clearFocus()
                    }
                }
                true
            }
        } else {
            // For a known currency the rate comes from the picker, so the edit field is hidden and
            // taps on the row are unbound.
            newTextView.visibility = View.VISIBLE
            newEditText.visibility = View.GONE
            view.setOnClickListener(null)
        }
        // The initial value is raw Double.toString in both modes, for example 1.0 shows as "1.0".
        // Later emissions format the read-only text through NumberHelper instead.
        if (viewModel.currency == "") newEditText.setText(viewModel.rate.toString())
        else newTextView.text = viewModel.rate.toString()

        // Bound to the fragment as lifecycle owner. Each rateLiveData emission re-reads
        // viewModel.currency, which the currency row sets just before it calls setRateNumber, so
        // the row switches between editable and read-only mode to match the latest pick.
        viewModel.rateLiveData.observe(fragment){
            if (viewModel.currency == "") {
                view.setOnClickListener(openListener)
                newTextView.visibility = View.GONE
                newEditText.visibility = View.VISIBLE
                newEditText.inputType =
                    (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                newEditText.imeOptions = EditorInfo.IME_ACTION_DONE
                newEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.rate = try{
                            if (s.toString() != "") s.toString().toDouble() else 0.0
                        }catch (e: Exception){
                            0.0
                        }
                    }
                })
                newEditText.setOnEditorActionListener { textView, i, keyEvent ->
                    when (i) {
                        EditorInfo.IME_ACTION_DONE -> {
                            val inputMethodManager =
                                textView.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.hideSoftInputFromWindow(newEditText.windowToken, 0)
                            newEditText.clearFocus()
                        }
                    }
                    true
                }
            } else {
                newTextView.visibility = View.VISIBLE
                newEditText.visibility = View.GONE
                view.setOnClickListener(null)
            }
            // The TextView is updated on every emission, even while hidden in editable mode; the
            // EditText is not refreshed from the emitted value.
            newTextView.text = NumberHelper.amountFormatterDouble(it!!,3)
        }

        return view
    }

    /**
     * Builds the currency picker row. keyArray holds the display labels in picker order: "新台幣 TWD"
     * first, then one label per cached or fetched rate, then "其他" last. infoMap maps each label to
     * the code stored in viewModel.currency.
     */
    fun accountCoinStyle(fragment: Fragment, viewModel: AccountAddViewModel,isEditable:Boolean): View {
        val view = fragment.layoutInflater.inflate(R.layout.item_account_normal, null)
        val item = view.findViewById<TextView>(R.id.tv_item)
        val newTextView = view.findViewById<TextView>(R.id.tv_information)
        val newView = view.findViewById<View>(R.id.view)
        // keyArray, infoMap and rateList are captured by both the click listener and the fetch
        // coroutine. Every label added to keyArray also gets an infoMap entry, so a picked index
        // always resolves to a code.
        val keyArray = arrayListOf<String>()
        val infoMap = mutableMapOf<String,String>()
        var rateList = listOf <RateModel>()
        //監聽主題變更
        if (view.isAttachedToWindow) {
            view.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                ThemeManager.currentThemeLiveData.observe(lifecycleOwner) { themeEnum ->
                    applyTheme(item,newTextView,newView,themeEnum.theme,fragment)
                }
            }
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    view.removeOnAttachStateChangeListener(this)
                    view.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                        ThemeManager.currentThemeLiveData.observe(lifecycleOwner) { themeEnum ->
                            applyTheme(item,newTextView,newView,themeEnum.theme,fragment)
                        }
                    }
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
        // Reads the cached rate JSON first. A network fetch is started only when the cache is
        // blank and the device reports an internet connection.
        var rateString = Utils.getStringSet(fragment.requireContext(), "coin_rate", "")
        if (rateString.isBlank() && Utils.hasInternet(fragment.requireContext())) {
            // Runs in viewModelScope, so the fetch is tied to the view model's lifetime rather
            // than to this row's view.
            viewModel.viewModelScope.launch {
                rateString = fetchRateData()
                // A fetch that finishes after the picker list is built adds its rates before "其他".
                if (keyArray.isNotEmpty() && rateString.isNotEmpty()) {
                    // rateList is reassigned, so a later selection in the picker can find the
                    // fetched rate for setRateNumber. The text already shown in the row is not
                    // recomputed.
                    rateList = GsonUtils.deserializeOrThrow<List<RateModel>>(rateString)
                    rateList.forEach {
                        // Inserting at size - 1 keeps "其他" last. With [TWD, 其他] a first rate goes
                        // to index 1, giving [TWD, USD, 其他], and the next goes to index 2.
                        keyArray.add(keyArray.size - 1, "${it.currencyName} ${it.currency}")
                        infoMap["${it.currencyName} ${it.currency}"] = it.currency
                    }
                }
            }
        }
        // With an empty string nothing is parsed here, and the picker holds only "新台幣 TWD" and "其他"
        // until a fetch completes.
        if (rateString.isNotEmpty()) rateList = GsonUtils.deserializeOrThrow<List<RateModel>>(rateString)

        // The TWD entry is added unconditionally, so it is present even with no rate data.
        keyArray.add("新台幣 TWD")
        infoMap["新台幣 TWD"] = "TWD"

        rateList.forEach {
            keyArray.add("${it.currencyName} ${it.currency}")
            infoMap["${it.currencyName} ${it.currency}"] = it.currency
        }

        // "其他" maps to an empty code. That empty currency is what puts the rate row into
        // manual-entry mode.
        keyArray.add("其他")
        infoMap["其他"] = ""

        // Shows TWD, or the label of the rate whose code matches, and otherwise "其他". A stored
        // "USD" with no rates loaded yet therefore displays "其他".
        var displayText = ""
        if (viewModel.currency == "TWD") displayText = "新台幣 TWD"
        rateList.forEach {
            if (viewModel.currency == it.currency)
                displayText = "${it.currencyName} ${it.currency}"
        }
        newTextView.text = displayText.ifEmpty { "其他" }
        item.text = "幣別"
        view.setOnClickListener {
            if (!isEditable) return@setOnClickListener
            val index = if (newTextView.text.isEmpty()) 0
            else keyArray.indexOf(newTextView.text)
            // The callback receives the chosen index, which is used for both the label and the
            // code lookup.
            DialogHelper.showPickerDialog(fragment.requireContext(), "幣別", keyArray, index) {
                val displayString = keyArray[it]
                // Every label in keyArray was also put into infoMap, so the lookup yields a code,
                // which is empty for "其他".
                val string = infoMap[keyArray[it]]
                string?.let {
                    newTextView.text = displayString
                    // The currency is assigned before any setRateNumber call, so the rate row's
                    // observer sees the new currency when it decides its mode.
                    viewModel.currency = it
                    // TWD sets the rate to 1.0, and an empty code sets it to 0.0 for manual entry.
                    // Any other code takes the spot rate of the matching RateModel. For example,
                    // picking a listed "USD" label sets currency "USD" and then that model's
                    // spotExchangeRate.getRate().
                    if (it == "TWD") viewModel.setRateNumber(1.0)
                    if (it.isEmpty()) viewModel.setRateNumber(0.0)
                    rateList.forEach { model ->
                        if (model.currency == it) {
                            viewModel.setRateNumber(model.spotExchangeRate.getRate())
                        }
                    }

                }
            }
        }

        return view
    }

    /**
     * Builds the "counts toward total assets" switch row, bound to viewModel.isInclude.
     */
    fun accountIsIncluded(fragment: Fragment, viewModel: AccountAddViewModel): View {
        val view = fragment.layoutInflater.inflate(R.layout.item_account_switch, null)
        val item = view.findViewById<TextView>(R.id.tv_item)
        val switch = view.findViewById<Switch>(R.id.switch_normal)
        val newView = view.findViewById<View>(R.id.view)
        //監聽主題變更
        if (view.isAttachedToWindow) {
            view.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                ThemeManager.currentThemeLiveData.observe(lifecycleOwner) { themeEnum ->
                    applyTheme(item,newView,themeEnum.theme,fragment)
                }
            }
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    view.removeOnAttachStateChangeListener(this)
                    view.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                        ThemeManager.currentThemeLiveData.observe(lifecycleOwner) { themeEnum ->
                            applyTheme(item,newView,themeEnum.theme,fragment)
                        }
                    }
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        // The switch is seeded before its listener is attached, so the initial assignment does not
        // write back to the view model.
        switch.isChecked = viewModel.isInclude

        item.text = "是否計入總資產"
        switch.setOnCheckedChangeListener { _, isChecked -> viewModel.isInclude = isChecked }

        return view
    }

    /**
     * Builds the initial-amount row. It works like accountArrears but allows negative values.
     */
    fun accountMoney(fragment: Fragment, viewModel: AccountAddViewModel): View {
        val view = fragment.layoutInflater.inflate(R.layout.item_account_edit, null)
        val item = view.findViewById<TextView>(R.id.tv_item)
        val newEditText = view.findViewById<EditText>(R.id.tv_information)
        val newView = view.findViewById<View>(R.id.view)

        println("${viewModel.money} ------")
        //監聽主題變更
        if (view.isAttachedToWindow) {
            view.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                ThemeManager.currentThemeLiveData.observe(lifecycleOwner) { themeEnum ->
                    applyTheme(item, fragment, newEditText, newView, themeEnum.theme)
                }
            }
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    view.removeOnAttachStateChangeListener(this)
                    view.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                        ThemeManager.currentThemeLiveData.observe(lifecycleOwner) { themeEnum ->
                            applyTheme(item, fragment, newEditText, newView, themeEnum.theme)
                        }
                    }
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        // As in accountArrears, zero leaves the field empty so the hint shows.
        if (viewModel.money != 0.0) newEditText.setText(viewModel.money.toString())
        item.text = "初始金額"
        view.setOnClickListener {
            newEditText.requestFocus()
            val imm =
                fragment.requireContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        newEditText.inputType =
            (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        newEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        newEditText.hint = "0"

        newEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.money = try{
                    if (s.toString() != "") s.toString().toDouble() else 0.0
                }catch (e: Exception){
                    // Clearing here re-enters the watcher with "", which stores 0.0 and stops.
                    newEditText.setText("")
                    0.0
                }
            }
        })
        newEditText.setOnEditorActionListener { textView, i, keyEvent ->
            when (i) {
                EditorInfo.IME_ACTION_DONE -> {
                    val inputMethodManager =
                        textView.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(newEditText.windowToken, 0)
                    newEditText.clearFocus()
                }
            }
            true
        }

        return view
    }

    /**
     * Builds the remark row, bound two-way to viewModel.note. It has no label or divider to theme.
     */
    fun accountRemark(fragment: Fragment, viewModel: AccountAddViewModel): View {
        val view = fragment.layoutInflater.inflate(R.layout.item_account_remark, null)
        val newEditText = view.findViewById<EditText>(R.id.et_remark)

        //監聽主題變更
        if (view.isAttachedToWindow) {
            view.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                ThemeManager.currentThemeLiveData.observe(lifecycleOwner) { themeEnum ->
                    applyTheme(newEditText,themeEnum.theme,fragment)
                }
            }
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    view.removeOnAttachStateChangeListener(this)
                    view.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                        ThemeManager.currentThemeLiveData.observe(lifecycleOwner) { themeEnum ->
                            applyTheme(newEditText,themeEnum.theme,fragment)
                        }
                    }
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        // Seeded before the watcher is attached, so this setText does not echo back into the view
        // model.
        newEditText.setText(viewModel.note)
        newEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only non-null text is stored; viewModel.note keeps its previous value otherwise.
                if (s != null) {
                    viewModel.note = s.toString()
                }
            }
        })

        return view
    }

    /**
     * Builds the account-type row. Tapping it opens an AccountChooseFragment, and closing that
     * sheet refreshes the label and runs afterCheckAction.
     */
    fun accountType(fragment: Fragment, viewModel: AccountAddViewModel, afterCheckAction: (() -> Unit)): View {
        val view = fragment.layoutInflater.inflate(R.layout.item_account_normal, null)
        val item = view.findViewById<TextView>(R.id.tv_item)
        val newTextView = view.findViewById<TextView>(R.id.tv_information)
        val newView = view.findViewById<View>(R.id.view)
        // One sheet instance is created per row and reused for every tap. It is given the same
        // viewModel that the row reads the chosen type from on dismiss.
        val chooseAccount = AccountChooseFragment(viewModel,EnumHelper.WriteType.EDIT)

        //監聽主題變更
        if (view.isAttachedToWindow) {
            view.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                ThemeManager.currentThemeLiveData.observe(lifecycleOwner) { themeEnum ->
                    applyTheme(item,newTextView,newView,themeEnum.theme,fragment)
                }
            }
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    view.removeOnAttachStateChangeListener(this)
                    view.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                        ThemeManager.currentThemeLiveData.observe(lifecycleOwner) { themeEnum ->
                            applyTheme(item,newTextView,newView,themeEnum.theme,fragment)
                        }
                    }
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        item.text = "帳戶類型"
        newTextView.text = viewModel.type.typeName
        view.setOnClickListener {
            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
            // The isAdded check keeps repeated taps from showing the same fragment instance twice.
            if (!chooseAccount.isAdded) {
                chooseAccount.show(
                    supportFragmentManager,
                    ""
                )
            }
        }

        // The label is re-read from viewModel.type before afterCheckAction runs, so the callback
        // sees the row already showing the current type.
        chooseAccount.setOnDismissListener {
            newTextView.text = viewModel.type.typeName
            afterCheckAction.invoke()
        }

        return view
    }

    /**
     * Colours a label, an edit field with its hint, and a divider. with(rawTheme) brings ITheme's
     * hint and borderColor into scope. requireContext throws IllegalStateException if the fragment
     * is not attached when the theme emits.
     */
    private fun applyTheme(
        textViewLabel: TextView,
        fragment: Fragment,
        editText: EditText,
        divider: View,
        rawTheme: ITheme) = with(rawTheme) {
        val labelContext = fragment.requireContext()
        textViewLabel.setTextColor(ThemeTextColor.resolveTextColor(labelContext, "requireContext(...)", rawTheme, ResourcesHelper, labelContext))
        val editContext = fragment.requireContext()
        editText.setTextColor(ThemeTextColor.resolveTextColor(editContext, "requireContext(...)", rawTheme, ResourcesHelper, editContext))
        editText.setHintTextColor(ResourcesHelper.getColor(fragment.requireContext(), hint))
        divider.setBackgroundColor(ResourcesHelper.getColor(fragment.requireContext(), borderColor))
    }

    /**
     * Used by the rate row. The parameter named divider receives the rate prefix TextView, which
     * gets borderColor as its background.
     */
    private fun applyTheme(
        textViewLabel: TextView,
        textViewValue: TextView,
        editText: EditText,
        divider: TextView,
        rawTheme: ITheme,
        fragment: Fragment) = with(rawTheme) {
        val labelContext = fragment.requireContext()
        textViewLabel.setTextColor(ThemeTextColor.resolveTextColor(labelContext, "requireContext(...)", rawTheme, ResourcesHelper, labelContext))
        val valueContext = fragment.requireContext()
        textViewValue.setTextColor(ThemeTextColor.resolveTextColor(valueContext, "requireContext(...)", rawTheme, ResourcesHelper, valueContext))
        val editContext = fragment.requireContext()
        editText.setTextColor(ThemeTextColor.resolveTextColor(editContext, "requireContext(...)", rawTheme, ResourcesHelper, editContext))
        editText.setHintTextColor(ResourcesHelper.getColor(fragment.requireContext(), hint))
        divider.setBackgroundColor(ResourcesHelper.getColor(fragment.requireContext(), borderColor))
    }

    /**
     * Used by rows with a label and a read-only value, the currency and account-type rows.
     */
    private fun applyTheme(
        textViewLabel: TextView,
        textViewValue: TextView,
        divider: View,
        rawTheme: ITheme,
        fragment: Fragment) = with(rawTheme) {
        val labelContext = fragment.requireContext()
        textViewLabel.setTextColor(ThemeTextColor.resolveTextColor(labelContext, "requireContext(...)", rawTheme, ResourcesHelper, labelContext))
        val valueContext = fragment.requireContext()
        textViewValue.setTextColor(ThemeTextColor.resolveTextColor(valueContext, "requireContext(...)", rawTheme, ResourcesHelper, valueContext))
        divider.setBackgroundColor(ResourcesHelper.getColor(fragment.requireContext(), borderColor))
    }

    /**
     * Used by the switch row; the Switch itself is not recoloured.
     */
    private fun applyTheme(
        textViewLabel: TextView,
        divider: View,
        rawTheme: ITheme,
        fragment: Fragment) = with(rawTheme) {
        val labelContext = fragment.requireContext()
        textViewLabel.setTextColor(ThemeTextColor.resolveTextColor(labelContext, "requireContext(...)", rawTheme, ResourcesHelper, labelContext))
        divider.setBackgroundColor(ResourcesHelper.getColor(fragment.requireContext(), borderColor))
    }

    /**
     * Used by the remark row, which has only an edit field.
     */
    private fun applyTheme(
        editText: EditText,
        rawTheme: ITheme,
        fragment: Fragment) = with(rawTheme) {
        val editContext = fragment.requireContext()
        editText.setTextColor(ThemeTextColor.resolveTextColor(editContext, "requireContext(...)", rawTheme, ResourcesHelper, editContext))
        editText.setHintTextColor(ResourcesHelper.getColor(fragment.requireContext(), hint))
    }
}

/**
 * Suspends until AsyncLayoutInflater reports the inflated view and then returns it. Inside, the
 * three-argument inflate call resolves to the class's own method, not to this two-argument
 * extension. suspendCoroutine is not cancellable, so a cancelled caller still waits for the
 * callback.
 */
suspend fun AsyncLayoutInflater.inflate(@LayoutRes resid: Int, parent: ViewGroup?): View {
    return suspendCoroutine { continuation ->
        inflate(resid, parent, object : AsyncLayoutInflater.OnInflateFinishedListener {
            override fun onInflateFinished(view: View, resId: Int, parent: ViewGroup?) {
                // The listener is given to a single inflate request, so resume is reached once per
                // call; a second resume would throw IllegalStateException.
                continuation.resume(view)
            }
        })
    }
}
