package c1;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for RecyclerView.ViewHolder: a = its item view, r = the RecyclerView it is bound in. */
public class t1_2 {
    public final View a;
    public RecyclerView r;

    public t1_2(View itemView) { this.a = itemView; }
}
