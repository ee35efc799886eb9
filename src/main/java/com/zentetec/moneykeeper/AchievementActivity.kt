/*
 * Shows a themed list of achievements. onCreate sets up the view model and data binding, then runs
 * initData, initObserver, initView and initListener in that order. The adapter is built in
 * initView, after the observers are registered, but LiveData only calls observers once the
 * activity is started, so the adapter exists by the time achievementList delivers data. initData
 * reads the "source" extra to decide how the close button ends the screen, and closes the activity
 * with result -1001 when there is no access token. The header colours follow ThemeManager's
 * current theme for as long as the screen lives.
 */
package com.zentetec.moneykeeper

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.moneykeeper.adapter.AchievementAdapter
import com.zentetec.moneykeeper.databinding.ActivityAchievementBinding
import com.zentetec.moneykeeper.model.AchievementItem
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.AchievementListResponseBody
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.theme.ThemeManager.ThemeEnum
import com.zentetec.moneykeeper.view_model.activity.AchievementActivityViewModel

class AchievementActivity : ThemeActivity() {

  private lateinit var viewModel: AchievementActivityViewModel
  private lateinit var binding: ActivityAchievementBinding
  private lateinit var adapter: AchievementAdapter
  private lateinit var fromContext: FromContext

  /**
   * Only MainActivity.TAG is recognised. Any other value, including the empty default, gives
   * NotSure, so Market is never produced here.
   */
  private fun generateFromContextEnum(source: String): FromContext {
    return when (source) {
      MainActivity.TAG -> FromContext.MainSideSheet
      else -> FromContext.NotSure
    }
  }

  private fun initData() {
    val intent = this.intent
    // A missing extra becomes an empty string, which maps to NotSure.
    val source = intent.getStringExtra("source") ?: ""
    fromContext = generateFromContextEnum(source)

    // Without a token, report -1001 to the caller and close
    val token = viewModel.fetchAccessToken(this)
    Log.e(TAG, "initData: token present: ${token.isNotBlank()}")
    // finish() does not stop this method or onCreate. The rest of the setup still runs after a
    // blank token.
    if (token.isBlank()) {
      this.setResult(-1001)
      this.finish()
    }
  }

  private fun initListener() {

    binding.btnBack.setOnClickListener {
      this.setResult(0)
      this.finish()
    }

    binding.btnClose.setOnClickListener {
      // In the MainSideSheet case no result code is set before finishing. Market and NotSure set
      // 0, like the back button.
      when (fromContext) {
        FromContext.MainSideSheet -> {
          this.finish()
        }
        FromContext.Market -> {
          this.setResult(0)
          this.finish()
        }
        FromContext.NotSure -> {
          this.setResult(0)
          this.finish()
        }
      }
    }

    binding.btnAction.setOnClickListener {

    }
  }

  private fun initObserver() {

    viewModel.walletPoint.observe(this,
            { point ->
              run {
                Log.e(TAG, "initObserver: point: $point")
              }
            }
    )

    // When bonusList is null the emission is ignored and the list keeps its old rows. Otherwise
    // the whole item list is replaced and redrawn.
    viewModel.achievementList.observe(this,
            { data: AchievementListResponseBody ->
              run {
                val bonusList = data.bonusList
                bonusList?.let {
                  val achievementList = viewModel.generateAchievementList(data)
                  adapter.itemList = achievementList
                  adapter.notifyDataSetChanged()
                }
              }
            }
    )
  }

  private fun initRecyclerView() {
    // Returning false stops this list from scrolling vertically by itself.
    val oLM = object : LinearLayoutManager(this) {
      override fun canScrollVertically(): Boolean {
        return false
      }
    }
    oLM.orientation = LinearLayoutManager.VERTICAL
    binding.rvAchievement.layoutManager = oLM

    // The adapter starts with no items; rows only arrive through the achievementList observer.
    adapter = AchievementAdapter(this,
            listOf(),
            object : AchievementAdapter.ButtonCheckOnClickCallback{
              override fun onClick(item: AchievementItem, holder: AchievementAdapter.ViewHolder) {

              }
            })
    binding.rvAchievement.adapter = adapter
    binding.rvAchievement.overScrollMode = View.OVER_SCROLL_NEVER
  }

  @SuppressLint("ResourceAsColor")
  private fun loadTheme(idx: ThemeEnum) {
    val themeMainResId = idx.theme

    @ColorRes
    val backgroundId = when (idx) {
      ThemeEnum.T_0 -> R.color.main_0_2_gradual_end
      ThemeEnum.T_1 -> R.color.main_1_1_gradual_start
      ThemeEnum.T_2 -> R.color.main_2_1_gradual_start
      ThemeEnum.T_3 -> R.color.main_3_1_gradual_start
      ThemeEnum.T_4 -> R.color.main_4_1_gradual_start
      ThemeEnum.T_5 -> R.color.main_5_1_gradual_start
      else -> R.color.main_6_1_gradual_start
    }
    binding.headerLayout.setBackgroundResource(backgroundId)

    @ColorInt
    val whiteText = ContextCompat.getColor(this, R.color.main_1_6_button_text_on_colorful_bg)
    @ColorInt
    val blackText = ContextCompat.getColor(this, R.color.main_0_6_button_text_on_colorful_bg)

    // Only T_0 tints the header icon and title with blackText; every other theme uses whiteText.
    when (idx) {
        ThemeEnum.T_0 -> {
            DrawableCompat.setTint(binding.headerIcon.drawable, blackText)
            binding.headerTitle.setTextColor(blackText)
        }
        else -> {
            DrawableCompat.setTint(binding.headerIcon.drawable, whiteText)
            binding.headerTitle.setTextColor(whiteText)
        }
    }

  }

  private fun sendAchievement() {

  }

  companion object {

    val TAG: String = AchievementActivity::class.java.simpleName
  }

  /**
   * Chooses which result, if any, the close button sets before finishing.
   */
  enum class FromContext {
    /*
    * Side Sheet From MainActivity
    * */
    MainSideSheet,
    Market,
    /*
    * Source not recognised
    * */
    NotSure,
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    Log.e(MainActivity.TAG, "onActivityResult: req:$requestCode, res:$resultCode", )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    viewModel = ViewModelProvider(this).get(AchievementActivityViewModel::class.java)
    binding = ActivityAchievementBinding.inflate(layoutInflater)
    binding.viewModel = viewModel
    binding.lifecycleOwner = this
    setContentView(binding.root)

    // initData must run first, because initListener's close handler reads the fromContext it sets.
    initData()

    initObserver()

    initView()

    initListener()

    // LiveData hands a new observer its latest value once the activity starts, if it holds one.
    // That lets the header take its colours before the first theme change.
    ThemeManager.currentThemeLiveData.observe(this,
            { themeId -> loadTheme(themeId) })
  }

  private fun initView() {
    initRecyclerView()
  }

  private fun uiToast(msg: String) {
    // The toast waits until the activity is at least started, so messages sent earlier appear once
    // it starts.
    lifecycleScope.launchWhenStarted {
      Toast.makeText(
              this@AchievementActivity,
              msg,
              Toast.LENGTH_SHORT,
      ).show()
    }
  }

}
