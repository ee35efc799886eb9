/*
 * Adapts a one-argument Kotlin function to the activity form of DialogHelper's choose-all handler.
 * The six constructor values are kept in final fields. Each invoke passes them unchanged, together
 * with its own argument, to onChooseAllChangedForActivity and returns that call's result.
 */
package com.zentetec.moneykeeper.helper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.zentetec.moneykeeper.adapter.CategoryMutableAdapter;
import com.zentetec.moneykeeper.databinding.DialogTwoRecyclePickerMutableBinding;

import kotlin.jvm.functions.Function1;

public final class DialogPickerActivityCallback implements Function1 {
   public final DialogTwoRecyclePickerMutableBinding binding;
   public final AppCompatActivity activity;
   public final CategoryMutableAdapter leftAdapter;
   public final CategoryMutableAdapter rightAdapter;
   public final ViewModel viewModel;
   public final EnumHelper.BookingType bookingType;

   public DialogPickerActivityCallback(DialogTwoRecyclePickerMutableBinding binding, AppCompatActivity activity, CategoryMutableAdapter leftAdapter, CategoryMutableAdapter rightAdapter, ViewModel viewModel, EnumHelper.BookingType bookingType) {
      this.binding = binding;
      this.activity = activity;
      this.leftAdapter = leftAdapter;
      this.rightAdapter = rightAdapter;
      this.viewModel = viewModel;
      this.bookingType = bookingType;
   }

   @Override
   public final Object invoke(Object checked) {
      // The argument must be a Boolean or null. Any other type throws ClassCastException here.
      return DialogHelper.onChooseAllChangedForActivity(this.binding, this.activity, this.leftAdapter, this.rightAdapter, this.viewModel, this.bookingType, (Boolean)checked);
   }
}
