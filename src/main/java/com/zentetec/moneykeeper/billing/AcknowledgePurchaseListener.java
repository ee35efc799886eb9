/*
 * Receives the billing library's purchase-acknowledgement result and passes it to BillingManager's
 * logging helper; both constructors do nothing, and the int argument is ignored.
 */
package com.zentetec.moneykeeper.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class AcknowledgePurchaseListener implements AcknowledgePurchaseResponseListener {
   public AcknowledgePurchaseListener() {}

   @Override
   public final void onAcknowledgePurchaseResponse(BillingResult result) {
      BillingManager.logAcknowledgeResponse(result);
   }

   public AcknowledgePurchaseListener(int i) {}
}
