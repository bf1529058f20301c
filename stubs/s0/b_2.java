// Stand-in for AndroidX EmojiEditTextHelper (renamed by the shrinker; emoji2 is not served); plain body, no job reaches it.
package s0;

import android.widget.EditText;

public final class b_2 {

    public final EditText a;

    public b_2(EditText editText) {
        this.a = editText;
    }
}
