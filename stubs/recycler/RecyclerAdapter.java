// Stand-in for RecyclerView.Adapter under a readable name (the supertype of d1.f0_2), over d1.f1_2 holders.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<d1.f1_2> {
}
