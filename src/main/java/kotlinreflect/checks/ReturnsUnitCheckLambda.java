/*
 * Stateless Function1 that returns ReturnsCheck.ReturnsUnit's lambda0 accessor result for a
 * KotlinBuiltIns argument.
 */
package kotlinreflect.checks;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.util.ReturnsCheck;

public class ReturnsUnitCheckLambda implements Function1 {
    /**
     * Single shared instance, built through the int constructor, whose argument is ignored.
     */
    public static final ReturnsUnitCheckLambda INSTANCE = new ReturnsUnitCheckLambda(0);

    public ReturnsUnitCheckLambda() {
    }

    public ReturnsUnitCheckLambda(int i) {
    }

    @Override
    public Object invoke(Object p1) {
        return ReturnsCheck.ReturnsUnit.accessor$ReturnsCheck$ReturnsUnit$lambda0((KotlinBuiltIns) p1);
    }
}
