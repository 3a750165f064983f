/*
 * Implements a four-argument suspend lambda that joins three lists into one. invoke2 casts its
 * arguments and builds a fresh instance with the same variant. It stores the lists in that
 * instance's fields and runs invokeSuspend on it at once with Unit, so the receiving instance is
 * never changed. Both variant branches do the same work.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class ConcatListsSuspend extends SuspendLambdaBase implements ga7 {
    /**
     * Selects the switch branch in invoke2 and invokeSuspend, and is copied into each fresh
     * instance.
     */
    public final int variant;
    public List firstList;
    public List secondList;
    public List thirdList;

    public ConcatListsSuspend(int i, int i2, Continuation continuation) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Object invoke2(Object p1, Object p2, Object p3, Object p4) {
        switch (this.variant) {
            case 0: {
                List first = (List) p1;
                List second = (List) p2;
                List third = (List) p3;
                Continuation cont = (Continuation) p4;
                ConcatListsSuspend lambda = new ConcatListsSuspend(4, 0, cont);
                lambda.firstList = first;
                lambda.secondList = second;
                lambda.thirdList = third;
                return lambda.invokeSuspend(KotlinUnit.INSTANCE);
            }
            default: {
                List first = (List) p1;
                List second = (List) p2;
                List third = (List) p3;
                Continuation cont = (Continuation) p4;
                ConcatListsSuspend lambda = new ConcatListsSuspend(4, 1, cont);
                lambda.firstList = first;
                lambda.secondList = second;
                lambda.thirdList = third;
                return lambda.invokeSuspend(KotlinUnit.INSTANCE);
            }
        }
    }

    // Concatenates the three lists in order.
    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.variant) {
            case 0:
                // checkResult inspects the resumed value before the join. The first two lists are
                // joined and then the third is appended, so [a], [b], [c] gives [a, b, c].
                ResultUtils.checkResult($result);
                return ListUtils.concat(ListUtils.concat((Collection) this.firstList, (Iterable) this.secondList), (Iterable) this.thirdList);
            default:
                ResultUtils.checkResult($result);
                return ListUtils.concat(ListUtils.concat((Collection) this.firstList, (Iterable) this.secondList), (Iterable) this.thirdList);
        }
    }
}
