/*
 * Function that casts its argument to Long and returns PreferenceUtils.a's result for it.
 */
package work.functions;

import androidx.arch.core.util.Function;
import androidx.work.impl.utils.PreferenceUtils;

public final class PreferenceLongFunction implements Function {
    public PreferenceLongFunction() {
    }

    public PreferenceLongFunction(int i) {
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Long argument throws ClassCastException; null passes the cast and reaches
        // PreferenceUtils.a.
        return PreferenceUtils.a((Long) obj);
    }
}
