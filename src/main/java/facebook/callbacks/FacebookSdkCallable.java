/*
 * Wraps FacebookSdk.a as a Callable so it can be submitted to an executor, returning its result
 * unchanged.
 */
package facebook.callbacks;

import com.facebook.FacebookSdk;

import java.util.concurrent.Callable;

public final class FacebookSdkCallable implements Callable {
    public FacebookSdkCallable() {
    }

    public FacebookSdkCallable(int i) {
    }

    @Override
    public final Object call() {
        return FacebookSdk.a();
    }
}
