/*
 * Stateless Function1 that hands a FunctionDescriptor argument to OperatorChecks' lambda1 accessor
 * and returns the result.
 */
package kotlinreflect.checks;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.util.OperatorChecks;

public class OperatorCheckSecondLambda implements Function1 {
    public static final OperatorCheckSecondLambda INSTANCE = new OperatorCheckSecondLambda(0);

    public OperatorCheckSecondLambda() {
    }

    public OperatorCheckSecondLambda(int i) {
    }

    @Override
    public Object invoke(Object p1) {
        // Any argument other than a FunctionDescriptor (or null) throws ClassCastException here.
        return OperatorChecks.accessor$OperatorChecks$lambda1((FunctionDescriptor) p1);
    }
}
