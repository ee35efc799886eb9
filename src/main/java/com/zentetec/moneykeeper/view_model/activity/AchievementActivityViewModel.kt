/*
 * Turns an achievement list response into AchievementItem objects ordered for display:
 * generateAchievementList copies every bonus entry, then sortAchievementItemList filters and
 * groups the copies. fetchAccessToken picks the user's money token when it has non-whitespace
 * text, otherwise the carrier token from MemberHelper. walletPoint and achievementList are
 * read-only LiveData views over private mutable holders.
 */
package com.zentetec.moneykeeper.view_model.activity

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zentetec.moneykeeper.helper.MemberHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.model.AchievementItem
import com.zentetec.moneykeeper.model.invoice_lib.api.money_server.response.AchievementListResponseBody

class AchievementActivityViewModel: ViewModel() {
    companion object {

        val TAG: String = AchievementActivityViewModel::class.java.simpleName

    }

    private val _walletPoint = MutableLiveData<Int>()
    val walletPoint: LiveData<Int>
        get() = _walletPoint

    private val _achievementList = MutableLiveData<AchievementListResponseBody>()
    val achievementList: LiveData<AchievementListResponseBody>
        get() = _achievementList

    /**
     * Unlocked items whose usedTimes differs from personUseTimes come first, matching ones last,
     * and each group keeps its input order. For example A(status 0), B(used 2, person 2), C(used
     * 1, person 2) gives [C, B]. An empty input is returned as the same list, without copying.
     */
    private fun sortAchievementItemList(originalList: List<AchievementItem>) :List<AchievementItem> {
        if(originalList.isNotEmpty()) {
            val newSortAchievementItemList = ArrayList<AchievementItem>()
            val commentedAchieveItemList = ArrayList<AchievementItem>()
            val unCommentedAchieveItemList = ArrayList<AchievementItem>()
            originalList.forEach { item->
                val isLocked = item.status == 0
                when(isLocked) {
                    // locked items are left out of the sorted list
                    true-> { }
                    false-> {
                        // When the two counts are equal, the item goes to the group appended after
                        // the others.
                        if(item.usedTimes==item.personUseTimes) { commentedAchieveItemList.add(item) }
                        else { unCommentedAchieveItemList.add(item) }
                    }
                }
            }
            newSortAchievementItemList.addAll(unCommentedAchieveItemList)
            newSortAchievementItemList.addAll(commentedAchieveItemList)

            return newSortAchievementItemList
        } else { return originalList }
    }

    fun fetchAccessToken(context: Context): String {
        // isNotBlank rejects empty and whitespace-only text, so a token of only spaces also falls
        // back to the carrier token.
        val accessToken = when(UserHelper.moneyToken.isNotBlank()) {
            true->{
                UserHelper.moneyToken
            }
            else->{
                MemberHelper.getCarrierToken(context)
            }
        }
        return accessToken
    }

    fun generateAchievementList(respBody: AchievementListResponseBody) : List<AchievementItem> {
        //把API取得的優惠券資料逐一取出來存回AchievementItem
        val apiResultBonusList = ArrayList<AchievementItem>()
        val apiResultBonusListSize = respBody.bonusList.size
        // Index order is kept, so the sort below sees the API's order and preserves it within each
        // group.
        for (i in 0 until apiResultBonusListSize){
            val bonus = respBody.bonusList[i]
            val item = AchievementItem(
                bonus.id,
                bonus.point,
                bonus.usedTimes,
                bonus.personUseTimes,
                bonus.status,
                bonus.title,
                bonus.unit,
                bonus.appPath,
                bonus.commit,
                bonus.imgLight,
                bonus.imgDark,
                bonus.command)
            apiResultBonusList.add(item)
        }

        // Locked entries (status 0) are dropped here, so the result can be shorter than bonusList.
        return sortAchievementItemList(apiResultBonusList)
    }



}
