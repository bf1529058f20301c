// Stand-in for AndroidX EmojiTextViewHelper (renamed by the shrinker; emoji2 is not served); plain body, no job reaches it.
package u0;

import android.widget.TextView;

public final class g {

    public final TextView a;

    public g(TextView textView) {
        this.a = textView;
    }
}
