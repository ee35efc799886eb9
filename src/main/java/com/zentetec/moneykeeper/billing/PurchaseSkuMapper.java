/*
 * A Kotlin function object that casts its argument to String and maps it to a CharSequence through
 * BillingManager's companion.
 */
package com.zentetec.moneykeeper.billing;

import kotlin.jvm.functions.Function1;

public final class PurchaseSkuMapper implements Function1 {
   public PurchaseSkuMapper() {}

   @Override
   public final Object invoke(Object sku) {
      return BillingManager.Companion.toCharSequence((String) sku);
   }

   public PurchaseSkuMapper(int i) {}
}
