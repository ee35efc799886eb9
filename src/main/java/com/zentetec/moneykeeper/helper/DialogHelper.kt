/*
 * Builds and shows the app's themed dialogs: notices and confirmations, text and amount editors,
 * wheel pickers, list pickers, icon and category choosers, a database-restore chooser, a loading
 * box and an update prompt. Each method creates a LifeCycleDialog through createDialog and
 * inflates a view binding into it. It clears the window background and observes
 * ThemeManager.currentThemeLiveData on the dialog's own lifecycle owner, so colours follow the
 * current theme. Results go back through the lambdas or CustomDialogInterface passed in, usually
 * just before dismiss(). Category pickers register LiveData observers on a caller-supplied
 * ViewModel before calling its fetch methods, and fill the caller's adapters as data arrives.
 */
package com.zentetec.moneykeeper.helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.CategoryAdapter
import com.zentetec.moneykeeper.adapter.CategoryMutableAdapter
import com.zentetec.moneykeeper.adapter.DialogAdapter
import com.zentetec.moneykeeper.adapter.DialogMutableModelAdapter
import com.zentetec.moneykeeper.adapter.DialogMutableNumAdapter
import com.zentetec.moneykeeper.adapter.IconChooseAdapter
import com.zentetec.moneykeeper.databinding.DialogCategoryChildBinding
import com.zentetec.moneykeeper.databinding.DialogCategoryMainBinding
import com.zentetec.moneykeeper.databinding.DialogCheckVerifyCodeBinding
import com.zentetec.moneykeeper.databinding.DialogEditBinding
import com.zentetec.moneykeeper.databinding.DialogEditMoneyBinding
import com.zentetec.moneykeeper.databinding.DialogIconChooseBinding
import com.zentetec.moneykeeper.databinding.DialogLoadingBinding
import com.zentetec.moneykeeper.databinding.DialogNumberPickerBinding
import com.zentetec.moneykeeper.databinding.DialogNumberPickerDoubleBinding
import com.zentetec.moneykeeper.databinding.DialogNumberPickerFrequencyBinding
import com.zentetec.moneykeeper.databinding.DialogOneOptionBinding
import com.zentetec.moneykeeper.databinding.DialogOneOptionThreeBinding
import com.zentetec.moneykeeper.databinding.DialogOneOptionTwoBinding
import com.zentetec.moneykeeper.databinding.DialogProjectBinding
import com.zentetec.moneykeeper.databinding.DialogRecyclePickerAddBinding
import com.zentetec.moneykeeper.databinding.DialogRecyclePickerBinding
import com.zentetec.moneykeeper.databinding.DialogRestoreDbBinding
import com.zentetec.moneykeeper.databinding.DialogTwoOptionBinding
import com.zentetec.moneykeeper.databinding.DialogTwoOptionRadioPickerBinding
import com.zentetec.moneykeeper.databinding.DialogTwoRecyclePickerAddBinding
import com.zentetec.moneykeeper.databinding.DialogTwoRecyclePickerMutableBinding
import com.zentetec.moneykeeper.databinding.DialogWebBinding
import com.zentetec.moneykeeper.helper.EnumHelper.BookingType
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.model.DatabaseDetail
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.model.IconModel
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.LifeCycleDialog
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.viewModel.BookingViewModel
import com.zentetec.moneykeeper.viewModel.CategoryChildViewModel
import com.zentetec.moneykeeper.viewModel.CategoryMoveViewModel
import com.zentetec.moneykeeper.viewModel.CategoryViewModel
import com.zentetec.moneykeeper.viewModel.CommonViewModel
import com.zentetec.moneykeeper.viewModel.FilterViewModel
import com.zentetec.moneykeeper.viewModel.RegularAddViewModel
import com.zentetec.moneykeeper.viewModel.SearchViewModel
import kotlin.jvm.internal.Ref

/**
 * Holds no fields. Every call builds a fresh dialog, and all per-dialog state, such as icon
 * holders, chosen indices and adapters, lives in locals captured by that dialog's listeners, so
 * two open dialogs never share state through this object.
 */
object DialogHelper {

    /**
     * Opens the add-main-category box with an icon preview and a name field. The icon name is kept
     * in a mutable Ref holder, and the same holder instance goes to both the icon click listener
     * and the save listener, so they refer to one shared element. The save listener also receives
     * typeNum, the dialog and valueSetAction, whose first argument is an Int and whose next two
     * are IconModel values. The cross button closes the box through its own listener.
     */
    fun showMainCategoryDialog(
        context: Context,
        icon: String,
        item: String,
        typeNum: Int,
        valueSetAction: (Int, IconModel, IconModel) -> Unit
    ) {
        val dialog = createDialog(context)
        // Cancelable, so the back key closes the box. Nothing in this method calls valueSetAction
        // on cancel; only the save listener is handed that callback.
        dialog.setCancelable(true)

        val binding = DialogCategoryMainBinding.inflate(LayoutInflater.from(context))

        // 未給圖示時依收支類型給預設圖示
        val iconStr = Ref.ObjectRef<String>().apply { element = if (icon.isNotEmpty()) icon else if (typeNum == 1) "image_food" else "image_work" }
        dialog.setContentView(binding.root)
        // Removing the default window background lets the rounded drawable set on llAll show as
        // the visible edge. The !! relies on the window existing once the dialog is constructed.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Re-applies the background, text colours, cross tint and button background every time the
        // theme LiveData emits to the dialog's lifecycle owner, so switching themes while the box
        // is open restyles it in place.
        ThemeManager.currentThemeLiveData.observe(dialog.dialogLifeCycleOwner) {
            val theme = it.theme

            binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
            binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
            binding.ivCross.setColorFilter(ResourcesHelper.getColor(context, theme.textColor))
            binding.etItem.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
            binding.tvCorrect.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
            binding.tvCorrect.background = ResourcesHelper.getDrawableById(context, theme.dialogForDoubleCorner)
        }
        binding.tvTitle.text = context.resources.getString(R.string.txt_category_main_add)
        binding.ivIcon.apply {
            // The preview reads the holder, not the icon argument, so an empty icon still shows
            // the type default chosen above.
            setImageDrawable(ResourcesHelper.getDrawableByName(context, iconStr.element))
            setOnClickListener(MainCategoryIconClickListener(context, typeNum, iconStr, binding))
        }

        // A blank item, such as "" or "   ", leaves the field empty instead of prefilling
        // whitespace.
        if (item.isNotBlank()) {
            binding.etItem.setText(item)
        }
        binding.clCross.setOnClickListener(MainCategoryCancelClickListener(dialog))
        // The save listener gets the same holder as the icon listener above, so it sees the shared
        // holder rather than a snapshot taken here.
        binding.tvCorrect.setOnClickListener(MainCategorySaveClickListener(binding, context, iconStr, valueSetAction, typeNum, dialog))
        dialog.show()
    }

    /**
     * Opens the edit box for an existing category. It reuses the child-category layout, with the
     * title switched to the edit text. isMain decides whether the icon can be changed: main
     * categories show the notice and get an icon click listener, and child categories show
     * neither. The confirm listener receives the mutable icon holder together with valueSetAction
     * and the dialog.
     */
    fun showEditCategoryDialog(
        context: Context,
        icon: String,
        item: String,
        isMain: Boolean,
        typeNum: Int,
        valueSetAction: (IconModel) -> Unit
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogCategoryChildBinding.inflate(LayoutInflater.from(context))
        // The holder starts at the given icon with no default applied. For a child category
        // nothing in this method changes it, so the confirm listener gets the original icon back.
        val iconStr = Ref.ObjectRef<String>().apply { element = icon }
        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.ivCross.setColorFilter(ResourcesHelper.getColor(context, theme.textColor))
                binding.etItem.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.setTextColor(ResourcesHelper.getColor(context, theme.textColor))

                binding.tvCorrect.background = ResourcesHelper.getDrawableById(context, theme.dialogForDoubleCorner)
            }
            binding.tvTitle.text = context.resources.getString(R.string.txt_category_edit)
            // isMain視為小的跟大的不同，小的沒有icon
            if (isMain)
                binding.tvIconNotice.visibility = View.VISIBLE
            else
                binding.tvIconNotice.visibility = View.GONE
            binding.ivIcon.apply {
                // Shows the icon argument itself, so an empty name here is passed straight to
                // ResourcesHelper.getDrawableByName with no fallback.
                setImageDrawable(ResourcesHelper.getDrawableByName(context, icon))

                // Passing null removes any click handling, so tapping the icon of a child category
                // does nothing.
                setOnClickListener(if (isMain) EditCategoryIconClickListener(context, typeNum, iconStr, binding) else null)
            }
            // Blank names are not written, so the field keeps the layout's initial text.
            if (item.isNotBlank()) {
                binding.etItem.setText(item)
            }
            binding.clCross.setOnClickListener(EditCategoryCloseClickListener(this))
            binding.tvCorrect.setOnClickListener(EditCategoryConfirmClickListener(binding, context, valueSetAction, iconStr, this))
            show()
        }
    }

    /**
     * Opens the add or edit box for a project, with the title picked by isEdit. The icon is always
     * tappable. ProjectIconClickListener and ProjectSaveClickListener share one mutable icon
     * holder, so both refer to the same element. The cross closes the box through
     * ProjectCancelClickListener.
     */
    fun showProjectDialog(
        context: Context,
        icon: String,
        item: String,
        isEdit: Boolean,
        valueSetAction: (IconModel) -> Unit
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogProjectBinding.inflate(LayoutInflater.from(context))
        // Unlike the main-category box, no default icon is filled in, so an empty icon stays empty
        // in the holder and in the preview.
        val iconStr = Ref.ObjectRef<String>().apply { element = icon }

        dialog.setContentView(binding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        ThemeManager.currentThemeLiveData.observe(dialog.dialogLifeCycleOwner) {
            val theme = it.theme

            binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
            binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
            binding.ivCross.setColorFilter(ResourcesHelper.getColor(context, theme.textColor))
            binding.etItem.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
            binding.tvCorrect.setTextColor(ResourcesHelper.getColor(context, theme.textColor))

            binding.tvCorrect.background = ResourcesHelper.getDrawableById(context, theme.dialogForDoubleCorner)
        }

        // isEdit only swaps the title string. The fields, listeners and callback are the same for
        // adding and editing.
        if (isEdit)
            binding.tvTitle.text = context.resources.getString(R.string.txt_project_edit)
        else
            binding.tvTitle.text = context.resources.getString(R.string.txt_project_add)

        binding.ivIcon.apply {
            setImageDrawable(ResourcesHelper.getDrawableByName(context, icon))

            setOnClickListener(ProjectIconClickListener(context, iconStr, binding))
        }

        if (item.isNotBlank()) {
            binding.etItem.setText(item)
        }
        binding.clCross.setOnClickListener(ProjectCancelClickListener(dialog))
        binding.tvCorrect.setOnClickListener(ProjectSaveClickListener(binding, context, valueSetAction, iconStr, dialog))
        dialog.show()
    }

    /**
     * Opens the add-child-category box on the shared child layout. The icon notice is hidden and
     * the icon view gets no click listener, so the user can only type a name. The confirm listener
     * receives the icon holder, valueSetAction and the dialog.
     */
    fun showChildCategoryDialog(
        context: Context,
        icon: String,
        item: String,
        valueSetAction: (IconModel) -> Unit
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogCategoryChildBinding.inflate(LayoutInflater.from(context))
        // Nothing in this method writes to the holder after this line, so it still holds the given
        // icon when passed to the confirm listener.
        val iconStr = Ref.ObjectRef<String>().apply { element = icon }
        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.ivCross.setColorFilter(ResourcesHelper.getColor(context, theme.textColor))
                binding.etItem.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.setTextColor(ResourcesHelper.getColor(context, theme.textColor))

                binding.tvCorrect.background = ResourcesHelper.getDrawableById(context, theme.dialogForDoubleCorner)
            }
            binding.tvTitle.text = context.resources.getString(R.string.txt_category_child_add)
            // Child categories do not pick icons here, so the notice about tapping the icon is
            // hidden.
            binding.tvIconNotice.visibility = View.GONE
            binding.ivIcon.apply {
                setImageDrawable(ResourcesHelper.getDrawableByName(context, icon))
            }
            if (item.isNotBlank()) {
                binding.etItem.setText(item)
            }
            binding.clCross.setOnClickListener(ChildCategoryCloseClickListener(this))
            // The confirm listener is built with this dialog so it can close it; closing through
            // the cross does not involve valueSetAction.
            binding.tvCorrect.setOnClickListener(ChildCategoryConfirmClickListener(binding, context, valueSetAction, iconStr, this))
            show()
        }
    }

    /**
     * Shows every icon name from three string-array resources in a four-column grid. The arrays
     * are concatenated so that icons of the requested type come first, followed by the other two
     * groups. Tapping an icon passes its name to valueSetAction and closes the dialog. The cross
     * closes it with no callback.
     */
    fun showChooseIconDialog(
        context: Context,
        iconType: EnumHelper.IconType,
        valueSetAction: (String) -> Unit
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogIconChooseBinding.inflate(LayoutInflater.from(context))

        // 目前類型的圖示排在最前面
        val list = ArrayList<String>()
        // Order by type: EXPENSE lists expense, income, project; INCOME lists income, expense,
        // project; PROJECT lists project, expense, income. Every branch adds all three arrays, so
        // only the order changes.
        when (iconType) {
            EnumHelper.IconType.EXPENSE -> {
                list.addAll(context.resources.getStringArray(R.array.expense_icon_list))
                list.addAll(context.resources.getStringArray(R.array.income_icon_list))
                list.addAll(context.resources.getStringArray(R.array.project_icon_list))
            }
            EnumHelper.IconType.INCOME -> {
                list.addAll(context.resources.getStringArray(R.array.income_icon_list))
                list.addAll(context.resources.getStringArray(R.array.expense_icon_list))
                list.addAll(context.resources.getStringArray(R.array.project_icon_list))
            }
            EnumHelper.IconType.PROJECT -> {
                list.addAll(context.resources.getStringArray(R.array.project_icon_list))
                list.addAll(context.resources.getStringArray(R.array.expense_icon_list))
                list.addAll(context.resources.getStringArray(R.array.income_icon_list))
            }
        }

        ThemeManager.currentThemeLiveData.observe(dialog.dialogLifeCycleOwner) {
            val theme = it.theme

            binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
            binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
            binding.ivCross.setColorFilter(ResourcesHelper.getColor(context, theme.textColor))
        }

        // The adapter reports the tapped icon's name. The dialog is dismissed only after
        // valueSetAction returns, so the caller can update its own views first.
        val adapter = IconChooseAdapter(context, list, object : IconChooseAdapter.CheckInterface {
            override fun onCallback(image: String) {
                valueSetAction(image)
                dialog.dismiss()
            }
        })

        dialog.setContentView(binding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.rvIcon.apply {
            // Four columns per row: with 10 icons the grid shows three rows, the last holding two
            // icons.
            layoutManager = GridLayoutManager(context, 4)
            this.adapter = adapter
        }
        binding.clCross.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Shows two side-by-side wheels built from values and values2, starting at position and
     * position2. The confirm button returns the two selected indices, not the strings, then
     * dismisses. Closing any other way sends nothing back.
     */
    fun showDoublePickerDialog(
        context: Context,
        title: String,
        values: List<String>,
        values2: List<String>,
        position: Int,
        position2: Int,
        valueChooseAction: (Int, Int) -> Unit
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogNumberPickerDoubleBinding.inflate(LayoutInflater.from(context))
        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.allLayout.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.correctText.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForDoubleCorner)
                }
                binding.titleText.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.correctText.setTextColor(ResourcesHelper.getColor(context, theme.textColor))

                binding.pickerView.apply {
                    background = ResourcesHelper.getColorDrawable(context, theme.dialogPickerColor)
                }
                // NumberPicker.setTextColor exists only from API 29, so older devices keep the
                // default wheel text colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding.numberPicker.apply {
                        setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                    }
                    binding.secondNumberPicker.apply {
                        setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                    }
                }
            }
            binding.titleText.text = title
            binding.numberPicker.apply {
                // Blocking descendant focus stops the picker's inner text field from taking focus,
                // so no keyboard opens and values can only be scrolled.
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                // Without wrapping, the wheel stops at the first and last entries instead of
                // cycling from the end back to the start.
                wrapSelectorWheel = false
                minValue = 0
                // The range is 0 to size - 1, so the picker value is an index into values: three
                // labels give indices 0, 1 and 2. displayedValues must hold at least that many
                // entries, which it does because both come from the same list.
                maxValue = values.size - 1
                displayedValues = values.toTypedArray()
                // position is an index into values, not a displayed label.
                value = position
            }

            binding.secondNumberPicker.apply {
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                wrapSelectorWheel = false
                minValue = 0
                maxValue = values2.size - 1
                displayedValues = values2.toTypedArray()
                value = position2
            }
            binding.correctText.setOnClickListener {
                // Both indices are read at click time, so they reflect the wheels' final
                // positions.
                valueChooseAction(binding.numberPicker.value, binding.secondNumberPicker.value)
                dismiss()
            }
            show()
        }
    }

    /**
     * Shows a WebView that loads webString as a URL. Tapping rlBg closes the dialog. There are no
     * theme colours and no callback.
     */
    fun showWebDialog(
        context: Context,
        webString: String
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogWebBinding.inflate(LayoutInflater.from(context))
        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            binding.webView.loadUrl(webString)
            binding.rlBg.setOnClickListener { dismiss() }
            dialog.show()
        }
    }

    /**
     * Multi-select list of plain strings. The adapter starts from a copy of choose, because
     * toMutableList creates a new list, so ticking rows never changes the caller's list. The
     * confirm button refuses an empty selection with a toast and otherwise passes the adapter's
     * choose list to valueChooseAction before dismissing.
     */
    fun showRecycleDialog(
        context: Context,
        title: String,
        values: List<String>,
        correctStr: String,
        choose: List<Int>,
        noChooseStr: String,
        valueChooseAction: (List<Int>) -> Unit
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogRecyclePickerBinding.inflate(LayoutInflater.from(context))

        val adapter = DialogMutableNumAdapter(context, choose.toMutableList())

        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.background = ResourcesHelper.getDrawableById(context, theme.dialogForDoubleCorner)
            }
            binding.tvTitle.text = title
            binding.rvList.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                this.adapter = adapter
            }
            // Rows come from values; which ones start ticked depends on the choose list given to
            // the adapter above.
            adapter.submitList(values)

            // This variant has no select-all control, so its row is hidden.
            binding.clAll.visibility = View.GONE
            binding.tvCorrect.apply {
                text = correctStr
                setOnClickListener {
                    // With nothing ticked the dialog stays open and only noChooseStr is shown, so
                    // valueChooseAction never receives an empty list from here.
                    if (adapter.choose.isEmpty()) {
                        Toast.makeText(context, noChooseStr, Toast.LENGTH_SHORT).show()
                    } else {
                        valueChooseAction(adapter.choose)
                        dismiss()
                    }
                }
            }
            show()
        }
    }

    /**
     * Multi-select list of DialogModel rows. It works like showRecycleDialog, except the adapter's
     * list is named chooseList and the clAll row stays visible as a clear-all control. The confirm
     * button refuses an empty selection with noChooseStr and otherwise hands chooseList to
     * valueChooseAction and dismisses.
     */
    fun showRecycleModelDialog(
        context: Context,
        title: String,
        values: List<DialogModel>,
        correctStr: String,
        choose: List<DialogModel>,
        noChooseStr: String,
        valueChooseAction: (List<DialogModel>) -> Unit
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogRecyclePickerBinding.inflate(LayoutInflater.from(context))

        // The adapter works on a copy of choose, so clearing or ticking rows does not change the
        // caller's list.
        val adapter = DialogMutableModelAdapter(context, choose.toMutableList())

        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.background = ResourcesHelper.getDrawableById(context, theme.dialogForDoubleCorner)
            }

            binding.tvTitle.text = title
            binding.rvList.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                this.adapter = adapter
            }
            adapter.submitList(values)

            // Clearing empties the adapter's selection; notifyDataSetChanged then redraws every
            // row so no row still looks ticked.
            binding.clAll.setOnClickListener {
                adapter.chooseList.clear()
                adapter.notifyDataSetChanged()
            }

            binding.tvCorrect.apply {
                text = correctStr
                setOnClickListener {
                    if (adapter.chooseList.isEmpty()) {
                        Toast.makeText(context, noChooseStr, Toast.LENGTH_SHORT).show()
                    } else {
                        valueChooseAction(adapter.chooseList)
                        dismiss()
                    }
                }
            }
            show()
        }
    }

    /**
     * Single-choice list of DialogModel rows, with an optional trailing "add" row. Tapping a
     * normal row reports it and dismisses. Tapping the add row runs addAction and dismisses.
     * chosenDialogId marks and scrolls to the current row, and isHasMoney is passed through to
     * DialogAdapter.
     */
    fun showRecycleAddDialog(
        context: Context,
        title: String,
        values: MutableList<DialogModel>,
        correctStr: String,
        chosenDialogId: Int?,
        isHasMoney: Boolean,
        valueChooseAction: (DialogModel) -> Unit,
        addAction: () -> Unit,
        // 創建時可不顯示 "+"
        isAdd: Boolean = true
    ) {
        val dialog = createDialog(context)

        dialog.setCancelable(true)

        val binding = DialogRecyclePickerAddBinding.inflate(LayoutInflater.from(context))

        // The lookup runs before the add row is appended, so the synthetic add entry can never
        // become the chosen model. If no id equals chosenDialogId, chosenModel is null, nothing is
        // marked and no scroll happens.
        val chosenModel = values.find { it.id == chosenDialogId }
        val adapter = DialogAdapter(context, chosenModel, isHasMoney)

        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
            }
            // The add row uses id 0 and the image_add icon, with correctStr as its label.
            val addModel = DialogModel(
                correctStr,
                0,
                "image_add"
            )
            // The row is appended to the caller's own mutable list, so the caller's values grows
            // by one on each call with isAdd true. The title is also only set in this branch, so
            // with isAdd false tvTitle keeps the layout's text.
            if (isAdd) {
                binding.tvTitle.text = title
                values.add(addModel)
            }

            binding.rvList.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter.apply {
                    // Reports the row only if it is still in values; either way the dialog closes.
                    // Selecting the current row reports it again rather than being ignored.
                    onChildSelected = {
                        if (values.contains(it)) {
                            valueChooseAction(it)
                        }
                        dismiss()
                    }
                    // addAction runs before dismiss, so the caller can open the next screen or
                    // dialog while this one is closing.
                    onAddSelected = {
                        addAction()
                        dismiss()
                    }
                }
                this.adapter = adapter
            }
            adapter.submitList(values)
            // Scrolls so the current choice is visible. indexOf uses equality on DialogModel, and
            // chosenModel came from values, so it is found.
            chosenModel?.let {
                binding.rvList.scrollToPosition(values.indexOf(it))
            }
            show()
        }
    }

    /**
     * Plain notice with a title, a message and one button that only dismisses. There is no
     * callback, so callers cannot tell when it closes.
     */
    fun showOneOptionDialog(
        context: Context,
        title: String,
        msg: String,
        correctStr: String
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogOneOptionBinding.inflate(LayoutInflater.from(context))
        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvMsg.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.background = ResourcesHelper.getDrawableById(context, theme.dialogForDoubleCorner)
            }
            binding.tvTitle.text = title
            binding.tvMsg.text = msg
            binding.tvCorrect.apply {
                text = correctStr
                setOnClickListener { dismiss() }
            }
            show()
        }
    }

    /**
     * Notice with a title, a bold line, a normal message and one button that only dismisses; there
     * is no callback.
     */
    fun showOneOptionWithTwoDialog(
        context: Context,
        title: String,
        msgBold: String,
        msg: String,
        correctStr: String
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogOneOptionTwoBinding.inflate(LayoutInflater.from(context))
        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvMsgBold.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvMsg.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.background = ResourcesHelper.getDrawableById(context, theme.dialogForDoubleCorner)
            }
            binding.tvTitle.text = title
            binding.tvMsgBold.text = msgBold
            binding.tvMsg.text = msg
            binding.tvCorrect.apply {
                text = correctStr
                setOnClickListener { dismiss() }
            }
            show()
        }
    }

    /**
     * Notice like showOneOptionWithTwoDialog with an extra hint line in tvHint. Its single button
     * only dismisses.
     */
    fun showOneOptionWithThreeDialog(
        context: Context,
        title: String,
        msgBold: String,
        msg: String,
        hint: String,
        correctStr: String
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogOneOptionThreeBinding.inflate(LayoutInflater.from(context))
        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvMsgBold.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvMsg.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.background = ResourcesHelper.getDrawableById(context, theme.dialogForDoubleCorner)
            }
            binding.tvTitle.text = title
            binding.tvMsgBold.text = msgBold
            binding.tvMsg.text = msg
            binding.tvHint.text = hint
            binding.tvCorrect.apply {
                text = correctStr
                setOnClickListener { dismiss() }
            }
            show()
        }
    }

    /**
     * Amount editor that accepts digits and a decimal point. It prefills the current amount unless
     * it is zero, and on confirm passes the parsed Double to valueSetAction. Cancel, back or an
     * outside tap close it with no callback.
     */
    fun showNumberEditDialog(
        context: Context,
        title: String,
        money: Double,
        valueSetAction: (Double) -> Unit
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogEditMoneyBinding.inflate(LayoutInflater.from(context))
        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.etMoney.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCancel.setTextColor(ResourcesHelper.getColor(context, theme.textColor))

                binding.tvCorrect.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForRightCorner)
                }
                binding.tvCancel.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForLeftCorner)
                }
            }
            binding.tvTitle.text = title
            binding.etMoney.apply {
                // TYPE_NUMBER_FLAG_DECIMAL lets the keyboard offer a decimal point. Without
                // TYPE_NUMBER_FLAG_SIGNED no minus sign is offered.
                this.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                // A zero amount leaves the field empty rather than showing 0. Any other amount is
                // shown through NumberHelper.numberNoZeroAfterDot.
                if (money != 0.0) {
                    setText(NumberHelper.numberNoZeroAfterDot(money))
                }
            }
            binding.tvCorrect.setOnClickListener {
                // Parsing never throws: "12.5" gives 12.5, while "", "." or any text that is not a
                // number gives 0.0. An empty field therefore confirms as zero rather than being
                // refused.
                valueSetAction(binding.etMoney.text.toString().toDoubleOrNull() ?: 0.0)
                dismiss()
            }
            binding.tvCancel.setOnClickListener { dismiss() }
            show()
        }
    }

    /**
     * Free-text editor prefilled with remark. Confirm passes the field's text, unchanged and
     * possibly empty, to valueSetAction. Cancel closes without a callback.
     */
    fun showEditDialog(
        context: Context,
        title: String,
        remark: String,
        valueSetAction: (String) -> Unit
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogEditBinding.inflate(LayoutInflater.from(context))
        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.etName.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCancel.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForRightCorner)
                }
                binding.tvCancel.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForLeftCorner)
                }
            }
            binding.tvTitle.text = title
            binding.etName.setText(remark)
            binding.tvCorrect.setOnClickListener {
                // No trimming or empty check happens here: an empty field confirms as "".
                valueSetAction(binding.etName.text.toString())
                dismiss()
            }
            binding.tvCancel.setOnClickListener { dismiss() }
            show()
        }
    }

    /**
     * Single wheel picker over values that starts at position. Confirm returns the selected index
     * and dismisses; any other way of closing returns nothing.
     */
    fun showPickerDialog(
        context: Context,
        title: String,
        values: List<String>,
        position: Int,
        valueChooseAction: (Int) -> Unit
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogNumberPickerBinding.inflate(LayoutInflater.from(context))
        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.allLayout.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.correctText.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForDoubleCorner)
                }
                binding.titleText.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.correctText.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.pickerView.apply {
                    background = ResourcesHelper.getColorDrawable(context, theme.dialogPickerColor)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding.numberPicker.apply {
                        setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                    }
                }
            }
            binding.titleText.text = title
            binding.numberPicker.apply {
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                wrapSelectorWheel = false
                minValue = 0
                // The wheel range is 0 to values.size - 1, so five labels give indices 0 to 4 and
                // the callback receives such an index, not the label.
                maxValue = values.size - 1
                displayedValues = values.toTypedArray()
                value = position
            }
            binding.correctText.setOnClickListener {
                valueChooseAction(binding.numberPicker.value)
                dismiss()
            }
            show()
        }
    }

    /**
     * Single wheel picker in the frequency layout, which adds an everyText label coloured with the
     * theme. The wheel is built from values2 and starts at position2, and confirm returns the
     * selected index into values2.
     */
    fun showFrequencyPickerDialog(
        context: Context,
        title: String,
        values: List<String>,
        values2: List<String>,
        position: Int,
        position2: Int,
        valueChooseAction: (Int) -> Unit
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)


        val binding = DialogNumberPickerFrequencyBinding.inflate(LayoutInflater.from(context))
        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.allLayout.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.correctText.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForDoubleCorner)
                }
                binding.titleText.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.correctText.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.everyText.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.pickerView.apply {
                    background =
                        ResourcesHelper.getColorDrawable(context, theme.dialogPickerColor)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding.numberPicker.apply {
                        setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                    }
                }
            }

            binding.titleText.text = title
            binding.numberPicker.apply {
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                wrapSelectorWheel = false
                minValue = 0
                maxValue = values2.size - 1
                displayedValues = values2.toTypedArray()
                // position2 is an index into values2 within 0 to values2.size - 1.
                value = position2
            }
            binding.correctText.setOnClickListener {
                valueChooseAction(binding.numberPicker.value)
                dismiss()
            }
            show()
        }
    }

    /**
     * Asks for a verification code. The link text runs linkAction and closes the dialog. Confirm
     * passes the typed text to valueSetAction only when it is not blank; otherwise a short toast
     * appears and the dialog stays open. Cancel closes it with no callback.
     */
    fun showCheckVerifyCodeDialog(
        context: Context,
        linkAction: () -> Unit,
        valueSetAction: (String) -> Unit
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogCheckVerifyCodeBinding.inflate(LayoutInflater.from(context))
        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.etName.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCancel.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForRightCorner)
                }
                binding.tvCancel.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForLeftCorner)
                }
            }
            // linkAction runs before dismiss, so it can start whatever the link leads to while
            // this box closes.
            binding.tvLink.setOnClickListener {
                linkAction()
                dismiss()
            }
            binding.tvCorrect.setOnClickListener {
                // A field holding only spaces counts as blank and is refused. Accepted text is
                // passed as typed, with no trimming.
                if (!binding.etName.text.toString().isNullOrBlank()) {
                    valueSetAction(binding.etName.text.toString())
                    dismiss()
                } else {
                    Toast.makeText(context, "驗證碼為空", Toast.LENGTH_SHORT).show()
                }
            }
            binding.tvCancel.setOnClickListener { dismiss() }
            show()
        }
    }

    /**
     * Two-button confirmation with a plain String message. Cancel calls onCallback(false) and
     * confirm calls onCallback(true), each followed by dismiss. Closing with the back key calls
     * neither, so callers cannot treat a missing callback as a "no".
     */
    fun showTwoOptionDialog(
        context: Context,
        title: String,
        msg: String,
        cancelStr: String,
        correctStr: String,
        callback: CustomDialogInterface
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogTwoOptionBinding.inflate(LayoutInflater.from(context))
        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvMsg.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCancel.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForRightCorner)
                }
                binding.tvCancel.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForLeftCorner)
                }
            }
            binding.tvTitle.text = title
            binding.tvMsg.text = msg
            // This overload has no notice text, so the whole notice row is hidden.
            binding.rlNotice.visibility = View.GONE
            binding.tvCancel.apply {
                text = cancelStr
                setOnClickListener {
                    callback.onCallback(false)
                    dismiss()
                }
            }
            binding.tvCorrect.apply {
                text = correctStr
                setOnClickListener {
                    callback.onCallback(true)
                    dismiss()
                }
            }
            show()
        }
    }

    /**
     * Same as the String overload but the message is a SpannableStringBuilder, so coloured or
     * styled ranges inside it, such as the one built in showRestoreDbDialog, are kept when shown.
     */
    fun showTwoOptionDialog(
        context: Context,
        title: String,
        msg: SpannableStringBuilder,
        cancelStr: String,
        correctStr: String,
        callback: CustomDialogInterface
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogTwoOptionBinding.inflate(LayoutInflater.from(context))
        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvMsg.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForRightCorner)
                }
                binding.tvCancel.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCancel.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForLeftCorner)
                }
            }
            binding.tvTitle.text = title
            binding.tvMsg.text = msg
            // No notice here either, so the notice row is hidden.
            binding.rlNotice.visibility = View.GONE
            binding.tvCancel.apply {
                text = cancelStr
                setOnClickListener {
                    callback.onCallback(false)
                    dismiss()
                }
            }
            binding.tvCorrect.apply {
                text = correctStr
                setOnClickListener {
                    callback.onCallback(true)
                    dismiss()
                }
            }
            show()
        }
    }


    /**
     * Two-button confirmation with a styled message and an extra notice line. The notice row stays
     * visible and shows notice. The callback works as in the other overloads: false for cancel,
     * true for confirm, nothing on back.
     */
    fun showTwoOptionDialog(
        context: Context,
        title: String,
        msg: SpannableStringBuilder,
        notice: String,
        cancelStr: String,
        correctStr: String,
        callback: CustomDialogInterface
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogTwoOptionBinding.inflate(LayoutInflater.from(context))
        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvMsg.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForRightCorner)
                }
                binding.tvCancel.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCancel.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForLeftCorner)
                }
            }
            binding.tvTitle.text = title
            binding.tvMsg.text = msg
            // tvNotice is set and rlNotice is left visible. That is the only difference from the
            // overload without a notice.
            binding.tvNotice.text = notice
            binding.tvCancel.apply {
                text = cancelStr
                setOnClickListener {
                    callback.onCallback(false)
                    dismiss()
                }
            }
            binding.tvCorrect.apply {
                text = correctStr
                setOnClickListener {
                    callback.onCallback(true)
                    dismiss()
                }
            }
            show()
        }
    }

    /**
     * Two-button confirmation with a plain String message and a visible notice line. The button
     * callbacks match the other showTwoOptionDialog overloads.
     */
    fun showTwoOptionDialog(
        context: Context,
        title: String,
        msg: String,
        notice: String,
        cancelStr: String,
        correctStr: String,
        callback: CustomDialogInterface
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogTwoOptionBinding.inflate(LayoutInflater.from(context))
        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvMsg.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForRightCorner)
                }
                binding.tvCancel.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCancel.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForLeftCorner)
                }
            }
            binding.tvTitle.text = title
            binding.tvMsg.text = msg
            binding.tvNotice.text = notice
            binding.tvCancel.apply {
                text = cancelStr
                setOnClickListener {
                    callback.onCallback(false)
                    dismiss()
                }
            }
            binding.tvCorrect.apply {
                text = correctStr
                setOnClickListener {
                    callback.onCallback(true)
                    dismiss()
                }
            }
            show()
        }
    }

    /**
     * Builds the two-option confirmation without showing it, so the caller decides when to call
     * show() and can keep the Dialog to dismiss it later. dismissOnTouchOutSide controls both
     * outside taps and the back key. msg is a CharSequence, so both plain and spanned text work.
     */
    fun createTwoOptionDialog(
        context: Context,
        title: String,
        msg: CharSequence,
        cancelStr: String,
        correctStr: String,
        dismissOnTouchOutSide: Boolean,
        callback: CustomDialogInterface
    ): Dialog {
        return createDialog(context).apply {
            // This early value is overwritten at the end by setCancelable(dismissOnTouchOutSide).
            // Only that later call decides whether back closes the dialog.
            setCancelable(true)

            val binding = DialogTwoOptionBinding.inflate(LayoutInflater.from(context))
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvMsg.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForRightCorner)
                }
                binding.tvCancel.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCancel.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForLeftCorner)
                }
            }
            binding.tvTitle.text = title
            binding.tvMsg.text = msg
            binding.rlNotice.visibility = View.GONE
            binding.tvCancel.apply {
                text = cancelStr
                setOnClickListener {
                    callback.onCallback(false)
                    dismiss()
                }
            }
            binding.tvCorrect.apply {
                text = correctStr
                setOnClickListener {
                    callback.onCallback(true)
                    dismiss()
                }
            }
            // With false, neither an outside tap nor the back key closes it, so only the two
            // buttons end the dialog and one of them always reports through callback. With true,
            // both ways close it silently.
            setCanceledOnTouchOutside(dismissOnTouchOutSide)
            setCancelable(dismissOnTouchOutSide)
        }
    }

    /**
     * Confirmation with two radio buttons, a message and a notice. Confirm reports 1 when the
     * first radio is checked and 2 otherwise, then dismisses. Cancel only dismisses, so
     * valueChooseAction is called only on confirm.
     */
    fun showTwoOptionRadioDialog(
        context: Context,
        title: String,
        msg: String,
        radio1: String,
        radio2: String,
        notice: String,
        cancelStr: String,
        correctStr: String,
        valueChooseAction: (Int) -> Unit
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogTwoOptionRadioPickerBinding.inflate(LayoutInflater.from(context))
        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvMsg.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForRightCorner)
                }
                binding.tvCancel.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCancel.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForLeftCorner)
                }
                // Button tint and text colour use the same colour-state list, so checked and
                // unchecked radios can differ in both.
                binding.rbChoose1.apply {
                    buttonTintList = ContextCompat.getColorStateList(context, theme.radioColor)
                    setTextColor(ContextCompat.getColorStateList(context, theme.radioColor))
                }
                binding.rbChoose2.apply {
                    buttonTintList = ContextCompat.getColorStateList(context, theme.radioColor)
                    setTextColor(ContextCompat.getColorStateList(context, theme.radioColor))
                }
            }
            binding.tvTitle.text = title
            binding.tvMsg.text = msg
            binding.rbChoose1.text = radio1
            binding.rbChoose2.text = radio2
            binding.tvNotice.text = notice
            binding.tvCancel.apply {
                text = cancelStr
                setOnClickListener { dismiss() }
            }
            binding.tvCorrect.apply {
                text = correctStr
                setOnClickListener {
                    // Anything other than the first radio being checked counts as 2, including
                    // neither radio being checked.
                    valueChooseAction(if (binding.rbChoose1.isChecked) 1 else 2)
                    dismiss()
                }
            }
            show()
        }
    }

    /**
     * One-button notice that reports back: the button always calls onCallback(true) and then
     * dismisses. The back key still closes it without any callback.
     */
    fun showOneOptionDialog(
        context: Context,
        title: String,
        msg: String,
        correctStr: String,
        callback: CustomDialogInterface
    ) {
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogOneOptionBinding.inflate(LayoutInflater.from(context))
        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvMsg.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvCorrect.apply {
                    background = ResourcesHelper.getDrawableById(context, theme.dialogForDoubleCorner)
                }
            }
            binding.tvTitle.text = title
            binding.tvMsg.text = msg
            binding.tvCorrect.apply {
                text = correctStr
                setOnClickListener {
                    callback.onCallback(true)
                    dismiss()
                }
            }
            show()
        }
    }

    /**
     * Full-screen chooser for which database to restore. It shows the signed-in user's picture,
     * name and email and gives the three DatabaseDetail values to restoreButtonPair. Save first
     * asks for confirmation in a second dialog. fileChooseAction receives the chosen code only
     * after the user confirms there, and only then does this dialog close.
     */
    fun showRestoreDbDialog(
        context: Context,
        cloudDB: DatabaseDetail,
        localDB: DatabaseDetail,
        cwMoneyDB: DatabaseDetail,
        fileChooseAction: (Int) -> Unit
    ) {
        val dialog = createDialog(context)
        dialog.apply {
            // Not cancelable, so back and outside taps do nothing; only imgClose or a confirmed
            // choice close it.
            setCancelable(false)

            DialogRestoreDbBinding.inflate(LayoutInflater.from(context), null, true).apply {
                setContentView(root)

                // -1 means nothing picked yet. restoreButtonPair writes the picked code here, and
                // the save handler reads it at click time, so the latest pick wins.
                var chosen = -1

                window!!.apply {
                    // Fills the whole screen, unlike the other dialogs, which keep the layout's
                    // own size.
                    setLayout(MATCH_PARENT, MATCH_PARENT)
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

                // Shows the default profile image while loading and if UserHelper.profileImg gives
                // nothing usable, cropped to a circle like the loaded picture.
                Glide.with(imgProfile).load(UserHelper.profileImg)
                    .placeholder(R.drawable.img_profile_default)
                    .circleCrop()
                    .into(imgProfile)

                tvName.text = UserHelper.name

                tvEmail.text = UserHelper.email

                restoreButtonPair.apply {
                    setCloudDBModel(cloudDB)
                    setLocalDBModel(localDB)
                    setCwMoneyModel(cwMoneyDB)
                    // Replaces any fileChooseAction already set on restoreButtonPair with one that
                    // records the code in chosen.
                    this.fileChooseAction = {
                        chosen = it
                    }
                }

                imgClose.setOnClickListener {
                    dismiss()
                }
                btnSave.setOnClickListener {
                    // With no pick, a toast asks the user to choose and the dialog stays open.
                    when (chosen) {
                        -1 -> {
                            Toast.makeText(
                                context,
                                context.getString(R.string.txt_login_choose),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        else -> {
                            // Code 1 picks the first set of strings, code 2 the second, and any
                            // other value except -1 picks the third (local) set, so an unexpected
                            // code such as 3 still gets a message. The three when blocks must
                            // agree on this mapping so the message parts match.
                            val firstStr = when (chosen) {
                                1 -> context.getString(R.string.txt_login_cover_history_first)
                                2 -> context.getString(R.string.txt_login_cover_cwmoney_first)
                                else -> context.getString(R.string.txt_login_cover_local_first)
                            }
                            val secondStr = when (chosen) {
                                1 -> context.getString(R.string.txt_login_cover_history_second)
                                2 -> context.getString(R.string.txt_login_cover_cwmoney_second)
                                else -> context.getString(R.string.txt_login_cover_local_second)
                            }
                            val chooseStr = when (chosen) {
                                1 -> context.getString(R.string.txt_login_cover_history_orange)
                                2 -> context.getString(R.string.txt_login_cover_cwmoney_orange)
                                else -> context.getString(R.string.txt_login_cover_local_orange)
                            }

                            val msgStr = "$firstStr$chooseStr$secondStr"

                            // Colours only the middle part. Worked example: if firstStr has 5
                            // characters and chooseStr has 3, characters 5 to 7 (end 8 exclusive)
                            // are orange. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
                            // from taking the colour.
                            val msgSpan = SpannableStringBuilder(msgStr).also {
                                it.setSpan(
                                    ForegroundColorSpan(ResourcesHelper.getColor(context, R.color.text_orange)),
                                    firstStr.length,
                                    firstStr.length + chooseStr.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                            val titleStr = context.getString(R.string.txt_login_cover)
                            val cancelStr = context.getString(R.string.txt_cancel)
                            val correctStr = context.getString(R.string.txt_correct2)

                            // The confirmation is a separate dialog stacked on top; its message is
                            // the span built above.
                            showTwoOptionDialog(
                                context,
                                titleStr,
                                msgSpan,
                                cancelStr,
                                correctStr,
                                object : CustomDialogInterface {
                                    override fun onCallback(isOK: Boolean) {
                                        // Cancel reports false and leaves the restore dialog open,
                                        // so the user can pick again. dialog here is the outer
                                        // restore dialog, not the confirmation, which closes
                                        // itself.
                                        if (isOK) {
                                            fileChooseAction(chosen)
                                            dialog.dismiss()
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }
            show()
        }
    }

    /**
     * Builds a loading dialog without showing it. It cannot be cancelled by back or outside taps,
     * so the caller must keep the returned Dialog, show it and dismiss it when the work ends.
     */
    fun setDownloadDialog(context: Context): Dialog {
        return createDialog(context).apply {
            setCancelable(false)

            val binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
            setContentView(binding.root)
            window!!.apply {
                // Wraps the content so the loading box stays its natural size instead of
                // stretching.
                setLayout(WRAP_CONTENT, WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    /**
     * Shows an update prompt based on the stored isNeedUpdate flag: "0" or a missing flag does
     * nothing but log, "1" suggests an update, and "2" requires one. Any other value falls through
     * every branch and shows nothing.
     */
    fun showVersionUpdateDialog(activity: Activity) {
        when (Utils.getStringSet(activity, "isNeedUpdate", "0")) {
            "0" -> {
                Log.e("showVersionUpdateDialog", "此版不用更新")
            }
            "1" -> {
                Log.e("showVersionUpdateDialog", "此版建議更新")
                // Confirm opens the store page for this app's package through a market: URI with
                // ACTION_VIEW. If no installed app handles that scheme, startActivity throws
                // ActivityNotFoundException.
                showTwoOptionDialog(
                    activity,
                    "系統通知",
                    "有新版本可更新，是否前往？",
                    "取消",
                    "好的",
                    object : CustomDialogInterface {
                        override fun onCallback(isOK: Boolean) {
                            if (isOK) {
                                activity.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + activity.packageName)
                                    )
                                )
                            }
                        }
                    }
                )
                // The flag is reset right after the dialog is shown, not when the user answers, so
                // the suggestion appears once per time the flag is set to "1", whatever the user
                // taps.
                Utils.setStringSet(activity, "isNeedUpdate", "0")
            }
            "2" -> {
                Log.e("showVersionUpdateDialog", "此版強制更新")
                // The required-update case does not reset the flag, so this prompt comes back on
                // every call until something else changes the stored value.
                showOneOptionDialog(
                    activity,
                    "系統通知",
                    "有新版本可更新，是否前往？",
                    "好的",
                    object : CustomDialogInterface {
                        override fun onCallback(isOK: Boolean) {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + activity.packageName)
                                )
                            )
                            // After starting the store page the calling activity is finished, so
                            // the user cannot go on using it from this prompt.
                            activity.finish()
                        }
                    }
                )
            }
        }
    }

    /**
     * Every dialog here is a LifeCycleDialog, whose dialogLifeCycleOwner is the owner each theme
     * observer is registered against, rather than the calling screen.
     */
    private fun createDialog(context: Context): LifeCycleDialog {
        return LifeCycleDialog(context)
    }

    /**
     * In the two-option dialogs isOK is false for the cancel button and true for confirm. The
     * one-option variants and the restore confirmation use it as described at their call sites.
     */
    interface CustomDialogInterface {
        fun onCallback(isOK: Boolean)
    }

    /**
     * Two-column category picker for a fragment: main categories on the left, their children on
     * the right, each list ending with an add row of id 0. The ViewModel must be a
     * BookingViewModel, CommonViewModel or RegularAddViewModel; any other type leaves both lists
     * unfilled. Its LiveData observers are registered before the fetch calls so the results reach
     * the adapters. Selections go to valueChooseAction as a main and child CategoryModel pair,
     * then the dialog dismisses.
     */
    fun categoryDialog(
        fragment: Fragment,
        type: BookingType,
        title: String,
        style1: String,
        style2: String,
        viewModel: ViewModel,
        categoryAdapter: CategoryAdapter,
        childCategoryAdapter: CategoryAdapter,
        correctStr: String,
        valueChooseAction: (CategoryModel, CategoryModel) -> Unit
    ) {
        val dialog = createDialog(fragment.requireContext())
        dialog.setCancelable(true)

        // The layout is inflated from the fragment's context; requireContext throws if the
        // fragment is not attached.
        val binding = DialogTwoRecyclePickerAddBinding.inflate(LayoutInflater.from(fragment.requireContext()))

        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background =
                    ResourcesHelper.getDrawableById(fragment.requireContext(), theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(fragment.requireContext(), theme.textColor))
                binding.tvStyle1.setTextColor(ResourcesHelper.getColor(fragment.requireContext(), theme.textColor))
                binding.tvStyle2.setTextColor(ResourcesHelper.getColor(fragment.requireContext(), theme.textColor))
            }
            binding.tvTitle.text = title
            binding.tvStyle1.text = style1
            binding.tvStyle2.text = style2

            binding.rvList1.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                categoryAdapter.apply {
                    // The main adapter can report a main and child pair directly, and that pair is
                    // passed on as it is.
                    onAddSelected = { mainModel, childModel ->
                        valueChooseAction(mainModel, childModel)
                        dismiss()
                    }
                    // Choosing a main category only tells the child adapter its new parent.
                    // Nothing in this method fetches that parent's children here, so the reload is
                    // up to the adapters or ViewModel.
                    onParentSelected = {
                        childCategoryAdapter.parentCategory = it
                    }
                }
                adapter = categoryAdapter
            }
            binding.rvList2.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                childCategoryAdapter.apply {
                    // The child adapter starts out pointed at the main adapter's current category.
                    parentCategory = categoryAdapter.category
                    // Reports the main adapter's current category together with the tapped child.
                    onChildSelected = {
                        valueChooseAction(categoryAdapter.category, it)
                        dismiss()
                    }
                }
                adapter = childCategoryAdapter
            }
            // Each branch registers the same two observers and then fetches. Only the ViewModel
            // type and the fetchChildCategory arguments differ.
            when (viewModel) {
                is BookingViewModel -> {
                    // Observers use the fragment as lifecycle owner, so they stay registered for
                    // the fragment's lifetime, not the dialog's.
                    viewModel.category.observe(fragment) {
                        val categoryList: ArrayList<CategoryModel> = ArrayList()

                        for (i in it) {
                            // Each fetched row becomes a CategoryModel with BookingType.EXPENSE
                            // and false as the fifth argument. Child rows below pass true there
                            // instead.
                            categoryList.add(
                                CategoryModel(
                                    i._id, i.name, i.pic,
                                    BookingType.EXPENSE, false, i.isSystem
                                )
                            )
                        }
                        // A trailing add row with id 0 and image_add. Even an empty result
                        // therefore shows one row.
                        categoryList.add(
                            CategoryModel(
                                0, fragment.requireContext().getString(R.string.txt_category_main_add_book),
                                "image_add",
                                BookingType.EXPENSE, false, false
                            )
                        )

                        categoryAdapter.submitList(categoryList)
                        // Scrolls to the row whose id matches the adapter's current category.
                        // return@observe ends the observer callback at the first match, which acts
                        // as a break here.
                        categoryList.forEachIndexed { index, model ->
                            if (categoryAdapter.category.id == model.id) {
                                binding.rvList1.scrollToPosition(index)
                                return@observe
                            }
                        }
                    }
                    viewModel.childCategory.observe(fragment) {
                        val categoryList: ArrayList<CategoryModel> = ArrayList()

                        // Child rows with a null picture fall back to image_undefined.
                        for (i in it) {
                            categoryList.add(
                                CategoryModel(
                                    i._id, i.name, i.pic ?: "image_undefined",
                                    BookingType.EXPENSE, true, i.isSystem
                                )
                            )
                        }
                        categoryList.add(
                            CategoryModel(
                                0, fragment.requireContext().getString(R.string.txt_category_child_add_book),
                                "image_add",
                                BookingType.EXPENSE, true, false
                            )
                        )

                        childCategoryAdapter.submitList(categoryList)
                        // return@observe leaves the whole observer, so the fallback below runs
                        // only when no row matches. Example: after switching to a parent whose
                        // children lack the old child's id, the first row becomes current. If the
                        // parent has no children, that row is the add row with id 0.
                        categoryList.forEachIndexed { index, model ->
                            if (childCategoryAdapter.category.id == model.id) {
                                binding.rvList2.scrollToPosition(index)
                                return@observe
                            }
                        }
                        childCategoryAdapter.category = categoryList[0]
                    }
                    // Both fetches run at once. The child fetch uses the main category current
                    // when the dialog opens.
                    viewModel.fetchCategory(fragment.requireContext(), type)

                    viewModel.fetchChildCategory(
                        fragment.requireContext(),
                        categoryAdapter.category.id
                    )
                }
                is CommonViewModel -> {
                    // Same observers as the BookingViewModel branch; only fetchChildCategory here
                    // also receives the booking type.
                    viewModel.category.observe(fragment) {
                        val categoryList: ArrayList<CategoryModel> = ArrayList()

                        for (i in it) {
                            categoryList.add(
                                CategoryModel(
                                    i._id, i.name, i.pic,
                                    BookingType.EXPENSE, false, i.isSystem
                                )
                            )
                        }
                        categoryList.add(
                            CategoryModel(
                                0, fragment.requireContext().getString(R.string.txt_category_main_add_book),
                                "image_add",
                                BookingType.EXPENSE, false, false
                            )
                        )

                        categoryAdapter.submitList(categoryList)
                        categoryList.forEachIndexed { index, model ->
                            if (categoryAdapter.category.id == model.id) {
                                binding.rvList1.scrollToPosition(index)
                                return@observe
                            }
                        }
                    }
                    viewModel.childCategory.observe(fragment) {
                        val categoryList: ArrayList<CategoryModel> = ArrayList()

                        for (i in it) {
                            categoryList.add(
                                CategoryModel(
                                    i._id, i.name, i.pic ?: "image_undefined",
                                    BookingType.EXPENSE, true, i.isSystem
                                )
                            )
                        }
                        categoryList.add(
                            CategoryModel(
                                0, fragment.requireContext().getString(R.string.txt_category_child_add_book),
                                "image_add",
                                BookingType.EXPENSE, true, false
                            )
                        )

                        childCategoryAdapter.submitList(categoryList)
                        categoryList.forEachIndexed { index, model ->
                            if (childCategoryAdapter.category.id == model.id) {
                                binding.rvList2.scrollToPosition(index)
                                return@observe
                            }
                        }
                        childCategoryAdapter.category = categoryList[0]
                    }
                    viewModel.fetchCategory(fragment.requireContext(), type)

                    viewModel.fetchChildCategory(
                        fragment.requireContext(),
                        categoryAdapter.category.id,
                        type
                    )
                }
                is RegularAddViewModel -> {
                    // Same as the BookingViewModel branch, including the child fetch without a
                    // type argument.
                    viewModel.category.observe(fragment) {
                        val categoryList: ArrayList<CategoryModel> = ArrayList()

                        for (i in it) {
                            categoryList.add(
                                CategoryModel(
                                    i._id, i.name, i.pic,
                                    BookingType.EXPENSE, false, i.isSystem
                                )
                            )
                        }
                        categoryList.add(
                            CategoryModel(
                                0, fragment.requireContext().getString(R.string.txt_category_main_add_book),
                                "image_add",
                                BookingType.EXPENSE, false, false
                            )
                        )

                        categoryAdapter.submitList(categoryList)
                        categoryList.forEachIndexed { index, model ->
                            if (categoryAdapter.category.id == model.id) {
                                binding.rvList1.scrollToPosition(index)
                                return@observe
                            }
                        }
                    }
                    viewModel.childCategory.observe(fragment) {
                        val categoryList: ArrayList<CategoryModel> = ArrayList()

                        for (i in it) {
                            categoryList.add(
                                CategoryModel(
                                    i._id, i.name, i.pic ?: "image_undefined",
                                    BookingType.EXPENSE, true, i.isSystem
                                )
                            )
                        }
                        categoryList.add(
                            CategoryModel(
                                0, fragment.requireContext().getString(R.string.txt_category_child_add_book),
                                "image_add",
                                BookingType.EXPENSE, true, false
                            )
                        )

                        childCategoryAdapter.submitList(categoryList)
                        categoryList.forEachIndexed { index, model ->
                            if (childCategoryAdapter.category.id == model.id) {
                                binding.rvList2.scrollToPosition(index)
                                return@observe
                            }
                        }
                        childCategoryAdapter.category = categoryList[0]
                    }
                    viewModel.fetchCategory(fragment.requireContext(), type)

                    viewModel.fetchChildCategory(
                        fragment.requireContext(),
                        categoryAdapter.category.id
                    )
                }
            }

            // Runs only on cancel, such as the back key or an outside tap, not on the dismiss()
            // calls after a selection. It clears focus from the fragment's view.
            setOnCancelListener {
                fragment.view?.clearFocus()
            }

            show()
        }
    }

    /**
     * Activity version of the two-column category picker, supporting CategoryChildViewModel and
     * CommonViewModel; any other type leaves both lists unfilled. Only the child adapter gets a
     * selection callback here, so whatever the main adapter reports stays as the caller wired it.
     * Observers are tied to the activity's lifecycle. There is no cancel listener.
     */
    fun categoryDialog(
        activity: AppCompatActivity,
        type: BookingType,
        title: String,
        style1: String,
        style2: String,
        viewModel: ViewModel,
        categoryAdapter: CategoryAdapter,
        childCategoryAdapter: CategoryAdapter,
        correctStr: String,
        valueChooseAction: (CategoryModel, CategoryModel) -> Unit
    ) {
        val dialog = createDialog(activity)
        dialog.setCancelable(true)

        val binding = DialogTwoRecyclePickerAddBinding.inflate(LayoutInflater.from(activity))

        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(activity, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(activity, theme.textColor))
                binding.tvStyle1.setTextColor(ResourcesHelper.getColor(activity, theme.textColor))
                binding.tvStyle2.setTextColor(ResourcesHelper.getColor(activity, theme.textColor))
            }
            binding.tvTitle.text = title
            binding.tvStyle1.text = style1
            binding.tvStyle2.text = style2

            binding.rvList1.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Unlike the fragment version, onAddSelected and onParentSelected are not set
                // here, and the child adapter's parentCategory is not assigned.
                adapter = categoryAdapter
            }
            binding.rvList2.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                childCategoryAdapter.apply {
                    // The pair sent back is the main adapter's current category plus the tapped
                    // child, then the dialog closes.
                    onChildSelected = {
                        valueChooseAction(categoryAdapter.category, it)
                        dismiss()
                    }
                }
                adapter = childCategoryAdapter
            }

            // Both branches pass the booking type to fetchChildCategory and otherwise mirror the
            // fragment version's observers.
            when (viewModel) {
                is CategoryChildViewModel -> {
                    viewModel.category.observe(activity) {
                        val categoryList: ArrayList<CategoryModel> = ArrayList()

                        for (i in it) {
                            categoryList.add(
                                CategoryModel(
                                    i._id, i.name, i.pic,
                                    BookingType.EXPENSE, false, i.isSystem
                                )
                            )
                        }
                        categoryList.add(
                            CategoryModel(
                                0, activity.getString(R.string.txt_category_main_add_book),
                                "image_add",
                                BookingType.EXPENSE, false, false
                            )
                        )

                        categoryAdapter.submitList(categoryList)
                        categoryList.forEachIndexed { index, model ->
                            if (categoryAdapter.category.id == model.id) {
                                binding.rvList1.scrollToPosition(index)
                                return@observe
                            }
                        }
                    }
                    viewModel.childCategory.observe(activity) {
                        val categoryList: ArrayList<CategoryModel> = ArrayList()

                        for (i in it) {
                            categoryList.add(
                                CategoryModel(
                                    i._id, i.name, i.pic ?: "image_undefined",
                                    BookingType.EXPENSE, true, i.isSystem
                                )
                            )
                        }
                        categoryList.add(
                            CategoryModel(
                                0, activity.getString(R.string.txt_category_child_add_book),
                                "image_add",
                                BookingType.EXPENSE, true, false
                            )
                        )

                        childCategoryAdapter.submitList(categoryList)
                        categoryList.forEachIndexed { index, model ->
                            if (childCategoryAdapter.category.id == model.id) {
                                binding.rvList2.scrollToPosition(index)
                                return@observe
                            }
                        }
                        // Reached only when no row matched the current child id, for the same
                        // return@observe reason as in the fragment version.
                        childCategoryAdapter.category = categoryList[0]
                    }
                    viewModel.fetchCategory(activity, type)

                    viewModel.fetchChildCategory(
                        activity,
                        categoryAdapter.category.id,
                        type
                    )
                }
                is CommonViewModel -> {
                    viewModel.category.observe(activity) {
                        val categoryList: ArrayList<CategoryModel> = ArrayList()

                        for (i in it) {
                            categoryList.add(
                                CategoryModel(
                                    i._id, i.name, i.pic,
                                    BookingType.EXPENSE, false, i.isSystem
                                )
                            )
                        }
                        categoryList.add(
                            CategoryModel(
                                0, activity.getString(R.string.txt_category_main_add_book),
                                "image_add",
                                BookingType.EXPENSE, false, false
                            )
                        )

                        categoryAdapter.submitList(categoryList)
                        categoryList.forEachIndexed { index, model ->
                            if (categoryAdapter.category.id == model.id) {
                                binding.rvList1.scrollToPosition(index)
                                return@observe
                            }
                        }
                    }
                    viewModel.childCategory.observe(activity) {
                        val categoryList: ArrayList<CategoryModel> = ArrayList()

                        for (i in it) {
                            categoryList.add(
                                CategoryModel(
                                    i._id, i.name, i.pic ?: "image_undefined",
                                    BookingType.EXPENSE, true, i.isSystem
                                )
                            )
                        }
                        categoryList.add(
                            CategoryModel(
                                0, activity.getString(R.string.txt_category_child_add_book),
                                "image_add",
                                BookingType.EXPENSE, true, false
                            )
                        )

                        childCategoryAdapter.submitList(categoryList)
                        categoryList.forEachIndexed { index, model ->
                            if (childCategoryAdapter.category.id == model.id) {
                                binding.rvList2.scrollToPosition(index)
                                return@observe
                            }
                        }
                        childCategoryAdapter.category = categoryList[0]
                    }
                    viewModel.fetchCategory(activity, type)

                    viewModel.fetchChildCategory(
                        activity,
                        categoryAdapter.category.id,
                        type
                    )
                }
            }

            show()
        }
    }


    /**
     * Single-column main-category picker for an activity, supporting CategoryChildViewModel,
     * CategoryViewModel and CategoryMoveViewModel. Unlike the two-column pickers, no add row is
     * appended. A selection reports the adapter's current category and dismisses.
     */
    fun categoryMainDialog(
        activity: AppCompatActivity,
        type: BookingType,
        title: String,
        viewModel: ViewModel,
        categoryAdapter: CategoryAdapter,
        valueChooseAction: (CategoryModel) -> Unit
    ) {
        val dialog = createDialog(activity)
        dialog.setCancelable(true)

        val binding = DialogRecyclePickerAddBinding.inflate(LayoutInflater.from(activity))

        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(activity, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(activity, theme.textColor))
            }
            binding.tvTitle.text = title

            binding.rvList.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                categoryAdapter.apply {
                    // Inside categoryAdapter.apply, category is the adapter's property, not the
                    // lambda argument, so the reported value is whatever the adapter holds as
                    // current when the callback runs.
                    onChildSelected = {
                        if (category != null) {
                            valueChooseAction(category)
                            dismiss()
                        }
                    }
                }
                adapter = categoryAdapter
            }

            when (viewModel) {
                is CategoryChildViewModel -> {
                    viewModel.category.observe(activity) {
                        val categoryList: ArrayList<CategoryModel> = ArrayList()

                        // Rows are mapped as in the other pickers, but the list ends with the
                        // fetched categories; there is no add row.
                        for (i in it) {
                            categoryList.add(
                                CategoryModel(
                                    i._id, i.name, i.pic,
                                    BookingType.EXPENSE, false, i.isSystem
                                )
                            )
                        }
                        categoryAdapter.submitList(categoryList)
                        categoryList.forEachIndexed { index, model ->
                            if (categoryAdapter.category.id == model.id) {
                                binding.rvList.scrollToPosition(index)
                                return@observe
                            }
                        }
                    }
                    viewModel.fetchCategory(activity, type)
                }
                is CategoryViewModel -> {
                    // CategoryViewModel exposes categoryList and fetchCategoryList instead of
                    // category and fetchCategory; the mapping and scroll are the same.
                    viewModel.categoryList.observe(activity) {
                        val categoryList: ArrayList<CategoryModel> = ArrayList()

                        for (i in it) {
                            categoryList.add(
                                CategoryModel(
                                    i._id, i.name, i.pic,
                                    BookingType.EXPENSE, false, i.isSystem
                                )
                            )
                        }
                        categoryAdapter.submitList(categoryList)
                        categoryList.forEachIndexed { index, model ->
                            if (categoryAdapter.category.id == model.id) {
                                binding.rvList.scrollToPosition(index)
                                return@observe
                            }
                        }
                    }
                    viewModel.fetchCategoryList(activity, type)
                }
                is CategoryMoveViewModel -> {
                    viewModel.category.observe(activity) {
                        val categoryList: ArrayList<CategoryModel> = ArrayList()

                        for (i in it) {
                            categoryList.add(
                                CategoryModel(
                                    i._id, i.name, i.pic,
                                    BookingType.EXPENSE, false, i.isSystem
                                )
                            )
                        }
                        categoryAdapter.submitList(categoryList)
                        categoryList.forEachIndexed { index, model ->
                            if (categoryAdapter.category.id == model.id) {
                                binding.rvList.scrollToPosition(index)
                                return@observe
                            }
                        }
                    }
                    viewModel.fetchCategory(activity, type)
                }
            }

            show()
        }
    }

    /**
     * Multi-select two-column category filter for an activity, supporting only FilterViewModel. A
     * select-all control toggles between choosing all and clearing all categories of the given
     * type, driven by the ViewModel's observable flag. Confirm passes the main and child
     * selections to valueChooseAction when the first selected main category has a non-zero id;
     * otherwise nothing happens.
     */
    fun categoryMutableDialog(
        activity: AppCompatActivity,
        type: BookingType,
        title: String,
        style1: String,
        style2: String,
        viewModel: ViewModel,
        categoryAdapter: CategoryMutableAdapter,
        childCategoryAdapter: CategoryMutableAdapter,
        correctStr: String,
        valueChooseAction: (List<CategoryModel>, List<CategoryModel>) -> Unit
    ) {
        val dialog = createDialog(activity)
        dialog.setCancelable(true)

        val binding = DialogTwoRecyclePickerMutableBinding.inflate(LayoutInflater.from(activity))

        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(activity, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(activity, theme.textColor))
                binding.tvStyle1.setTextColor(ResourcesHelper.getColor(activity, theme.textColor))
                binding.tvStyle2.setTextColor(ResourcesHelper.getColor(activity, theme.textColor))
            }
            binding.tvTitle.text = title
            binding.tvStyle1.text = style1
            binding.tvStyle2.text = style2

            binding.rvList1.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = categoryAdapter
            }
            binding.rvList2.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = childCategoryAdapter
            }

            // 全選
            when (type) {
                // Only the flag for the requested type is observed, so the control tracks expense
                // or income selection but never both.
                BookingType.EXPENSE -> {
                    when (viewModel) {
                        is FilterViewModel -> {
                            // The flag decides both the label and what the next tap does, so the
                            // handler is replaced on every change rather than kept fixed.
                            viewModel.isExpenseChooseAllObserve.observe(activity) {
                                when (it) {
                                    // When everything is chosen, the control reads as clear in red
                                    // and a tap clears every category of the type.
                                    true -> {
                                        binding.tvChoose.apply {
                                            text = activity.getString(R.string.txt_clear)
                                            setTextColor(ResourcesHelper.getColor(activity, R.color.text_red))
                                        }
                                        binding.clChoose.apply {
                                            setOnClickListener {
                                                when (type) {
                                                    BookingType.EXPENSE -> viewModel.clearAllCategory(BookingType.EXPENSE)
                                                    BookingType.INCOME -> viewModel.clearAllCategory(BookingType.INCOME)
                                                }
                                            }
                                        }
                                    }
                                    // When not everything is chosen, the control reads as
                                    // select-all in blue and a tap chooses every category of the
                                    // type.
                                    false -> {
                                        binding.tvChoose.apply {
                                            text = activity.getString(R.string.txt_all)
                                            setTextColor(ResourcesHelper.getColor(activity, R.color.text_blue))
                                        }
                                        binding.clChoose.apply {
                                            setOnClickListener {
                                                when (type) {
                                                    BookingType.EXPENSE -> viewModel.chooseAllCategory(BookingType.EXPENSE)
                                                    BookingType.INCOME -> viewModel.chooseAllCategory(BookingType.INCOME)
                                                }
                                            }
                                        }
                                    }
                                }
                                // Both adapters are redrawn after each change so their tick marks
                                // match the new selection.
                                categoryAdapter.notifyDataSetChanged()
                                childCategoryAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
                BookingType.INCOME -> {
                    when (viewModel) {
                        is FilterViewModel -> {
                            viewModel.isIncomeChooseAllObserve.observe(activity) {
                                when (it) {
                                    true -> {
                                        binding.tvChoose.apply {
                                            text = activity.getString(R.string.txt_clear)
                                            setTextColor(ResourcesHelper.getColor(activity, R.color.text_red))
                                        }
                                        binding.clChoose.apply {
                                            setOnClickListener {
                                                when (type) {
                                                    BookingType.EXPENSE -> viewModel.clearAllCategory(BookingType.EXPENSE)
                                                    BookingType.INCOME -> viewModel.clearAllCategory(BookingType.INCOME)
                                                }
                                            }
                                        }
                                    }
                                    false -> {
                                        binding.tvChoose.apply {
                                            text = activity.getString(R.string.txt_all)
                                            setTextColor(ResourcesHelper.getColor(activity, R.color.text_blue))
                                        }
                                        binding.clChoose.apply {
                                            setOnClickListener {
                                                when (type) {
                                                    BookingType.EXPENSE -> viewModel.chooseAllCategory(BookingType.EXPENSE)
                                                    BookingType.INCOME -> viewModel.chooseAllCategory(BookingType.INCOME)
                                                }
                                            }
                                        }
                                    }
                                }
                                categoryAdapter.notifyDataSetChanged()
                                childCategoryAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            categoryAdapter.apply {

                // 依目前的全選狀態刷新按鈕
                when (viewModel) {
                    is FilterViewModel -> {
                        viewModel.apply {
                            // Pushes the stored flags into the observables after the observer
                            // above is registered, so the control gets its first label and handler
                            // right away. Both flags are pushed, though only the one matching type
                            // is observed here.
                            isExpenseChooseAllObserve.value = isExpenseChooseAll
                            isIncomeChooseAllObserve.value = isIncomeChooseAll
                        }
                    }
                }
            }
            when (viewModel) {
                is FilterViewModel -> {
                    viewModel.apply {
                        // The main list is submitted as delivered, with no added rows, and scrolls
                        // to the first selected category if there is one.
                        this.category.observe(activity) {
                            categoryAdapter.submitList(it)
                            it.forEachIndexed { index, model ->
                                if (categoryAdapter.chooseCategoryList.isEmpty()) return@observe
                                if (categoryAdapter.chooseCategoryList[0].id == model.id) {
                                    binding.rvList1.scrollToPosition(index)
                                    return@observe
                                }
                            }
                        }
                        // Child rows are built with the given type and true, with a null picture
                        // falling back to image_undefined.
                        this.childCategory.observe(activity) {
                            val categoryList: ArrayList<CategoryModel> = ArrayList()
                            for (i in it) {
                                categoryList.add(
                                    CategoryModel(
                                        i._id, i.name, i.pic ?: "image_undefined",
                                        type, true, i.isSystem
                                    )
                                )
                            }
                            childCategoryAdapter.submitList(categoryList)
                            categoryList.forEachIndexed { index, model ->
                                if (childCategoryAdapter.chooseCategoryList.isEmpty()) return@observe
                                if (childCategoryAdapter.chooseCategoryList[0].id == model.id) {
                                    binding.rvList2.scrollToPosition(index)
                                    return@observe
                                }
                            }
                        }
                        // The child fetch is for the first category in the ViewModel's list for
                        // the type, so that list must hold at least one entry when the dialog
                        // opens; index 0 is read directly.
                        fetchCategory(activity, type)

                        when (type) {
                            BookingType.EXPENSE -> {
                                fetchChildCategory(
                                    activity,
                                    categoryExpenseList[0].id
                                )
                            }
                            BookingType.INCOME -> {
                                fetchChildCategory(
                                    activity,
                                    categoryIncomeList[0].id
                                )
                            }
                        }
                    }
                }
            }

            binding.tvCorrect.apply {
                text = correctStr
                setOnClickListener {
                    // Confirm is silent when nothing is selected or when the first selected main
                    // category has id 0: there is no toast and the dialog stays open. Child
                    // selections may be empty and are passed as they are.
                    if (categoryAdapter.chooseCategoryList.isNotEmpty()) {
                        if (categoryAdapter.chooseCategoryList[0].id != 0) {
                            valueChooseAction(
                                categoryAdapter.chooseCategoryList,
                                childCategoryAdapter.chooseCategoryList
                            )
                            dialog.dismiss()
                        }
                    }
                }
            }

            show()
        }
    }

    /**
     * Fragment version of the multi-select category filter, supporting only SearchViewModel.
     * Observers are tied to the fragment's lifecycle. The select-all control, scroll-to-selection,
     * child fetch and confirm rules match the activity version.
     */
    fun categoryMutableDialog(
        fragment: Fragment,
        type: BookingType,
        title: String,
        style1: String,
        style2: String,
        viewModel: ViewModel,
        categoryAdapter: CategoryMutableAdapter,
        childCategoryAdapter: CategoryMutableAdapter,
        correctStr: String,
        valueChooseAction: (List<CategoryModel>, List<CategoryModel>) -> Unit
    ) {
        // requireContext throws if the fragment is not attached, so this must be called while it
        // is attached.
        val context = fragment.requireContext()
        val dialog = createDialog(context)
        dialog.setCancelable(true)

        val binding = DialogTwoRecyclePickerMutableBinding.inflate(LayoutInflater.from(context))

        dialog.apply {
            setContentView(binding.root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            ThemeManager.currentThemeLiveData.observe(dialogLifeCycleOwner) {
                val theme = it.theme

                binding.llAll.background = ResourcesHelper.getDrawableById(context, theme.dialogBackGround)
                binding.tvTitle.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvStyle1.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
                binding.tvStyle2.setTextColor(ResourcesHelper.getColor(context, theme.textColor))
            }
            binding.tvTitle.text = title
            binding.tvStyle1.text = style1
            binding.tvStyle2.text = style2

            binding.rvList1.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = categoryAdapter
            }
            binding.rvList2.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = childCategoryAdapter
            }

            // 全選
            when (type) {
                BookingType.EXPENSE -> {
                    when (viewModel) {
                        is SearchViewModel -> {
                            // The label and click handler swap each time the flag changes, as in
                            // the activity version.
                            viewModel.isExpenseChooseAllObserve.observe(fragment) {
                                when (it) {
                                    true -> {
                                        binding.tvChoose.apply {
                                            text = context.getString(R.string.txt_clear)
                                            setTextColor(ResourcesHelper.getColor(context, R.color.text_red))
                                        }
                                        binding.clChoose.apply {
                                            setOnClickListener {
                                                when (type) {
                                                    BookingType.EXPENSE -> viewModel.clearAllCategory(BookingType.EXPENSE)
                                                    BookingType.INCOME -> viewModel.clearAllCategory(BookingType.INCOME)
                                                }
                                            }
                                        }
                                    }
                                    false -> {
                                        binding.tvChoose.apply {
                                            text = context.getString(R.string.txt_all)
                                            setTextColor(ResourcesHelper.getColor(context, R.color.text_blue))
                                        }
                                        binding.clChoose.apply {
                                            setOnClickListener {
                                                when (type) {
                                                    BookingType.EXPENSE -> viewModel.chooseAllCategory(BookingType.EXPENSE)
                                                    BookingType.INCOME -> viewModel.chooseAllCategory(BookingType.INCOME)
                                                }
                                            }
                                        }
                                    }
                                }
                                categoryAdapter.notifyDataSetChanged()
                                childCategoryAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
                BookingType.INCOME -> {
                    when (viewModel) {
                        is SearchViewModel -> {
                            viewModel.isIncomeChooseAllObserve.observe(fragment) {
                                when (it) {
                                    true -> {
                                        binding.tvChoose.apply {
                                            text = context.getString(R.string.txt_clear)
                                            setTextColor(ResourcesHelper.getColor(context, R.color.text_red))
                                        }
                                        binding.clChoose.apply {
                                            setOnClickListener {
                                                when (type) {
                                                    BookingType.EXPENSE -> viewModel.clearAllCategory(BookingType.EXPENSE)
                                                    BookingType.INCOME -> viewModel.clearAllCategory(BookingType.INCOME)
                                                }
                                            }
                                        }
                                    }
                                    false -> {
                                        binding.tvChoose.apply {
                                            text = context.getString(R.string.txt_all)
                                            setTextColor(ResourcesHelper.getColor(context, R.color.text_blue))
                                        }
                                        binding.clChoose.apply {
                                            setOnClickListener {
                                                when (type) {
                                                    BookingType.EXPENSE -> viewModel.chooseAllCategory(BookingType.EXPENSE)
                                                    BookingType.INCOME -> viewModel.chooseAllCategory(BookingType.INCOME)
                                                }
                                            }
                                        }
                                    }
                                }
                                categoryAdapter.notifyDataSetChanged()
                                childCategoryAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            categoryAdapter.apply {

                // 依目前的全選狀態刷新按鈕
                when (viewModel) {
                    is SearchViewModel -> {
                        viewModel.apply {
                            // Pushing the current flags after registering the observer gives the
                            // control its starting label and handler.
                            isExpenseChooseAllObserve.value = isExpenseChooseAll
                            isIncomeChooseAllObserve.value = isIncomeChooseAll
                        }
                    }
                }
            }
            when (viewModel) {
                is SearchViewModel -> {
                    viewModel.apply {
                        // Main rows come from the ViewModel as they are; the scroll target is the
                        // first selected main category.
                        this.category.observe(fragment) {
                            categoryAdapter.submitList(it)
                            it.forEachIndexed { index, model ->
                                if (categoryAdapter.chooseCategoryList.isEmpty()) return@observe
                                if (categoryAdapter.chooseCategoryList[0].id == model.id) {
                                    binding.rvList1.scrollToPosition(index)
                                    return@observe
                                }
                            }
                        }
                        this.childCategory.observe(fragment) {
                            val categoryList: ArrayList<CategoryModel> = ArrayList()
                            for (i in it) {
                                categoryList.add(
                                    CategoryModel(
                                        i._id, i.name, i.pic ?: "image_undefined",
                                        type, true, i.isSystem
                                    )
                                )
                            }
                            childCategoryAdapter.submitList(categoryList)
                            categoryList.forEachIndexed { index, model ->
                                if (childCategoryAdapter.chooseCategoryList.isEmpty()) return@observe
                                if (childCategoryAdapter.chooseCategoryList[0].id == model.id) {
                                    binding.rvList2.scrollToPosition(index)
                                    return@observe
                                }
                            }
                        }
                        fetchCategory(context, type)

                        when (type) {
                            BookingType.EXPENSE -> {
                                // Index 0 is read directly, so categoryExpenseList (or
                                // categoryIncomeList below) must not be empty when the dialog
                                // opens.
                                fetchChildCategory(context, categoryExpenseList[0].id)
                            }
                            BookingType.INCOME -> {
                                fetchChildCategory(context, categoryIncomeList[0].id)
                            }
                        }
                    }
                }
            }

            binding.tvCorrect.apply {
                text = correctStr
                setOnClickListener {
                    // Same rule as the activity version: a first selected id of 0, or no
                    // selection, leaves the dialog open with no message.
                    if (categoryAdapter.chooseCategoryList.isNotEmpty()) {
                        if (categoryAdapter.chooseCategoryList[0].id != 0) {
                            valueChooseAction(
                                categoryAdapter.chooseCategoryList,
                                childCategoryAdapter.chooseCategoryList
                            )
                            dialog.dismiss()
                        }
                    }
                }
            }

            show()
        }
    }
}
