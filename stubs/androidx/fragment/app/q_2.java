// Stand-in for DialogFragment (renamed by the shrinker): its lifecycle under the short names r/s/A/t and its calls under E/D/L/M/H/N/I/J/j.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class q_2 extends DialogFragment {
    // the arguments, set before r runs
    public Bundle f;
    // the view's lifecycle owner, set before A runs
    public u0_2 N;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        f = getArguments();
        r(savedInstanceState);
    }

    public void r(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return s(inflater, container);
    }

    public View s(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        N = new u0_2(getViewLifecycleOwner());
        A(view);
    }

    public void A(View view) {
        super.onViewCreated(view, null);
    }

    @Override
    public void onDestroy() {
        t();
    }

    public void t() {
        super.onDestroy();
    }

    public final void M() {
        setStyle(STYLE_NORMAL, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    }

    public final void J(boolean allowStateLoss, boolean fromOnDismiss) {
        // Both flags are ignored and dismiss() always runs, unlike DialogFragment's
        // dismissInternal, which honours allowStateLoss.
        dismiss();
    }

    public final android.content.Context E() {
        return requireContext();
    }

    public final AppCompatActivity D() {
        return (AppCompatActivity) requireActivity();
    }

    public final android.app.Dialog L() {
        return requireDialog();
    }

    public final void H(Bundle args) {
        setArguments(args);
    }

    public final void N(FragmentManager manager) {
        show(manager, null);
    }

    public final void show(FragmentManager manager) {
        show(manager, null);
    }

    public final void I(Intent intent) {
        startActivity(intent);
    }

    public final m0_2 j() {
        return new m0_2(requireActivity().getOnBackPressedDispatcher());
    }
}
