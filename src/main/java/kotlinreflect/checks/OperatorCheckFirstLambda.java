/*
 * Stateless Function1 that casts its argument to FunctionDescriptor and returns OperatorChecks'
 * lambda0 accessor result.
 */
package kotlinreflect.checks;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.util.OperatorChecks;

public class OperatorCheckFirstLambda implements Function1 {
    /**
     * A single shared instance suffices because there are no fields; the int passed in is ignored.
     */
    public static final OperatorCheckFirstLambda INSTANCE = new OperatorCheckFirstLambda(0);

    public OperatorCheckFirstLambda() {
    }

    public OperatorCheckFirstLambda(int i) {
    }

    @Override
    public Object invoke(Object p1) {
        return OperatorChecks.accessor$OperatorChecks$lambda0((FunctionDescriptor) p1);
    }
}
