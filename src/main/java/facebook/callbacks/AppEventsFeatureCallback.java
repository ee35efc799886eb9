/*
 * Feature-check callback that forwards FeatureManager's completion flag unchanged to
 * FacebookSdk.g.
 */
package facebook.callbacks;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;

public final class AppEventsFeatureCallback implements FeatureManager.Callback {
    public AppEventsFeatureCallback() {
    }

    /**
     * The int argument is ignored.
     */
    public AppEventsFeatureCallback(int i) {
    }

    @Override
    public final void onCompleted(boolean z) {
        FacebookSdk.g(z);
    }
}
