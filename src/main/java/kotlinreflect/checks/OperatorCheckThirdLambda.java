/*
 * Stateless Function1 that returns OperatorChecks' lambda2 accessor result for a
 * FunctionDescriptor argument.
 */
package kotlinreflect.checks;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.util.OperatorChecks;

public class OperatorCheckThirdLambda implements Function1 {
    /**
     * Shared singleton, built through the constructor whose int argument is ignored.
     */
    public static final OperatorCheckThirdLambda INSTANCE = new OperatorCheckThirdLambda(0);

    public OperatorCheckThirdLambda() {
    }

    public OperatorCheckThirdLambda(int i) {
    }

    @Override
    public Object invoke(Object p1) {
        return OperatorChecks.accessor$OperatorChecks$lambda2((FunctionDescriptor) p1);
    }
}
