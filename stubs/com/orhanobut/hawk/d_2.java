// Stand-in for Hawk (renamed by the shrinker): a(ctx) = init (its a() builds), a.k = get, a.f() = deleteAll, a.m() = logged in, b(value, key) = put.
package com.orhanobut.hawk;

import android.content.Context;

public final class d_2 {
    public static final d_2 a = new d_2();

    public static Builder a(Context context) {
        return new Builder(Hawk.init(context));
    }

    public static boolean b(Object value, String key) {
        return Hawk.put(key, value);
    }

    public Object k(String key) {
        return Hawk.get(key);
    }

    public boolean f() {
        return Hawk.deleteAll();
    }

    // LoginCallback stores Boolean.TRUE under "login" once the user is logged in.
    public boolean m() {
        return Hawk.get("login", Boolean.FALSE);
    }

    public static final class Builder {
        public final HawkBuilder builder;

        public Builder(HawkBuilder builder) {
            this.builder = builder;
        }

        public void a() {
            builder.build();
        }
    }
}
