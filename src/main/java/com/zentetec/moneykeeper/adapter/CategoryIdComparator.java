/*
 * Compares a category id with a model's id using Kotlin's compareValues, which ranks null below
 * any non-null value.
 */
package com.zentetec.moneykeeper.adapter;

import com.zentetec.moneykeeper.model.CategoryModel;

import kotlin.comparisons.ComparisonsKt;

public final class CategoryIdComparator {
    public static int compareCategoryId(CategoryModel model, Integer categoryId) {
        return ComparisonsKt.compareValues(categoryId, model.getId());
    }
}
