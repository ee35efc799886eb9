/*
 * Passes the boolean that FeatureManager reports on completion unchanged to FacebookSdk.c.
 */
package facebook.callbacks;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;

public final class CodelessFeatureCallback implements FeatureManager.Callback {
    public CodelessFeatureCallback() {
    }

    /**
     * The int argument is unused.
     */
    public CodelessFeatureCallback(int i) {
    }

    @Override
    public final void onCompleted(boolean z) {
        FacebookSdk.c(z);
    }
}
