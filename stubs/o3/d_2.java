// Stand-in for a Handler.Callback the shrinker renamed (Glide's resource recycler callback); plain body, no job reaches it.
package o3;

import android.os.Handler;
import android.os.Message;

public final class d_2 implements Handler.Callback {

    public final int a;
    public final Object b;

    public d_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Ignores every message; Glide's callback recycles resources.
        return false;
    }
}
