/*
 * Forwards each of its thirteen c70 overrides, with the same arguments, to the jlm given at
 * construction, and returns that result unchanged. It keeps no state of its own besides that
 * delegate and adds no checks. Results, side effects and exceptions therefore all come from the
 * delegate.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class DelegatingSessionService extends c70 {
    /**
     * Set once in the constructor and never replaced; a null delegate makes the first forwarded
     * call throw NullPointerException.
     */
    public final jlm delegate;

    public DelegatingSessionService(jlm delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String A() {
        return this.delegate.A();
    }

    @Override
    public final String B() {
        return this.delegate.B();
    }

    @Override
    public final String C() {
        return this.delegate.C();
    }

    @Override
    public final void b(String str, String str2, Bundle bundle) {
        this.delegate.b(str, str2, bundle);
    }

    @Override
    public final String c() {
        return this.delegate.c();
    }

    @Override
    public final void c0(Bundle bundle) {
        this.delegate.c0(bundle);
    }

    @Override
    public final int d(String str) {
        return this.delegate.d(str);
    }

    @Override
    public final void e(String str, String str2, Bundle bundle) {
        this.delegate.e(str, str2, bundle);
    }

    @Override
    public final Map f(String str, String str2, boolean z) {
        return this.delegate.f(str, str2, z);
    }

    @Override
    public final List g(String str, String str2) {
        return this.delegate.g(str, str2);
    }

    @Override
    public final void h(String str) {
        this.delegate.h(str);
    }

    @Override
    public final void j(String str) {
        this.delegate.j(str);
    }

    @Override
    public final long z() {
        return this.delegate.z();
    }
}
