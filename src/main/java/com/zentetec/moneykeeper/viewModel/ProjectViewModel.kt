/*
 * Keeps a live list of projects, each with its records dated inside the current custom month
 * group, and runs the dialogs that add, edit and delete projects. Every change runs on the IO
 * dispatcher inside viewModelScope and then calls fetchProject, which rebuilds the whole list and
 * posts it to mutableProjects; observers read it through projectModel. customMonthGroup is shared
 * state: assign it before calling fetchProject to change the date range, and getCalendar reads its
 * start. Project id 1 cannot be edited or deleted, and it receives the records of deleted
 * projects.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.project.ProjectEntity
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.CustomMonthGroup
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.ToastHelper
import com.zentetec.moneykeeper.model.ProjectModel
import com.zentetec.moneykeeper.model.RecModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class ProjectViewModel : ViewModel() {
    /**
     * Written with postValue from background threads, so observers receive each new list on the
     * main thread.
     */
    val mutableProjects: MutableLiveData<List<ProjectModel>> =
        MutableLiveData<List<ProjectModel>>()

    val projectModel: LiveData<List<ProjectModel>> = mutableProjects

    /**
     * Starts at the group containing the moment the view model is created; assigning a new group
     * does not refresh anything until fetchProject is called.
     */
    var customMonthGroup: CustomMonthGroup =
        CalendarHelper.getBelongedCustomMonthGroup(Calendar.getInstance())

    // 新增專案
    fun addProjectDialog(context: Context) {
        // The new project starts with the "image_project" icon and an empty name; the callback's
        // name and iconStr are copied into a fresh entity.
        DialogHelper.showProjectDialog(context, "image_project", "", false
        ) { choose ->
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val db = AppDatabase(context)
                    val projectEntity = ProjectEntity()
                    projectEntity.name = choose.name
                    projectEntity.pic = choose.iconStr
                    db.getProjectDao().insert(projectEntity)
                    // fetchProject launches its own coroutine, so the list refreshes
                    // asynchronously and the analytics event is sent without waiting for it.
                    fetchProject(context)
                    AnalyticsHelper.sendEventLog(context, "project_add_success", "")
                }
            }
        }
    }

    // 刪除專案
    fun deleteProjectDialog(
        context: Context, project: ProjectModel
    ) {
        // This check runs before any dialog opens, and editProjectDialog uses the same check and
        // toast.
        if (project.id == 1) {
            ToastHelper.showToast(
                context, R.string.project_delete_no, context, 0
            )
            return
        }
        DialogHelper.showTwoOptionDialog(context,
            context.getString(R.string.txt_project_delete),
            context.getString(R.string.txt_project_delete_message),
            context.getString(R.string.txt_cancel),
            context.getString(R.string.txt_correct),
            object : DialogHelper.CustomDialogInterface {
                override fun onCallback(isOK: Boolean) {
                    // Nothing changes when the user cancels.
                    if (isOK) {
                        viewModelScope.launch {
                            withContext(Dispatchers.IO) {
                                val db = AppDatabase(context)
                                val projectEntity =
                                    db.getProjectDao().getProject(project.id)!!
                                // move every record of this project to project 1 before deleting it
                                val recordEntityList =
                                    db.getRecDao().getAllByProject(project.id)
                                // Records are reassigned before the delete so none of them is left
                                // pointing at a removed project; each record is updated one at a
                                // time.
                                for (recordEntity in recordEntityList) {
                                    recordEntity.project = 1
                                    db.getRecDao().update(recordEntity)
                                }
                                db.getProjectDao().delete(projectEntity)
                                fetchProject(context)
                            }
                        }
                    }
                }
            })
    }

    // 編輯專案
    fun editProjectDialog(
        context: Context, project: ProjectModel
    ) {
        if (project.id == 1) {
            ToastHelper.showToast(
                context, R.string.project_delete_no, context, 0
            )
            return
        }
        DialogHelper.showProjectDialog(context, project.pic,
            project.name,
            true
        ) { choose ->
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val dao = AppDatabase(context).getProjectDao()
                    // The non-null assertion throws if the project row no longer exists when the
                    // dialog is confirmed.
                    val projectEntity = dao.getProject(project.id)!!
                    projectEntity.name = choose.name
                    projectEntity.pic = choose.iconStr
                    dao.update(projectEntity)
                    fetchProject(context)
                    AnalyticsHelper.sendEventLog(context, "project_edit_success", "")
                }
            }
        }
    }

    // 獲取 專案中的紀錄
    fun fetchProject(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val db = AppDatabase(context)
                val projectEntities = db.getProjectDao().getAll()
                // 獲取首尾時間 使查詢只查詢這筆區間內資料
                val startTime = customMonthGroup.startZonedDateTime
                val endTime = customMonthGroup.endExclusiveZonedDateTime
                // Both bounds are converted from milliseconds to whole seconds by integer
                // division, for example 1,700,000,000,500 ms becomes 1,700,000,000.
                val s1 = startTime.toInstant()
                    .toEpochMilli() / 1000
                val s2 = endTime.toInstant()
                    .toEpochMilli() / 1000
                // sort by sort value, highest first
                val projectEntityList = projectEntities.sortedByDescending { it.sort }
                val projectModels = ArrayList<ProjectModel>()
                for (projectEntity in projectEntityList) {
                    // Runs one query per project, plus category, child category and account
                    // lookups for each record, so the cost grows with the number of records in the
                    // range.
                    val recordEntities = db.getRecDao().getAllByTimeByProject(
                        s1, s2, projectEntity._id
                    )
                    val recordEntityList = recordEntities
                    val recModels = ArrayList<RecModel>()
                    for (recordEntity in recordEntityList) {
                        // Records with no category or child category, such as transfers, are
                        // skipped.
                        val categoryId = recordEntity.category ?: continue
                        val childCategoryId = recordEntity.childCategory ?: continue
                        val categoryEntity =
                            db.getCategoryDao().getCategory(categoryId)
                        val childCategoryEntity =
                            db.getChildCategoryDao()
                                .getCategory(childCategoryId)
                        val accountEntity = db.getAccountDao().getAccount(recordEntity.account)
                        // The icon falls back to the parent category's pic when the child category
                        // has none, and a null remark becomes an empty string.
                        val recModel = RecModel(
                            recordEntity._id,
                            childCategoryEntity.pic ?: categoryEntity.pic,
                            childCategoryEntity.name,
                            accountEntity.name,
                            recordEntity.remark ?: "",
                            recordEntity.amount,
                            recordEntity.type,
                            recordEntity.rate,
                            recordEntity.date
                        )
                        recModels.add(recModel)
                    }
                    // Projects with no records in the range are still listed, with an empty record
                    // list.
                    val projectModel = ProjectModel(
                        projectEntity._id,
                        projectEntity.name,
                        projectEntity.pic ?: "",
                        recModels
                    )
                    projectModels.add(projectModel)
                }
                // Each refresh replaces the whole list rather than merging it with the previous
                // value.
                mutableProjects.postValue(projectModels)
            }
        }
    }

    fun getCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        // Returns a new Calendar set to the group's start instant, so callers can change it
        // without affecting customMonthGroup.
        calendar.timeInMillis = customMonthGroup.startZonedDateTime
            .toInstant().toEpochMilli()
        return calendar
    }
}
