/*
 * Adapts a one-argument Kotlin function to the context form of DialogHelper's choose-all handler.
 * The six constructor values are kept in final fields. Each invoke passes them unchanged, together
 * with its own argument, to onChooseAllChangedForContext and returns that call's result.
 */
package com.zentetec.moneykeeper.helper;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.zentetec.moneykeeper.adapter.CategoryMutableAdapter;
import com.zentetec.moneykeeper.databinding.DialogTwoRecyclePickerMutableBinding;

import kotlin.jvm.functions.Function1;

public final class DialogPickerContextCallback implements Function1 {
   public final DialogTwoRecyclePickerMutableBinding binding;
   public final Context context;
   public final CategoryMutableAdapter leftAdapter;
   public final CategoryMutableAdapter rightAdapter;
   public final ViewModel viewModel;
   public final EnumHelper.BookingType bookingType;

   public DialogPickerContextCallback(DialogTwoRecyclePickerMutableBinding binding, Context context, CategoryMutableAdapter leftAdapter, CategoryMutableAdapter rightAdapter, ViewModel viewModel, EnumHelper.BookingType bookingType) {
      this.binding = binding;
      this.context = context;
      this.leftAdapter = leftAdapter;
      this.rightAdapter = rightAdapter;
      this.viewModel = viewModel;
      this.bookingType = bookingType;
   }

   @Override
   public final Object invoke(Object checked) {
      // The argument must be a Boolean or null. Any other type throws ClassCastException here.
      return DialogHelper.onChooseAllChangedForContext(this.binding, this.context, this.leftAdapter, this.rightAdapter, this.viewModel, this.bookingType, (Boolean)checked);
   }
}
