/*
 * Stateless Function1 that casts its argument to KotlinBuiltIns and returns
 * ReturnsCheck.ReturnsBoolean's lambda0 accessor result.
 */
package kotlinreflect.checks;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.util.ReturnsCheck;

public class ReturnsBooleanCheckLambda implements Function1 {
    public static final ReturnsBooleanCheckLambda INSTANCE = new ReturnsBooleanCheckLambda(0);

    public ReturnsBooleanCheckLambda() {
    }

    public ReturnsBooleanCheckLambda(int i) {
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a KotlinBuiltIns throws ClassCastException.
        return ReturnsCheck.ReturnsBoolean.accessor$ReturnsCheck$ReturnsBoolean$lambda0((KotlinBuiltIns) p1);
    }
}
