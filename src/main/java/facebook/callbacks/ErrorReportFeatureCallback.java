/*
 * Stateless FeatureManager callback that sends the completion flag unchanged to FacebookSdk.h.
 */
package facebook.callbacks;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;

public final class ErrorReportFeatureCallback implements FeatureManager.Callback {
    public ErrorReportFeatureCallback() {
    }

    /**
     * The int argument is not used.
     */
    public ErrorReportFeatureCallback(int i) {
    }

    @Override
    public final void onCompleted(boolean z) {
        FacebookSdk.h(z);
    }
}
