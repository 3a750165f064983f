/*
 * Callable that runs one of five deferred operations chosen by kind. It reads up to three stored
 * arguments whose types depend on that kind.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.work.impl.WorkDatabase;

import com.naver.ads.internal.video.kd;
import com.naver.ads.internal.video.u60$a;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TypedCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Argument order is first, kind, second, third, which differs from the field order.
     */
    public TypedCallable(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0:
                JobScheduler2 jobScheduler = (JobScheduler2) this.first;
                Callable callable = (Callable) this.second;
                TypedHolder2 typedHolder = (TypedHolder2) this.third;
                // Returns whatever the executor's submit returns, not the result of the callable
                // itself.
                return jobScheduler.executor.submit(new ActionRunnable(18, callable, typedHolder));
            case 1:
                WorkDatabaseAccess workAccess = (WorkDatabaseAccess) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                String str = (String) this.third;
                WorkDatabase workDatabase = workAccess.database;
                // Appends to the caller's list as a side effect before returning the second
                // lookup, so the caller gets both results from the same database.
                arrayList.addAll(workDatabase.h().T(str));
                return workDatabase.g().l(str);
            case 2:
                return com.naver.gfpsdk.internal.mediation.nda.fullscreen.c.a.b((com.naver.gfpsdk.internal.j) this.first,
                        (com.naver.gfpsdk.internal.mediation.nda.fullscreen.c.c_2) this.second, (String) this.third);
            case 3:
                return ((kd) this.first).b((Uri) this.second, (BitmapFactory.Options) this.third);
            // Any kind above 3 or below 0 lands here, so the three fields must then hold a Method,
            // an Object and an Object array.
            default:
                return u60$a.a((Method) this.first, this.second, (Object[]) this.third);
        }
    }
}
