/*
 * Creates a new platform ShortcutInfo.Builder for the given context, using the string as the
 * shortcut's ID.
 */
package shortcuts;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public final class ShortcutBuilders {
    public static ShortcutInfo.Builder createBuilder(Context context, String str) {
        return new ShortcutInfo.Builder(context, str);
    }
}
