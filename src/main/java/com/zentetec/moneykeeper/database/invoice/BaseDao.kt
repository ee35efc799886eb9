/*
 * Gives Room DAOs a generic insert-or-update built from two primitives: an insert that ignores
 * conflicts and a plain update by primary key. The insertOrUpdate methods insert first and update
 * only what the insert skipped. They run inside one transaction.
 */
package com.zentetec.moneykeeper.database.invoice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertOrIgnore(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertOrIgnore(obj: List<T>): List<Long>

    @Update
    abstract suspend fun update(obj: T)

    @Transaction
    @Update
    abstract suspend fun update(obj: List<T>)

    // An ignored insert returns -1, meaning the row already exists and has to be updated instead
    @Transaction
    open suspend fun insertOrUpdate(obj: T) {
        if (insertOrIgnore(obj) != -1L)
            return
        else
            update(obj)
    }

    @Transaction
    open suspend fun insertOrUpdate(objList: List<T>) {
        val insertResultList = insertOrIgnore(objList)
        val updateList = arrayListOf<T>()
        // Room returns one row id per input in the same order, so index it maps each -1 back to
        // objList[it]. For example, [5, -1] queues only the second object.
        insertResultList.indices.forEach {
            if (insertResultList[it] == -1L)
                updateList.add(objList[it])
        }
        // Leaves out the update call when every object was newly inserted.
        if (updateList.isEmpty())
            return
        else
            update(updateList)
    }
}
