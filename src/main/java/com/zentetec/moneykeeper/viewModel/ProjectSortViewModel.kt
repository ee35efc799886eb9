/*
 * Loads projects from the database with the highest sort number first, and rewrites their sort
 * numbers to match a reordered list. fetchProject publishes the sorted models through
 * projectModel. sortNumChange stores falling numbers so that a later fetch returns projects in the
 * list's order.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.model.ProjectModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProjectSortViewModel : ViewModel() {
    private val mutableProjectModels = MutableLiveData<List<ProjectModel>>()
    private val projectModels: LiveData<List<ProjectModel>> = mutableProjectModels

    val projectModel: LiveData<List<ProjectModel>>
        get() = projectModels
    fun fetchProject(context: Context) {
        val db = AppDatabase(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val values = db.projectDao.getAll().sortedByDescending {
                    it.sort
                }
                // postValue is needed because this block runs on the IO dispatcher, not the main
                // thread.
                mutableProjectModels.postValue(ModelHelper.projectEntityListToProjectModelList(values))
            }
        }
    }
    fun sortNumChange(context: Context, list: List<ProjectModel>){
        val db = AppDatabase(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The first item gets 10000, the second 9990, the third 9980, matching the
                // descending order that fetchProject reads.
                var sortNum = 10000;
                for (projectModel in list) {
                    // This throws if a listed id has no stored project, and items already updated
                    // keep their new numbers.
                    val projectModelTemp = db.projectDao.getProject(projectModel.id)!!
                    projectModelTemp.sort = sortNum
                    sortNum -= 10
                    db.projectDao.update(projectModelTemp)
                }

            }
        }
    }

}
