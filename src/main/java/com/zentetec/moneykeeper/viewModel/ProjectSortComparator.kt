/*
 * Orders projects by descending sort value by swapping the arguments, so sort 5 precedes sort 2.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.database.project.ProjectEntity

class ProjectSortComparator<T: Any?> : Comparator<ProjectEntity> {
    override fun compare(a: ProjectEntity, b: ProjectEntity): Int =
        compareValues(b.sort, a.sort)
}
