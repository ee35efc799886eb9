/*
 * Holds the user's pick between syncing an account and ignoring it as read-only LiveData, and
 * reads the stored sync setting on demand.
 */
package com.zentetec.moneykeeper.view_model.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zentetec.moneykeeper.view.activity.SyncAccountSetting

class SelectSyncAccountViewModel:ViewModel(){
    companion object{
        val TAG: String = SelectSyncAccountViewModel::class.java.simpleName
    }

    enum class SelectOption{
        SyncAccount,
        Ignored
    }

    private val selectedOptionData = MutableLiveData<SelectOption>()
    val selectedOption : LiveData<SelectOption> = selectedOptionData
    fun updateSelectedOption(option : SelectOption){
        selectedOptionData.postValue(option)
    }

     /**
      * Calls SyncAccountSetting.load() on every read; nothing is cached here.
      */
     val currentSettingValue: SyncAccountSetting
        get() = SyncAccountSetting.load()
}
