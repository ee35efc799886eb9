/*
 * Forwards the FeatureManager completion flag, as received, to FacebookSdk.b.
 */
package facebook.callbacks;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;

public final class DebugFeatureCallback implements FeatureManager.Callback {
    public DebugFeatureCallback() {
    }

    /**
     * The int argument is ignored.
     */
    public DebugFeatureCallback(int i) {
    }

    @Override
    public final void onCompleted(boolean z) {
        FacebookSdk.b(z);
    }
}
