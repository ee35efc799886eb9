/*
 * Orders projects by sort, highest first, the same order loadProject gets from sortedByDescending.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.database.project.ProjectEntity

internal class SetInitProjectComparator<T> : Comparator<ProjectEntity> {
    // order by sort desc
    override fun compare(first: ProjectEntity, second: ProjectEntity): Int {
        return compareValues(second.sort, first.sort)
    }
}
