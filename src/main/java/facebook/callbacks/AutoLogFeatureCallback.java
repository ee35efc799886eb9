/*
 * Completion callback that hands FeatureManager's boolean result straight to FacebookSdk.f.
 */
package facebook.callbacks;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;

public final class AutoLogFeatureCallback implements FeatureManager.Callback {
    public AutoLogFeatureCallback() {
    }

    /**
     * The int argument has no effect.
     */
    public AutoLogFeatureCallback(int i) {
    }

    @Override
    public final void onCompleted(boolean z) {
        FacebookSdk.f(z);
    }
}
