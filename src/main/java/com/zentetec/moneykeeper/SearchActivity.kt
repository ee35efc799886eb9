/*
 * Shows a searchable list of records: SearchViewModel loads them, each recByDate emission is
 * narrowed by the sheet's filterItem through FilterModel.performFilter, and then by the text in
 * etSearch. The bottom-sheet filter refetches when it closes, so new filter settings reach the
 * screen only through that same observer. Exactly one of three views is visible at a time: the
 * empty-query placeholder, the not-found image, or the results list. onCreate must assign every
 * lateinit field before the init methods run, and ThemeManager restyles the views whenever the
 * current theme changes.
 */
package com.zentetec.moneykeeper

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.moneykeeper.adapter.SearchAdapter
import com.zentetec.moneykeeper.databinding.ActivitySearchBinding
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.FilterModel
import com.zentetec.moneykeeper.model.RecModel
import com.zentetec.moneykeeper.model.RecTransferModel
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.ItemDecorationUtils
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.SearchFilterFragment
import com.zentetec.moneykeeper.viewModel.SearchViewModel

class SearchActivity : ThemeActivity() {

    /**
     * All four fields are assigned in onCreate before any init method reads them; touching one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var searchBinding: ActivitySearchBinding
    lateinit var searchViewModel: SearchViewModel
    lateinit var searchAdapter: SearchAdapter
    /**
     * One sheet instance is kept for the whole activity and shown again on each tap, so its state
     * lasts between openings.
     */
    lateinit var searchFilterFragment: SearchFilterFragment

    /**
     * Every close of the sheet refetches, whether or not the filter changed; the result reaches
     * the screen only through the recByDate observer in initObserver.
     */
    private fun initDismissListener() {
        searchFilterFragment.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                searchViewModel.fetchRecByFilter(this@SearchActivity)
            }

        })
    }

    private fun initListener() {
        searchBinding.clFilter.setOnClickListener {
            // A fast second tap while the sheet is still attached would add the same fragment
            // twice, so it is shown only when not added.
            if (searchFilterFragment.isAdded.not()) {
                searchFilterFragment.show(supportFragmentManager, "")
            }
        }
        searchBinding.clBack.setOnClickListener {
            finish()
        }
    }

    private fun initObserver() {
        // Each emission is first reduced by the current filterItem, and only then matched against
        // the query text.
        searchViewModel.recByDate.observe(this) { dataList ->
            val model = FilterModel.performFilter(dataList, searchViewModel.filterItem)

            // The query already in the box is applied here, so a refetch after closing the filter
            // keeps the results matched to what the user typed.
            if (searchBinding.etSearch.text.isNotEmpty()) {
                val charText = searchBinding.etSearch.text
                // Records match on exact amount or on text in category, note, address or name
                val filterList = model.filterList.filter {
                    // Amount fields match only when the whole query parses as a number, e.g. "150"
                    // gives 150.0 and matches an amount of 150.0, while "15" does not; a query
                    // that is part of the literal label matches every transfer.
                    when (it) {
                        is RecModel -> {
                            (it.amount == charText.toString().toDoubleOrNull()) ||
                                    (it.childCategory.contains(charText,true)) ||
                                    (it.childCategory.contains(charText,true)) ||
                                    (it.note.contains(charText,true)) ||
                                    (it.address.contains(charText,true))
                        }

                        is RecTransferModel -> {
                            "轉帳".contains(charText,true)
                                    || (it.fee == charText.toString().toDoubleOrNull())
                                    || (it.expenseAmount== charText.toString().toDoubleOrNull())
                                    || (it.incomeAmount== charText.toString().toDoubleOrNull())
                                    || (it.note.orEmpty().contains(charText,true))
                                    || (it.name.contains(charText,true))

                        }
                    }
                }
                // The adapter gets a list only when it is non-empty, so on no match it keeps its
                // previous items, which are hidden.
                if (filterList.isEmpty()) {
                    searchBinding.ivNoSearch.visibility = View.GONE
                    searchBinding.ivNotFind.visibility = View.VISIBLE
                    searchBinding.rvSearch.visibility = View.GONE
                } else {
                    searchBinding.ivNoSearch.visibility = View.GONE
                    searchBinding.ivNotFind.visibility = View.GONE
                    searchBinding.rvSearch.visibility = View.VISIBLE
                    searchAdapter.submitList(
                        filterList
                    )
                }
            } else {
                // An empty box shows the placeholder and leaves the adapter's list as it was.
                searchBinding.ivNoSearch.visibility = View.VISIBLE
                searchBinding.ivNotFind.visibility = View.GONE
                searchBinding.rvSearch.visibility = View.GONE
            }

            // The watcher closes over this emission's model, so typing only re-filters data
            // already loaded and never triggers a fetch.
            searchBinding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Here blank text such as spaces counts as empty and shows the placeholder, while
                // the observer above treats any non-empty text as a query.
                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrBlank()) {
                        // Uses the same matching rules as the observer, applied to the newly
                        // edited text.
                        val filterList = model.filterList.filter {
                            when (it) {
                                is RecModel -> {
                                    (it.amount == s.toString().toDoubleOrNull()) ||
                                            (it.childCategory.contains(s,true)) ||
                                            (it.childCategory.contains(s, true)) ||
                                            (it.note.contains(s, true)) ||
                                            (it.address.contains(s, true))

                                }

                                is RecTransferModel -> {
                                    "轉帳".contains(s,true)
                                            || (it.fee == s.toString().toDoubleOrNull())
                                            || (it.expenseAmount== s.toString().toDoubleOrNull())
                                            || (it.incomeAmount== s.toString().toDoubleOrNull())
                                            || (it.note.orEmpty().contains(s, true))
                                            || (it.name.contains(s, true))
                                }
                            }
                        }

                        // Sets the same three views as the observer does for each outcome, so the
                        // screen looks the same whether the change came from typing or from a
                        // refetch.
                        if (filterList.isEmpty()) {
                            searchBinding.ivNoSearch.visibility = View.GONE
                            searchBinding.ivNotFind.visibility = View.VISIBLE
                            searchBinding.rvSearch.visibility = View.GONE
                        } else {
                            searchBinding.ivNoSearch.visibility = View.GONE
                            searchBinding.ivNotFind.visibility = View.GONE
                            searchBinding.rvSearch.visibility = View.VISIBLE
                            searchAdapter.submitList(
                                filterList
                            )
                        }
                    } else {
                        searchBinding.ivNoSearch.visibility = View.VISIBLE
                        searchBinding.ivNotFind.visibility = View.GONE
                        searchBinding.rvSearch.visibility = View.GONE
                    }
                }

            })
        }
    }

    /**
     * Sets up the vertical results list and starts loading; initFilter runs before the fetches,
     * and fetchRecByFilter comes last so its emission reaches the observer registered earlier.
     */
    private fun initView() {
        searchBinding.rvSearch.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = searchAdapter
            // The decoration draws separators in the line_gray color with fixed offsets, some
            // given in dp through Utils.dpToPx.
            it.addItemDecoration(
                ItemDecorationUtils(
                    ContextCompat.getColor(it.context, R.color.line_gray),
                    -12,
                    Utils.dpToPx(20),
                    -10,
                    Utils.dpToPx(-20)
                )
            )
        }
        searchViewModel.initFilter()
        searchViewModel.fetchAccount(this)
        searchViewModel.fetchAllCategory(this)
        searchViewModel.fetchRecByFilter(this)
    }

    /**
     * Runs on every theme emission, so switching themes restyles an open search screen; only
     * colors and drawables change, not the layout.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        themeEnum.getTheme().let { theme ->
            searchBinding.clAll.background =
                ResourcesHelper.getColorDrawable(this@SearchActivity, theme.informationBg)
            // The top bar takes the theme's gradualStart color as a flat fill.
            searchBinding.clTop.background =
                ResourcesHelper.getColorDrawable(this@SearchActivity, theme.gradualStart)
            searchBinding.etSearch.setTextColor(
                ResourcesHelper.getColor(
                    this@SearchActivity,
                    theme.customRule.customSearchTextColor
                )
            )
            // The back and filter icons are tinted with textColorOnColorful so they stay visible
            // on the top bar color.
            searchBinding.ivBack.setColorFilter(
                ResourcesHelper.getColor(
                    this@SearchActivity,
                    theme.textColorOnColorful
                )
            )
            searchBinding.ivFilter.setColorFilter(
                ResourcesHelper.getColor(
                    this@SearchActivity,
                    theme.textColorOnColorful
                )
            )
            // Both empty-state messages share customLayerNoDataMainColor; only their images
            // differ.
            searchBinding.tvNoSearch.setTextColor(
                ResourcesHelper.getColor(
                    this@SearchActivity,
                    theme.customRule.customLayerNoDataMainColor
                )
            )
            // The empty-state drawables come from the theme's customRule, so each theme can supply
            // its own images.
            searchBinding.imgNoSearch.setImageDrawable(theme.customRule.getSearchTipDrawable(this))
            searchBinding.tvNotFind.setTextColor(
                ResourcesHelper.getColor(
                    this@SearchActivity,
                    theme.customRule.customLayerNoDataMainColor
                )
            )
            searchBinding.imgNotFind.setImageDrawable(theme.customRule.getNoSearchResultDrawable(this))



        }
    }

    /**
     * The order matters: the binding must exist before setContentView and before every init
     * method, and the view model, adapter and sheet are created before the observer, list and
     * listeners that use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchBinding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(searchBinding.root)
        searchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        searchAdapter = SearchAdapter(this)
        searchFilterFragment = SearchFilterFragment()


        // The observer is registered before initView starts the fetch; LiveData delivers only once
        // the activity is started.
        initObserver()
        initView()
        initListener()
        initDismissListener()

        // Observed with the activity's lifecycle, so the latest theme is applied on start and on
        // every later change.
        ThemeManager.currentThemeLiveData.observe(
            this
        ) { theme -> loadTheme(theme) }
    }
}
