// Stand-in for AppCompat's AlertController (not public): the dialog's title, list and view, put into the dialog on creation.
package dialog;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

public class AlertController {
    public final AppCompatDialog dialog;
    public View customView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public ImageView iconView;
    public int listLayout = androidx.appcompat.R.layout.abc_select_dialog_material;
    public int multiChoiceItemLayout = androidx.appcompat.R.layout.select_dialog_multichoice_material;
    public int singleChoiceItemLayout = androidx.appcompat.R.layout.select_dialog_singlechoice_material;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public ListView listView;
    public View view;
    public int viewLayoutResId;
    public boolean viewSpacingSpecified;

    public AlertController(AppCompatDialog dialog) {
        this.dialog = dialog;
    }

    // Custom title (or icon and title), then the list, then the view (or the inflated layout).
    public void installContent() {
        // A bare vertical LinearLayout takes the place of AppCompat's alert layout: no buttons,
        // message or scrolling, just these views stacked.
        LinearLayout content = new LinearLayout(dialog.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        if (customView != null) {
            content.addView(customView);
        } else {
            if (icon != null) {
                iconView = new ImageView(dialog.getContext());
                iconView.setImageDrawable(icon);
                content.addView(iconView);
            }
            if (title != null) {
                titleView = new TextView(dialog.getContext());
                titleView.setText(title);
                content.addView(titleView);
            }
        }
        if (listView != null) {
            listView.setAdapter(adapter);
            // AppCompat also scrolls to the checked item with setSelection; this stub only checks
            // it.
            if (checkedItem > -1) {
                listView.setItemChecked(checkedItem, true);
            }
            content.addView(listView);
        }
        if (view != null) {
            content.addView(view);
        } else if (viewLayoutResId != 0) {
            content.addView(LayoutInflater.from(dialog.getContext()).inflate(viewLayoutResId, content, false));
        }
        dialog.setContentView(content);
    }
}
