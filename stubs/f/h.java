// Stand-in for AppCompatActivity (renamed by the shrinker): l() = getSupportFragmentManager(), i() = the back-press dispatcher.
package f;

import androidx.activity.b0_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class h extends AppCompatActivity {

    public final FragmentManager l() {
        return getSupportFragmentManager();
    }

    public final b0_2 i() {
        return new b0_2(getOnBackPressedDispatcher());
    }
}
