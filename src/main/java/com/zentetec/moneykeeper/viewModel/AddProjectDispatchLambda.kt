/*
 * Builds a project row from the icon model's name and icon string and inserts it on the IO
 * dispatcher. It then refreshes the view model's projects and passes a DialogModel carrying the
 * new row id to the callback.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.project.ProjectEntity
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.model.IconModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddProjectDispatchLambda(
    private val context: Context,
    private val iconModel: IconModel,
    private val model: CommonViewModel,
    private val afterAddAction: (DialogModel) -> Unit,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val db = AppDatabase(context).projectDao
            val entity = ProjectEntity().apply {
                name = iconModel.name
                pic = iconModel.iconStr
            }
            val id = db.insert(entity)
            model.fetchProject(context)
            // The callback runs on Main so it can touch UI, and the id from insert is narrowed
            // with toInt.
            withContext(Dispatchers.Main) {
                afterAddAction.invoke(DialogModel(iconModel.name, id.toInt(), iconModel.iconStr))
            }
        }
    }
}
