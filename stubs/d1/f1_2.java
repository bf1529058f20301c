// Stand-in for RecyclerView.ViewHolder (renamed by the shrinker).
package d1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class f1_2 extends RecyclerView.ViewHolder {

    public f1_2(View itemView) {
        super(itemView);
    }
}
