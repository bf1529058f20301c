/*
 * Fragment that inflates fragment_success_order. r(Bundle) calls M() after the base call. A(View)
 * sets FLAG_KEEP_SCREEN_ON on the window from L() before wiring the confirm button. The class
 * keeps no state of its own.
 */
package app.addresses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;

import ir.fenvedex.belemini.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen with one confirm button; its click action is the CloseScreenClickListener built with code 6.
 */
public final class SuccessOrderFragment extends androidx.fragment.app.q_2 {

    @Override
    public final void r(Bundle bundle) {
        super.r(bundle);
        M();
    }

    @Override
    public final View s(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the view is returned without being added to container.
        return inflater.inflate(R.layout.fragment_success_order, container, false);
    }

    @Override
    public final void A(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // checkNotNull throws when the window is null, so the flag and the button wiring are then
        // skipped.
        final Window window = this.L().getWindow();
        Intrinsics.checkNotNull(window);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        final View viewById = view.findViewById(R.id.btn_confirm_success_order);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        ((AppCompatButton) viewById).setOnClickListener(new listeners.CloseScreenClickListener(6, this));
    }
}
