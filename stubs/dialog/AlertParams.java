// Stand-in for AppCompat's AlertController.AlertParams (not public): what ResultHandler.build() puts into the dialog.
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

import menu.DialogKeyHandler;

public class AlertParams extends ui.AlertParams {
    public final Context context;
    public final LayoutInflater inflater;
    public View customView;
    public CharSequence title;
    public Drawable icon;
    public ListAdapter adapter;
    public boolean isSingleChoice;
    public int checkedItem = -1;
    public DialogInterface.OnClickListener onItemClickListener;
    public View view;
    public int viewLayoutResId;
    /**
     * Typed as DialogKeyHandler, so only that subtype fits, while AppCompat's field takes any
     * DialogInterface.OnKeyListener.
     */
    public DialogKeyHandler onKeyListener;

    public AlertParams(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
