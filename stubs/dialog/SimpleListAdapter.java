// Stand-in for AppCompat's AlertController.CheckedItemAdapter (not public): an ArrayAdapter of the items.
package dialog;

import android.content.Context;
import android.widget.ArrayAdapter;

public class SimpleListAdapter extends ArrayAdapter<CharSequence> {

    /**
     * hasStableIds is false, unlike CheckedItemAdapter's.
     */
    public SimpleListAdapter(Context context, int resource, int textViewResourceId, CharSequence[] objects) {
        super(context, resource, textViewResourceId, objects);
    }
}
