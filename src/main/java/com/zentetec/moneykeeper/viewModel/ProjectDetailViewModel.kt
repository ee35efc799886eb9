/*
 * Holds the state for one project's detail screen: the project row, its title and that project's
 * records for one month group. fetchProject loads the row into project and posts its name, and
 * fetchRec posts the month's records as RecByDateModel lists. The edit and delete actions write to
 * the database on Dispatchers.IO, then report back through changeTitle or a new fetchRec. The
 * dialog actions dereference project with !!, so fetchProject must have finished first.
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
import com.zentetec.moneykeeper.helper.CustomMonthGroup
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.helper.ToastHelper
import com.zentetec.moneykeeper.model.RecByDateModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProjectDetailViewModel : ViewModel() {
    private val mutableTitle = MutableLiveData<String>()
    var titleLiveData: LiveData<String> = mutableTitle

    private val mutableRecModel = MutableLiveData<List<RecByDateModel>>()
    var recModel: LiveData<List<RecByDateModel>> = mutableRecModel

    /**
     * Set only by fetchProject, from the IO dispatcher, so it stays null until that load
     * completes.
     */
    var project: ProjectEntity? = null

    fun changeTitle(title: String) {
        // Uses postValue because every caller in this class runs on Dispatchers.IO, and setValue
        // may only be called on the main thread.
        mutableTitle.postValue(title)
    }

    fun deleteProjectDialog(context: Context) {
        // Project 1 is where records of deleted projects are moved, so it is refused here. A null
        // project does not match and falls through to the dialog.
        if (project?._id == 1) {
            ToastHelper.showToast(context, R.string.project_delete_no, context, 0)
            return
        }
        DialogHelper.showTwoOptionDialog(
            context,
            context.getString(R.string.txt_project_delete),
            context.getString(R.string.txt_project_delete_message),
            context.getString(R.string.txt_cancel),
            context.getString(R.string.txt_correct),
            object : DialogHelper.CustomDialogInterface {
                override fun onCallback(isOK: Boolean) {
                    if (isOK) {
                        viewModelScope.launch {
                            withContext(Dispatchers.IO) {
                                val db = AppDatabase.invoke(context)
                                // The copy is what gets deleted below, taken before the records
                                // are moved.
                                val p = project!!.copy()
                                // assign all records of the deleted project to the default project (id 1)
                                val projectEntities = db.recDao.getAllByProject(project?._id!!)
                                for (rec in projectEntities) {
                                    // Records are reassigned one at a time before the project row
                                    // is deleted, so none is left pointing at a removed project.
                                    rec.project = 1
                                    db.recDao.update(rec)
                                }
                                db.projectDao.delete(p)
                                // Posts an empty title once the project is gone.
                                changeTitle("")
                            }
                        }
                    }
                }
            },
        )
    }

    fun deleteRec(context: Context, type: EnumHelper.RecType, id: Int, projectId: Int, customMonthGroup: CustomMonthGroup) {
        val db = AppDatabase.invoke(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                when (type) {
                    // A missing expense or income record is skipped silently.
                    EnumHelper.RecType.EXPENSE, EnumHelper.RecType.INCOME -> {
                        val rec = db.recDao.getRecOrNull(id)
                        if (rec != null) {
                            db.recDao.delete(rec)
                        }
                    }
                    EnumHelper.RecType.TRANSFER -> {
                        // Transfers come from their own DAO and are deleted without a null check.
                        val transfer = db.transactionDao.getTransfer(id)
                        db.transactionDao.delete(transfer)
                    }
                }
                // The toast needs the main thread. fetchRec starts its own coroutine, so the list
                // reloads only after the delete above has run.
                withContext(Dispatchers.Main) {
                    ToastHelper.showToast(context, R.string.txt_booking_delete, context, 0)
                    // refresh list
                    fetchRec(context, projectId, customMonthGroup)
                }
            }
        }
    }

    fun editProjectDialog(context: Context) {
        if (project?._id == 1) {
            ToastHelper.showToast(context, R.string.project_delete_no, context, 0)
            return
        }
        // The dialog is seeded with the current pic and name. The callback's icon carries the new
        // name and icon string.
        DialogHelper.showProjectDialog(context, project!!.pic!!, project!!.name, true, { icon ->
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val projectDao = AppDatabase.invoke(context).projectDao
                    // A copy is edited and written, and the new name is posted as the title.
                    val editedPr = project!!.copy()
                    editedPr.name = icon.name
                    editedPr.pic = icon.iconStr
                    projectDao.update(editedPr)
                    changeTitle(icon.name)
                }
            }
        })
    }

    fun fetchProject(context: Context, projectId: Int) {
        val projectDao = AppDatabase.invoke(context).projectDao
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val entity = projectDao.getProject(projectId)
                project = entity
                // Throws if no project has this id.
                changeTitle(entity!!.name)
            }
        }
    }

    fun fetchRec(context: Context, projectId: Int, customMonthGroup: CustomMonthGroup) {
        val db = AppDatabase.invoke(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The epoch millisecond bounds are divided by 1000 below because the query takes
                // seconds; for example, 1700000000000 ms becomes 1700000000 s.
                val monthStartTimestamp = customMonthGroup.startZonedDateTime.toInstant().toEpochMilli()
                val monthEndTimestamp = customMonthGroup.endExclusiveZonedDateTime.toInstant().toEpochMilli()
                val recEntityListUnsorted =
                    db.recDao.getAllByTimeByProject(monthStartTimestamp / 1000, monthEndTimestamp / 1000, projectId)
                // Newest records come first, then they are grouped into date models for the list.
                val recEntityList = recEntityListUnsorted.sortedByDescending { it.date }
                val recModelList = ModelHelper.recEntityListToRecByDateModelList(context, recEntityList)
                mutableRecModel.postValue(recModelList)
            }
        }
    }
}
