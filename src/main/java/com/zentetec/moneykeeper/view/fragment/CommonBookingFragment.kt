/*
 * Drives a shared booking form where the user enters an amount, a main and child category, an
 * account, a project and a note, all held in CommonViewModel.commonModel. onCreateView reads the
 * booking and write types from the arguments and, for new entries, asks the view model to
 * initialise. onViewCreated then wires the observers, the view, the listeners and the theme, in
 * that order. Observers turn account and project data into dialog options and copy every
 * commonModel update into the views, while each listener writes the user's picks straight back
 * into commonModel. A pop-up calculator edits the amount and is hidden by other interactions, by
 * vertical swipes and by the back key.
 */
package com.zentetec.moneykeeper.view.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.consumer.SpaceConsumer
import com.billy.android.swipe.listener.SimpleSwipeListener
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.adapter.CategoryAdapter
import com.zentetec.moneykeeper.adapter.ThemeTextColor
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.project.ProjectEntity
import com.zentetec.moneykeeper.databinding.FragmentCommonBookingBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.BookingCommonModel
import com.zentetec.moneykeeper.model.CalculatorItem
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.theme.ThemeFragment
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view.view.CalculatorView
import com.zentetec.moneykeeper.viewModel.CommonViewModel

/**
 * One fragment serves both creating and editing an entry; writeType decides which view model call
 * the two bottom buttons make.
 */
class CommonBookingFragment : ThemeFragment() {

  /**
   * These four lateinit fields are assigned only in onCreateView, so any listener, observer or
   * public call that runs before it throws UninitializedPropertyAccessException.
   */
  lateinit var commonBinding: FragmentCommonBookingBinding
  lateinit var commonViewModel: CommonViewModel
  lateinit var bookingType: EnumHelper.BookingType
  lateinit var writeType: EnumHelper.WriteType


  // 帳戶和專案選擇對話框的選項
  var accountList = listOf<DialogModel>()
  /**
   * Both lists start empty and initObserver replaces each one whole on every emission, so a dialog
   * opened before the first fetch finishes shows no options.
   */
  var projectList = listOf<DialogModel>()

  /**
   * Every listener here writes straight into commonViewModel.commonModel, so the save, add and
   * edit calls always read the latest choices without collecting them from the views.
   */
  private fun initListener() {
    commonBinding.viewCalculator.setClickListener(object : CalculatorView.CalculatorClickInterface {
      override fun clickAction(calculatorItem: CalculatorItem) {
        commonBinding.tvAmount.setText(NumberHelper.amountFormatter(calculatorItem.amount, 3))

        commonViewModel.commonModel.amount = calculatorItem.amount
      }
    })

    commonBinding.viewCalculator.setDismissListener(object : CalculatorView.CalculatorDismissInterface {
      override fun dismissAction() {
        showCalculator(false)
      }
    })

    commonBinding.tvAmount.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {

        // 隱藏自動開啟的 keyboard
        (activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
          commonBinding.tvAmount.windowToken,
          0
        )
        // Clearing focus from the note fires its focus listener, which calls showCalculator(false)
        // before the calculator is opened below.
        commonBinding.etNote.clearFocus()

        showCalculator(true)
      }
    })

    commonBinding.layoutCategory.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {

        AnalyticsHelper.sendEventLog(
          requireContext(),
          "add_page_cate_enter",
          ""
        )


        // Each dialog opener hides the calculator first.
        showCalculator(false)

        // Both adapters share the view model and booking type. The left one starts from the
        // current main category and the right one from the current child category.
        val leftAdapter = CategoryAdapter(
          requireContext(),
          commonViewModel,
          commonViewModel.commonModel.categoryModel,
          bookingType
        ) // 主分類
        val rightAdapter = CategoryAdapter(
          requireContext(),
          commonViewModel,
          commonViewModel.commonModel.childCategoryModel,
          bookingType
        ) // 子分類


        // The dialog title and labels are passed as escaped literals rather than string resources.
        // The final lambda receives the chosen pair and copies it into the header views and into
        // commonModel.
        DialogHelper.categoryDialog(
          this@CommonBookingFragment,
          bookingType,
          "\u9078\u64c7\u5206\u985e", // title
          "\u4e3b\u5206\u985e",
          "\u5b50\u5206\u985e",
          commonViewModel,
          leftAdapter,
          rightAdapter,
          "\u78ba\u8a8d", { category, childCategory ->
            commonBinding.tvCategory.text = category.category
            commonBinding.ivCategory.setImageDrawable(
              ResourcesHelper.getDrawableByName(
                requireContext(),
                category.pic
              )
            )
            commonBinding.tvChildCategory.text = childCategory.category
            commonViewModel.commonModel.categoryModel = category
            commonViewModel.commonModel.childCategoryModel = childCategory

          }
        )
      }
    })

    commonBinding.layoutAccount.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        showCalculator(false)

        // The current accountNum is passed so the dialog knows the present choice.
        // accountList.toMutableList() hands the dialog a new list rather than the field itself.
        // isHasMoney is true here to match the balance that initObserver puts into each account
        // option.
        DialogHelper.showRecycleAddDialog(
          requireContext(),
          getString(R.string.account_choose), // title
          accountList.toMutableList(),
          getString(R.string.account_add), // btnText
          commonViewModel.commonModel.accountNum,
          isHasMoney = true,
          valueChooseAction = {
            commonBinding.tvAccount.text = it.name
            commonViewModel.commonModel.accountStr = it.name
            commonViewModel.commonModel.accountNum = it.id
          },
          addAction = {

          commonViewModel.addAccountDialogFragment(requireActivity()) {
            // An account created through the add flow is selected at once, using the same three
            // writes as valueChooseAction.
            commonBinding.tvAccount.text = it.name
            commonViewModel.commonModel.accountStr = it.name
            commonViewModel.commonModel.accountNum = it.id
          }
        })
      }
    })

    commonBinding.layoutProject.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        showCalculator(false)

        // Works the same as the account picker, but isHasMoney is false, because project options
        // are built without a balance.
        DialogHelper.showRecycleAddDialog(
          requireContext(),
          getString(R.string.txt_project_choose),
          projectList.toMutableList(),
          getString(R.string.txt_project_add),
          commonViewModel.commonModel.projectNum,
          isHasMoney = false,
          valueChooseAction = {
            commonBinding.tvProject.text = it.name
            commonViewModel.commonModel.projectStr = it.name
            commonViewModel.commonModel.projectNum = it.id
          },
          addAction = {
          commonViewModel.addProjectDialog(requireContext()) {
            commonBinding.tvProject.text = it.name
            commonViewModel.commonModel.projectStr = it.name
            commonViewModel.commonModel.projectNum = it.id
          }
        })
      }
    })

    // Both gaining and losing focus hide the calculator, since hasFocus is ignored.
    commonBinding.etNote.onFocusChangeListener =
      View.OnFocusChangeListener { v, hasFocus -> showCalculator(false) }

    commonBinding.etNote.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

      }

      // Null or blank text is stored as "", so commonModel.note never becomes null; for example, "
      // " is saved as "".
      override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrBlank()) {
          commonViewModel.commonModel.note = s.toString()
        } else {
          commonViewModel.commonModel.note = ""
        }
      }

    })

    // In NEW mode the entry is added with isClose = true; in EDIT mode the existing entry is
    // edited instead.
    commonBinding.btnSave.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        when (writeType) {
          EnumHelper.WriteType.NEW -> {
            commonViewModel.addCommon(
              this@CommonBookingFragment,
              bookingType,
              isClose = true
            )
          }
          EnumHelper.WriteType.EDIT -> {
            commonViewModel.editCommon(
              this@CommonBookingFragment,
              bookingType
            )
          }
        }
      }
    })

    // This button changes role with writeType, and onCreateView sets its label to match. NEW adds
    // with isClose = false and logs an analytics event. EDIT deletes the entry.
    commonBinding.btnContinue.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        when (writeType) {
          EnumHelper.WriteType.NEW -> {
            commonViewModel.addCommon(
              this@CommonBookingFragment,
              bookingType,
              isClose = false
            )
            AnalyticsHelper.sendEventLog(
              requireContext(),
              "add_page_template_continue_click",
              ""
            )
          }
          EnumHelper.WriteType.EDIT -> {
            commonViewModel.deleteCommon(this@CommonBookingFragment, bookingType)
          }
        }
      }
    })


  }

  /**
   * All three observers are bound to viewLifecycleOwner, so they stop once the view is destroyed
   * and start again with a new view.
   */
  private fun initObserver() {
    commonViewModel.accountModel.observe(viewLifecycleOwner) { list ->

      mutableListOf<DialogModel>().run {
        (list as List<AccountEntity>).forEach { add(DialogModel(it.name, it._id, it.pic, it.balance)) }

        accountList = this
      }
    }

    commonViewModel.projectModel.observe(viewLifecycleOwner) { list ->
      mutableListOf<DialogModel>().run {
        (list as List<ProjectEntity>).forEach {
          add(
            DialogModel(
              it.name,
              it._id,
              it.pic
            )
          )
        }

        // Project options carry no balance, unlike account options.
        projectList = this
      }
    }

    // Every model update rewrites all fields, the note included. The resulting afterTextChanged
    // then writes the same note back to commonModel.note.
    commonViewModel.commonModelObserver.observe(viewLifecycleOwner) {
      // 金額
      commonBinding.viewCalculator.setCalculator(commonViewModel.commonModel.amount)
      // The observer ignores the value it is given and reads everything from
      // commonViewModel.commonModel, so it must be notified only after commonModel has been
      // updated.
      commonBinding.tvAmount.text = NumberHelper.amountFormatter(commonViewModel.commonModel.amount, 3)

      // 主分類
      commonBinding.ivCategory.setImageDrawable(
        ResourcesHelper.getDrawableByName(
          requireContext(),
          commonViewModel.commonModel.categoryModel.pic
        )
      )
      commonBinding.tvCategory.text = commonViewModel.commonModel.categoryModel.category
      commonBinding.tvChildCategory.text = commonViewModel.commonModel.childCategoryModel.category

      // 帳戶
      commonBinding.tvAccount.text = commonViewModel.commonModel.accountStr

      // 專案
      commonBinding.tvProject.text = commonViewModel.commonModel.projectStr

      // 備註
      commonBinding.etNote.setText(commonViewModel.commonModel.note)
    }
  }

  /**
   * The calculator runs without its top bar. launchWhenResumed holds the show call until the view
   * lifecycle reaches RESUMED, so the calculator opens when the form first appears. The block runs
   * once per view.
   */
  private fun initView() {

    commonBinding.viewCalculator.setTopBar(false)

    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
      showCalculator(true)
    }


    setSwipe()
  }

  /**
   * Runs on every theme emission. The information and form backgrounds share informationBg, both
   * category labels share categoryTextColor, and the six remaining text views take their colour
   * from ThemeTextColor.resolveTextColor.
   */
  private fun loadTheme(theme: ThemeManager.ThemeEnum) {
    val tempTheme = theme.theme

    commonBinding.viewInfoBackground.background =
      ResourcesHelper.getColorDrawable(requireContext(), tempTheme.informationBg)
    commonBinding.viewTopGradient.background =
      ResourcesHelper.getDrawableById(requireContext(), tempTheme.topGradiant)
    commonBinding.viewFormBackground.background =
      ResourcesHelper.getColorDrawable(requireContext(), tempTheme.informationBg)
    commonBinding.viewTabBar.background =
      ResourcesHelper.getColorDrawable(requireContext(), tempTheme.tabbarBg)
    commonBinding.layoutCategory.background =
      ResourcesHelper.getDrawableById(
        requireContext(),
        tempTheme.customRule.categoryViewBackgroundDrawableRes
      )


    commonBinding.tvCategory.setTextColor(
      ResourcesHelper.getColor(
        requireContext(),
        tempTheme.customRule.categoryTextColor
      )
    )
    commonBinding.tvChildCategory.setTextColor(
      ResourcesHelper.getColor(
        requireContext(),
        tempTheme.customRule.categoryTextColor
      )
    )

    commonBinding.tvAmount.setTextColor(
      requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", tempTheme, ResourcesHelper, it) }
    )
    commonBinding.tvAmountTitle.setTextColor(
      requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", tempTheme, ResourcesHelper, it) }
    )
    commonBinding.tvAccount.setTextColor(
      requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", tempTheme, ResourcesHelper, it) }
    )
    commonBinding.tvProject.setTextColor(
      requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", tempTheme, ResourcesHelper, it) }
    )
    commonBinding.tvNoteTitle.setTextColor(
      requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", tempTheme, ResourcesHelper, it) }
    )
    commonBinding.etNote.setTextColor(
      requireContext().let { ThemeTextColor.resolveTextColor(it, "requireContext(...)", tempTheme, ResourcesHelper, it) }
    )
  }

  // 上下滑動時隱藏計算機
  private fun setSwipe() {
    // layoutContent is wrapped with a SpaceConsumer that allows only vertical swipes. The listener
    // reacts to the direction values 4 and 8 by hiding the calculator, and leaves every other
    // value alone.
    SmartSwipe.wrap(commonBinding.layoutContent).addConsumer(SpaceConsumer())
      .enableVertical()
      .addListener(object : SimpleSwipeListener() {
        override fun onSwipeProcess(
          wrapper: SmartSwipeWrapper,
          consumer: SwipeConsumer,
          direction: Int,
          settling: Boolean,
          progress: Float
        ) {
          // The superclass handler is still called before the direction check.
          super.onSwipeProcess(wrapper, consumer, direction, settling, progress)

          when (direction) {
            4 -> {
              showCalculator(false)
            }
            8 -> {
              showCalculator(false)
            }
          }
        }
      })
  }

  /**
   * The visibility checks make a request for the state the calculator already has do nothing.
   * Showing sets VISIBLE before pop_up starts, while hiding keeps the view VISIBLE through
   * pop_down and sets GONE only in onAnimationEnd.
   */
  private fun showCalculator(isShow: Boolean) {

    if (isShow) {
      // show
      if (commonBinding.viewCalculator.visibility != View.VISIBLE) {
        commonBinding.viewCalculator.visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.pop_up)

        anim.setAnimationListener(object : Animation.AnimationListener {
          override fun onAnimationStart(animation: Animation?) {
            commonBinding.viewCalculator.visibility = View.VISIBLE
            // Raising the calculator above its siblings lets it draw over the form while it is
            // open.
            commonBinding.viewCalculator.bringToFront()
          }

          override fun onAnimationEnd(animation: Animation?) {

          }

          override fun onAnimationRepeat(animation: Animation?) {
          }
        })
        commonBinding.viewCalculator.startAnimation(anim)
      }
    } else {
      // hide
      if (commonBinding.viewCalculator.visibility == View.VISIBLE) {
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.pop_down)
        anim.setAnimationListener(object : Animation.AnimationListener {
          override fun onAnimationStart(animation: Animation?) {
          }

          override fun onAnimationEnd(animation: Animation?) {
            commonBinding.viewCalculator.visibility = View.GONE
          }

          override fun onAnimationRepeat(animation: Animation?) {
          }
        })

        commonBinding.viewCalculator.startAnimation(anim)
      }
    }
  }


  /**
   * The back callback is tied to the fragment's lifecycle, not the view's, so it can run while no
   * view exists.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    activity?.onBackPressedDispatcher?.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          // commonBinding is touched only when a view lifecycle exists and is at least RESUMED;
          // otherwise the press goes straight on to the activity.
          if (viewLifecycleOwnerLiveData.value != null &&
            viewLifecycleOwnerLiveData.value!!.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
            commonBinding.viewCalculator.visibility == View.VISIBLE
          ) {
            // 如果鍵盤有顯示，隱藏鍵盤，不關閉
            showCalculator(false)
            return
          }

          // 要執行關閉 activity，不可是關閉 fragment
          this.isEnabled = false
          activity?.onBackPressed()
          this.isEnabled = true
        }
      }
    )


  }


  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val rootView: View = inflater.inflate(R.layout.fragment_common_booking, container, false)
    commonBinding =
      FragmentCommonBookingBinding.bind(rootView)
    // ViewModelProvider(this) scopes the view model to this fragment, so it survives view
    // recreation but is not shared with the activity.
    commonViewModel =
      ViewModelProvider(this).get(CommonViewModel::class.java)

    // Bundle.getInt returns 0 for a missing key, so the caller must use exactly the keys
    // "booking_type" and "writ_type". requireArguments throws if no arguments were set at all.
    val booking = requireArguments().getInt("booking_type")
    val write = requireArguments().getInt("writ_type")

    bookingType = EnumHelper.setBookingType(booking)
    writeType = EnumHelper.setWriteType(write)

    when (writeType) {
      EnumHelper.WriteType.NEW -> {
        commonBinding.btnContinue.text = getString(R.string.txt_book_again)
        // Only NEW mode asks the view model to initialise. EDIT mode leaves commonModel empty
        // until setBookingModel supplies an entry.
        commonViewModel.setInit(requireContext(), bookingType)
      }
      EnumHelper.WriteType.EDIT -> {
        commonBinding.btnContinue.text = getString(R.string.txt_delete)
      }

    }

    return rootView
  }

  override fun onResume() {
    super.onResume()
    // Projects and accounts are fetched again on every resume, so the picker lists are refreshed
    // each time the fragment comes back to the foreground.
    commonViewModel.fetchProject(requireContext())
    commonViewModel.fetchAccount(requireContext())
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Observers are registered before initView and the listeners, so model updates always have a
    // place to land. The theme observer comes last and overwrites the colours on each theme
    // change.
    initObserver()
    initView()
    initListener()

    ThemeManager.currentThemeLiveData.observe(viewLifecycleOwner) { loadTheme(it) }
  }

  /**
   * Must only be called after onCreateView, because commonViewModel is assigned there.
   */
  fun setBookingModel(model: BookingCommonModel) {
    commonViewModel.fetchBookingModel(model)
  }
}
