/*
 * Shows the activity_net layout and hands clicks on btn_net to a CloseScreenClickListener created
 * with tag 1 and this activity; nothing else is set up.
 */
package ir.fenvedex.belemini;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import listeners.CloseScreenClickListener;

import androidx.appcompat.app.AppCompatActivity;

public final class NetActivity extends AppCompatActivity {
    public static final int NO_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net);
        View findViewById = findViewById(R.id.btn_net);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        AppCompatTextView btn = (AppCompatTextView) findViewById;
        // SearchActivity passes tag 2 to the same listener class.
        btn.setOnClickListener(new CloseScreenClickListener(1, this));
    }
}
